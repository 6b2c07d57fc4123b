package app.util;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.dalvilix.android.MainActivityHome;

/**
 * Once the ads SDK is initialised, the home activity requests its native ad.
 */
public final class HomeRefreshCallback implements OnInitializationCompleteListener {
    public final MainActivityHome activity;

    public HomeRefreshCallback(MainActivityHome mainActivityHome) {
        this.activity = mainActivityHome;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MainActivityHome.loadNativeAd(this.activity);
    }
}
