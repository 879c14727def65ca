/*
 * Drives BetViewModel and MainActivity under Robolectric against BettingServer. A held view model
 * queues its server calls until drain runs them, so tests can read the state before and after
 * loading; an unheld one runs them inline on the immediate main dispatcher. Helpers write the
 * amount and the selection straight into state, and the screen test searches the view tree for
 * edits, buttons and check boxes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.matkajunction.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.betting.BettingServer;

/** The bet screen and BetViewModel over the betting-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BetScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /** Server calls of a held view model, run by drain(). */
    private final List<Runnable> calls = new ArrayList<>();

    private BetViewModel start(String game, boolean held) {
        // The game goes into UserPrefs before the view model is built, and every repository gets
        // the same server URL from it.
        UserPrefs prefs = new UserPrefs(context);
        prefs.setGame(game);
        String url = prefs.getServerUrl();
        // When held, the executor only appends each task to calls, so the constructor returns
        // before any server reply arrives.
        return new BetViewModel(new GameRepository(url), new PannaRepository(url), new FamilyRepository(url),
                new JodiRepository(url), new AnkRepository(url), new ServerRepository(url), new ResultRepository(url),
                new TickerRepository(url), new ClockRepository(url), new ConfigRepository(url),
                new SettingsStore(new SettingsRepository(url)), prefs, new Dispatcher(held
                ? ExecutorsKt.from((Executor) calls::add) : Dispatchers.getMain().getImmediate()));
    }

    private void drain() {
        // Running queued calls can post work to the main looper, and idling the looper can queue
        // more calls, so the loop repeats until no calls are left.
        do {
            while (!calls.isEmpty()) {
                calls.remove(0).run();
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } while (!calls.isEmpty());
    }

    private static BetState state(BetViewModel vm) {
        return (BetState) vm.state.getValue();
    }

    private static void amount(BetViewModel vm, String input) {
        // Writes input into state as the amount text that validateBet reads, as the amount checks
        // below show.
        vm.state.set(BetState.copy(state(vm), null, 0, false, null, null, input, null, null, 0, null, null, false, null,
                null, null, null, null, null, null, null, null, 0, null, false, false, null, 67108831));
    }

    private static void select(BetViewModel vm, Integer... picked) {
        // Writes the picked integers into state as the selected set, which refreshCount later
        // clears.
        vm.state.set(BetState.copy(state(vm), null, 0, false, null, null, null, null, null, 0, null, null, false, null,
                null, null, null, null, SetUtils.setOf((Object[]) picked), null, null, null, 0, null, false, false,
                null, 66977791));
    }

    private TextResource text(int id, Object... args) {
        return new TextResource(id, Arrays.asList(args));
    }

    private static void views(View view, List<View> into) {
        into.add(view);
        // Collects a view before its children, depth first; this tree order decides which Button
        // the screen test keeps last as form.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void screenShowsTheGameAndItsError() {
        Intent intent = new Intent(context, MainActivity.class).putExtra(UserPrefs.EXTRA_GAME, "panna-family");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        List<View> all = new ArrayList<>();
        views(activity.findViewById(android.R.id.content), all);
        List<EditText> edits = new ArrayList<>();
        Button form = null;
        for (View view : all) {
            if (view instanceof EditText) {
                edits.add((EditText) view);
            } else if (view instanceof Button) {
                form = (Button) view;
            }
        }
        EditText slot = edits.get(0);
        assertEquals(2, edits.size());
        assertEquals("###", slot.getHint().toString());
        assertEquals(context.getString(R.string.screen_place_bet), form.getText().toString());
        // The slot drops the letter and keeps "210", which has three digits but is still refused
        // by the panna check.
        slot.setText("21a0");
        assertEquals("210", slot.getText().toString());
        form.performClick();
        assertTrue(texts(all).contains(context.getString(R.string.err_three_digit_panna)));
        edits.get(1).setText("10");
        slot.setText("123");
        form.performClick();
        // With amount 10 the family of 123 places 8 bets, the count the success message carries,
        // and the slot is cleared.
        assertTrue(texts(all).contains(context.getString(R.string.screen_bet_placed, 8)));
        assertEquals("", slot.getText().toString());

        // sp-dp-tp: tick Single and Triple, type ank 5, untick Triple: 555 leaves the options shown.
        intent.putExtra(UserPrefs.EXTRA_GAME, "sp-dp-tp");
        MainActivity kinds = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        all.clear();
        views(kinds.findViewById(android.R.id.content), all);
        List<CheckBox> boxes = new ArrayList<>();
        for (View view : all) {
            if (view instanceof CheckBox) {
                boxes.add((CheckBox) view);
            } else if (view instanceof EditText && ((EditText) view).getHint().toString().equals("#")) {
                slot = (EditText) view;
            }
        }
        boxes.get(0).performClick();
        boxes.get(2).performClick();
        slot.setText("5");
        assertTrue(String.join(" ", texts(all)).contains("555"));
        boxes.get(2).performClick();
        assertFalse(String.join(" ", texts(all)).contains("555"));
        // The options are read from the second activity's own view model.
        assertEquals(12, state(kinds.viewModel).options.size());
    }

    private static List<String> texts(List<View> all) {
        // Idles the main looper first, so posted updates reach the views before their text is
        // read; views without text add empty strings.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (View view : all) {
            texts.add(view instanceof TextView ? ((TextView) view).getText().toString() : "");
        }
        return texts;
    }

    @Test
    public void startLoadsTheChosenGameAndSettings() {
        BetViewModel vm = start("single-panna", true);
        // Before drain nothing has loaded: config and the maximum are null, and the digit limit
        // reads 10.
        assertTrue(state(vm).loading);
        assertNull(state(vm).config);
        assertNull(vm.getMaxAmount());
        assertEquals(10, vm.getDigitLimit());
        drain();
        BetState s = state(vm);
        // After drain the config, type, numbers and slip limit come from BettingServer, and the
        // digit limit equals MIN_AMOUNT.
        assertEquals(GameMode.None, s.config.mode);
        assertEquals(FamilyType.SinglePanna, s.type);
        assertEquals(Arrays.asList(""), s.digits);
        assertEquals(120, s.numbers.size());
        assertEquals(BettingServer.SLIP_LIMIT, s.limit);
        assertFalse(s.loading);
        assertNull(s.error);
        assertEquals(Integer.valueOf(BettingServer.MAX_AMOUNT), vm.getMaxAmount());
        assertEquals(BettingServer.MIN_AMOUNT, vm.getDigitLimit());
    }

    @Test
    public void typingShapesSuggestsLooksUpAndAutoSubmits() {
        BetViewModel vm = start("single-panna", false);
        // Non-digits are dropped, and at most 40 suggestions are given, each starting with the
        // typed prefix.
        vm.onDigitChanged(0, "1x");
        assertEquals("1", state(vm).digits.get(0));
        List suggestions = state(vm).suggestions;
        assertTrue(suggestions.size() > 0 && suggestions.size() <= 40);
        for (Object number : suggestions) {
            assertTrue(((String) number).startsWith("1"));
        }
        amount(vm, "10");
        // With an amount set, a fourth digit submits the first three, "123", to the slip and
        // resets the slots to one empty entry.
        vm.onDigitChanged(0, "1234");
        assertEquals("123", state(vm).existing.get(0).code);
        assertEquals(Arrays.asList(""), state(vm).digits);

        BetViewModel groups = start("sp-dp-tp", false);
        select(groups, 0, 2);
        // With 0 and 2 selected, typing 0 yields 13 options, among them 000, 127 and 190.
        groups.onDigitChanged(0, "0");
        assertEquals(13, state(groups).options.size());
        assertTrue(state(groups).options.containsAll(Arrays.asList("000", "127", "190")));

        BetViewModel family = start("panna-family", true);
        drain();
        // Both lookups wait in calls until drain, and only the later 145 result lands: its family
        // name is 140, and 123 never enters familyCache.
        family.onDigitChanged(0, "123");
        family.onDigitChanged(0, "145");
        drain();
        assertEquals("140", state(family).familyName);
        assertTrue(state(family).options.contains("690"));
        assertFalse(family.familyCache.containsKey("123"));
    }

    @Test
    public void placingABetChecksAmountLimitFamilyThenMerges() {
        BetViewModel vm = start("panna-family", false);
        vm.onDigitChanged(0, "123");
        // Amount 1 is under the minimum and 99999 is over the maximum, whose value the error
        // carries.
        amount(vm, "1");
        vm.validateBet();
        assertEquals(text(R.string.err_amount_below_min), state(vm).betError);
        amount(vm, "99999");
        vm.validateBet();
        assertEquals(text(R.string.err_amount_above_max, BettingServer.MAX_AMOUNT), state(vm).betError);
        // A valid amount adds the 8 bets of 123's family and sets the prefix to 123, so a number
        // from family 140 is then refused as a mix.
        amount(vm, "10");
        vm.validateBet();
        assertEquals(8, state(vm).existing.size());
        assertEquals("123", state(vm).prefix);
        vm.onDigitChanged(0, "145");
        vm.validateBet();
        assertEquals(text(R.string.err_family_mix, "123", "140"), state(vm).betError);

        BetViewModel red = start("red-jodi", false);
        select(red, 0);
        // The red-jodi total of 100000 is reported against SLIP_LIMIT, the bet is refused and the
        // slip stays empty.
        amount(red, "5000");
        red.validateBet();
        assertEquals(text(R.string.err_over_limit, 100000, BettingServer.SLIP_LIMIT), state(red).betError);
        assertTrue(state(red).existing.isEmpty());
    }

    @Test
    public void onSubmitLoadersLandInState() {
        BetViewModel motor = start("sp-motor", true);
        drain();
        assertEquals(120, state(motor).numbers.size());
        motor.onDigitChanged(0, "1235");
        // Four motor digits give every three-digit combination in ascending order.
        assertEquals(Arrays.asList("123", "125", "135", "235"), state(motor).options);

        BetViewModel chart = start("panna-chart", true);
        drain();
        List<Set<String>> sizes = state(chart).sizes;
        // The chart splits the numbers into sets of 120, 90 and 10, and it groups picks under 10
        // keys, with 12 under "0".
        assertEquals(Arrays.asList(120, 90, 10), Arrays.asList(sizes.get(0).size(), sizes.get(1).size(), sizes.get(2).size()));
        assertEquals(10, state(chart).picks.size());
        assertEquals(12, ((List) state(chart).picks.get("0")).size());

        // server_url is written before start, so the new view model loads from port 9 on the local
        // host, which fails here.
        context.getSharedPreferences("bet", Context.MODE_PRIVATE).edit().putString("server_url", "http://127.0.0.1:9/").apply();
        BetViewModel down = start("jodi", false);
        assertNull(state(down).config);
        assertFalse(state(down).loading);
        assertTrue(state(down).error.asString(context).startsWith("Could not load"));
    }

    @Test
    public void refreshCountClearsSlipAndSlots() {
        BetViewModel vm = start("panna-chart", false);
        select(vm, 1);
        amount(vm, "10");
        // A full three-digit entry with an amount set is placed at once, as the slip check below
        // confirms.
        vm.onDigitChanged(0, "112");
        vm.validateBet();
        assertEquals("112", state(vm).existing.get(0).code);
        // A partial entry is left in the slot so that refreshCount can be seen clearing the digits
        // too.
        vm.onDigitChanged(0, "11");
        vm.refreshCount();
        BetState s = state(vm);
        assertTrue(s.existing.isEmpty());
        assertEquals(Arrays.asList(""), s.digits);
        assertEquals("", s.input);
        assertTrue(s.selected.isEmpty());
    }
}
