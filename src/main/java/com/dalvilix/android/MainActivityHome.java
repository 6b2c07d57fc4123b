/*
 * Home screen with an adaptive banner at the top of its content. Eight menu cards and a settings
 * icon route taps through HomeMenuClickListener by index. The back key opens a custom exit dialog
 * instead of closing the screen. loadNativeAd builds and starts a native ad request for a given
 * home instance. The nativeAd field is what onBackPressed reads to decide whether the exit dialog
 * shows a native ad template.
 */
package com.dalvilix.android;

import com.google.android.gms.ads.AdLoader;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.google.android.material.datepicker.AppCallbacks;
import com.dalvilix.android.nativeExit.TemplateView;

import display.DisplayUtils;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.HomeRefreshCallback;
import app.util.ConfirmClickListener;
import app.util.EmptyCallback;
import app.util.HomeMenuClickListener;
import app.util.ConnectivityActivity;

import style.TemplateStyle;

public class MainActivityHome extends ConnectivityActivity {

    public RelativeLayout adContainer;
    public AdView adView;
    private final AtomicBoolean fetchingConfigurations = new AtomicBoolean(false);
    public static final int defaultValue = 0;
    public NativeAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The HomeRefreshCallback is built with this activity and passed to MobileAds.initialize;
        // SplashActivity makes the same call without a listener.
        HomeRefreshCallback manager = new HomeRefreshCallback(this);

        MobileAds.initialize(this, manager);

        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.admob_banner_adaptive_id));

        // Set the adaptive ad size from the container width, or the screen width before layout
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The container has not been laid out yet, so its width reads 0 and the screen width is
        // used instead. For example, 1080 pixels at density 2.75 gives 392.7, which the cast
        // truncates to 392.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));

        // Dynamically add the ad view to the container
        adContainer.removeAllViews();

        // The removeAllViews call just before this leaves adView as the container's only child.
        AdRequest.Builder adContainerHelper = DisplayUtils.attachAdView(adContainer, adView);

        AdRequest adRequest = adContainerHelper.build();

        adView.loadAd(adRequest);

        CardView cardInvoice = findViewById(R.id.home_invoice_menu);
        // Indices 2 to 9 go to the cards, 0 to the settings icon and 1 to the exit dialog's
        // confirm button. Each index must stay unique among the HomeMenuClickListener uses, since
        // it is the only thing telling them apart.
        cardInvoice.setOnClickListener(new HomeMenuClickListener(this, 2));

        CardView cardDalviLix = findViewById(R.id.home_sj_menu);
        cardDalviLix.setOnClickListener(new HomeMenuClickListener(this, 3));

        CardView cardKuitansi = findViewById(R.id.home_kuita_menu);
        cardKuitansi.setOnClickListener(new HomeMenuClickListener(this, 4));

        CardView cardSuratPO = findViewById(R.id.home_po_menu);
        cardSuratPO.setOnClickListener(new HomeMenuClickListener(this, 5));

        CardView cardSuratCEK = findViewById(R.id.home_cek_menu);
        cardSuratCEK.setOnClickListener(new HomeMenuClickListener(this, 6));

        CardView cardSPP = findViewById(R.id.home_spp_menu);
        cardSPP.setOnClickListener(new HomeMenuClickListener(this, 7));

        CardView cardSuratBonBarang = findViewById(R.id.home_bon_menu);
        cardSuratBonBarang.setOnClickListener(new HomeMenuClickListener(this, 8));

        CardView cardSuratOBS = findViewById(R.id.home_obs_menu);
        cardSuratOBS.setOnClickListener(new HomeMenuClickListener(this, 9));

        //Settings
        ImageView imgSettins = findViewById(R.id.home_setting_menu);
        imgSettins.setOnClickListener(new HomeMenuClickListener(this, 0));

        //Portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    // Builds a native ad loader and requests an ad with the test device registered
    public static void loadNativeAd(MainActivityHome home) {

        // The loader is created with the native ad unit string resource.
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(home, home.getString(R.string.admob_media_native_id));
        AppCallbacks nativeAdListener = new AppCallbacks(home);
        loaderBuilder.forNativeAd(nativeAdListener);
        loaderBuilder.withAdListener(new EmptyCallback());
        loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        // adLoader is built only after the listener, EmptyCallback and options are attached, so
        // all three apply to it.
        AdLoader adLoader = loaderBuilder.build();

        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = builder.build();
        adLoader.loadAd(adRequest);
    }

    @Override
    public final void onBackPressed() {

        // There is no super.onBackPressed() call, so pressing back never closes the activity
        // directly; only the dialog's buttons act.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityHome.this);
        @SuppressLint("InflateParams")
        View layout = getLayoutInflater().inflate(R.layout.alert_keluar_1, null);
        Button setuju = layout.findViewById(R.id.setuju_but);
        Button batal = layout.findViewById(R.id.batal_but);
        TextView title = layout.findViewById(R.id.title_dua);
        TextView msg = layout.findViewById(R.id.pesan_dua);

        TemplateView templateView = layout.findViewById(R.id.my_template);
        // The template starts hidden and becomes visible only when nativeAd has been set, so the
        // dialog still works with no ad loaded.
        templateView.setVisibility(View.GONE);
        if (null != nativeAd) {
            TemplateStyle style = new TemplateStyle();
            templateView.setStyles(style);
            templateView.setVisibility(View.VISIBLE);
            templateView.setNativeAd(nativeAd);
        }

        title.setText("Exit");
        msg.setText("Keluar aplikasi?");
        builder.setView(layout);
        AlertDialog dialog = builder.create();
        // A tap outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Listeners are attached after show() because they sit on views inside the inflated
        // layout, and clicks can only arrive later. The cancel listener receives the dialog
        // itself.
        setuju.setOnClickListener(new HomeMenuClickListener(this, 1));
        batal.setOnClickListener(new ConfirmClickListener(this, dialog));

    }



}
