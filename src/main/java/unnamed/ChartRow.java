/*
 * Pairs an ank with its panna strings for one chart row; neither value is checked.
 */
package unnamed;

import java.util.List;

/** One row of the ank chart: its ank (0-9 are kept) and its pannas. */
public final class ChartRow {
    public final Integer ank;
    public final List<String> pannas;

    public ChartRow(Integer ank, List<String> pannas) {
        this.ank = ank;
        this.pannas = pannas;
    }
}
