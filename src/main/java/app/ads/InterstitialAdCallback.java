/*
 * Reacts to an interstitial ad's full-screen events for the home activity, which it reaches
 * through the load callback. Showing, failing to show and dismissal each clear the activity's
 * interstitialAd reference. Dismissal also sets the session screen to "siting" and opens the main
 * activity.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.branera.cloudsvideowallpaper.ui.coreActivities.MainActivity;
import session.SessionState;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialAdLoadCallback loadCallback;

    public InterstitialAdCallback(InterstitialAdLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Any exception while clearing, logging or starting the main activity is printed and
        // swallowed, so dismissal cannot crash inside the ad callback.
        try {
            this.loadCallback.activity.interstitialAd = null;
            Log.d("TAG", "Add is dismissed");
            SessionState.screen = "siting";
            Intent intent = new Intent(this.loadCallback.activity, MainActivity.class);
            this.loadCallback.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.loadCallback.activity.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.loadCallback.activity.interstitialAd = null;
    }
}
