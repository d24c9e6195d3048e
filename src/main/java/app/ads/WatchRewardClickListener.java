/*
 * Starts a rewarded ad request when its view is clicked. It closes the reward dialog first. Then,
 * only if CodecUtil reports a network connection, it shows a loading dialog and loads a rewarded
 * ad with the unit id from the rewardvideo_mainact string resource. Without a connection it just
 * shows a toast asking the user to check the internet.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import codec.CodecUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.branera.cloudsvideowallpaper.R;
import com.branera.cloudsvideowallpaper.ui.activity.HomeActivity;
import dialog.LoadingDialog;

public final class WatchRewardClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        // The dialog is closed before the network check, so it goes away whether the request is
        // made or not.
        this.activity.rewardDialog.dismiss();
        Context context = this.activity.getApplicationContext();

        if (CodecUtil.isNetworkConnected(context)) {
            LoadingDialog loadingDialog = new LoadingDialog(this.activity);
            loadingDialog.show();
            Log.d("TAG", "Rewarded Ad  Requested!");
            AdRequest adRequest = new AdRequest.Builder().build();
            // The loading dialog is passed to the load callback, which closes it once the ad
            // arrives or fails to load.
            RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback(this.activity, loadingDialog);
            RewardedAd.load(this.activity, this.activity.getString(R.string.rewardvideo_mainact), adRequest, loadCallback);
        } else {
            Toast toast = Toast.makeText(this.activity.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public WatchRewardClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
