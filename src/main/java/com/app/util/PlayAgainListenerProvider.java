/*
 * Hands out a new listener on each call, and every callback of that listener only writes a debug
 * line under one tag. A play-again of a reward ad therefore shows in the log and has no other
 * effect.
 */
package com.app.util;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

/**
 * Listener for a reward ad's play-again; it only logs, as RewardAdManager's listener does.
 */
public class PlayAgainListenerProvider {

    /**
     * Filtering logcat on this tag follows the play-again events alone.
     */
    public static final String TAG = "gomore_jili_again";

    public static GMRewardedAdListener getListener() {
        // A fresh anonymous instance each time, so callers share no state.
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // A null error is dropped without a log line, since it has no code or message to
                // read.
                if (adError == null) {
                    return;
                }
                // Both the error's code and its message go into the line, so one line is enough to
                // see the cause.
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo");
            }
        };
    }
}
