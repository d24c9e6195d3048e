package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import g5.q00;
import g5.vb;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded ad. It loads through the request (see AdRequest);
 * shown, it is an ad that closes itself at once: shown, the reward to the listener and then dismissed
 * are posted in that order.
 */
public class RewardedAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        loadCallback.load(context, request, new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onAdShowedFullScreenContent());
        // Always a reward of 1 of type "reward", given without any viewing, unlike the SDK, whose
        // reward comes from the ad unit.
        main.post(() -> rewardListener.onUserEarnedReward(new vb(new q00(1, "reward"))));
        main.post(() -> callback.onAdDismissedFullScreenContent());
    }
}
