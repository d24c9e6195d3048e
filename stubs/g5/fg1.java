package g5;

import android.os.RemoteException;

/** Stand-in for a Play services internal closure that is run on a listener and may fail remotely. */
public interface fg1 {
    void e(Object listener) throws RemoteException;
}
