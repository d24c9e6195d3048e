package c4;

import android.content.Context;

import v3.f_2;

/** Stand-in for the Google Mobile Ads SDK's ad-size configuration of the first size given: o fluid, k width, h height. */
public final class c4_2 {
    public final boolean o;
    public final int k;
    public final int h;

    public c4_2(Context context, f_2[] sizes) {
        this.o = sizes[0] == f_2.o;
        this.k = sizes[0].a;
        this.h = sizes[0].b;
    }
}
