/*
 * Home screen with an adaptive banner at the top of its content. Eight menu cards and a settings
 * icon route taps through HomeMenuClickListener by index. The back key opens a custom exit dialog
 * instead of closing the screen. loadNativeAd builds and starts a native ad request for a given
 * home instance. The nativeAd field is what onBackPressed reads to decide whether the exit dialog
 * shows a native ad template.
 */
package com.dalvilix.android;

import C1.j_2;

import J.g;

import Q0.b_2;
import Q0.d;
import Q0.f_2;

import X0.D0_2;
import X0.F_2;
import X0.X0_2;
import X0.r_2;
import X0.x0_2;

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

import b1.i_2;

import com.google.android.gms.internal.ads.J9;
import com.google.android.gms.internal.ads.Ny;
import com.google.android.gms.internal.ads.V8;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.x8;
import com.google.android.material.datepicker.h;
import com.dalvilix.android.nativeExit.TemplateView;

import display.DisplayUtils;

import f.e_2;
import f.n_2;

import g1.c_2;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.AutoRefreshDao;
import app.util.ConfirmClickListener;
import app.util.EmptyCallback;
import app.util.HomeMenuClickListener;
import app.util.ConnectivityActivity;

import style.TemplateStyle;

public class MainActivityHome extends ConnectivityActivity {

    public RelativeLayout adContainer;
    public f_2 adView;
    private final AtomicBoolean fetchingConfigurations = new AtomicBoolean(false);
    public static final int defaultValue = 0;
    public c_2 nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        n_2.m();

        // The AutoRefreshDao is built with this activity and passed to D0_2.f().k; SplashActivity
        // makes the same call with null instead.
        AutoRefreshDao manager = new AutoRefreshDao(this);

        D0_2.f().k(this, manager);

        adContainer = findViewById(R.id.adContainer);
        adView = new f_2(this);

        adView.setAdUnitId(getString(R.string.admob_banner_adaptive_id));

        // Set the adaptive ad size from the container width, or the screen width before layout
        DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The container has not been laid out yet, so its width reads 0 and the screen width is
        // used instead. For example, 1080 pixels at density 2.75 gives 392.7, which the cast
        // truncates to 392.
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        adView.setAdSize(Q0.e_2.a(getApplicationContext(), adWidth));

        // Dynamically add the ad view to the container
        adContainer.removeAllViews();

        // The removeAllViews call just before this leaves adView as the container's only child.
        j_2 adContainerHelper = DisplayUtils.addAdView(adContainer, adView);

        d adRequest = new d(adContainerHelper);

        adView.a(adRequest);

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

        // The loader is created with the native ad unit string resource. loaderDelegate is read
        // from it once, so the listener and options calls below act on the same object.
        b_2 loaderBuilder = new b_2(home, home.getString(R.string.admob_media_native_id));
        F_2 loaderDelegate = loaderBuilder.b;
        h nativeAdListener = new h(home);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The listener made from new h(home) is wrapped in J9 before registration. A
            // RemoteException here is only logged, and building continues.
            loaderDelegate.y1(new J9(nativeAdListener, 1));
        } catch (RemoteException e) {
            i_2.h("Failed to add google native ad listener", e);
        }
        loaderBuilder.b(new EmptyCallback());
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderDelegate.h2(new V8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            i_2.h("Failed to specify native ad options", e);
        }
        // adLoader is built only after the listener, EmptyCallback and options are attached, so
        // all three apply to it.
        Q0.c_2 adLoader = loaderBuilder.a();

        i3.b_2 builder = new i3.b_2();
        ((HashSet) builder.h).add("B3EEABB8EE11C2BE770B684D95219ECB");

        x0_2 adRequest = new x0_2(builder);
        Context context = adLoader.a;
        Z7.a(context);
        // When both flag reads are true, the load is handed to the b1.c_2.b executor and the
        // method returns early. Otherwise it falls through to the direct m3 call below, where a
        // RemoteException is logged, not thrown.
        if ((Boolean) x8.c.r()) {
            W7 backgroundLoadFlag = Z7.ka;
            if ((Boolean) r_2.d.c.a(backgroundLoadFlag)) {
                b1.c_2.b.execute(new Ny(adLoader, 15, adRequest));
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.b.m3(X0_2.a(context, adRequest));
        } catch (RemoteException e) {
            i_2.e("Failed to load ad.", e);
        }
    }

    @Override
    public final void onBackPressed() {

        // There is no super.onBackPressed() call, so pressing back never closes the activity
        // directly; only the dialog's buttons act.
        g builder = new g(MainActivityHome.this);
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
        ((f.b_2) builder.d).p = layout;
        e_2 dialog = builder.g();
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
