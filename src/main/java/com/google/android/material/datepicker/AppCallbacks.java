package com.google.android.material.datepicker;

import android.content.Intent;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.SignatureActivity;
import com.dalvilix.android.SplashActivity;
import com.dalvilix.android.formlogin.LoginActivity;

import app.util.SplashTimer;

import appopen.AppOpenManager;

/**
 * The app's own callbacks that R8 merged into one class (not Material's): built with the
 * SplashTimer it leaves the splash for LoginActivity once the app-open ad is done; built with the
 * home screen it keeps the loaded native ad; built with SignatureActivity it is the pad's listener.
 */
public final class AppCallbacks implements AppOpenManager.OnShowAdCompleteListener, NativeAd.OnNativeAdLoadedListener,
        SignaturePad.OnSignedListener {
    public final Object owner;

    public AppCallbacks(SplashTimer splashTimer) {
        this.owner = splashTimer;
    }

    public AppCallbacks(MainActivityHome home) {
        this.owner = home;
    }

    public AppCallbacks(SignatureActivity signatureActivity) {
        this.owner = signatureActivity;
    }

    @Override
    public void onShowAdComplete() {
        SplashActivity splashActivity = ((SplashTimer) owner).splashActivity;
        splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
        splashActivity.finish();
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ((MainActivityHome) owner).nativeAd = nativeAd;
    }

    @Override
    public void onStartSigning() {
    }

    @Override
    public void onSigned() {
    }

    @Override
    public void onClear() {
    }
}
