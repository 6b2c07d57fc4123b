package app.util;

import android.app.Activity;
import android.os.CountDownTimer;

import com.google.android.material.datepicker.AppCallbacks;
import com.dalvilix.android.SplashActivity;
import com.dalvilix.android.openads.MyApplication;

/**
 * Counts three seconds on the splash screen, ticking each second, then asks the app's ad manager
 * to show an ad. The h callback receives this timer.
 */
public final class SplashTimer extends CountDownTimer {
    public final SplashActivity splashActivity;

    public SplashTimer(SplashActivity splashActivity2) {
        super(3000, 1000);
        this.splashActivity = splashActivity2;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Activity splashActivity = this.splashActivity;
        try {
            // Throws ClassCastException if the application is not a MyApplication. On that
            // exception, or any other from showAd, no ad is shown and the splash goes straight on.
            MyApplication myApplication = (MyApplication) splashActivity.getApplication();
            AppCallbacks callback = new AppCallbacks(this);
            myApplication.appOpenManager.showAd(splashActivity, callback);
        } catch (Exception unused) {
            new AppCallbacks(this).onShowAdComplete();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
