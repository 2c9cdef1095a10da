/*
 * Loads a mediation banner ad into an activity's container view, retries failed loads and shows
 * the banner once it loads. The constructor builds the callbacks, then loads when the mediation
 * SDK config is ready; loadBanner replaces any previous banner, the load callback calls
 * showBanner, and the show callback reports the eCPM through AdReporter. adLoaded links the steps,
 * set on load and cleared on show or failure.
 */
package com.app.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.app.network.util.AdReporter;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import me.jessyan.autosize.utils.ScreenUtils;

public class BannerAdHelper  {
    public final String tag;
    public ViewGroup container;
    public Activity activity;
    public String adUnitId;

    public GMBannerAd bannerAd;
    public boolean autoShow = true;
    public GMInterstitialFullAd interstitialAd;
    public GMBannerAdLoadCallback loadCallback;
    public GMBannerAdListener adListener;
    public GMNativeToBannerListener nativeToBannerListener;
    /**
     * True between a successful load and the next show, show failure or final load failure;
     * showBanner refuses to add a view while it is false.
     */
    public boolean adLoaded;

    /**
     * A no-argument Handler binds to the constructing thread's Looper, so the helper must be built
     * on a thread that has one, such as the main thread.
     */
    public Handler handler=new Handler();
    /**
     * Counts failed loads over the helper's life; the fourth failure ends retrying.
     */
    public int retryCount=0;

    public BannerAdHelper(Activity activity,ViewGroup container,int type) {
        this.container = container;
        this.activity = activity;

        this.tag = "gomore_banner"+activity.getClass().getName();
        adUnitId = AdUnitSelector.getBannerUnitIdForType(type);

        // Callbacks must exist before loading, because loadBanner hands adListener and
        // loadCallback to the new GMBannerAd.
        initCallbacks();
        loadWhenConfigReady();
    }


    public final void initCallbacks() {
        loadCallback = new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError error) {
                Log.e(tag, "load banner ad error : " + error.code + ", " + error.message);
                retryCount++;
                // Retries wait retryCount seconds: failures 1, 2 and 3 reload after 1000, 2000 and
                // 3000 ms, and failure 4 takes the else branch.
                if(retryCount<4) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(activity!=null&&!activity.isFinishing()) {
                                loadBanner();
                            }
                        }
                    }, retryCount*1000);
                }
                else {
                    adLoaded=false;
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            container.removeAllViews();
                        }
                    });
                }
            }

            @Override
            public void onAdLoaded() {
                adLoaded = true;
                // With autoShow true, which is the default, the banner appears as soon as it
                // loads.
                if(autoShow) showBanner();
                Log.i(tag, "banner load success ");

            }
        };

        adListener = new GMBannerAdListener() {
            @Override
            public void onAdClosed() {
                Log.d(tag, "onAdClosed");
                if (container != null) {
                    container.removeAllViews();
                }
                if (bannerAd != null) {
                    bannerAd.destroy();
                    bannerAd = null;
                }
            }

            @Override
            public void onAdShow() {
                Log.d(tag, "onAdShow");
                adLoaded = false;
                GMAdEcpmInfo ecpm = bannerAd.getShowEcpm();
                // No eCPM means no report; otherwise it is sent with ad type 5 and the shared
                // lastPriority.
                if (ecpm == null) return;
                AdReporter.reportAd(AdReporter.lastPriority,5,ecpm.getPreEcpm());
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(tag, "onAdShowFail");
                adLoaded = false;
            }

            @Override
            public void onAdClicked() {
                Log.d(tag, "onAdClicked");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(tag, "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                Log.d(tag, "onAdOpened");
            }
        };

    }

    public final void loadWhenConfigReady() {
        // If the config is not yet loaded, loading waits for the SDK's config callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner();
                }
            });
        }
    }

    public final void loadBanner() {

        // Each load destroys and replaces the previous banner, so only one GMBannerAd is held at a
        // time.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        bannerAd = new GMBannerAd(activity, adUnitId);
        bannerAd.setAdBannerListener(adListener);
        bannerAd.setNativeToBannerListener(nativeToBannerListener);

        // 图片宽度为屏幕宽度，高度为宽度的 2/3
        GMAdSlotBanner adSlotBanner = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(ScreenUtils.getScreenSize(activity)[0],ScreenUtils.getScreenSize(activity)[0]*2/3)
                .build();

        // The slot built above asks for an image 1080 by 720 on a 1080-pixel-wide screen, as
        // 1080*2/3 rounds down in integer math; loadCallback receives the result.
        bannerAd.loadAd(adSlotBanner, loadCallback);
    }


    public void destroyBanner() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    public final void showBanner() {

        // Both a completed load and a live banner object are required; otherwise a toast asks to
        // load first.
        if (!adLoaded || bannerAd == null) {
            TToast.show(activity, "请先加载广告");
            return;
        }
        // The container is emptied before the readiness check, so an expired banner leaves it
        // blank.
        container.removeAllViews();
        if (!bannerAd.isReady()) {
            TToast.show(activity, "广告已经无效，建议重新请求");
            return;
        }
        View bannerView = bannerAd.getBannerView();
        if (bannerView != null) {
            container.addView(bannerView);
        } else {
            TToast.show(activity, "请重新加载广告");
        }
    }
}
