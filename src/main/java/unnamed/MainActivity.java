/*
 * Builds the bet screen in code and redraws it from the view model's state. onCreate creates the
 * view model, lays out the views and starts collecting state into render. Edits to a slot or the
 * amount are written back into the view model. The rendering flag keeps render's own setText calls
 * from being treated as user edits. Toggling an option label updates the selection, submits it,
 * and then reruns the first slot's digits.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.matkajunction.app.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * The start: the bet screen of the chosen game over the betting server. One input per digit slot,
 * a check box per option label, the amount per number, the bet form, the options, the error (or the
 * last effect's text) and the slip, redrawn on every state change.
 */
public final class MainActivity extends Activity {
    /**
     * Created in onCreate. Everything else reads and writes state through it.
     */
    public BetViewModel viewModel;
    private LinearLayout slots;
    private LinearLayout labels;
    private EditText amount;
    private ViewComposer composer;
    private TextView options;
    private TextView message;
    private TextView slip;
    /**
     * True only while render runs. The text watchers check it to ignore the text render writes.
     */
    private boolean rendering;
    /**
     * The bet form's place action. It only asks the view model to validate the bet.
     */
    private final Producer placeBet = () -> {
        viewModel.validateBet();
        return UnitValue.INSTANCE;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserPrefs prefs = new UserPrefs(this);
        String game = getIntent().getStringExtra(UserPrefs.EXTRA_GAME);
        // The game from the launching intent is saved first, so the title below reads it back from
        // prefs.
        if (game != null) {
            prefs.setGame(game);
        }
        // Read after the game is saved. Every repository is built on this one URL.
        String url = prefs.getServerUrl();
        // The stand-in server answers in process at once, so its calls stay on the main thread.
        viewModel = new BetViewModel(new GameRepository(url), new PannaRepository(url), new FamilyRepository(url),
                new JodiRepository(url), new AnkRepository(url), new ServerRepository(url), new ResultRepository(url),
                new TickerRepository(url), new ClockRepository(url), new ConfigRepository(url),
                new SettingsStore(new SettingsRepository(url)), prefs, new Dispatcher(Dispatchers.getMain().getImmediate()));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(text(getString(R.string.screen_game, prefs.getGame())));
        root.addView(slots = new LinearLayout(this));
        root.addView(labels = new LinearLayout(this));
        labels.setOrientation(LinearLayout.VERTICAL);
        // Index -1 marks this input as the amount, not a digit slot.
        root.addView(amount = input(-1));
        amount.setHint(R.string.screen_amount);
        LinearLayout form = new LinearLayout(this);
        root.addView(form);
        composer = new ViewComposer(form);
        root.addView(options = text(""));
        root.addView(message = text(""));
        root.addView(slip = text(""));
        setContentView(root);
        // Each state value is drawn as it arrives, in the view model's scope, so collection ends
        // when that scope is cleared.
        ScopeUtils.launch(viewModel.viewModelScope(), null, (TwoArgFunction) (scope, continuation) ->
                viewModel.state.collect((value, next) -> {
                    render((BetState) value);
                    return Unit.INSTANCE;
                }, (Continuation) continuation), 3);
    }

    @Override
    protected void onDestroy() {
        // Clears the view model before the activity goes away, which stops the state collection
        // started in onCreate.
        viewModel.clear();
        super.onDestroy();
    }

    private TextView text(String value) {
        TextView view = new TextView(this);
        view.setText(value);
        return view;
    }

    /** A number input: slot index, or -1 for the amount, which is written into the state's input. */
    private EditText input(int index) {
        EditText edit = new EditText(this);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Skips text written by render, which would otherwise feed the state back into
                // itself.
                if (rendering) {
                    return;
                }
                if (index >= 0) {
                    // Slot edits go through onDigitChanged, with the slot's position.
                    viewModel.onDigitChanged(index, text.toString());
                    return;
                }
                // The amount is written straight into a copy of the current state with the new
                // input text. Every other field is left as it is.
                BetState s = (BetState) viewModel.state.getValue();
                viewModel.state.set(BetState.copy(s, null, 0, false, null, null, text.toString(), null, null, 0, null,
                        null, false, null, null, null, null, null, null, null, null, null, 0, null, false, false, null,
                        67108831));
            }
        });
        return edit;
    }

    /**
     * Toggles option label index in the selection, fetches what the chosen types need, then, unless a load is still
     * running, rebuilds the options from the first slot's text.
     */
    private void toggle(int index) {
        // Set.remove returns false when the index was not selected, so the same call both removes
        // and adds. Selection {1}, toggled with 1, becomes {}.
        BetState s = (BetState) viewModel.state.getValue();
        Set selected = new LinkedHashSet(s.selected);
        if (!selected.remove(index)) {
            selected.add(index);
        }
        viewModel.state.set(BetState.copy(s, null, 0, false, null, null, null, null, null, 0, null, null, false, null,
                null, null, null, null, selected, null, null, null, 0, null, false, false, null, 66977791));
        // Submitting first lets the view model fetch what the new selection needs before options
        // are rebuilt.
        viewModel.onSubmit();
        s = (BetState) viewModel.state.getValue();
        // The state is read again because onSubmit may have changed it. Options are rebuilt only
        // when nothing is loading and a first slot exists.
        if (!s.loading && !s.digits.isEmpty()) {
            viewModel.onDigitChanged(0, (String) s.digits.get(0));
        }
    }

    private void render(BetState s) {
        rendering = true;
        List digits = s.digits;
        // Drops extra slot inputs from the end until there is one per digit.
        while (slots.getChildCount() > digits.size()) {
            slots.removeViewAt(slots.getChildCount() - 1);
        }
        while (slots.getChildCount() < digits.size()) {
            EditText slot = input(slots.getChildCount());
            // The slot count before adding gives both the new slot's index and its hint. config
            // must be present whenever digits is not empty.
            slot.setHint(String.valueOf(((DigitSlot) s.config.slots.get(slots.getChildCount())).pattern));
            slots.addView(slot);
        }
        for (int i = 0; i < digits.size(); i++) {
            show((TextView) slots.getChildAt(i), (String) digits.get(i));
        }
        show(amount, s.input);
        List names = s.config != null ? s.config.labels : new ArrayList();
        // Check boxes are rebuilt only when the label count changes. Otherwise only their checked
        // state is refreshed.
        if (labels.getChildCount() != names.size()) {
            labels.removeAllViews();
            for (int i = 0; i < names.size(); i++) {
                CheckBox box = new CheckBox(this);
                box.setText(((PannaInfo) names.get(i)).name);
                // A copy of the index for the click listener, so each box toggles its own label.
                int index = i;
                box.setOnClickListener(view -> toggle(index));
                labels.addView(box);
            }
        }
        for (int i = 0; i < names.size(); i++) {
            ((CheckBox) labels.getChildAt(i)).setChecked(s.selected.contains(i));
        }
        // The form stays disabled until a config exists and no load is running.
        new BetFormContent().invoke(null, getString(R.string.screen_place_bet), s.config != null && !s.loading, null,
                null, placeBet, composer, 0);
        // Suggestions are shown only when there are no options.
        List shown = s.options.isEmpty() ? s.suggestions : s.options;
        show(options, shown.isEmpty() ? "" : getString(R.string.screen_options, TextUtils.join(", ", shown)));
        Object effect = viewModel.effects.getValue();
        // Picks the first error present: betError, then error, then the latest effect if it is an
        // ErrorText.
        ErrorText error = s.betError != null ? s.betError : s.error != null ? s.error
                : effect instanceof ErrorText ? (ErrorText) effect : null;
        show(message, error != null ? error.asString(this) : "");
        List lines = new ArrayList();
        for (PannaGroup group : (List<PannaGroup>) s.existing) {
            // Each slip line is a group's code and count, such as "123 × 2".
            lines.add(group.code + " × " + group.count);
        }
        show(slip, lines.isEmpty() ? "" : getString(R.string.screen_slip, TextUtils.join(", ", lines)));
        // Cleared only at the end, so every setText above ran with the watchers muted.
        rendering = false;
    }

    private static void show(TextView view, String value) {
        // Sets text only when it differs, so an EditText the user is typing in isn't rewritten
        // with the same text.
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }
}
