/*
 * Bundles a scroll container's axis, reversal flag and position logic. Scrolling goes through
 * dispatchDelta, which keeps the position in its range and reports how much of each delta took
 * effect.
 */
package unnamed;

/** A scroll container: its axis, whether its direction is reversed, and the logic that scrolls it. */
public final class ScrollingHost {
    public final ScrollAxis orientation;
    public final boolean reversed;
    public final ScrollLogic scrollLogic;

    public ScrollingHost(ScrollAxis orientation, boolean reversed, ScrollLogic scrollLogic) {
        this.orientation = orientation;
        this.reversed = reversed;
        this.scrollLogic = scrollLogic;
    }

    public boolean isReversed() {
        return reversed;
    }

    /** The scroll position, kept between 0 and max. */
    public static final class ScrollLogic {
        public final float max;
        /**
         * Starts at 0, the low end of the range.
         */
        public float position;

        public ScrollLogic(float max) {
            this.max = max;
        }

        /** Scrolls by delta as far as the range allows and returns the part used. */
        public float dispatchDelta(float delta) {
            float old = position;
            // With max 100 and position 90, a delta of 25 sets position to 100 and returns 10; at
            // 0, any negative delta returns 0.
            position = Math.max(0f, Math.min(max, old + delta));
            return position - old;
        }
    }
}
