// Stand-in for the ad mediation SDK: the real ad service is not rebuilt here.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * Shared part of the stand-in ad types: loading, the ready flag and main-thread posting. Nothing
 * posted runs once the ad is destroyed.
 */
public abstract class GMBaseAd {
    public static final int ERROR_CODE_EMPTY_UNIT_ID = 1;

    protected final Activity activity;
    protected final String adUnitId;
    protected boolean ready;
    private boolean destroyed;

    protected GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
        destroyed = true;
    }

    /**
     * The stand-in has no real bidding, so the ecpm is a fixed "0".
     */
    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo("0");
    }

    /**
     * Loads on the main thread: an empty unit id fails, any other makes the ad ready.
     */
    protected void load(LoadResult result) {
        post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    result.failed(new AdError(ERROR_CODE_EMPTY_UNIT_ID, "empty ad unit id"));
                } else {
                    ready = true;
                    result.loaded();
                }
            }
        });
    }

    protected interface LoadResult {
        void loaded();

        void failed(AdError error);
    }

    /**
     * Runs the task on the main thread after the delay, if the ad is not destroyed by then.
     */
    protected void post(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    task.run();
                }
            }
        }, delayMillis);
    }

    protected void post(Runnable task) {
        post(task, 0);
    }

    /**
     * A plain placeholder view showing the word 广告 in place of a real ad.
     */
    protected TextView createPlaceholderView() {
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }
}
