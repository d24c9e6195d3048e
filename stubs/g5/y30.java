package g5;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's log: h() warns, i() reports an error. */
public final class y30 {
    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void i(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
