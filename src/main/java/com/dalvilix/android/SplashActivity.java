/*
 * Shows an animated text and a banner, starts loading an app open ad held by the application's
 * AppOpenManager, then runs SplashTimer. Unlike the other screens it extends h directly. It
 * attaches the banner through UiHelper.addChildView because its container is a FrameLayout. The
 * animation of the compound drawables on animatedText is driven by onStart and onStop through
 * controlAnimations.
 */
package com.dalvilix.android;

import C1.j_2;

import I0.q_2;

import Q0.d;
import Q0.f_2;

import X0.D0_2;
import X0.r_2;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.B6;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.x8;
import com.dalvilix.android.openads.MyApplication;

import display.DisplayUtils;

import f.h;

import app.util.SplashTimer;
import app.util.UiHelper;

import appopen.AppOpenLoadCallback;
import appopen.AppOpenManager;

import s.e_2;

import t1.y_2;

public class SplashActivity extends h {
    public TextView animatedText;
    public FrameLayout adContainer;
    public f_2 adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        animatedText = findViewById(R.id.animated_text);

        adContainer = findViewById(R.id.adContainer);
        adView = new f_2(this);

        adView.setAdUnitId(getString(R.string.admob_banner_adaptive_id));

        // Set the adaptive ad size from the container width, or the screen width before layout
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Width falls back to the screen while the container is still 0 wide. For example, 1440
        // pixels at density 3.5 gives 411.4, which is cast down to 411.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(Q0.e_2.a(getApplicationContext(), adWidth));

        // Dynamically add the ad view to the container
        adContainer.removeAllViews();

        j_2 adContainerHelper = UiHelper.addChildView(adContainer, adView);
        d adRequest = new d(adContainerHelper);

        adView.a(adRequest);

        D0_2.f().k(this, null);

        AppOpenManager appOpenManager = ((MyApplication) (getApplication())).appOpenManager;

        // Start loading an app open ad unless one is loaded or already loading
        if(!appOpenManager.isLoadingAd && appOpenManager.appOpenAd == null) {
            // Setting isLoadingAd before the request starts makes any later SplashActivity skip
            // this block while the load is pending. AppOpenLoadCallback receives the same manager.
            appOpenManager.isLoadingAd = true;

            j_2 adHelper =  new j_2(11);
            d adHelperRequest = new d(adHelper);

            String appOpenAd = getString(R.string.admob_app_open_test_id);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(appOpenManager);


            y_2.e(appOpenAd, "adUnitId cannot be null.");
            y_2.b("#008 Must be called on the main UI thread.");

            Z7.a(this);

            // Both flag reads must be true for the load to go to the b1.c_2.b executor. Otherwise
            // B6 is built with adHelperRequest.a and started at once.
            if (((Boolean) x8.d.r()).booleanValue() && ((Boolean) r_2.d.c.a(Z7.ka)).booleanValue()) {
                b1.c_2.b.execute(new q_2(this, appOpenAd, adHelperRequest, loadCallback, 1, false));
            } else {
                new B6(this, appOpenAd, adHelperRequest.a, 3, loadCallback).a();
            }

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
                // The switch tests e_2.a(control), not control itself. onStart's 1 and onStop's 2
                // reach a case only through that conversion, and any other result leaves the
                // drawable as it is.
                switch (e_2.a(control)) {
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
