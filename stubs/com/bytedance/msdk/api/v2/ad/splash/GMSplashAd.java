// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    /** How long the placeholder splash stays before onAdDismiss is reported. */
    public static final long SHOW_DURATION_MILLIS = 3000;

    private GMSplashAdListener adListener;
    private GMSplashAdLoadCallback loadCallback;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        adListener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo requestInfo,
                       GMSplashAdLoadCallback callback) {
        loadCallback = callback;
        post(new Runnable() {
            @Override
            public void run() {
                GMSplashAdLoadCallback current = loadCallback;
                if (current == null) {
                    return;
                }
                if (!hasUnitId()) {
                    current.onSplashAdLoadFail(emptyUnitIdError());
                    return;
                }
                ready = true;
                current.onSplashAdLoadSuccess();
            }
        });
    }

    /**
     * Puts a placeholder view in the container, reports onAdShow, and onAdDismiss after
     * SHOW_DURATION_MILLIS.
     */
    public void showAd(ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        container.addView(createPlaceholderView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(new Runnable() {
            @Override
            public void run() {
                GMSplashAdListener listener = adListener;
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        postDelayed(new Runnable() {
            @Override
            public void run() {
                GMSplashAdListener listener = adListener;
                if (listener != null) {
                    listener.onAdDismiss();
                }
            }
        }, SHOW_DURATION_MILLIS);
    }

    @Override
    protected void clearListeners() {
        adListener = null;
        loadCallback = null;
    }
}
