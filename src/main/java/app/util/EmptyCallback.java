package app.util;

import ads.AdError;
import ads.AdListener;

/**
 * Ignores ad load failures.
 */
public final class EmptyCallback extends AdListener {
    @Override
    public final void onAdFailedToLoad(AdError adError) {
    }
}
