package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Logs formatted messages under a fixed tag.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }
}
