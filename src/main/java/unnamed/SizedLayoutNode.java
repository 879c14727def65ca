/*
 * Holds a layout node's packed size and alignment, and keeps its aligned position and offset in
 * step with them.
 */
package unnamed;

public abstract class SizedLayoutNode {
    public int centerX;
    public int centerY;
    /**
     * Width sits in the upper 32 bits and height in the lower 32, e.g. width 100 and height 40
     * pack as (100L << 32) | 40.
     */
    public long size = 0;
    public long alignment = AlignmentDefaults.CENTER;
    public long offset = 0;

    public abstract int measure(MeasureConstraint unbounded);

    public int getHeight() {
        return (int) (size & 0xFFFFFFFFL);
    }

    public int getWidth() {
        return (int) (size >> 32);
    }

    public abstract void onDraw(long offset, float opacity, Callback callback);

    public void draw(long offset, float opacity, DrawHandle callback) {
        onDraw(offset, opacity, null);
    }

    public final void setSize(long size) {
        // Recomputes the offset only when the size actually changes.
        if (!SizeUtils.areEqual(this.size, size)) {
            this.size = size;
            updateOffset();
        }
    }

    public final void updateOffset() {
        int width = (int) (size >> 32);
        int height = (int) (size & 0xFFFFFFFFL);
        centerX = MathUtils.alignedPosition(
                width,
                AlignmentUtils.horizontalStart(alignment),
                AlignmentUtils.horizontalEnd(alignment)
        );
        centerY = MathUtils.alignedPosition(
                height,
                AlignmentUtils.verticalStart(alignment),
                AlignmentUtils.verticalEnd(alignment)
        );
        // Packs half of each position-minus-size difference the same way; e.g. centerX 100 and
        // width 60 give x 20, and a negative y is masked to 32 bits so it does not spill into x.
        offset = ((long) ((centerX - width) / 2) << 32) | ((centerY - height) / 2 & 0xFFFFFFFFL);
    }

    public final void setAlignment(long nalignment) {
        if (!AlignmentUtils.areEqual(alignment, nalignment)) {
            alignment = nalignment;
            updateOffset();
        }

    }

    public Object getParentData() {
        return null;
    }
}
