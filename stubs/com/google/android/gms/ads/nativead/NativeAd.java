package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads SDK's native ad, which holds nothing to destroy, and its loaded listener. */
public class NativeAd {
    /**
     * Empty here, while the SDK's destroy frees the ad's resources.
     */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
