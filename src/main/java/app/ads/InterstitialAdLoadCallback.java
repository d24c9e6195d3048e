package app.ads;

import android.util.Log;

import com.branera.cloudsvideowallpaper.ui.activity.HomeActivity;
import dialog.LoadingDialog;
import f4.a_2;
import f4.b_2;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAdLoadCallback extends b_2 {
    public final HomeActivity activity;
    public final LoadingDialog loadingDialog;

    @Override
    public final void c(LoadAdError adError) {
        Log.i("InterAdd", adError.getMessage());
        // Failure clears interstitialAd, so no earlier ad stays on the activity.
        this.activity.interstitialAd = null;
        this.loadingDialog.dialog.dismiss();
    }

    @Override
    public final void e(Object obj) {
        a_2 ad = (a_2) obj;
        this.activity.interstitialAd = ad;
        Log.d("TAG", "The  interstitial Ad  is loaded");
        // The loading dialog closes before interstitialAd.e is called with the activity.
        this.loadingDialog.dialog.dismiss();
        // Exceptions from e() are printed and swallowed, so the content callback below is still
        // attached.
        try {
            String message;
            if (this.activity.interstitialAd != null) {
                Log.d("TAG", "The Sitting interstitial Ad is Shown");
                this.activity.interstitialAd.e(this.activity);
                message = "The  interstitial Ad  is shown";
            } else {
                message = "The interstitial ad wasn't ready yet.";
            }

            Log.d("TAG", message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The content callback is attached only after e() has been called.
        androidx.activity.result.d_2 fullScreenContentCallback = new InterstitialAdCallback(this);
        this.activity.interstitialAd.c(fullScreenContentCallback);
    }

    public InterstitialAdLoadCallback(HomeActivity activity, LoadingDialog loadingDialog) {
        super();
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }
}
