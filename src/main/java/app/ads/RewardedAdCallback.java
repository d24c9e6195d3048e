/*
 * Handles a rewarded ad's full-screen events for the home activity, which it reaches through the
 * load callback. Showing clears rewardedAd. Dismissal clears it again and opens the thanks screen,
 * building the intent with the application context while starting it from the activity.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.branera.cloudsvideowallpaper.ui.activity.ThanksActivity;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final RewardedAdLoadCallback loadCallback;

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.loadCallback.activity.rewardedAd = null;
        Log.d("TAG", "Ad was dismissed.");
        Intent intent = new Intent(this.loadCallback.activity.getApplicationContext(), ThanksActivity.class);
        this.loadCallback.activity.startActivity(intent);
    }

    public RewardedAdCallback(RewardedAdLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure is only logged; unlike the show and dismiss paths, rewardedAd is left as
        // it is.
        Log.d("TAG", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad was shown.");
        // Also cleared here, so rewardedAd is already null by the time any later callback runs.
        this.loadCallback.activity.rewardedAd = null;
    }
}
