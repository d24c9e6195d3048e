package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. It loads through the request (see
 * AdRequest); shown, it is an ad that closes itself at once: shown and then dismissed are posted to
 * the content callback.
 */
public class InterstitialAd {
    public FullScreenContentCallback callback;

    /**
     * The ad unit id is ignored here, unlike the SDK, which requests an ad for it.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        loadCallback.load(context, request, new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is displayed, unlike the SDK, which stays full-screen until the user closes it;
     * shown and dismissed are posted at once.
     */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onAdShowedFullScreenContent());
        main.post(() -> callback.onAdDismissedFullScreenContent());
    }
}
