/*
 * Tests the path from the drawings tab to the page each FormatActivity type opens, along with the
 * permission dialog, the unlock gate and banner teardown. format builds a FormatActivity of a
 * given type through setup. select taps the first sibling of its progress view and returns what
 * was started, or null when a dialog stepped in. Flags are stored in CommonDataStore before the
 * activity is built.
 */
package com.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.app.AppTest;
import com.app.dialog.GuanggaoJiesuoDialog2;
import com.app.dialog.QuanxianDialog;
import com.app.util.AdSdkHelper;
import com.app.util.CommonDataStore;
import com.app.util.CommonUtils;
import com.houcad.dwg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class FormatActivityTest extends AppTest {

    /**
     * The type extra is the one TuzhiFragment puts on its intent.
     */
    private static ActivityController<FormatActivity> format(int type) {
        return Robolectric.buildActivity(FormatActivity.class,
                new Intent(app(), FormatActivity.class).putExtra("type", type)).setup();
    }

    /** Taps the layout's doSelect button and returns what was started. */
    private static Intent select(FormatActivity activity) {
        ((ViewGroup) activity.progress.getParent()).getChildAt(0).performClick();
        // Runs the work the tap posted before reading what was started.
        idle();
        return nextStarted(activity);
    }

    @Test
    public void drawingsTabEntriesOpenFormatWithType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selects the tab that holds the three entries clicked below.
        main.findViewById(R.id.rb_wifi).performClick();
        idle();
        int[] entries = {R.id.tv_cad, R.id.tv_qq, R.id.tv_wx};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            idle();
            Intent started = nextStarted(main);
            assertOpens(FormatActivity.class, started);
            // Entry order cad, qq, wx gives types 1, 2 and 3, the same mapping TuzhiFragment uses.
            assertEquals(i + 1, started.getIntExtra("type", 0));
        }
    }

    @Test
    public void selectOpensPageOfType() {
        // Without this grant select would show the permission dialog instead, as
        // missingPermissionShowsDialogWhoseOkRequestsThem shows.
        grantStorage();
        assertOpens(MxCADAppActivity.class, select(format(1).get()));
        assertOpens(QqActivity.class, select(format(2).get()));
        assertOpens(WxActivity.class, select(format(3).get()));
    }

    /** Unlock dialog, then the reward ad whose close stores today; later taps today skip both. */
    @Test
    public void unlockDialogAndRewardAdGateUntilUnlockedToday() {
        grantStorage();
        // Initialises the ad SDK before the activity's ad code runs.
        AdSdkHelper.init(app());
        CommonDataStore.putBoolean("UnlockWindow_bool", true);
        CommonDataStore.putBoolean("UnlockRewardA_bool", true);
        FormatActivity activity = format(2).get();
        // The gated tap starts nothing at first.
        assertNull(select(activity));
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock instanceof GuanggaoJiesuoDialog2);
        unlock.findViewById(R.id.tv_ok).performClick();
        idle();
        // Compared with CommonUtils.getCurrentDate, so the check follows whatever date format that
        // helper produces.
        assertEquals(CommonUtils.getCurrentDate(), CommonDataStore.getString("jiesuo_date_two_str", ""));
        assertOpens(QqActivity.class, nextStarted(activity));

        ((ViewGroup) activity.progress.getParent()).getChildAt(0).performClick();
        // No idle here: with today stored, the second tap starts QqActivity at once, with no
        // dialog or ad.
        assertOpens(QqActivity.class, nextStarted(activity));
    }

    @Test
    public void missingPermissionShowsDialogWhoseOkRequestsThem() {
        // No grantStorage call, so the storage permissions are missing.
        FormatActivity activity = format(1).get();
        assertNull(select(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QuanxianDialog);
        dialog.findViewById(R.id.tv_ok).performClick();
        // READ_EXTERNAL_STORAGE must be among the permissions the OK tap asked for.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    @Test
    public void destroyWithOnlyBannerFlagDestroysBanner() {
        AdSdkHelper.init(app());
        CommonDataStore.putBoolean("HomePageBannerA_bool", true);
        ActivityController<FormatActivity> controller = format(1);
        // Lets the banner's posted load work run, so there is a banner to destroy.
        idle();
        controller.destroy();
        // Destroying the activity must clear the banner manager's own ad reference.
        assertNull(controller.get().bannerAd.bannerAd);
    }
}
