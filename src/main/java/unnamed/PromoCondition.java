package unnamed;

import java.util.List;

/** One loaded entry: its group key (0-9 are kept) and its picks. */
public final class PromoCondition {
    public final Integer rewardType;
    public final List<String> values;

    public PromoCondition(Integer rewardType, List<String> values) {
        this.rewardType = rewardType;
        this.values = values;
    }
}
