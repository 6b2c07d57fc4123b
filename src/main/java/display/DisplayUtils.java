package display;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** The screens' banner helpers: the display's metrics, and attaching a banner to its container. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    public static DisplayMetrics getMetrics(Display display) {
        return getDisplayMetrics(display);
    }

    /** Adds the banner to its container and returns the builder of the banner's ad request. */
    public static AdRequest.Builder attachAdView(ViewGroup container, AdView adView) {
        container.addView(adView);
        return new AdRequest.Builder();
    }
}
