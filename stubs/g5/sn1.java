package g5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for a Play services internal request. Its result arrives on the main looper, as a bound
 * service's answer does, into the queue d; a() is the default result.
 */
public final class sn1 {
    private static final va DEFAULT = new va();

    public final LinkedBlockingQueue<va> d = new LinkedBlockingQueue<>();

    public sn1(Context context, String a, String b) {
        new Handler(Looper.getMainLooper()).post(() -> d.offer(new va()));
    }

    public static va a() {
        return DEFAULT;
    }
}
