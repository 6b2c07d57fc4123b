package com.google.android.gms.internal.ads;

import android.view.View;

import com.dalvilix.android.CloseActivity;

/**
 * The app's own Runnable under the package R8 merged it into (not Google code): run when the
 * device-info footer has finished expanding, it scrolls the screen down so the footer shows. The
 * kind only tells R8's merged runnables apart.
 */
public final class FooterScrollRunnable implements Runnable {
    public final CloseActivity activity;
    public final int kind;
    public final View view;

    public FooterScrollRunnable(CloseActivity activity, int kind, View view) {
        this.activity = activity;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        activity.scrollView.smoothScrollTo(0, view.getBottom());
    }
}
