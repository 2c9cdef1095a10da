/*
 * Checks that the open button on the two guide activities starts a package's launcher activity
 * once that package is registered, and otherwise shows a "not installed" toast. open builds a
 * fresh activity, clicks the button and returns the intent it started. install registers a
 * launcher activity with a MAIN/LAUNCHER filter in the shadow package manager. toast reads the
 * text of the latest custom-layout toast.
 */
package com.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.app.AppTest;
import com.houcad.dwg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GuideActivityTest extends AppTest {

    /**
     * Each call sets up a new activity, so clicks do not share state. A null result means the
     * click started nothing.
     */
    private static Intent open(Class<? extends QqActivity> type) {
        QqActivity activity = Robolectric.buildActivity(type).setup().get();
        activity.findViewById(R.id.tv_open).performClick();
        return nextStarted(activity);
    }

    /**
     * The package becomes resolvable as launchable only when both the activity and its
     * MAIN/LAUNCHER filter are registered. The returned name is later compared with the started
     * intent's component.
     */
    private static ComponentName install(String pkg) throws Exception {
        ComponentName launcher = new ComponentName(pkg, pkg + ".Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        var pm = shadowOf(app().getPackageManager());
        pm.addActivityIfNotPresent(launcher);
        pm.addIntentFilterForActivity(launcher, filter);
        return launcher;
    }

    /**
     * The toast has a custom layout, so its text is read from the txt_toast view inside it.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast)).getText().toString();
    }

    @Test
    public void openStartsInstalledAppElseToasts() throws Exception {
        assertNull(open(QqActivity.class));
        assertEquals("您还未安装QQ", toast());
        assertEquals(install("com.tencent.mobileqq"), open(QqActivity.class).getComponent());
        assertNull(open(WxActivity.class));
        assertEquals("您还未安装微信", toast());
        assertEquals(install("com.tencent.mm"), open(WxActivity.class).getComponent());
        // The count is two: one toast for each run before its package was installed, and none for
        // the installed runs.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
