/*
 * Immutable layout values for container views. DEFAULT fills the parent's width, wraps its height
 * and adds no padding.
 */
package unnamed;

import android.view.ViewGroup.LayoutParams;

/** How a container view is laid out: width and height (LayoutParams values) and padding in pixels. */
public final class ContainerSpec {
    public static final ContainerSpec DEFAULT = new ContainerSpec(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0);
    public final int width;
    public final int height;
    /**
     * The same pixel value is applied to all four sides.
     */
    public final int padding;

    public ContainerSpec(int width, int height, int padding) {
        this.width = width;
        this.height = height;
        this.padding = padding;
    }
}
