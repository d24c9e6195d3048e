package app.ads;

import android.util.Log;

import com.branera.cloudsvideowallpaper.ui.activity.HomeActivity;
import dialog.LoadingDialog;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final HomeActivity activity;
    public final LoadingDialog loadingDialog;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("InterAdd", adError.getMessage());
        // Failure clears rewardedAd, so no earlier ad stays on the activity.
        this.activity.rewardedAd = null;
        this.loadingDialog.dialog.dismiss();
        Log.d("TAG", " Rewarded Ad Failed To Load");
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        this.activity.rewardedAd = ad;
        Log.d("TAG", "Rewarded Add is loaded");
        // The loading dialog closes as soon as the ad arrives, before the ad is used.
        this.loadingDialog.dialog.dismiss();

        if (this.activity.rewardedAd != null) {
            // rewardedAd.show gets the reward listener before setFullScreenContentCallback gets the
            // content callback.
            // Both receive objects that point back here, and through this object back to the
            // activity.
            OnUserEarnedRewardListener rewardListener = new RewardEarnedListener(this);
            this.activity.rewardedAd.show(this.activity, rewardListener);
        } else {
            Log.d("TAG", "The rewarded ad wasn\'t ready yet.");
        }

        FullScreenContentCallback contentCallback = new RewardedAdCallback(this);
        this.activity.rewardedAd.setFullScreenContentCallback(contentCallback);
    }

    public RewardedAdLoadCallback(HomeActivity activity, LoadingDialog loadingDialog) {
        super();
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }
}
