// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener adListener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        adListener = listener;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        load(new LoadResult() {
            @Override
            public void loaded() {
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }

            @Override
            public void failed(AdError error) {
                callback.onInterstitialFullLoadFail(error);
            }
        });
    }

    /**
     * Reports a show and then a close to the listener, as a shown ad would.
     */
    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                adListener.onInterstitialFullShow();
                adListener.onInterstitialFullClosed();
            }
        });
    }
}
