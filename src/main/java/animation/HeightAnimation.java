package animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height: mode 0 expands it from 0 to the target height (then leaves it at
 * WRAP_CONTENT), mode 1 collapses it from the target height to 0 (then hides it).
 */
public class HeightAnimation extends Animation {
    public final View view;
    public final int targetHeight;
    public final int mode;

    public HeightAnimation(View view, int targetHeight, int mode) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.mode = mode;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mode == 0) {
            view.getLayoutParams().height = interpolatedTime == 1f
                    ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
        } else if (interpolatedTime == 1f) {
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = targetHeight - (int) (targetHeight * interpolatedTime);
        }
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
