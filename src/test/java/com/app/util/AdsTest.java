/*
 * Exercises the banner, interstitial, reward and splash ad helpers on a FormatActivity. It checks
 * callback order for successful loads, the splash dismissal after 3000 ms, the reports posted for
 * shown ads, and how loads with empty ids retry on timers. Events records callback names in call
 * order, so a list comparison checks the sequence.
 */
package com.app.util;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.AppTest;
import com.app.activity.FormatActivity;
import com.app.dialog.AutoDismissProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AdsTest extends AppTest {

    /**
     * One list serves as both callback types, and each callback appends its name.
     */
    static class Events extends ArrayList<String> implements RewardAdManager.RewardAdCallback, SplashAdManager.SplashAdCallback {
        public void onAdShown() { add("shown"); }
        public void onAdClosed() { add("closed"); }
        public void onAdLoadFinished() { add("finished"); }
        public void onAdDismissed() { add("dismissed"); }
        public void onAdLoadFailed() { add("failed"); }
    }

    private static FormatActivity format() {
        return Robolectric.buildActivity(FormatActivity.class).setup().get();
    }

    /**
     * Counts log entries of any tag whose message starts with text.
     */
    private static long logged(String text) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith(text)).count();
    }

    /** setup() idles the main looper, so the loading dialog is already dismissed by the show, not its 5 s. */
    @Test
    public void formatActivityShowsBannerAndInterstitialAndReportsThem() throws Exception {
        CommonDataStore.putBoolean("HomePageBannerA_bool", true);
        CommonDataStore.putBoolean("HomePageWindowA_bool", true);
        // The flags and SDK init come before the activity is built, so its creation starts the
        // loading dialog, banner and interstitial.
        CommonDataStore.putBoolean("ForceloadAD_bool", true);
        AdSdkHelper.init(app());
        FormatActivity activity = format();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof AutoDismissProgressDialog);
        assertFalse(loading.isShowing());
        assertEquals("广告", ((TextView) activity.mExpressContainer.getChildAt(0)).getText().toString());
        Set<String> bodies = new TreeSet<>();
        // The two reports can arrive in either order, so only the adType digit is kept in a sorted
        // set. For example, a body with "adType":5 becomes "5".
        for (int i = 0; i < 2; i++) {
            bodies.add(server.takeRequest(5, SECONDS).getBody().readUtf8().replaceAll(".*\"adType\":(\\d).*", "$1"));
        }
        assertEquals(Set.of("2", "5"), bodies);
    }

    @Test
    public void rewardAndSplashRunTheirCallbacksInOrder() {
        AdSdkHelper.init(app());
        FormatActivity activity = format();
        Events reward = new Events(), splash = new Events();
        new RewardAdManager(activity, 0, reward);
        new SplashAdManager(activity, activity.mExpressContainer, splash);
        idle();
        // A single idle runs the whole reward sequence in the order shown, finished, closed.
        assertEquals(List.of("shown", "finished", "closed"), reward);
        assertEquals(List.of("shown"), splash);
        assertEquals("广告", ((TextView) activity.mExpressContainer.getChildAt(0)).getText().toString());
        // The splash is dismissed exactly at 3000 ms: nothing at 2999 ms, dismissed after 1 ms
        // more.
        idleFor(2999);
        assertEquals(List.of("shown"), splash);
        idleFor(1);
        assertEquals(List.of("shown", "dismissed"), splash);
    }

    @Test
    public void failedLoadsRetryAsTheirCodeSays() {
        FormatActivity activity = format();
        FrameLayout box = activity.mExpressContainer;
        // Placeholder child that shows when the banner later clears the container.
        box.addView(new View(activity));
        Events reward = new Events(), splash = new Events();
        BannerAdHelper banner = new BannerAdHelper(activity, box, 0);
        InterstitialAdManager interstitial = new InterstitialAdManager(activity, 0);
        RewardAdManager rewardAd = new RewardAdManager(activity, 0, reward);
        // The ids are emptied after construction and before AdSdkHelper.init, and the later counts
        // show each of these loads failing.
        banner.adUnitId = interstitial.adUnitId = rewardAd.slotId = "";
        AdSdkHelper.init(app());
        SplashAdManager splashAd = new SplashAdManager(activity, box, splash);
        // The splash is destroyed, then reloaded with an empty id.
        splashAd.destroy();
        splashAd.slotId = "";
        splashAd.loadAd();
        // By 2000 ms the reward has reported shown twice. By 5000 ms it has three shown and one
        // finished, and the splash has failed once.
        idleFor(2000);
        assertEquals(List.of("shown", "shown"), reward);
        assertEquals(List.of(), splash);
        idleFor(3000);
        assertEquals(List.of("shown", "shown", "shown", "finished"), reward);
        assertEquals(List.of("failed"), splash);
        // After 5 s, banner and interstitial have each logged three errors, and the placeholder is
        // still in the box.
        assertEquals(3, logged("load banner ad error"));
        assertEquals(3, logged("load interaction ad error"));
        assertEquals(1, box.getChildCount());
        // Another 60 s adds exactly one more error each and leaves the box empty. The reward and
        // splash errors stay at three.
        idleFor(60000);
        assertEquals(4, logged("load banner ad error"));
        assertEquals(4, logged("load interaction ad error"));
        assertEquals(0, box.getChildCount());
        assertEquals(3, logged("load RewardVideo ad error"));
        assertEquals(3, logged("load splash ad error"));
        // No further reward callbacks arrive after the first four.
        assertEquals(4, reward.size());
    }
}
