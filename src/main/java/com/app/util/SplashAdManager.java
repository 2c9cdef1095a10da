/*
 * Loads a splash ad through the mediation SDK for one Activity and puts it into the given
 * container as soon as it loads. The constructor builds the load callback and the ad listener
 * first and then starts loading right away, since loadAd hands both to the SDK. Each load creates
 * a new GMSplashAd sized to the full screen in pixels, with Pangle request info from
 * AdRequestFactory. Failures are retried after growing delays; the callback receives onAdShown on
 * success, onAdDismissed on dismiss or skip, and onAdLoadFailed after the third failure.
 */
package com.app.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.app.network.util.AdReporter;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * 管理开屏广告的加载与展示逻辑
 */
public class SplashAdManager {
    public ViewGroup container;
    public GMSplashAd splashAd;
    public Activity activity;
    public SplashAdCallback callback;
    public final String tag;
    public String slotId;
    public int retryCount;
    /**
     * Created along with the object, so the manager must be built on a thread with a Looper, such
     * as the main thread.
     */
    public Handler handler = new Handler();
    public GMSplashAdLoadCallback loadCallback;
    public GMSplashAdListener listener;

    /**
     * 开屏广告回调接口
     */
    public interface SplashAdCallback {
        void onAdShown();
        void onAdDismissed();
        void onAdLoadFailed();
    }

    /**
     * 构造函数，初始化开屏广告管理器
     */
    public SplashAdManager(Activity activity, ViewGroup container, SplashAdCallback callback) {
        this.container = container;
        this.activity = activity;
        this.callback = callback;
        tag = "gomore_kaiping" + activity.getClass().getName();
        slotId = AdUnitSelector.getSplashUnitId();
        initCallbacks();
        loadAd();
    }

    public final void initCallbacks() {
        loadCallback = new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.e("111111", "load splash ad error : " + adError.code + ", " + adError.message);
                retryCount += 1;
                // Delays grow with the counter: 1000 ms after the first failure, 2000 ms after the
                // second; the third failure goes to onAdLoadFailed.
                if (retryCount < 3) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activity != null && !activity.isFinishing()) {
                                loadAd();
                            }
                        }
                    }, retryCount * 1000);
                } else {
                    // callback may be null, and every use of it in this class is guarded.
                    if (callback != null) {
                        callback.onAdLoadFailed();
                    }
                }
            }

            @Override
            public void onSplashAdLoadSuccess() {
                Log.e("11111", "load splash ad success ");
                // The ad goes into the container as soon as it loads, and onAdShown follows the
                // showAd call.
                splashAd.showAd(container);
                if (callback != null) {
                    callback.onAdShown();
                }
            }
        };
        listener = new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                Log.d("1111", "onAdShow");
                // Only shows whose eCPM info is available are reported.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                if (showEcpm == null) {
                    return;
                }
                AdReporter.reportAd(AdReporter.lastPriority, 1, showEcpm.getPreEcpm());
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d("111", "onAdShowFail");
            }

            @Override
            public void onAdClicked() {
                Log.d("11111", "onAdClicked");
                // The click is reported through AdReporter with an empty eCPM string.
                AdReporter.reportAd(4, AdReporter.lastPriority, "");
            }

            @Override
            public void onAdDismiss() {
                Log.d("111", "onAdDismiss");
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }

            @Override
            public void onAdSkip() {
                Log.d("111", "onAdSkip");
                // A skip ends the splash the same way a normal dismiss does, so the caller sees
                // one kind of end event.
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }
        };
    }

    public void loadAd() {
        // splashAd is reassigned on each attempt, so showAd and getShowEcpm in the callbacks act
        // on the latest ad.
        splashAd = new GMSplashAd(activity, slotId);
        //设置开屏广告监听
        splashAd.setAdSplashListener(listener);
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                //广告期望图片大小
                .setImageAdSize(CommonUtils.getScreenWidth(), CommonUtils.getScreenHeight())
                .build();
        //创建Pangle网络请求参数
        GMNetworkRequestInfo pangleRequestInfo = AdRequestFactory.createRequestInfo();
        splashAd.loadAd(gmAdSlotSplash, pangleRequestInfo, loadCallback);

    }

    public void destroy() {
        // Clearing the field makes a second destroy call do nothing.
        if (splashAd != null) {
           splashAd.destroy();
           splashAd = null;
        }
    }
}
