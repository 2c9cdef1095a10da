// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener bannerListener;
    private GMNativeToBannerListener nativeToBannerListener;
    private GMBannerAdLoadCallback loadCallback;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        bannerListener = listener;
    }

    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
        nativeToBannerListener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        loadCallback = callback;
        post(new Runnable() {
            @Override
            public void run() {
                GMBannerAdLoadCallback current = loadCallback;
                if (current == null) {
                    return;
                }
                if (!hasUnitId()) {
                    current.onAdFailedToLoad(emptyUnitIdError());
                    return;
                }
                ready = true;
                current.onAdLoaded();
            }
        });
    }

    /**
     * A placeholder view that reports onAdShow to the banner listener when attached to a window.
     */
    public View getBannerView() {
        if (!ready) {
            return null;
        }
        TextView view = createPlaceholderView();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                GMBannerAdListener listener = bannerListener;
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    @Override
    protected void clearListeners() {
        bannerListener = null;
        nativeToBannerListener = null;
        loadCallback = null;
    }
}
