package unnamed;

import android.view.ViewGroup;
import android.widget.Button;

/** The bet form composable, drawn as a real Button in the composer's view group. */
public final class BetFormKt {
    private BetFormKt() {
    }

    /** Adds the button on the first run, then updates it: text = title, enabled, a click runs producer. */
    public static void BetForm(String title, boolean enabled, ModifierChain modifier, Empty empty, ShapeSpec shape,
                               Producer producer, GroupComposer composer, int changed) {
        ViewGroup parent = composer.root();
        Button button = parent.findViewWithTag(BetFormKt.class);
        if (button == null) {
            button = new Button(parent.getContext());
            button.setTag(BetFormKt.class);
            parent.addView(button);
        }
        button.setText(title);
        button.setEnabled(enabled);
        button.setOnClickListener(view -> producer.invoke());
    }
}
