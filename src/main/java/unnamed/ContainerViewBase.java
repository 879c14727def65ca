/*
 * Builds framed containers. The spec chosen at construction decides the size and padding of every
 * FrameLayout that attachTo adds.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Base of container views: a FrameLayout laid out by its ContainerSpec (ContainerSpec.DEFAULT when none is given). */
public class ContainerViewBase {
    public final ContainerSpec spec;

    public ContainerViewBase() {
        // Construction without arguments means full width, wrapped height and zero padding.
        this(ContainerSpec.DEFAULT);
    }

    public ContainerViewBase(ContainerSpec spec) {
        this.spec = spec;
    }

    /** Adds a FrameLayout laid out by the spec to parent and returns it. */
    public FrameLayout attachTo(ViewGroup parent) {
        // Each call creates and adds a new frame, so calling twice leaves two frames in parent.
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setPadding(spec.padding, spec.padding, spec.padding, spec.padding);
        parent.addView(frame, new ViewGroup.LayoutParams(spec.width, spec.height));
        return frame;
    }
}
