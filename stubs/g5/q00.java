package g5;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads SDK's reward item: b() its amount, e() its type. */
public final class q00 {
    private final int amount;
    private final String type;

    public q00(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int b() throws RemoteException {
        return amount;
    }

    public String e() throws RemoteException {
        return type;
    }
}
