/*
 * Static initializer parses two fixed Uri strings, discarding both results.
 */
package app.uri;

import android.net.Uri;

public abstract class UriConstants {
    public static final int DEFAULT_FLAG = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }
}
