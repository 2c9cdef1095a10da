/*
 * Taps entries on MainActivity's home page and checks the intents they start. It also covers the
 * unlock dialog and reward ad that gate sample files, the agreement flag that skips that dialog,
 * and the permission dialog shown when storage access is missing. tap creates the activity on
 * first use and reuses it, so within one test all taps share one activity, one dialog history and
 * one started-intent queue.
 */
package com.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.app.AppTest;
import com.app.activity.MainActivity;
import com.app.activity.MxCADAppActivity;
import com.app.activity.QqActivity;
import com.app.activity.WxActivity;
import com.app.dialog.GuanggaoJiesuoDialog3;
import com.app.dialog.QuanxianDialog;
import com.app.util.AdSdkHelper;
import com.app.util.CommonDataStore;
import com.app.util.CommonUtils;
import com.houcad.dwg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class HomeFragmentTest extends AppTest {

    /**
     * Created by the first tap. JUnit makes a new test instance per method, so each test starts
     * with null here.
     */
    private MainActivity main;

    /**
     * Returns the next started intent, or null when the tap was stopped by a dialog.
     */
    private Intent tap(int id) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
        }
        main.findViewById(id).performClick();
        idle();
        return nextStarted(main);
    }

    @Test
    public void entriesOpenTheirPages() {
        // Storage is granted first, otherwise the taps would stop at the permission dialog, as the
        // last test shows.
        grantStorage();
        assertOpens(MxCADAppActivity.class, tap(R.id.fl_search));
        assertOpens(QqActivity.class, tap(R.id.fl_qq));
        assertOpens(WxActivity.class, tap(R.id.fl_wx));
        Intent one = tap(R.id.iv_sample_one);
        assertOpens(MxCADAppActivity.class, one);
        // Each sample image opens the viewer with a fixed path under /sdcard/CadWark.
        assertEquals("/sdcard/CadWark/sample_bottom_one.dwg", one.getStringExtra("file"));
        assertEquals("/sdcard/CadWark/sample_bottom_two.dwg", tap(R.id.iv_sample_two).getStringExtra("file"));
    }

    /** Unlock dialog, then the reward ad whose close stores today; later taps today skip the dialog. */
    @Test
    public void unlockDialogAndRewardAdGateUntilUnlockedToday() {
        grantStorage();
        AdSdkHelper.init(app());
        CommonDataStore.putBoolean("UnlockWindow_bool", true);
        CommonDataStore.putBoolean("UnlockRewardA_bool", true);
        // With both flags on, the tap only shows the dialog and starts nothing.
        assertNull(tap(R.id.iv_sample_one));
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock instanceof GuanggaoJiesuoDialog3);
        unlock.findViewById(R.id.v_btn).performClick();
        idle();
        // The reward ad's close stores today's date, in CommonUtils.getCurrentDate format, under
        // jiesuo_date_one_str, and only then is the sample opened.
        assertEquals(CommonUtils.getCurrentDate(), CommonDataStore.getString("jiesuo_date_one_str", ""));
        assertEquals("/sdcard/CadWark/sample_bottom_one.dwg", nextStarted(main).getStringExtra("file"));

        // With the reward flag off, a tap on another entry opens directly and shows no new dialog.
        CommonDataStore.putBoolean("UnlockRewardA_bool", false);
        Dialog last = ShadowDialog.getLatestDialog();
        assertOpens(QqActivity.class, tap(R.id.fl_qq));
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreementSeenSkipsUnlockDialog() {
        grantStorage();
        CommonDataStore.putBoolean("UnlockWindow_bool", true);
        // With the agreement flag set, the tap opens the sample at once even though
        // UnlockWindow_bool is on, and no dialog is ever created.
        CommonDataStore.putBoolean("is_look_xieyi", true);
        assertEquals("/sdcard/CadWark/sample_bottom_two.dwg", tap(R.id.iv_sample_two).getStringExtra("file"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Without permissions OK asks for them and for all-files access; the latter alone still blocks. */
    @Test
    public void missingPermissionShowsDialogWhoseOkRequestsThem() {
        // Without storage permission the tap starts nothing and shows the permission dialog
        // instead.
        assertNull(tap(R.id.fl_wx));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QuanxianDialog);
        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Besides the runtime request, OK also starts the settings screen for all-files access.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, nextStarted(main).getAction());
        // Cleared so the next nextStarted call sees only intents from later taps.
        shadowOf(main).clearNextStartedActivities();

        // Only the runtime permissions are granted here. Access to all files is still missing, so
        // the search tap is blocked again and shows a new dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(tap(R.id.fl_search));
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
    }
}
