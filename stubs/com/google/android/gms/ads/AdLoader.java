package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad loader: it loads through the request (see
 * AdRequest) and hands a native ad to its loaded listener, or the error to its ad listener.
 */
public final class AdLoader {
    private final Context context;
    private final j4.b_2.c_2 loadedListener;
    private final AdListener adListener;

    public AdLoader(Context context, String adUnitId, j4.b_2.c_2 loadedListener, AdListener adListener) {
        this.context = context;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.load(context, error -> {
            if (error == null) {
                loadedListener.a(new j4.b_2());
            } else {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
