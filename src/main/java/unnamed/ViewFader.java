/*
 * Fades a view group in over 1000 ms, holds it for 1500 ms, then fades it out over 1500 ms, about
 * 4000 ms in all, reporting each stage to an optional FadeCallback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.ViewGroup;

public class ViewFader {
    public static void fadeIn(final ViewGroup view, final FadeCallback callback) {
        view.animate()
                .alpha(1f)
                .setDuration(1000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // new Handler() binds to the looper of the thread running this listener;
                        // onShown fires after the hold, just before the fade-out starts.
                        new Handler().postDelayed(() -> {
                            if (callback != null) {
                                callback.onShown();
                            }
                            fadeOut(view, callback);
                        }, 1500);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callback != null) {
                            callback.onShowStart();
                        }
                    }
                });
    }

    public static void fadeOut(final ViewGroup view, final FadeCallback callback) {
        // setListener replaces the fade-in listener on the view's animator, so onHidden is the
        // only callback for this stage.
        view.animate()
                .alpha(0f)
                .setDuration(1500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callback != null) {
                            callback.onHidden();
                        }
                    }
                });
    }

    /**
     * Every hook is a no-op, so callers override only the stages they need; a null callback skips
     * them all.
     */
    public static class FadeCallback {
        public void onHidden() {

        }

        public void onShowStart() {

        }

        public void onShown() {

        }
    }
}
