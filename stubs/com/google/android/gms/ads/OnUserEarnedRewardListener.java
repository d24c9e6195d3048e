package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's reward listener; it is handed the SDK's reward item (g5.vb). */
public interface OnUserEarnedRewardListener {
    /**
     * Handed a vb here, where the SDK hands a RewardItem.
     */
    void onUserEarnedReward(g5.vb reward);
}
