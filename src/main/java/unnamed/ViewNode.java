/*
 * Wraps a view together with a node for its root view, and sets or clears the view's
 * generic-motion listener.
 */
package unnamed;

import android.view.View;

/** A view that input listeners attach to, and the node of its root view. */
public final class ViewNode {
    public final View view;
    public final ViewNode root;

    public ViewNode(View view) {
        this.view = view;
        View rootView = view.getRootView();
        // The root's own node finds itself as its root, so this builds at most one extra node.
        this.root = rootView == view ? this : new ViewNode(rootView);
    }

    /** Makes listener the node's handler of generic motion (mouse wheel) events; null detaches. */
    public static void attach(ViewNode node, View.OnGenericMotionListener listener) {
        node.view.setOnGenericMotionListener(listener);
    }
}
