// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener adListener;
    /** Only kept; the stand-in never plays an ad again. */
    private GMRewardedAdListener playAgainListener;
    private GMRewardedAdLoadCallback loadCallback;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        adListener = listener;
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
        playAgainListener = listener;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        loadCallback = callback;
        post(new Runnable() {
            @Override
            public void run() {
                GMRewardedAdLoadCallback current = loadCallback;
                if (current == null) {
                    return;
                }
                if (!hasUnitId()) {
                    current.onRewardVideoLoadFail(emptyUnitIdError());
                    return;
                }
                ready = true;
                current.onRewardVideoAdLoad();
                current.onRewardVideoCached();
            }
        });
    }

    /**
     * Reports show, reward, video completion and close to the listener, as a watched ad would.
     */
    public void showRewardAd(Activity activity) {
        if (!ready) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                GMRewardedAdListener listener = adListener;
                if (listener == null) {
                    return;
                }
                listener.onRewardedAdShow();
                listener.onRewardVerify(new RewardItem() {
                });
                listener.onVideoComplete();
                listener.onRewardedAdClosed();
            }
        });
    }

    @Override
    protected void clearListeners() {
        adListener = null;
        playAgainListener = null;
        loadCallback = null;
    }
}
