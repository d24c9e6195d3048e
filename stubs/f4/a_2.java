package f4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.d_2;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. It loads through the request (see
 * AdRequest); shown, it is an ad that closes itself at once: f() (shown) and then b() (dismissed) are
 * posted to the content callback set with c().
 */
public class a_2 {
    public d_2 callback;

    public static void b(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        loadCallback.load(context, request, new a_2());
    }

    public void c(d_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.f());
        main.post(() -> callback.b());
    }
}
