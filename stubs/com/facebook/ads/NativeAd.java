// Stand-in for Facebook Audience Network's NativeAd: loadAd always reports a loaded ad, not the
// real service; destroy drops the listener.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Answers synchronously here, whereas the library calls back later, asynchronously.
        listener.onAdLoaded(this);
    }

    public void destroy() {
        listener = null;
    }
}
