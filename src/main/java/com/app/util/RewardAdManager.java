/*
 * Loads and shows rewarded video ads through the mediation SDK for one Activity. Construction runs
 * init, which builds the load callback and the show listener, resets state and starts loading,
 * either at once if the SDK config is ready or when its config callback fires. Each loadAd
 * destroys the previous ad and requests a new one; once the video is cached the manager calls
 * onAdLoadFinished and, while pendingShow is set, shows it at once. Failed loads are retried after
 * growing delays, and the third failure ends with onAdLoadFinished.
 */
package com.app.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.app.network.util.AdReporter;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * 管理激励广告的加载、缓存与展示逻辑
 */
public class RewardAdManager {

    public GMRewardAd rewardAd;
    public boolean adLoaded;
    public String slotId;
    public Activity activity;
    public RewardAdCallback callback;
    public final String tag;
    public Handler handler;
    /**
     * Number of failed loads so far; it sets both the retry limit and the retry delay.
     */
    public int retryCount;
    public boolean pendingShow; // 记录是否待显示广告
    public GMRewardedAdLoadCallback loadCallback;
    public GMRewardedAdListener rewardListener;

    /**
     * 激励广告回调接口
     */
    public interface RewardAdCallback {
        void onAdShown();
        void onAdClosed();
        void onAdLoadFinished();
    }

    /**
     * 构造函数，初始化激励广告管理器
     */
    public RewardAdManager(Activity activity, int priority, RewardAdCallback callback) {
        this.callback = callback;
        // The Handler binds to the constructing thread's Looper, so the manager must be built on a
        // thread that has one, such as the main thread.
        handler = new Handler();
        this.activity = activity;
        // Adding the Activity class name keeps log lines from different screens apart.
        tag = "gomore_jili" + activity.getClass().getName();
        slotId = AdUnitSelector.getRewardUnitIdForType(priority);
        init();
    }
    
    public final void init() {
        // Callbacks must exist before resetState, because when the SDK config is already loaded
        // loadAd runs synchronously and hands loadCallback to the SDK.
        createCallbacks();
        resetState();
    }
    
    public final void resetState() {
        adLoaded = false;
        // No method in this class clears pendingShow, so each cached ad is shown as soon as it is
        // cached.
        pendingShow = true;
        loadAdWhenConfigReady();
    }
    
    public final void createCallbacks() {
        // 初始化加载回调
        loadCallback = new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                adLoaded = true;
                Log.e(tag, "load RewardVideo ad success !");
            }

            @Override
            public void onRewardVideoCached() {
                // Both load and cache mark the ad as loaded, but only caching triggers
                // onAdLoadFinished and showing.
                adLoaded = true;
                callback.onAdLoadFinished();
                Log.d(tag, "onRewardVideoCached....缓存成功");
                if (pendingShow) {
                    showAd();
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                adLoaded = false;
                Log.e(tag, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                retryCount++;
                // With the counter at 1 and then 2, the reload waits 1000 ms and then 2000 ms; the
                // third failure stops retrying.
                if (retryCount < 3) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the reload when the Activity is gone or finishing by the time
                            // the delay ends.
                            if (activity != null && !activity.isFinishing()) {
                                loadAd();
                            }
                        }
                    }, retryCount * 1000);
                } else {
                    callback.onAdLoadFinished();  // 通知回调最终失败结果
                }
            }
        };
        
        // 初始化展示监听器
        rewardListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.d(tag, "onRewardedAdShow");
                // eCPM info can be missing, and then nothing is reported.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm == null) {
                    return;
                }
               AdReporter.reportAd(AdReporter.lastPriority, 3, showEcpm.getPreEcpm());
            }

            @Override
            public void onRewardClick() {
                Log.d(tag, "onRewardClick");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(tag, "onRewardVerify");
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                if(adError==null){
                    return;
                }
                Log.d(tag, "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(tag, "onRewardedAdClosed");
                // Closing is the only show event passed on to the caller.
                callback.onAdClosed();
            }

            @Override
            public void onVideoComplete() {
                Log.d(tag, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(tag, "onVideoError");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(tag, "onSkippedVideo");
            }
        };
    }
    
    public final void loadAdWhenConfigReady() {
        // If the config has not loaded yet, loading is deferred to the SDK's config callback
        // instead of being tried now.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd();
            return;
        }
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                loadAd();
            }
        });
    }
    
    public final void loadAd() {
        // onAdShown is signalled at the start of every load attempt, retries included, before any
        // ad is shown.
        callback.onAdShown();
        destroy();
        rewardAd = new GMRewardAd(activity, slotId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setUserID("user123")  // 用户id
                .setOrientation(1)  // 屏幕方向
                .build();
        // Each call destroys the previous GMRewardAd before creating a new one.
        rewardAd.loadAd(adSlot, loadCallback);
    }
    
    /**
     * 销毁激励广告资源，释放内存
     */
    public void destroy() {
        // The null check makes repeated destroy calls do nothing.
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
    }
    
    public final void showAd() {
        // All three checks must pass, or the call does nothing and the ad is kept for a later
        // call.
        if (adLoaded && rewardAd != null && rewardAd.isReady()) {
            // Listeners are attached just before showing, so this showing's events reach
            // rewardListener.
            rewardAd.setRewardAdListener(rewardListener);
            rewardAd.setRewardPlayAgainListener(PlayAgainListenerProvider.getListener());
            rewardAd.showRewardAd(activity);
            // Clearing the flag stops a repeated showAd call from showing the same ad twice.
            adLoaded = false; // 展示后重置加载状态
        }
    }
}
