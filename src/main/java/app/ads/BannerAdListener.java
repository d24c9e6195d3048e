package app.ads;

import android.util.Log;

import v3.c_2;
import v3.i_2;

/**
 * Only d() does anything, and it just logs a load. The other overrides are left empty.
 */
public final class BannerAdListener extends c_2 {
    @Override
    public final void a() {
    }

    @Override
    public final void b(i_2 adError) {
    }

    @Override
    public final void d() {
        Log.d("TAG", "Banner Ad is loaded ");
    }

    @Override
    public final void e() {
    }

    @Override
    public final void I() {
    }
}
