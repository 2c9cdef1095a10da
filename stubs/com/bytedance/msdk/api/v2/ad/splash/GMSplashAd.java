// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    /** How long the placeholder splash stays before onAdDismiss is reported. */
    public static final long SHOW_DURATION_MILLIS = 3000;

    private GMSplashAdListener adListener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        adListener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo requestInfo,
                       GMSplashAdLoadCallback callback) {
        load(new LoadResult() {
            @Override
            public void loaded() {
                callback.onSplashAdLoadSuccess();
            }

            @Override
            public void failed(AdError error) {
                callback.onSplashAdLoadFail(error);
            }
        });
    }

    /**
     * Puts a placeholder view in the container, reports onAdShow, and onAdDismiss after
     * SHOW_DURATION_MILLIS.
     */
    public void showAd(ViewGroup container) {
        if (!ready) {
            return;
        }
        container.addView(createPlaceholderView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdShow();
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdDismiss();
            }
        }, SHOW_DURATION_MILLIS);
    }
}
