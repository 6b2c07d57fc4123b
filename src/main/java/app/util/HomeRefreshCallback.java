package app.util;

import callback.RefreshCallback;

import com.dalvilix.android.MainActivityHome;

/**
 * Refresh simply re-runs the home activity's proceed step.
 */
public final class HomeRefreshCallback implements RefreshCallback {
    public final MainActivityHome activity;

    public HomeRefreshCallback(MainActivityHome mainActivityHome) {
        this.activity = mainActivityHome;
    }

    @Override
    public final void onRefresh() {
        MainActivityHome.proceed(this.activity);
    }
}
