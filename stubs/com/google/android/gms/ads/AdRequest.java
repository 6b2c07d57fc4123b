/*
 * Stand-in for the Google Mobile Ads SDK (not served): only the members this app calls, under the
 * SDK's public names. It serves no ad: every load ends in the caller's failure callback with a
 * no-fill error.
 */
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
