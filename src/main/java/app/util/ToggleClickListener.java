/*
 * Click handler for CloseActivity: mode 0 closes the activity, and any other mode expands or
 * collapses its footer view with a height animation while the clicked view rotates as an
 * indicator.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.gms.internal.ads.FooterScrollRunnable;
import com.dalvilix.android.CloseActivity;

import animation.AnimationCallbackListener;
import animation.HeightAnimation;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final CloseActivity activity;

    public ToggleClickListener(CloseActivity closeActivity, int i) {
        this.mode = i;
        this.activity = closeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                CloseActivity closeActivity = this.activity;
                View view2 = closeActivity.footerView;
                closeActivity.getClass();
                // The clicked view's rotation holds the open state: exactly 0 means collapsed, so
                // a click while it is still rotating takes the collapse path.
                if (view.getRotation() == 0.0f) {
                    view.animate().setDuration(200L).rotation(180.0f);
                    FooterScrollRunnable finishAction = new FooterScrollRunnable(closeActivity, 23, view2);
                    // Measures at the parent's exact width with unbounded height to get the full
                    // target height before zeroing it.
                    view2.measure(View.MeasureSpec.makeMeasureSpec(((View) view2.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int measuredHeight = view2.getMeasuredHeight();
                    view2.getLayoutParams().height = 0;
                    // 0 is View.VISIBLE; the height was zeroed first so the footer does not show
                    // at full size before the animation starts.
                    view2.setVisibility(0);
                    Animation heightAnimation = new HeightAnimation(view2, measuredHeight, 0);
                    // Duration is one millisecond per dp of height: 600 px at density 3.0 gives
                    // 200 ms, matching the 200 ms arrow rotation.
                    heightAnimation.setDuration((int) (measuredHeight / view2.getContext().getResources().getDisplayMetrics().density));
                    view2.startAnimation(heightAnimation);
                    heightAnimation.setAnimationListener(new AnimationCallbackListener(finishAction));
                    view2.startAnimation(heightAnimation);
                    return;
                }
                view.animate().setDuration(200L).rotation(0.0f);
                // Collapsing reuses the height from the view's last measure pass, with the same
                // duration rule and HeightAnimation mode 1.
                int measuredHeight2 = view2.getMeasuredHeight();
                Animation heightAnimation2 = new HeightAnimation(view2, measuredHeight2, 1);
                heightAnimation2.setDuration((int) (measuredHeight2 / view2.getContext().getResources().getDisplayMetrics().density));
                view2.startAnimation(heightAnimation2);
                return;
        }
    }
}
