/*
 * Screen of six radio groups under an adaptive banner, kept in portrait. Each group gets its own
 * RadioEditListener with an index from 0 to 5, in the order form, paraf, ttd, kiriman, reg, ceksr.
 * The groups and the banner are public fields. The banner is sized and attached the same way as on
 * the home screen.
 */
package com.dalvilix.android;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import display.DisplayUtils;

import androidx.appcompat.app.AppCompatDelegate;

import app.util.RadioEditListener;
import app.util.ConnectivityActivity;

public class RadioButtonActivity extends ConnectivityActivity {

    public RadioGroup radioGroup1, radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup6;
    public RelativeLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        //Portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.admob_banner_adaptive_id));

        // Set the adaptive ad size from the container width, or the screen width before layout
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // In onCreate the container has not been laid out, so its width is 0 and the screen width
        // divided by density is used. For example, 720 / 2.0 = 360.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Dynamically add the ad view to the container
        adContainer.removeAllViews();

        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);
        AdRequest adRequest = adContainerHelper.build();
        adView.loadAd(adRequest);

        radioGroup1 = findViewById(R.id.rdio_form);
        radioGroup2 = findViewById(R.id.rdio_paraf);
        radioGroup3 = findViewById(R.id.rdio_ttd);
        radioGroup4 = findViewById(R.id.rdio_kiriman);
        radioGroup5 = findViewById(R.id.rdio_reg);
        radioGroup6 = findViewById(R.id.rdio_ceksr);

        // The index passed with each group is the only thing telling these listeners apart, so
        // swapping two indices swaps how their groups are handled.
        radioGroup1.setOnCheckedChangeListener(new RadioEditListener(this, 0));
        radioGroup2.setOnCheckedChangeListener(new RadioEditListener(this, 1));
        radioGroup3.setOnCheckedChangeListener(new RadioEditListener(this, 2));
        radioGroup4.setOnCheckedChangeListener(new RadioEditListener(this, 3));
        radioGroup5.setOnCheckedChangeListener(new RadioEditListener(this, 4));
        radioGroup6.setOnCheckedChangeListener(new RadioEditListener(this, 5));

    }

}
