/*
 * A view-level listener: each event carries the animated view, not the animator.
 */
package unnamed;

import android.view.View;

/** Told when an animation of a view starts, ends or is cancelled. */
public interface AnimatorCallback {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
