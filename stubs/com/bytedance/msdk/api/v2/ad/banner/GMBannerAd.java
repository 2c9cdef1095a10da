// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener bannerListener;
    /** Only kept; the stand-in has no native ads to turn into banners. */
    private GMNativeToBannerListener nativeToBannerListener;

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
        load(new LoadResult() {
            @Override
            public void loaded() {
                callback.onAdLoaded();
            }

            @Override
            public void failed(AdError error) {
                callback.onAdFailedToLoad(error);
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
                if (isReady()) {
                    bannerListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
