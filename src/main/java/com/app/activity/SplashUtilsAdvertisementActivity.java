/*
 * Decides the first screen after launch. On first open it waits for the agreement dialog's select
 * callback; otherwise it goes straight to showSplashAd. showSplashAd initialises the ad SDK and,
 * when the full-screen-ad flag is stored as true, hands the splash container to SplashAdManager.
 * The ad's dismissal and a failed load both lead to goOn, the single exit, which always finishes
 * the activity. The type read in init decides whether goOn starts MainActivity first.
 */
package com.app.activity;

import android.content.Context;
import android.content.Intent;

import com.app.base.BaseActivity;
import com.app.base.BaseDialog;
import com.app.dialog.XieYiDialog;
import com.app.util.AdSdkHelper;
import com.app.util.CommonDataStore;
import com.app.util.PrefKeys;
import com.app.util.SplashAdManager;
import com.houcad.dwg.R;

/**
 * Launcher: the first-open agreement, then the splash ad when it is switched on. Type 2 is the
 * return to the foreground and closes back to the screen the user left; any other type goes on
 * to MainActivity.
 */
public class SplashUtilsAdvertisementActivity extends BaseActivity {

    /**
     * Read from the "type" extra in init, defaulting to 0 when the extra is absent; goOn compares
     * it with 2.
     */
    public int type;
    /**
     * Stays null unless the full-screen-ad flag is on, which is why onDestroy checks it before
     * destroying.
     */
    public SplashAdManager splashAd;

    public static void startAdActivity(Context context, int type) {
        Intent intent = new Intent(context, SplashUtilsAdvertisementActivity.class);
        // Lets the call work from a non-activity context, such as the application, which Android
        // requires to start an activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        type = getIntent().getIntExtra("type", 0);
        // The first-open flag defaults to true, so a fresh install shows the agreement; this
        // method only reads the flag.
        if (CommonDataStore.getBoolean(PrefKeys.KEY_FIRST_OPEN, true)) {
            XieYiDialog xieYiDialog = new XieYiDialog(this);
            xieYiDialog.setListener(new BaseDialog.OnSelectListener() {
                @Override
                public void onSelect(String content) {
                    // The splash goes on only when the dialog reports a selection through its
                    // listener.
                    showSplashAd();
                }
            });
            xieYiDialog.show();
        } else {
            showSplashAd();
        }
    }

    public final void showSplashAd() {
        // Runs on every path, even when no splash ad follows, and uses the application context
        // rather than this activity.
        AdSdkHelper.init(getApplicationContext());
        // The flag defaults to false, so with no stored value the splash ad is skipped and goOn
        // runs at once.
        if (CommonDataStore.getBoolean(PrefKeys.KEY_FULL_SCREEN_AD, false)) {
            splashAd = new SplashAdManager(this, findViewById(R.id.splash_container), new SplashAdManager.SplashAdCallback() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdDismissed() {
                    goOn();
                }

                @Override
                public void onAdLoadFailed() {
                    goOn();
                }
            });
        } else {
            goOn();
        }
    }

    public final void goOn() {
        // Example: type 2, from startAdActivity on a return to the foreground, only finishes and
        // uncovers the screen beneath; type 0, the default on a plain launch, starts MainActivity
        // and then finishes.
        if (type != 2) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager exists only when an ad was requested, so it is released only in that case.
        if (splashAd != null) splashAd.destroy();
    }
}
