/*
 * Immutable holder for the chart's rows; the list is stored as passed, not copied.
 */
package unnamed;

import java.util.List;

/** The ank chart: its rows, grouped by ank in DispatchLambda case 12. */
public final class PannaChart {
    public final List<ChartRow> items;

    public PannaChart(List<ChartRow> items) {
        this.items = items;
    }
}
