package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import codec.CodecUtil;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request, built from its Builder. No ad is fetched: a
 * load made with it is answered on the main looper LOAD_MILLIS later, filled while the device has an
 * active connection then, failed with a LoadAdError while it has none.
 */
public final class AdRequest {
    public static final long LOAD_MILLIS = 500;

    private AdRequest() {
    }

    /** Posts the answer to a load: null when an ad is filled, else the error. */
    public void load(Context context, Consumer<LoadAdError> answer) {
        // No ad is fetched, unlike the SDK; the answer depends only on connectivity after a fixed
        // delay.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            answer.accept(CodecUtil.isNetworkConnected(context) ? null : new LoadAdError("No fill: the device is offline"));
        }, LOAD_MILLIS);
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
