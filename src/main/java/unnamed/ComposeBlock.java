/*
 * Renders a list row as plain Android views. The row is a LinearLayout tagged with "ComposeBlock:"
 * plus the id, and later renders find it again by that tag, so each id maps to one row in the
 * composer's root. Every render clears the row and rebuilds its TextViews, so repeated calls leave
 * no stale children. Two blocks with the same id share one row, and the last render wins.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The list-row composable, drawn as a real row of texts in the composer's view group. */
public final class ComposeBlock {
    private ComposeBlock() {
    }

    /**
     * Adds the row for id on its first render, then updates it: one text each for title, subtitle, label and content
     * (nulls left out), selected state, description as content description, a click runs onClick. Icons and the
     * timestamp are not drawn; the flags are Compose bookkeeping that a full redraw does not need.
     */
    public static void render(UiModifier modifier, String id, String subtitle, long timestamp, String title,
                              String label, Producer onClick, String content, Producer trailingIcon,
                              Integer leadingIcon, boolean selected, Producer description, Composer composer,
                              int changed, int defaultFlags) {
        ViewGroup parent = composer.root();
        String key = "ComposeBlock:" + id;
        // findViewWithTag searches the parent and all its descendants, not only direct children.
        LinearLayout row = parent.findViewWithTag(key);
        if (row == null) {
            row = new LinearLayout(parent.getContext());
            row.setTag(key);
            parent.addView(row);
        }
        row.removeAllViews();
        // Texts always appear in this order: title, subtitle, label, content.
        for (String text : new String[]{title, subtitle, label, content}) {
            if (text != null) {
                TextView view = new TextView(row.getContext());
                view.setText(text);
                row.addView(view);
            }
        }
        row.setSelected(selected);
        Object about = description != null ? description.invoke() : null;
        // A description that is not a CharSequence, or a null producer, clears the content
        // description.
        row.setContentDescription(about instanceof CharSequence ? (CharSequence) about : null);
        // A null onClick removes any listener set by an earlier render.
        row.setOnClickListener(onClick != null ? view -> onClick.invoke() : null);
    }
}
