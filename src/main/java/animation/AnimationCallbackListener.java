/*
 * Adapts a Runnable to an animation listener, running it each time the animation ends and ignoring
 * start and repeat events.
 */
package animation;

import android.view.animation.Animation;

/** Runs its action when the animation it listens to ends. */
public class AnimationCallbackListener implements Animation.AnimationListener {
    public final Runnable action;

    public AnimationCallbackListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The constructor does not check for null, so a null action fails only here.
        action.run();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
