/*
 * Holds the bet-entry screen's state in one store and turns the typed digit slots into a list of
 * numbers to submit. Typing goes through onDigitChanged, which rewrites the slot, recomputes
 * suggestions and inline options, and may start panna or family loaders. validateBet reads a state
 * snapshot and switches on the game mode ordinal. It then either writes an error into state or
 * passes the matched numbers to submitBet, which checks the digit count against the settings
 * limits, merges with the existing slip and emits an effect. Validation, option lists and loads
 * all read pannaCache and familyCache, and each treats a missing entry as not yet loaded.
 */
package unnamed;

import com.matkajunction.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/** Builds the input slots, checks the typed digits, then submits the bet. */
public final class BetViewModel extends BaseViewModel {

    public long lastTick;
    /**
     * Handle of the running NumbersLoader. loadPannas cancels it before starting another, and
     * onDigitChanged cancels it when slot 1 stops being valid in AnkGroups mode.
     */
    public TaskHandle numbersJob;
    /**
     * Handle of the running family FamilyLoader. selectFamily cancels it before a new load, and
     * onDigitChanged cancels it when slot 1 stops being valid in ServerFamily mode.
     */
    public TaskHandle familyJob;
    public final GameRepository gameRepository;
    public final PannaRepository pannaRepository;
    public final FamilyRepository familyRepository;
    public final JodiRepository jodiRepository;
    public final AnkRepository ankRepository;
    public final ServerRepository serverRepository;
    public final ResultRepository resultRepository;
    public final TickerRepository tickerRepository;
    public final ClockRepository clockRepository;
    public final ConfigRepository configRepository;
    public final SettingsStore settingsStore;
    public final UserPrefs userPrefs;
    public final Dispatcher dispatcher;
    /**
     * Keyed by the slot-1 text. Each entry carries a family name and its pannas. A missing entry
     * or null pannas means not loaded, while an empty panna list is a real empty answer.
     */
    public final LinkedHashMap familyCache;
    /**
     * Keyed by Strings.concatKey(type name, ank). A missing value means that type/ank pair has
     * not been fetched yet.
     */
    public final LinkedHashMap pannaCache;

    /**
     * Both caches are created before the loaders launch, so they already exist when anything reads
     * them.
     */
    public BetViewModel(GameRepository gameRepository, PannaRepository pannaRepository,
                        FamilyRepository familyRepository, JodiRepository jodiRepository,
                        AnkRepository ankRepository, ServerRepository serverRepository,
                        ResultRepository resultRepository, TickerRepository tickerRepository,
                        ClockRepository clockRepository, ConfigRepository configRepository,
                        SettingsStore settingsStore, UserPrefs userPrefs, Dispatcher dispatcher) {
        this.gameRepository = gameRepository;
        this.pannaRepository = pannaRepository;
        this.familyRepository = familyRepository;
        this.jodiRepository = jodiRepository;
        this.ankRepository = ankRepository;
        this.serverRepository = serverRepository;
        this.resultRepository = resultRepository;
        this.tickerRepository = tickerRepository;
        this.clockRepository = clockRepository;
        this.configRepository = configRepository;
        this.settingsStore = settingsStore;
        this.userPrefs = userPrefs;
        this.dispatcher = dispatcher;
        familyCache = new LinkedHashMap<>();
        pannaCache = new LinkedHashMap<>();

        // Three loaders started together, told apart by their index.
        CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, new InitialLoader(this, null, 0), 3);
        CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, new InitialLoader(this, null, 1), 3);
        CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, new InitialLoader(this, null, 2), 3);
    }

    // Finds the inline options that fit the digits typed in slot 1.
    public static List pickOptions(BetState state, Set panels, String textRaw) {
        GameConfig cfg = state.config;
        if (cfg != null) {
            // Only mode ordinals 1 and 4 produce options. Every other mode, and a null config,
            // falls through to the empty list.
            int ordinal = cfg.mode.ordinal();
            if (ordinal != 1) {
                if (ordinal == 4) {
                    // Selection index 0 offers every panel whatever was typed.
                    if (state.selected.contains(0)) {
                        return Collections.toList((Iterable) panels);
                    }
                    // Otherwise the typed text itself is the only option, and only when it is one
                    // of the panels. For example, "12" with panels {"12","34"} gives ["12"], and
                    // "13" gives nothing.
                    if (panels.contains(textRaw)) {
                        return CoroutineUtils.singletonList(textRaw);
                    }
                }
            } else if (cfg.errorFor.invoke(state.digits) == null) {
                return ComposeFlags.matching(textRaw, panels);
            }
        }
        return BlankList.INSTANCE;
    }

    // Up to 40 of the numbers that match the typed prefix.
    public static List filterNumbers(String digits, Set numbers) {
        // Empty input returns nothing rather than the whole set.
        if (digits.length() == 0) {
            return BlankList.INSTANCE;
        }
        // The set is filtered lazily as a sequence and cut at 40, so matching can stop once 40
        // hits are found instead of scanning every number.
        SequenceAdapter source = Collections.asSequence((Iterable) numbers);
        PrefixMatcher predicate = new PrefixMatcher(digits, 9);
        FilterSequence filtered = new FilterSequence(source, true, predicate);
        return Sequences.toList(Sequences.take(new SequenceAdapter(4, filtered), 40));
    }

    // Resets the digit slots to `count` blanks, optionally keeping the typed input.
    public static BetState withBlankSlots(BetState state, int count, boolean keepInput) {
        // One blank per slot: count 3 gives ["","",""], and count 0 gives an empty list.
        ArrayList list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add("");
        }
        // When keepInput is false, the input and its error are cleared together, so a stale error
        // never sits beside empty input.
        String str = keepInput ? state.input : "";
        ErrorText error = keepInput ? state.inputError : null;
        GameConfig config = state.config;
        // The selection survives only in FilteredPick mode. Any other mode, or no config, resets
        // it to the empty set.
        Set selected = (config != null ? config.mode : null) == GameMode.FilteredPick ? state.selected : BlankSet.INSTANCE;
        return BetState.copy(state, null, 0, false, null, list, str, error, null, 0, null, null, false, null,
                BlankList.INSTANCE, BlankList.INSTANCE, null, null, selected, null, null, null, 0, null, false, false,
                null, 66952591);
    }

    /**
     * The initial state has no config, so validateBet, onDigitChanged and submitBet all return
     * early until a config is set.
     */
    @Override
    public final Object initialState() {
        return new BetState(null, 0, true, BetStatus.Open, BlankList.INSTANCE, "", null, BlankList.INSTANCE, 0, null,
                BlankSet.INSTANCE, false, null, BlankList.INSTANCE, BlankList.INSTANCE, "", "", BlankSet.INSTANCE,
                BlankList.INSTANCE, BlankMap.INSTANCE, BlankSet.INSTANCE, 10, null, false, false, null);
    }

    /**
     * Derives one ErrorResult or ValidResult from a single snapshot. Errors go back into state,
     * and valid lists go to submitBet. No branch submits while a list it needs is still loading or
     * absent.
     */
    public final void validateBet() {
        StateStore state = this.state;
        BetState snapshot = (BetState) state.getValue();
        GameConfig gameConfig = snapshot.config;
        if (gameConfig == null) {
            return;
        }
        Set numbers = snapshot.numbers;
        Set selected = snapshot.selected;
        ErrorText loadError = snapshot.error;
        boolean loading = snapshot.loading;
        List digits = snapshot.digits;
        Callback valueOf = gameConfig.valueOf;
        Callback errorFor = gameConfig.errorFor;
        LinkedHashMap familyCache = this.familyCache;
        LinkedHashMap pannaCache = this.pannaCache;
        int ordinal = gameConfig.mode.ordinal();
        int groupIndex = 0;
        Object result;
        switch (ordinal) {
            // When a number set exists, slot 1 must be a member and errorFor is not consulted.
            // errorFor decides only when the set is empty. Either way, the submitted value is
            // valueOf(digits), not the raw slot text.
            case 0: {
                if (!((Collection) numbers).isEmpty()) {
                    if (!numbers.contains(digits.get(0))) {
                        result = new ErrorResult(new TextResource(R.string.blk_not_valid_number, ListUtils.listOf(new Object[0])));
                        break;
                    }
                } else {
                    ErrorText error = (ErrorText) errorFor.invoke(digits);
                    if (error != null) {
                        result = new ErrorResult(error);
                        break;
                    }
                }
                result = new ValidResult(CoroutineUtils.singletonList(valueOf.invoke(digits)));
                break;
            }
            // errorFor runs first, so a format error outranks the loading message. A valid result
            // can hold many numbers: every entry of the set that ComposeFlags.matching returns for
            // slot 1.
            case 1: {
                ErrorText error = (ErrorText) errorFor.invoke(digits);
                if (error != null) {
                    result = new ErrorResult(error);
                    break;
                }
                if (loading) {
                    result = new ErrorResult(new TextResource(R.string.blk_loading_numbers, ListUtils.listOf(new Object[0])));
                    break;
                }
                // An empty set with no recorded load error still gets the generic unavailable
                // message, so the error is never blank.
                if (numbers.isEmpty()) {
                    if (loadError == null) {
                        loadError = new TextResource(R.string.blk_unavailable, ListUtils.listOf(new Object[0]));
                    }
                    result = new ErrorResult(loadError);
                    break;
                }
                List matches = ComposeFlags.matching((String) digits.get(0), numbers);
                if (matches.isEmpty()) {
                    result = new ErrorResult(new TextResource(R.string.blk_no_pannas_digits, ListUtils.listOf(new Object[0])));
                    break;
                }
                result = new ValidResult(matches);
                break;
            }
            // The ank in slot 1 is looked up in familyCache. A cached empty panna list reports no
            // family for that ank, while a missing entry or null list falls to the loading or
            // unavailable message below.
            case 2: {
                ErrorText error = (ErrorText) errorFor.invoke(digits);
                if (error != null) {
                    result = new ErrorResult(error);
                    break;
                }
                String ank = (String) digits.get(0);
                FamilyEntry entry = (FamilyEntry) familyCache.get(ank);
                if (entry != null) {
                    List pannas = entry.pannas;
                    if (pannas != null) {
                        if (pannas.isEmpty()) {
                            result = new ErrorResult(new TextResource(R.string.blk_no_family, ListUtils.listOf(new Object[]{ank})));
                            break;
                        }
                        result = new ValidResult(pannas);
                        break;
                    }
                }
                // While loading, the loading message replaces any earlier loadError, so a stale
                // failure is not shown during a retry.
                if (loading) {
                    loadError = new TextResource(R.string.blk_loading_family, ListUtils.listOf(new Object[0]));
                } else if (loadError == null) {
                    loadError = new TextResource(R.string.blk_family_unavailable, ListUtils.listOf(new Object[0]));
                }
                result = new ErrorResult(loadError);
                break;
            }
            // The pairs depend only on the config and selection. With none picked, the message
            // lists the config labels joined by " or ".
            case 3: {
                List pairs = JodiPicker.pickFor(gameConfig, selected);
                if (pairs.isEmpty()) {
                    result = new ErrorResult(new TextResource(R.string.blk_pick_first, ListUtils.listOf(new Object[]{
                            Collections.joinToString(gameConfig.labels, " or ", null, null, new JoinLabel(13), 30)})));
                    break;
                }
                result = new ValidResult(pairs);
                break;
            }
            // The loading and empty checks come before the selection-0 check, because selection 0
            // submits the whole number set and needs it loaded.
            case 4: {
                if (loading) {
                    result = new ErrorResult(new TextResource(R.string.blk_loading_numbers, ListUtils.listOf(new Object[0])));
                    break;
                }
                if (numbers.isEmpty()) {
                    if (loadError == null) {
                        loadError = new TextResource(R.string.blk_unavailable, ListUtils.listOf(new Object[0]));
                    }
                    result = new ErrorResult(loadError);
                    break;
                }
                if (selected.contains(0)) {
                    result = new ValidResult(Collections.toList((Iterable) numbers));
                    break;
                }
                // Without selection 0, slot 1 must pass errorFor and be a member of the set, and
                // only then is it submitted as a one-item list.
                ErrorText error = (ErrorText) errorFor.invoke(digits);
                if (error != null) {
                    result = new ErrorResult(error);
                    break;
                }
                String jodi = (String) digits.get(0);
                if (!numbers.contains(jodi)) {
                    result = new ErrorResult(new TextResource(R.string.blk_not_red_jodi, ListUtils.listOf(new Object[0])));
                    break;
                }
                result = new ValidResult(CoroutineUtils.singletonList(jodi));
                break;
            }
            // sizes holds one set per bet type name. It counts as ready only when its length
            // equals BetUtils.betTypeNames and at least one set is non-empty.
            case 5: {
                List groups = snapshot.sizes;
                if (loading) {
                    result = new ErrorResult(new TextResource(R.string.blk_loading_numbers, ListUtils.listOf(new Object[0])));
                    break;
                }
                boolean ready = false;
                if (groups.size() == BetUtils.betTypeNames.size() && !groups.isEmpty()) {
                    Iterator iterator = groups.iterator();
                    while (iterator.hasNext()) {
                        if (!((Set) iterator.next()).isEmpty()) {
                            ready = true;
                            break;
                        }
                    }
                }
                // The order matters: an empty selection is reported before any digit format error.
                if (ready) {
                    if (selected.isEmpty()) {
                        result = new ErrorResult(new TextResource(R.string.blk_pick, ListUtils.listOf(new Object[]{
                                Collections.joinToString(gameConfig.labels, ", ", null, null, new NameLabel(3), 30)})));
                        break;
                    }
                    ErrorText error = (ErrorText) errorFor.invoke(digits);
                    if (error != null) {
                        result = new ErrorResult(error);
                        break;
                    }
                    String panna = (String) valueOf.invoke(digits);
                    // groupIndex ends as the position of the first set that holds the panna, or -1
                    // if none does. For example, sets [{"123"},{"112"}] with panna "112" give 1.
                    Iterator groupIterator = groups.iterator();
                    while (true) {
                        if (!groupIterator.hasNext()) {
                            groupIndex = -1;
                            break;
                        }
                        if (((Set) groupIterator.next()).contains(panna)) {
                            break;
                        }
                        groupIndex++;
                    }
                    if (groupIndex < 0) {
                        result = new ErrorResult(new TextResource(R.string.blk_panna_written, ListUtils.listOf(new Object[]{panna})));
                        break;
                    }
                    // A panna found in an unselected group names that group's label in the error.
                    // When the labels list is too short for the index, the plain written-panna
                    // message is used instead.
                    if (!selected.contains(groupIndex)) {
                        PannaInfo info = (PannaInfo) Collections.getOrNull(groupIndex, gameConfig.labels);
                        String label = info != null ? info.name : null;
                        if (label == null) {
                            result = new ErrorResult(new TextResource(R.string.blk_panna_written, ListUtils.listOf(new Object[]{panna})));
                            break;
                        }
                        result = new ErrorResult(new TextResource(R.string.blk_panna_kind, ListUtils.listOf(new Object[]{panna, label})));
                        break;
                    }
                    result = new ValidResult(CoroutineUtils.singletonList(panna));
                    break;
                }
                // Not ready and not loading falls through to the recorded load error or the
                // generic unavailable message.
                if (loadError == null) {
                    loadError = new TextResource(R.string.blk_unavailable, ListUtils.listOf(new Object[0]));
                }
                result = new ErrorResult(loadError);
                break;
            }
            case 6: {
                ErrorText error = (ErrorText) errorFor.invoke(digits);
                if (error != null) {
                    result = new ErrorResult(error);
                    break;
                }
                if (selected.isEmpty()) {
                    String panelNames = Collections.joinToString(gameConfig.labels, ", ", null, null, new NameLabel(2), 30);
                    result = new ErrorResult(new TextResource(R.string.blk_pick, ListUtils.listOf(new Object[]{panelNames})));
                    break;
                }
                // Each selected index maps through BetUtils.betTypeNames to a type name. That name
                // plus the ank forms the pannaCache key, so selected {0,2} with ank "5" reads two
                // keys.
                String ank = (String) digits.get(0);
                Iterable selectedList = Collections.toList((Iterable) selected);
                ArrayList sourceSets = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedList, 10));
                for (Number number : (Iterable<Number>) selectedList) {
                    sourceSets.add((String) BetUtils.betTypeNames.get(number.intValue()));
                }
                boolean missing = false;
                if (!sourceSets.isEmpty()) {
                    for (Object type : sourceSets) {
                        if (pannaCache.get(Strings.concatKey((String) type, ank)) == null) {
                            missing = true;
                            break;
                        }
                    }
                }
                // The bet waits if any selected type/ank pair is uncached. The loading message
                // wins over an older error while a load runs.
                if (missing) {
                    if (loading) {
                        loadError = new TextResource(R.string.blk_loading_numbers, ListUtils.listOf(new Object[0]));
                    } else if (loadError == null) {
                        loadError = new TextResource(R.string.blk_unavailable, ListUtils.listOf(new Object[0]));
                    }
                    result = new ErrorResult(loadError);
                    break;
                }
                // The cached lists for all selected types are flattened and deduplicated, so a
                // panna stored under two types is submitted once.
                ArrayList flattened = new ArrayList<>();
                for (Object type : sourceSets) {
                    Collections.addAll(flattened, (Iterable) MapUtils.getOrEmpty(Strings.concatKey((String) type, ank), pannaCache));
                }
                List uniquePannas = Collections.toList(Collections.distinct(Collections.flatten(flattened)));
                if (uniquePannas.isEmpty()) {
                    result = new ErrorResult(new TextResource(R.string.blk_no_pannas_ank, ListUtils.listOf(new Object[]{ank})));
                    break;
                }
                result = new ValidResult(uniquePannas);
                break;
            }
            // Modes 7 and 8 hand the whole check to their calculators, which return the BetResult
            // directly.
            case 7:
                result = PositionalJodiCalculator.calculate(snapshot, gameConfig);
                break;
            case 8:
                result = DigitPairCalculator.calculate(snapshot, gameConfig);
                break;
            // Modes 9 and 10 never submit from here. They only set a prompt error.
            case 9:
                result = new ErrorResult(new TextResource(R.string.blk_tap_digit, ListUtils.listOf(new Object[0])));
                break;
            case 10:
                result = new ErrorResult(new TextResource(R.string.blk_type_amount_jodi, ListUtils.listOf(new Object[0])));
                break;
            default:
                // Any other ordinal calls Unreachable.fail, and the method returns without
                // touching state.
                Unreachable.fail();
                return;
        }
        if (result instanceof ErrorResult) {
            // Only the error is replaced, on the current value rather than the snapshot, so state
            // written since the snapshot is kept.
            BetState current = (BetState) state.getValue();
            BetState next = BetState.copy(current, null, 0, false, null, null, null, null, null, 0,
                    ((ErrorResult) result).error, null, false, null, null, null, null, null, null, null, null, null, 0,
                    null, false, false, null, 67108351);
            state.updateState(null, next);
            return;
        }
        if (result instanceof ValidResult) {
            submitBet(((ValidResult) result).items);
            return;
        }
        Unreachable.fail();
    }

    /**
     * Builds the same merged panna list as validateBet's ordinal 6 branch, for use as inline
     * options. Where that branch would report an error, this returns an empty list: slot 1 is not
     * exactly one character, nothing is selected, or any type/ank pair is uncached.
     */
    public final List jodiAnkFor(BetState state) {
        // A missing first slot becomes empty text, which then fails the one-character check.
        String ank = (String) Collections.firstOrNull(state.digits);
        if (ank == null) {
            ank = "";
        }
        if (ank.length() == 1) {
            Iterable selectedList = Collections.toList((Iterable) state.selected);
            ArrayList types = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedList, 10));
            for (Number number : (Iterable<Number>) selectedList) {
                types.add((String) BetUtils.betTypeNames.get(number.intValue()));
            }
            if (!types.isEmpty()) {
                LinkedHashMap pannaCache = this.pannaCache;
                for (Object type : types) {
                    if (pannaCache.get(Strings.concatKey((String) type, ank)) == null) {
                        return BlankList.INSTANCE;
                    }
                }
                ArrayList collected = new ArrayList<>();
                for (Object type : types) {
                    Collections.addAll(collected, (Iterable) MapUtils.getOrEmpty(Strings.concatKey((String) type, ank), pannaCache));
                }
                return Collections.toList(Collections.distinct(Collections.flatten(collected)));
            }
        }
        return BlankList.INSTANCE;
    }

    public final void refreshCount() {
        StateStore state = this.state;
        GameConfig config = ((BetState) state.getValue()).config;
        List slots;
        int count;
        // The slot count follows config.slots: three slots give three blanks. With no config or no
        // slots, the digit list is empty.
        if (config != null && (slots = config.slots) != null) {
            count = slots.size();
        } else {
            count = 0;
        }
        BetState value = (BetState) state.getValue();
        // Several fields are reset first, and withBlankSlots then rebuilds the digits with
        // keepInput false, which also drops the typed input and its error.
        state.set(withBlankSlots(BetState.copy(value, null, 0, false, null, null, null, null, BlankList.INSTANCE, 0,
                null, null, false, null, null, null, null, "", BlankSet.INSTANCE, null, null, BlankSet.INSTANCE, 0, null, false,
                false, null, 65863551), count, false));
    }

    public final Integer getMaxAmount() {
        // No settings yet, or a maximum of zero or below, returns null. submitBet then skips the
        // upper-bound check.
        MaxAmountConfig config = (MaxAmountConfig) settingsStore.repository.settings.getValue();
        if (config != null) {
            int max = config.getMaxAmount();
            if (max > 0) {
                return max;
            }
        }
        return null;
    }

    public final int getDigitLimit() {
        // Falls back to 10 while settings are not loaded. submitBet rejects a slip whose
        // digitCount is below this value.
        MaxAmountConfig config = (MaxAmountConfig) settingsStore.repository.settings.getValue();
        if (config != null) {
            return config.getDigitLimit();
        }
        return 10;
    }

    public final void loadPannas(String ank, Set selected) {
        Iterable selectedList = Collections.toList((Iterable) selected);
        ArrayList types = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedList, 10));
        for (Number number : (Iterable<Number>) selectedList) {
            types.add((String) BetUtils.betTypeNames.get(number.intValue()));
        }
        ArrayList pending = new ArrayList<>();
        // Only pairs missing from pannaCache are queued. For example, if selected {0,1} has type 0
        // already cached for this ank, only type 1 is loaded.
        for (Object type : types) {
            if (pannaCache.get(Strings.concatKey((String) type, ank)) == null) {
                pending.add(type);
            }
        }
        // Nothing starts for an ank that is not exactly one character, or when every pair is
        // cached. Otherwise the running load is cancelled first, so only the newest request keeps
        // running.
        if (ank.length() == 1 && !pending.isEmpty()) {
            Cancellable job = numbersJob;
            if (job != null) {
                job.cancel(null);
            }
            numbersJob = CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null,
                    new NumbersLoader(this, pending, ank, null, 4), 3);
        }
    }

    public final void selectFamily(FamilyType type, String key) {
        int ordinal = type.ordinal();
        String endpoint;
        // Family type ordinal 9 uses "panna-family" and ordinal 15 uses "jodi-family". Any other
        // type returns without any change.
        if (ordinal != 9) {
            if (ordinal != 15) {
                endpoint = null;
            } else {
                endpoint = "jodi-family";
            }
        } else {
            endpoint = "panna-family";
        }
        if (endpoint == null) {
            return;
        }
        FamilyEntry entry = (FamilyEntry) familyCache.get(key);
        // A cached entry is copied straight into state: its pannas and name fill the fields the
        // ServerFamily reset clears. No load starts, and a running familyJob is left alone.
        if (entry != null) {
            StateStore state = this.state;
            BetState value = (BetState) state.getValue();
            state.set(BetState.copy(value, null, 0, false, null, null, null, null, null, 0, null, null, false, null,
                    null, entry.pannas, entry.name, null, null, null, null, null, 0, null, false, false, null, 67053567));
            return;
        }
        // The previous family load is cancelled, so only the load for the newest key keeps
        // running.
        Cancellable job = familyJob;
        if (job != null) {
            job.cancel(null);
        }
        familyJob = CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null,
                new FamilyLoader(this, endpoint, key, null, 12), 3);
    }

    public final void onDigitChanged(int index, String value) {
        StateStore state = this.state;
        BetState snapshot = (BetState) state.getValue();
        GameConfig gameConfig = snapshot.config;
        List countOptions = snapshot.options;
        Set numbers = snapshot.numbers;
        // Edits are ignored until a config exists, and an index with no matching slot in
        // config.slots is ignored too.
        if (gameConfig == null) {
            return;
        }
        GameMode mode = gameConfig.mode;
        DigitSlot slot = (DigitSlot) Collections.getOrNull(index, gameConfig.slots);
        if (slot == null) {
            return;
        }
        // The value goes through Digits.onlyDigits and then the slot's pattern before it is
        // stored.
        String textRaw = SlotText.replaceDigit(slot.pattern, Digits.onlyDigits(value));
        // A copy of the list is edited, so the snapshot still holds the old digits for the reads
        // below.
        ArrayList digits = Collections.toMutableList(snapshot.digits);
        digits.set(index, textRaw);
        // Suggestions are recomputed only for slot 1 of a filterable config with a non-empty
        // number set. Otherwise the previous suggestions stay.
        List newSuggestions = gameConfig.filterable && index == 0 && !((Collection) numbers).isEmpty()
                ? filterNumbers(textRaw, numbers) : snapshot.suggestions;
        // valid is true only for slot 1, and only when errorFor accepts the whole updated list. It
        // gates auto-submit and the loads below.
        boolean valid = index == 0 && gameConfig.errorFor.invoke(digits) == null;
        // Each calculator sees a copy of the snapshot that carries the new digits, so options
        // follow this keystroke. A result that is not a ValidResult gives an empty option list.
        if (mode == GameMode.DigitPairPannas) {
            BetResult betResult = DigitPairCalculator.calculate(BetState.copy(snapshot, null, 0, false, null, digits,
                    null, null, null, 0, null, null, false, null, null, null, null, null, null, null, null, null, 0,
                    null, false, false, null, 67108847), gameConfig);
            ValidResult validResult = betResult instanceof ValidResult ? (ValidResult) betResult : null;
            countOptions = validResult != null ? validResult.items : null;
            if (countOptions == null) {
                countOptions = BlankList.INSTANCE;
            }
        } else if (mode == GameMode.PositionalJodis) {
            BetResult betResult = PositionalJodiCalculator.calculate(BetState.copy(snapshot, null, 0, false, null,
                    digits, null, null, null, 0, null, null, false, null, null, null, null, null, null, null, null,
                    null, 0, null, false, false, null, 67108847), gameConfig);
            ValidResult validResult = betResult instanceof ValidResult ? (ValidResult) betResult : null;
            countOptions = validResult != null ? validResult.items : null;
            if (countOptions == null) {
                countOptions = BlankList.INSTANCE;
            }
        } else if (index == 0) {
            // The other modes refresh options only on slot 1. MotorFilter matches the number set
            // once the input is valid, and ListOrPick, AnkGroups and ServerFamily use their own
            // helpers. Any remaining mode keeps the previous options.
            if (mode != GameMode.MotorFilter) {
                if (mode == GameMode.ListOrPick) {
                    countOptions = pickOptions(BetState.copy(snapshot, null, 0, false, null, digits, null, null, null, 0,
                            null, null, false, null, null, null, null, null, null, null, null, null, 0, null, false,
                            false, null, 67108847), numbers, textRaw);
                } else if (mode == GameMode.AnkGroups) {
                    countOptions = jodiAnkFor(BetState.copy(snapshot, null, 0, false, null, digits, null, null, null, 0,
                            null, null, false, null, null, null, null, null, null, null, null, null, 0, null, false,
                            false, null, 67108847));
                } else if (mode == GameMode.ServerFamily) {
                    FamilyEntry entry = (FamilyEntry) familyCache.get(textRaw);
                    countOptions = entry != null ? entry.pannas : null;
                    if (countOptions == null) {
                        countOptions = BlankList.INSTANCE;
                    }
                }
            } else if (!valid) {
                countOptions = BlankList.INSTANCE;
            } else {
                countOptions = ComposeFlags.matching(textRaw, numbers);
            }
        }
        // The state is re-read here, and the digits, suggestions and options are written onto that
        // latest value.
        BetState latest = (BetState) state.getValue();
        BetState next = BetState.copy(latest, null, 0, false, null, digits, null, null, null, 0, null, null, false,
                null, newSuggestions, countOptions, null, null, null, null, null, null, 0, null, false, false, null,
                67083759);
        state.updateState(null, next);
        // Auto-submit needs autoSubmit in mode None, a valid slot 1 and a complete state.
        // validateBet then reads the state written just above.
        if (gameConfig.autoSubmit && mode == GameMode.None && valid && next.isComplete()) {
            validateBet();
            return;
        }
        // In AnkGroups, a valid ank loads pannas for the current selection. An invalid one cancels
        // the panna load and resets part of the current state.
        if (mode == GameMode.AnkGroups && index == 0) {
            if (valid) {
                loadPannas(textRaw, snapshot.selected);
            } else {
                Cancellable job = numbersJob;
                if (job != null) {
                    job.cancel(null);
                }
                BetState current = (BetState) state.getValue();
                BetState cleared = BetState.copy(current, null, 0, false, null, null, null, null, null, 0, null, null,
                        false, null, null, null, null, null, null, null, null, null, 0, null, false, false, null,
                        67102719);
                state.updateState(null, cleared);
            }
        }
        // In ServerFamily, a valid key with a known family type goes to selectFamily. Otherwise
        // the family load is cancelled and the field holding the family name is set to empty text.
        if (mode == GameMode.ServerFamily && index == 0) {
            FamilyType familyType = snapshot.type;
            if (valid && familyType != null) {
                selectFamily(familyType, textRaw);
                return;
            }
            Cancellable job = familyJob;
            if (job != null) {
                job.cancel(null);
            }
            BetState current = (BetState) state.getValue();
            BetState cleared = BetState.copy(current, null, 0, false, null, null, null, null, null, 0, null, null,
                    false, null, null, null, "", null, null, null, null, null, 0, null, false, false, null, 67069951);
            state.updateState(null, cleared);
        }
    }

    public final void onSubmit() {
        BetState value = (BetState) state.getValue();
        FamilyType type = value.type;
        List digits = value.digits;
        GameConfig config = value.config;
        // Nothing happens without a family type or while loading. The checks run in order, so a
        // type with a field key never reaches the mode checks below.
        if (type != null && !value.loading) {
            int ordinal = type.ordinal();
            String fieldKey;
            // Type ordinal 5 loads the "single" field and ordinal 7 loads the "double" field.
            if (ordinal != 5) {
                if (ordinal != 7) {
                    fieldKey = null;
                } else {
                    fieldKey = "double";
                }
            } else {
                fieldKey = "single";
            }
            if (fieldKey != null) {
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null,
                        new FamilyLoader(this, fieldKey, type, null, 13), 3);
                return;
            }
            // A missing first slot is passed on as empty text. For AnkGroups, loadPannas then
            // starts nothing because the ank is not one character long.
            String blank = "";
            if ((config != null ? config.mode : null) == GameMode.AnkGroups) {
                String ank = (String) Collections.firstOrNull(digits);
                loadPannas(ank != null ? ank : blank, value.selected);
                return;
            }
            if (Collections.contains((Iterable) BetUtils.enabledGameTypes, config != null ? config.mode : null)) {
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, new CustomLoader(this, null, 16), 3);
                return;
            }
            if ((config != null ? config.mode : null) == GameMode.ServerFamily) {
                String key = (String) Collections.firstOrNull(digits);
                selectFamily(type, key != null ? key : blank);
                return;
            }
            // Any other type is fetched by its betTypeLabel, and a null label starts nothing.
            String endpoint = BetUtils.betTypeLabel(type);
            if (endpoint != null) {
                Lookup fetch = new Lookup(this, endpoint, null, 1);
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null,
                        new CustomLoader(this, fetch, null, 14), 3);
            }
        }
    }

    public final void submitBet(List numbersList) {
        BetState value = (BetState) this.state.getValue();
        GameConfig config = value.config;
        List existing = value.existing;
        // No config or no family type means nothing to submit.
        if (config == null) {
            return;
        }
        FamilyType active = value.type;
        if (active == null) {
            return;
        }
        // For example, with a digit limit of 10 and a maximum of 100: a count of 5 emits
        // EffectLambda, 150 emits AmountLambda carrying 100, and 50 passes both checks.
        if (value.digitCount() < getDigitLimit()) {
            emit(new EffectLambda(23));
            return;
        }
        Integer max = getMaxAmount();
        if (max != null) {
            int limit = max.intValue();
            if (value.digitCount() > limit) {
                emit(new AmountLambda(limit, 2));
                return;
            }
        }
        // The draft is merged with the existing slip. finalGroups sums each merged group's count,
        // so groups counting 3 and 4 give 7, which is compared against value.limit.
        ArrayList mergedBets = BetUtils.mergeBets(existing, numbersList, value.digitCount(), new DigitCallback(9, this));
        int totalDigits = value.digitCount();
        // draftDigits is numbers times digitCount, so 4 numbers at 10 give 40. It is used only for
        // the over-limit dialog.
        int draftDigits = numbersList.size() * totalDigits;
        int finalGroups = 0;
        for (PannaGroup group : (ArrayList<PannaGroup>) mergedBets) {
            finalGroups += group.count;
        }
        if (finalGroups > value.limit) {
            emit(new OverLimitDialog(draftDigits, 0, numbersList, config));
            return;
        }
        // A ValueRef is used so the DispatchLambda and SubmitAction effects receive a shared
        // holder, and SubmitAction carries the family name written below.
        ValueRef ank = new ValueRef();
        ank.value = value.prefix;
        // For PannaFamily, a non-empty prefix on an existing slip must equal the family name. A
        // mismatch emits the case-10 DispatchLambda and submits nothing. An uncached family counts as an empty
        // name.
        if (active == FamilyType.PannaFamily) {
            Object key = value.digits.get(0);
            FamilyEntry entry = (FamilyEntry) familyCache.get(key);
            String name = entry != null ? entry.name : null;
            if (name == null) {
                name = "";
            }
            if (!existing.isEmpty() && ((CharSequence) ank.value).length() > 0 && !Equality.areEqual(ank.value, name)) {
                emit(new DispatchLambda(10, ank, name));
                return;
            }
            // A PannaFamily bet that passes the check replaces the prefix with the family name,
            // even when the slip was empty.
            ank.value = name;
        }
        // Other types submit with the state's prefix unchanged. The merged bets go out only as
        // this effect; state is not updated here.
        emit(new SubmitAction(this, mergedBets, ank, config));
    }
}
