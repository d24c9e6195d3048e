package com.branera.cloudsvideowallpaper;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeTemplateStyle;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final adNative.NativeAdLoader owner;
    public NativeAdLoadedListener(adNative.NativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        Log.d("--->Native Ad", "Native Ad Loaded");
        // The load can finish after the activity is destroyed. In that case ad.destroy() is called and
        // nothing is attached to the view.
        if (this.owner.activity.isDestroyed()) {
            ad.destroy();
            Log.d("--->Native Ad", "Native Ad Destroyed");
        } else {
            NativeTemplateStyle styles = new NativeTemplateStyle();
            owner.adTemplate.setStyles(styles);
            // This reverses the GONE that the failure listener sets. Styles are applied before the
            // ad is set.
            owner.adTemplate.setVisibility(View.VISIBLE);
            owner.adTemplate.setNativeAd(ad);
        }
    }

}
