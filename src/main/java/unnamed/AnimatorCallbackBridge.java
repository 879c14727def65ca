/*
 * Adapts Android's Animator listener to AnimatorCallback. It is created with a callback and the
 * view being animated, and it forwards that view on each start, end or cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Passes Android's animator events on to an AnimatorCallback, with the animated view. */
public final class AnimatorCallbackBridge extends AnimatorListenerAdapter {
    public final AnimatorCallback callback;
    public final View view;

    public AnimatorCallbackBridge(AnimatorCallback callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onAnimationStart(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onAnimationEnd(view);
    }

    /**
     * After a cancel, Android's Animator also calls onAnimationEnd, so the callback hears both the
     * cancel and the end.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        callback.onAnimationCancel(view);
    }
}
