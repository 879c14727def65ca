package unnamed;

/** The pick kind kept by DispatchLambda case 12: single, double, single_panel, double_panel or triple_panel. */
public final class SportFilter {
    public final String panelType;

    public SportFilter(String panelType) {
        this.panelType = panelType;
    }
}
