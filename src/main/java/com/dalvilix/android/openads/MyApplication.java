package com.dalvilix.android.openads;

import android.app.Application;

import appopen.AppOpenManager;

/** The app's Application: holds the one app-open ad manager that the splash screen loads and shows. */
public class MyApplication extends Application {
    public final AppOpenManager appOpenManager = new AppOpenManager();
}
