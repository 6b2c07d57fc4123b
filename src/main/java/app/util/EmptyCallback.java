package app.util;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that ignores load failures; other callbacks keep AdListener's defaults.
 */
public final class EmptyCallback extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }
}
