/*
 * Drives MainActivity's bottom tabs and checks which pager page and resumed fragment each tab
 * shows. Also checks that the interstitial ad wrapper exists only when the stored flag is on, and
 * that each tab click replaces it. start builds the activity and idles so posted work such as
 * fragment attachment finishes before any assertion.
 */
package com.app.activity;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;

import com.app.AppTest;
import com.app.fragment.HomeFragment;
import com.app.fragment.SettingFragment;
import com.app.fragment.TuzhiFragment;
import com.app.util.AdSdkHelper;
import com.app.util.CommonDataStore;
import com.houcad.dwg.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Clicks the tab, then checks both the pager index and that the fragment for that page is of
     * the expected type and resumed.
     */
    private static void assertTab(MainActivity main, int tab, int page, Class<?> type) {
        main.findViewById(tab).performClick();
        idle();
        assertEquals(page, main.vp_content.getCurrentItem());
        // Fragments are looked up by the tag "f" followed by the page index, so this check holds
        // only while the adapter's item id equals the position.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + page);
        assertTrue(type.isInstance(fragment) && fragment.isResumed());
    }

    @Test
    public void tabsSwitchPages() {
        MainActivity main = start();
        assertTab(main, R.id.rb_speed, 0, HomeFragment.class);
        assertTab(main, R.id.rb_wifi, 1, TuzhiFragment.class);
        assertTab(main, R.id.rb_me, 2, SettingFragment.class);
        // Going back to the first tab checks that the first page resumes again, not just that the
        // first selection worked.
        assertTab(main, R.id.rb_speed, 0, HomeFragment.class);
    }

    @Test
    public void interstitialWithFlag() {
        AdSdkHelper.init(app());
        MainActivity main = start();
        main.findViewById(R.id.rb_wifi).performClick();
        idle();
        // With the flag unset, not even a tab switch creates the ad wrapper.
        assertNull(main.windowAd);
        CommonDataStore.putBoolean("HomePageWindowA_bool", true);
        // The flag is read when the activity is created, so a new activity is started after it is
        // set.
        main = start();
        var first = main.windowAd;
        assertTrue(first.interstitialAd.isReady() && !first.isAdLoaded);
        main.findViewById(R.id.rb_me).performClick();
        idle();
        // The tab click puts a new wrapper in windowAd, and the new wrapper is again ready but not
        // marked loaded.
        assertNotSame(first, main.windowAd);
        assertTrue(main.windowAd.interstitialAd.isReady() && !main.windowAd.isAdLoaded);
    }
}
