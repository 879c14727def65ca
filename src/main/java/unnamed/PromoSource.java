package unnamed;

import java.util.List;

/** A loaded list of pick conditions, grouped by DispatchLambda case 12. */
public final class PromoSource {
    public final List<PromoCondition> items;

    public PromoSource(List<PromoCondition> items) {
        this.items = items;
    }
}
