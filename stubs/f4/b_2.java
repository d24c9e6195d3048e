package f4;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Google Mobile Ads SDK's full-screen ad load callback: e(ad) loaded, c(error) failed. */
public abstract class b_2 {
    public abstract void e(Object ad);

    public abstract void c(LoadAdError error);

    /** Loads through the request (see AdRequest) and answers with the ad, or with the error. */
    public final void load(Context context, AdRequest request, Object ad) {
        request.load(context, error -> {
            if (error == null) {
                e(ad);
            } else {
                c(error);
            }
        });
    }
}
