/*
 * Forwards alpha, translation, duration, listener and cancel calls to a view's animate() animator.
 * The view is held only through a WeakReference, so this object does not keep it alive.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public final WeakReference view;

    public ViewAnimator(View view) {
        this.view = new WeakReference(view);
    }

    public final void setAlpha(float alpha) {
        // A cleared reference yields null and the call does nothing. Every method repeats this
        // same guard.
        View view = (View) this.view.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.view.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(long duration) {
        View view = (View) this.view.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener(AnimatorCallback listener) {
        View view = (View) this.view.get();
        if (view != null) {
            if (listener != null) {
                // A non-null listener is wrapped together with the view in an
                // AnimatorCallbackBridge. Passing null clears the animator's listener instead.
                view.animate().setListener(new AnimatorCallbackBridge(listener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float translationY) {
        View view = (View) this.view.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }
}
