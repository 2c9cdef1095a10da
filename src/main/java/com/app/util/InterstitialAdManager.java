/*
 * Loads and shows one interstitial ad at a time for an Activity through the mediation SDK. The
 * constructor picks the unit ID from a type code and calls checkConfigAndLoad, which loads at once
 * if the SDK config is ready or otherwise waits for configCallback. loadAd replaces the ad object
 * and may show a progress dialog. When the ad is cached, it calls showAd if the autoShow field is
 * set, and load failures schedule delayed reloads on handler. showAd attaches the event listener,
 * shows the ad and clears isAdLoaded.
 */
package com.app.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.app.dialog.AutoDismissProgressDialog;
import com.app.network.util.AdReporter;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * 插屏广告管理类
 *
 */
public class InterstitialAdManager {

    public Activity activity;
    /**
     * Handler() binds to the Looper of the constructing thread, so the manager must be built on a
     * thread with a Looper, and retries run on that thread.
     */
    public Handler handler;
    public final String logTag;
    public GMInterstitialFullAd interstitialAd;
    public String adUnitId;
    public AutoDismissProgressDialog loadingDialog;
    /**
     * Counts failed loads across the manager's lifetime; this class never resets it, so at most
     * three retries happen in total.
     */
    public int retryCount;
    public boolean isAdLoaded;
    public boolean autoShow; // 标记是否需要自动显示广告
    /**
     * Registered only when the SDK config was not ready when checkConfigAndLoad ran; when it
     * fires, it loads with the dialog allowed.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // 加载广告
            loadAd(true);
        }
    };

    public InterstitialAdManager(Activity activity, int type) {
        this.activity = activity;
        this.handler = new Handler();
        this.logTag = "gomore_chapin" + activity.getClass().getName();
        this.adUnitId = AdUnitSelector.getInterstitialUnitIdForType(type); // 初始化广告单元ID
        checkConfigAndLoad(); // 检查配置并加载广告
    }

    /**
     * Resets isAdLoaded and sets autoShow to true before loading, so the first cached ad is shown
     * automatically.
     */
    public final void checkConfigAndLoad() {
        isAdLoaded = false;
        autoShow = true;

        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(true); // 配置成功时加载广告
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * The parameter only decides whether the progress dialog appears. Whether the ad shows after
     * caching depends on the autoShow field, not on this parameter. Each call destroys
     * interstitialAd and replaces it with a new object.
     */
    public final void loadAd(boolean autoShow) {
        // 创建广告加载对象
        destroyAd();
        interstitialAd = new GMInterstitialFullAd(activity, adUnitId);

        // 设置广告参数
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setImageAdSize(600, 600)
                .setUserID("user123")
                .setOrientation(1)
                .build();

        // 初始化进度条
        if (CommonDataStore.getBoolean(PrefKeys.KEY_FORCE_LOAD_AD, false) && autoShow) {
            // KEY_FORCE_LOAD_AD is an ad-switch key, so CommonDataStore.getBoolean returns false
            // for it once the agreement flag is set, and then no dialog appears.
            loadingDialog = new AutoDismissProgressDialog(activity);
            loadingDialog.show();
        }
        // 加载广告
        interstitialAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                Log.e(logTag, "load interaction ad success ! ");
                isAdLoaded = true;
            }

            @Override
            public void onInterstitialFullCached() {
                Log.d(logTag, "onFullVideoCached....缓存成功！");
                isAdLoaded = true;

                // Because this checks the field, retries made through loadAd(false) still show the
                // ad once it is cached.
                if (InterstitialAdManager.this.autoShow) {
                    showAd(); // 自动显示广告
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                Log.e(logTag, "load interaction ad error : " + adError.code + ", " + adError.message);
                // The pre-increment gives retries at retryCount 1, 2 and 3, delayed 1000, 2000 and
                // 3000 ms, and the fourth failure stops. Each retry passes false, so it creates no
                // new dialog, and it is skipped if the Activity is finishing.
                if (++retryCount < 4) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activity != null && !activity.isFinishing()) { // 检查Activity状态
                                isAdLoaded = false;
                                loadAd(false); // 重试加载广告
                            }
                        }
                    }, retryCount * 1000);
                }
            }
        });
    }

    // 销毁广告
    public void destroyAd() {
        // Null-safe, so it can run before any load; nulling the field also makes showAd skip until
        // a new ad is loaded.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    /**
     * Does nothing unless a load callback set isAdLoaded and the SDK reports the ad ready, so a
     * call made before caching is dropped silently.
     */
    public final void showAd() {
        // 检查广告是否已加载并准备就绪
        if (isAdLoaded && interstitialAd != null && interstitialAd.isReady()) {
            // 注册广告事件回调
            interstitialAd.setAdInterstitialFullListener(
                    new GMInterstitialFullAdListener() {
                        @Override
                        public void onInterstitialFullShow() {
                            Log.d(logTag, "onInterstitialFullShow");
                            // The dialog opened in loadAd is dismissed only here, on show; the
                            // other callbacks in this listener do not touch it.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }

                            GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                            // Reports only when the SDK supplies show eCPM data, passing its
                            // pre-eCPM value to AdReporter.reportAd together with
                            // AdReporter.lastPriority and 2.
                            if (showEcpm == null) {
                                return;
                            }
                            AdReporter.reportAd(AdReporter.lastPriority, 2, showEcpm.getPreEcpm());
                        }

                        @Override
                        public void onInterstitialFullClick() {
                            Log.d(logTag, "onInterstitialFullClick");
                            AdReporter.reportAd(3, AdReporter.lastPriority, "");
                        }

                        @Override
                        public void onInterstitialFullClosed() {
                            Log.d(logTag, "onInterstitialFullClosed");
                        }

                        @Override
                        public void onInterstitialFullShowFail(@NonNull AdError adError) {
                            Log.d(logTag, "onInterstitialFullShowFail");
                        }

                        @Override
                        public void onRewardVerify(@NonNull RewardItem rewardItem) {
                            Log.d(logTag, "onRewardVerify");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d(logTag, "onSkippedVideo");
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d(logTag, "onVideoComplete");
                        }

                        @Override
                        public void onVideoError() {
                            Log.d(logTag, "onVideoError");
                        }

                        @Override
                        public void onAdLeftApplication() {
                            Log.d(logTag, "onAdLeftApplication");
                        }

                        @Override
                        public void onAdOpened() {
                            Log.d(logTag, "onAdOpened");
                        }

                    });
            // 显示广告
            interstitialAd.showAd(activity);
            // Clearing the flag after showing makes a repeated showAd call a no-op until the next
            // load sets it again.
            isAdLoaded = false;
        }
    }


}
