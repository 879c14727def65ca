/*
 * Runs the bet screen's server loads as coroutine blocks. Each LoadBlock bridges a launch call
 * into its suspend run, and every run goes through BetViewModel.load, which marks loading, fetches
 * on the IO dispatcher and reduces the answer into the newest state. InitialLoader's three jobs
 * fill in the config, the limit and the market status. NumbersLoader, FamilyLoader, CustomLoader
 * and Lookup fetch numbers, families and charts on demand, and all of them write through the edit
 * copy helper.
 */
package unnamed

import com.matkajunction.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/** A launch block (see ScopeUtils.launch) whose suspend body is run. */
abstract class LoadBlock : TwoArgFunction {
    /**
     * invoke starts run in the caller's continuation through startCoroutineUninterceptedOrReturn,
     * without dispatch; it returns run's result, or the suspended marker when run suspends.
     */
    abstract suspend fun run(): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * Reads the store on every call, so after a suspension it gives the newest state, not a snapshot.
 */
internal fun BetViewModel.current() = state.value as BetState

/** A copy of this state with the named fields replaced. */
internal fun BetState.edit(
    config: GameConfig? = this.config, limit: Int = this.limit, marketOpen: Boolean = this.marketOpen,
    status: BetStatus? = this.status, existing: List<PannaGroup>? = this.existing, betError: ErrorText? = this.betError,
    numbers: Set<String>? = this.numbers, loading: Boolean = this.loading, error: ErrorText? = this.error,
    options: List<*>? = this.options, prefix: String? = this.prefix, sizes: List<Set<String>>? = this.sizes,
    type: FamilyType? = this.type, dialog: Any? = this.dialog,
) = BetState(config, limit, marketOpen, status, digits, input, inputError, existing, count, betError, numbers,
    loading, error, suggestions, options, familyName, prefix, selected, sizes, picks, slipNumbers, pageSize, type,
    flagA, flagB, dialog)

/** Marks the load as done without error. */
internal fun BetState.loaded() = edit(loading = false, error = null)

/**
 * The load protocol: loading is true (when busy) while fetch runs on the dispatcher; land then
 * writes the answer into the latest state, or the failure is stored as the load error.
 */
internal suspend fun <T> BetViewModel.load(busy: Boolean, fetch: suspend () -> T, land: (BetState, T) -> BetState) {
    // Only busy loads switch loading on; quiet loads leave the flag alone.
    if (busy) state.set(current().edit(loading = true))
    val answer = try {
        // The fetch runs on dispatcher.io, and the state is only touched before and after it.
        withContext(dispatcher.io) { fetch() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val failed = current()
        // A busy load turns loading off on failure, while a quiet one keeps whatever another load
        // set. The error shows the exception's message, or its toString when the message is null.
        state.set(failed.edit(loading = failed.loading && !busy,
            error = TextResource(R.string.err_load_failed, listOf(e.message ?: e.toString()))))
        return
    }
    // land gets the state as it is now, not as it was when the load began, so edits made in the
    // meantime survive.
    state.set(land(current(), answer))
}

/**
 * The start-up jobs. 0: the chosen game's config and bet type, its digit slots, then the numbers
 * its mode needs; 1: the slip limit and the amount settings; 2: market status and the clock.
 */
class InitialLoader(private val vm: BetViewModel, completion: ContinuationHandle?, private val index: Int) : LoadBlock() {
    override suspend fun run() {
        // The game is read from the preferences once per run and used by every job.
        val game = vm.userPrefs.game
        when (index) {
            0 -> {
                // Job 0 splits the answer into config and bet type and lays out one blank slot per
                // config slot.
                vm.load(true, { vm.gameRepository.game(game) }) { s, (config, type) ->
                    BetViewModel.withBlankSlots(s.edit(config = config, type = type).loaded(), config.slots.size, true)
                }
                // The follow-up depends on the mode that has just landed. Nothing more loads when
                // the config is still null or the mode is ServerFamily; ListOrPick loads the red
                // jodis, and every other mode calls onSubmit.
                when (vm.current().config?.mode) {
                    null, GameMode.ServerFamily -> {}
                    GameMode.ListOrPick -> vm.load(true, { vm.jodiRepository.redJodis() }) { s, n -> s.edit(numbers = n).loaded() }
                    else -> vm.onSubmit()
                }
            }
            // The settings load inside the same fetch as the limit, so a settings failure also
            // skips the limit and is recorded as the load error.
            1 -> vm.load(false, { vm.settingsStore.repository.load(); vm.configRepository.limit(game) }) { s, limit ->
                s.edit(limit = limit)
            }
            else -> vm.load(false, {
                // The three calls run one after another on the IO dispatcher, so one failure drops
                // all three.
                Triple(vm.tickerRepository.status(game), vm.resultRepository.result(game), vm.clockRepository.now())
            }) { s, (status, result, now) ->
                vm.lastTick = now
                // The market counts as open while the result is empty, that is, while none is
                // declared.
                s.edit(status = status, marketOpen = result.isEmpty())
            }
        }
    }
}

/** Fetches the pannas of ank for each pending type name into pannaCache, then refreshes the options. */
class NumbersLoader(
    private val vm: BetViewModel, private val types: List<*>, private val ank: String,
    completion: ContinuationHandle?, tag: Int,
) : LoadBlock() {
    /**
     * One request per type name, in list order. The map is keyed by type name, so a repeated name
     * keeps only its last answer.
     */
    override suspend fun run() = vm.load(true, { types.associate { it as String to vm.pannaRepository.pannas(it, ank) } }) { s, found ->
        for ((type, pannas) in found) vm.pannaCache[Strings.concatKey(type, ank)] = pannas
        val done = s.loaded()
        // The options are rebuilt only while the first typed digit still equals ank; otherwise
        // only the cache and the loading flag change.
        if (done.digits.firstOrNull() == ank) done.edit(options = vm.jodiAnkFor(done)) else done
    }
}

/**
 * 12: looks up the family of key (arg) at endpoint (name) into familyCache, and shows it only
 * while that key is still typed (DispatchLambda 11). 13: loads the pannas named by the field key
 * (name) that a motor of type (arg) is picked from.
 */
class FamilyLoader(
    private val vm: BetViewModel, private val name: String, private val arg: Any?,
    completion: ContinuationHandle?, private val tag: Int,
) : LoadBlock() {
    /**
     * Tag 12 looks up a family, and any other tag takes the numbers branch.
     */
    override suspend fun run() = if (tag == 12) {
        vm.load(true, { vm.familyRepository.family(name, arg as String) }) { s, entry ->
            vm.familyCache[arg] = entry
            DispatchLambda(11, arg, entry).invoke(s) as BetState
        }
    } else {
        vm.load(true, { vm.serverRepository.numbers(name) }) { s, numbers ->
            // Lands only while the bet type is still the one it was loaded for.
            if (s.type == arg) s.edit(numbers = numbers).loaded() else s.loaded()
        }
    }
}

/**
 * 14: runs lookup and lands its number list in numbers. 16: loads one set per bet type name
 * (sizes) and the ank chart of the bet's kind (DispatchLambda 12).
 */
class CustomLoader(
    private val vm: BetViewModel, private val lookup: Lookup?, completion: ContinuationHandle?, tag: Int,
) : LoadBlock() {
    /**
     * This constructor leaves lookup null, which selects the chart load (16).
     */
    constructor(vm: BetViewModel, completion: ContinuationHandle?, tag: Int) : this(vm, null, completion, tag)

    /**
     * The branch follows lookup, not the tag: a non-null lookup always runs as 14.
     */
    override suspend fun run() = if (lookup != null) {
        vm.load(true, { lookup.run() }) { s, numbers -> s.edit(numbers = numbers).loaded() }
    } else {
        // One numbers request per bet type name, then the chart, all in one fetch, so any single
        // failure drops them all.
        vm.load(true, { BetUtils.betTypeNames.map { vm.serverRepository.numbers(it as String) } to vm.ankRepository.chart() }) { s, (sets, chart) ->
            val kind = s.type?.let(BetUtils::betTypeLabel) ?: "single"
            DispatchLambda(12, chart, PannaKind(kind + "_panel")).invoke(s.edit(sizes = sets).loaded()) as BetState
        }
    }
}

/** The fetch step of CustomLoader 14: the number list named by endpoint ("single", "double", "triple"). */
class Lookup(private val vm: BetViewModel, private val endpoint: String, completion: ContinuationHandle?, tag: Int) : LoadBlock() {
    /**
     * Makes one numbers request; CustomLoader 14 calls it directly inside its fetch.
     */
    override suspend fun run(): Set<String> = vm.serverRepository.numbers(endpoint)
}
