package app.ads;

import android.util.Log;

import com.branera.cloudsvideowallpaper.ui.activity.HomeActivity;
import dialog.LoadingDialog;
import com.google.android.gms.ads.LoadAdError;
import v3.l_2;

public final class RewardedAdLoadCallback extends f4.b_2 {
    public final HomeActivity activity;
    public final LoadingDialog loadingDialog;

    @Override
    public final void c(LoadAdError adError) {
        Log.d("InterAdd", adError.getMessage());
        // Failure clears adHolder, so no earlier ad stays on the activity.
        this.activity.adHolder = null;
        this.loadingDialog.dialog.dismiss();
        Log.d("TAG", " Rewarded Ad Failed To Load");
    }

    @Override
    public final void e(Object obj) {
        m4.b_2 ad = (m4.b_2) obj;
        this.activity.adHolder = ad;
        Log.d("TAG", "Rewarded Add is loaded");
        // The loading dialog closes as soon as the ad arrives, before the ad is used.
        this.loadingDialog.dialog.dismiss();

        if (this.activity.adHolder != null) {
            // adHolder.d gets the reward listener before adHolder.c gets the content callback.
            // Both receive objects that point back here, and through this object back to the
            // activity.
            l_2 rewardListener = new RewardEarnedListener(this);
            this.activity.adHolder.d(this.activity, rewardListener);
        } else {
            Log.d("TAG", "The rewarded ad wasn\'t ready yet.");
        }

        androidx.activity.result.d_2 contentCallback = new RewardedAdCallback(this);
        this.activity.adHolder.c(contentCallback);
    }

    public RewardedAdLoadCallback(HomeActivity activity, LoadingDialog loadingDialog) {
        super();
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }
}
