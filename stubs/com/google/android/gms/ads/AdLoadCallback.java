package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's full-screen ad load callback: onAdLoaded(ad) or onAdFailedToLoad(error). */
public abstract class AdLoadCallback<AdT> {
    public abstract void onAdLoaded(AdT ad);

    public abstract void onAdFailedToLoad(LoadAdError error);

    /** Loads through the request (see AdRequest) and answers with the ad, or with the error. */
    public final void load(Context context, AdRequest request, AdT ad) {
        request.load(context, error -> {
            if (error == null) {
                onAdLoaded(ad);
            } else {
                onAdFailedToLoad(error);
            }
        });
    }
}
