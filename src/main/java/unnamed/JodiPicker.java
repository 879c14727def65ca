/*
 * Turns selected label indexes into distinct two-character jodi strings, visiting the indexes in
 * ascending order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** JodiPick: the jodis named by the selected options, taken in label order; labels without a jodi give none. */
public final class JodiPicker {
    private JodiPicker() {
    }

    public static List pickFor(GameConfig config, Set selected) {
        List jodis = new ArrayList();
        // The selection {2, 0} is visited as 0, then 2, whatever order the set holds.
        for (Object index : ListOps.ordered(selected)) {
            PannaInfo info = (PannaInfo) Collections.getOrNull(((Number) index).intValue(), config.labels);
            // An index past the labels, or a label without a name, gives an empty string and so no
            // jodi.
            String jodi = info == null || info.name == null ? "" : Digits.onlyDigits(info.name);
            // Only results of exactly two characters count. A repeat of a jodi already taken is
            // skipped.
            if (jodi.length() == 2 && !jodis.contains(jodi)) {
                jodis.add(jodi);
            }
        }
        return jodis;
    }
}
