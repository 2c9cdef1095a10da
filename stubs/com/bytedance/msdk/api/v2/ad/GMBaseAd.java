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
 * Shared part of the stand-in ad types: unit id, ready flag and main-thread posting.
 */
public abstract class GMBaseAd {
    public static final int ERROR_CODE_EMPTY_UNIT_ID = 1;

    protected final Activity activity;
    protected final String adUnitId;
    protected boolean ready;

    protected GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Makes the ad not ready and drops its listeners.
     */
    public void destroy() {
        ready = false;
        clearListeners();
    }

    protected abstract void clearListeners();

    /**
     * The stand-in has no real bidding, so the ecpm is a fixed "0".
     */
    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo("0");
    }

    protected boolean hasUnitId() {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    protected AdError emptyUnitIdError() {
        return new AdError(ERROR_CODE_EMPTY_UNIT_ID, "empty ad unit id");
    }

    protected void post(Runnable task) {
        postDelayed(task, 0);
    }

    protected void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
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
