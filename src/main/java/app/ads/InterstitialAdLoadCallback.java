/*
 * Receives the result of an interstitial load that was started while a loading dialog showed on
 * the home activity. Either outcome dismisses the dialog. Failure logs the message and clears
 * interstitialAd. Success stores the ad, shows it at once, and then attaches an
 * InterstitialAdCallback that points back at this object and reaches the activity through its
 * activity field.
 */
package app.ads;

import android.util.Log;

import com.branera.cloudsvideowallpaper.ui.activity.HomeActivity;
import dialog.LoadingDialog;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final HomeActivity activity;
    public final LoadingDialog loadingDialog;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.i("InterAdd", adError.getMessage());
        // Clearing on failure means no earlier ad stays on the activity after a failed load.
        this.activity.interstitialAd = null;
        this.loadingDialog.dialog.dismiss();
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        Log.d("TAG", "The  interstitial Ad  is loaded");
        // The loading dialog closes before interstitialAd.show is called with the activity.
        this.loadingDialog.dialog.dismiss();
        // Exceptions from show() are printed and swallowed, so the content callback below is still
        // attached.
        try {
            String message;
            // The field was just set to the loaded ad, so the else branch runs only if that ad was
            // null, and it only logs.
            if (this.activity.interstitialAd != null) {
                Log.d("TAG", "The Sitting interstitial Ad is Shown");
                this.activity.interstitialAd.show(this.activity);
                message = "The  interstitial Ad  is shown";
            } else {
                message = "The interstitial ad wasn't ready yet.";
            }

            Log.d("TAG", message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The content callback is attached only after show() has been called.
        FullScreenContentCallback fullScreenContentCallback = new InterstitialAdCallback(this);
        this.activity.interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
    }

    public InterstitialAdLoadCallback(HomeActivity activity, LoadingDialog loadingDialog) {
        super();
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }
}
