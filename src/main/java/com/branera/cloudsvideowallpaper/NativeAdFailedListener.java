package com.branera.cloudsvideowallpaper;

import android.util.Log;
import android.view.View;

import v3.c_2;
import v3.i_2;

public final class NativeAdFailedListener extends c_2 {
    public final adNative.NativeAdLoader owner;

    public NativeAdFailedListener(adNative.NativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void b(i_2 error) {
        Log.d("--->Native Ad", "Native Ad Failed To Load");
        // Hides the template so an unfilled ad slot takes no space.
        owner.adTemplate.setVisibility(View.GONE);
    }
}
