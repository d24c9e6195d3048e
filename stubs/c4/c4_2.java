package c4;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/** Stand-in for the Google Mobile Ads SDK's ad-size configuration of the first size given: o fluid, k width, h height. */
public final class c4_2 {
    public final boolean o;
    public final int k;
    public final int h;

    public c4_2(Context context, AdSize[] sizes) {
        this.o = sizes[0] == AdSize.FLUID;
        this.k = sizes[0].getWidth();
        this.h = sizes[0].getHeight();
    }
}
