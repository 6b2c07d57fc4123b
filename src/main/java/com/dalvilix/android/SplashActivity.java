/*
 * Shows an animated text and a banner, starts loading an app open ad held by the application's
 * AppOpenManager, then runs SplashTimer. Unlike the other screens it extends h directly. It
 * attaches the banner through UiHelper.addChildView because its container is a FrameLayout. The
 * animation of the compound drawables on animatedText is driven by onStart and onStop through
 * controlAnimations.
 */
package com.dalvilix.android;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.appopen.AppOpenAd;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvilix.android.openads.MyApplication;

import display.DisplayUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.util.SplashTimer;
import app.util.UiHelper;

import appopen.AppOpenLoadCallback;
import appopen.AppOpenManager;

public class SplashActivity extends AppCompatActivity {
    public TextView animatedText;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        animatedText = findViewById(R.id.animated_text);

        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.admob_banner_adaptive_id));

        // Set the adaptive ad size from the container width, or the screen width before layout
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Width falls back to the screen while the container is still 0 wide. For example, 1440
        // pixels at density 3.5 gives 411.4, which is cast down to 411.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Dynamically add the ad view to the container
        adContainer.removeAllViews();

        AdRequest.Builder adContainerHelper = UiHelper.addChildView(adContainer, adView);
        AdRequest adRequest = adContainerHelper.build();

        adView.loadAd(adRequest);

        MobileAds.initialize(this);

        AppOpenManager appOpenManager = ((MyApplication) (getApplication())).appOpenManager;

        // Start loading an app open ad unless one is loaded or already loading
        if(!appOpenManager.isLoadingAd && appOpenManager.appOpenAd == null) {
            // Setting isLoadingAd before the request starts makes any later SplashActivity skip
            // this block while the load is pending. AppOpenLoadCallback receives the same manager.
            appOpenManager.isLoadingAd = true;

            AdRequest.Builder adHelper =  new AdRequest.Builder();
            AdRequest adHelperRequest = adHelper.build();

            String appOpenAd = getString(R.string.admob_app_open_test_id);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(appOpenManager);


            AppOpenAd.load(this, appOpenAd, adHelperRequest, loadCallback);

        }

        // SplashTimer starts last, after both ad requests have been issued.
        new SplashTimer(SplashActivity.this).start();

    }

    public final void controlAnimations(int control) {
        // getCompoundDrawables returns four slots that are null when unset. instanceof is false
        // for null, so empty slots are skipped.
        for (Drawable drawable : animatedText.getCompoundDrawables()) {

            if (drawable instanceof Animatable) {
                Animatable animatable = (Animatable) drawable;
                // The switch tests control - 1, not control itself. onStart's 1 and onStop's 2
                // reach a case only through that conversion, and any other result leaves the
                // drawable as it is.
                switch (control - 1) {
                    case 0:
                        animatable.start();
                        break;
                    case 1:
                        animatable.stop();
                        break;
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        controlAnimations(1);
    }

    @Override
    public final void onStop() {
        super.onStop();
        controlAnimations(2);
    }

}
