// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener adListener;
    private GMInterstitialFullAdLoadCallback loadCallback;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        adListener = listener;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        loadCallback = callback;
        post(new Runnable() {
            @Override
            public void run() {
                GMInterstitialFullAdLoadCallback current = loadCallback;
                if (current == null) {
                    return;
                }
                if (!hasUnitId()) {
                    current.onInterstitialFullLoadFail(emptyUnitIdError());
                    return;
                }
                ready = true;
                current.onInterstitialFullAdLoad();
                current.onInterstitialFullCached();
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
                GMInterstitialFullAdListener listener = adListener;
                if (listener == null) {
                    return;
                }
                listener.onInterstitialFullShow();
                listener.onInterstitialFullClosed();
            }
        });
    }

    @Override
    protected void clearListeners() {
        adListener = null;
        loadCallback = null;
    }
}
