package f4;

import android.content.Context;

import v3.e_2;
import v3.i_2;

/** Stand-in for the Google Mobile Ads SDK's full-screen ad load callback: e(ad) loaded, c(error) failed. */
public abstract class b_2 {
    public abstract void e(Object ad);

    public abstract void c(i_2 error);

    /** Loads through the request (see v3.e_2) and answers with the ad, or with the error. */
    public final void load(Context context, e_2 request, Object ad) {
        request.load(context, error -> {
            if (error == null) {
                e(ad);
            } else {
                c(error);
            }
        });
    }
}
