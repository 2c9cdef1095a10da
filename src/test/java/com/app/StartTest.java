/*
 * Drives the launcher activity under Robolectric through each start path: a first open with the
 * agreement, cancelling it, the links in the agreement text, a return to the foreground, and a
 * launch with the full-screen-ad flag. Tests store CommonDataStore flags before building
 * activities and read what was started through nextStarted. assertSplash moves the main looper's
 * clock past the splash ad's show time so the splash can finish.
 */
package com.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.activity.MainActivity;
import com.app.activity.SplashUtilsAdvertisementActivity;
import com.app.activity.WebActivity;
import com.app.dialog.XieYiDialog;
import com.app.util.CommonDataStore;
import com.app.util.PrefKeys;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.houcad.dwg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    /**
     * Checks that the launcher intent names the splash, then builds that activity and runs it
     * through setup.
     */
    private static SplashUtilsAdvertisementActivity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashUtilsAdvertisementActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashUtilsAdvertisementActivity.class, intent).setup().get();
    }

    private static void assertSplash(SplashUtilsAdvertisementActivity splash) {
        idle();
        // A single child in the container shows the splash ad was placed there.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        assertFalse(splash.isFinishing());
        // Nothing has started yet, because the splash waits for the ad.
        assertNull(nextStarted(splash));
        // Advancing the clock by the ad's show duration lets the ad dismiss, which reaches goOn.
        idleFor(GMSplashAd.SHOW_DURATION_MILLIS);
        assertTrue(splash.isFinishing());
    }

    private static void assertMainStarted(SplashUtilsAdvertisementActivity splash) {
        // nextStarted takes the intent off the queue, so a later call sees only what was started
        // after it.
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartAsksAgreementOnceThenMain() {
        SplashUtilsAdvertisementActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof XieYiDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        // Accepting clears the first-open flag, which the second launch below relies on.
        assertFalse(CommonDataStore.getBoolean(PrefKeys.KEY_FIRST_OPEN, true));
        assertMainStarted(splash);
        // A second launch goes straight to MainActivity, and the count of one shown dialog proves
        // the agreement did not appear again.
        assertMainStarted(launch());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cancelFinishes() {
        SplashUtilsAdvertisementActivity splash = launch();
        // Cancelling finishes the splash without starting anything and leaves first-open set, so
        // the agreement shows again on the next launch.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancal).performClick();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
        assertTrue(CommonDataStore.getBoolean(PrefKeys.KEY_FIRST_OPEN, true));
    }

    @Test
    public void eachTitleLinkOpensItsPage() {
        SplashUtilsAdvertisementActivity splash = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Span start offsets are collected so distinct links can be counted at the end.
        java.util.Set<Integer> starts = new java.util.HashSet<>();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            starts.add(text.getSpanStart(span));
            // Strips one character at each end of the span's text to get the title the page should
            // show.
            String title = text.subSequence(text.getSpanStart(span) + 1, text.getSpanEnd(span) - 1).toString();
            span.onClick(content);
            // Builds the web page from the intent the span started through the splash.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted(splash)).setup().get();
            assertEquals(title, ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            // A title equal to the first literal maps to the agreement URL; any other title maps
            // to the privacy URL.
            assertEquals("http://legal.example/" + (title.equals("用户协议") ? "agreement" : "privacy")
                            + "/com.example.app/vivo.html",
                    shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        // Four distinct start offsets mean the text holds four links, each one checked above.
        assertEquals(4, starts.size());
    }

    @Test
    public void returnToForegroundShowsSplashWithFlag() {
        // First open is marked done, so no agreement dialog gets in the way.
        CommonDataStore.putBoolean(PrefKeys.KEY_FIRST_OPEN, false);
        var main = Robolectric.buildActivity(MainActivity.class).setup();
        // A full background and foreground cycle with the ad flag off must start nothing.
        main.pause().stop().restart().resume();
        assertNull(nextStarted(main.get()));
        CommonDataStore.putBoolean(PrefKeys.KEY_FULL_SCREEN_AD, true);
        // With the flag on, the same cycle starts the splash.
        main.pause().stop().restart().resume();
        Intent intent = nextStarted(main.get());
        // Type 2 marks the return to the foreground, which finishes without starting MainActivity,
        // as the last assertNull checks.
        assertEquals(2, intent.getIntExtra("type", 0));
        // This is the new-task flag that startAdActivity adds.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        SplashUtilsAdvertisementActivity splash =
                Robolectric.buildActivity(SplashUtilsAdvertisementActivity.class, intent).setup().get();
        assertSplash(splash);
        // The splash finished above but started nothing, so the screen the user left stays.
        assertNull(nextStarted(splash));
    }

    @Test
    public void launchWithFlagShowsSplashThenMain() {
        // With both flags set, there is no agreement and the splash ad shows before MainActivity.
        CommonDataStore.putBoolean(PrefKeys.KEY_FIRST_OPEN, false);
        CommonDataStore.putBoolean(PrefKeys.KEY_FULL_SCREEN_AD, true);
        SplashUtilsAdvertisementActivity splash = launch();
        assertSplash(splash);
        assertMainStarted(splash);
    }
}
