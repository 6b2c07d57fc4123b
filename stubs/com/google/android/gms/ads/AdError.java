/*
 * Stand-in for the Google Mobile Ads SDK (not served): only the members this app calls, under the
 * SDK's public names. It serves no ad: every load ends in the caller's failure callback with a
 * no-fill error.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
