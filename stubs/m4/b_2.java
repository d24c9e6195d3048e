package m4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.d_2;

import g5.q00;
import g5.vb;
import com.google.android.gms.ads.AdRequest;
import v3.l_2;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded ad. It loads through the request (see AdRequest);
 * shown, it is an ad that closes itself at once: f() (shown), the reward to the listener and then b()
 * (dismissed) are posted in that order.
 */
public class b_2 {
    public d_2 callback;

    public static void b(Context context, String adUnitId, AdRequest request, f4.b_2 loadCallback) {
        loadCallback.load(context, request, new b_2());
    }

    public void c(d_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, l_2 rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.f());
        main.post(() -> rewardListener.a(new vb(new q00(1, "reward"))));
        main.post(() -> callback.b());
    }
}
