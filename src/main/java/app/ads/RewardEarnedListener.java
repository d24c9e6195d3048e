/*
 * Runs when the user earns a rewarded-ad reward. It logs, reads the reward's h field twice as a
 * q00, and calls b and then e on it when it is non-null, discarding both results. It finally shows
 * a thank-you toast through the load callback's activity.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import g5.q00;
import g5.vb;
import g5.y30;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedAdLoadCallback loadCallback;

    @Override
    public final void onUserEarnedReward(vb reward) {
        Log.d("TAG", "The user earned the reward.");

        q00 amountItem = (q00) reward.h;
        if (amountItem != null) {
            // A RemoteException from either call is handed to y30.h with a message and does not
            // stop the toast.
            try {
                amountItem.b();
            } catch (RemoteException e) {
                y30.h("Could not forward getAmount to RewardItem", e);
            }
        }

        q00 typeItem = (q00) reward.h;
        if (typeItem != null) {
            try {
                typeItem.e();
            } catch (RemoteException e) {
                y30.h("Could not forward getType to RewardItem", e);
            }
        }

        Toast.makeText(this.loadCallback.activity.getApplicationContext(), "Thanks For Donation ", Toast.LENGTH_SHORT).show();
    }

    public RewardEarnedListener(RewardedAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
