/*
 * Logs a native ad load failure and hides the owning loader's ad template view, so no empty slot
 * stays on screen; the LoadAdError details are not logged.
 */
package com.branera.cloudsvideowallpaper;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailedListener extends AdListener {
    public final adNative.NativeAdLoader owner;

    public NativeAdFailedListener(adNative.NativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("--->Native Ad", "Native Ad Failed To Load");
        owner.adTemplate.setVisibility(View.GONE);
    }
}
