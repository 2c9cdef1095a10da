/*
 * Opens the settings tab of MainActivity and checks it: cache size shown and cleared, version
 * text, the two info dialogs, rows that open web pages, and the banner container. settings builds
 * the activity and clicks the third tab. dialogText opens a row's dialog, returns its content text
 * and checks that OK dismisses it.
 */
package com.app.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.AppTest;
import com.app.activity.MainActivity;
import com.app.activity.WebActivity;
import com.app.util.AdSdkHelper;
import com.app.util.CommonDataStore;
import com.houcad.dwg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class SettingFragmentTest extends AppTest {

    /**
     * Prefix of bundled asset URLs. Stripping it yields the path passed to the asset manager.
     */
    private static final String ASSET = "file:///android_asset/";

    private static Activity settings() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_me).performClick();
        idle();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the content text read before OK is clicked, then asserts the dialog is no longer
     * showing.
     */
    private static String dialogText(Activity main, int row) {
        main.findViewById(row).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        return text;
    }

    @Test
    public void showsAndClearsCacheAndShowsVersion() throws Exception {
        // 1024 bytes in the internal cache plus 512 in the external cache is 1536 bytes. The
        // expected "1.50KB" shows that both folders are summed.
        Files.write(new File(app().getCacheDir(), "c").toPath(), new byte[1024]);
        Files.write(new File(app().getExternalCacheDir(), "c").toPath(), new byte[512]);
        Activity main = settings();
        assertEquals("1.50KB", text(main, R.id.tv_cache_size));
        assertEquals("V1.0.0", text(main, R.id.tv_version));
        main.findViewById(R.id.clear).performClick();
        idle();
        // Clearing empties both folders, and zero bytes displays as "0Byte".
        assertEquals("0Byte", text(main, R.id.tv_cache_size));
        // Here the toast's view is itself the TextView, with no inner txt_toast layout.
        assertEquals("清除成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals("当前版本：1.0.0", dialogText(main, R.id.version));
        assertTrue(dialogText(main, R.id.question).contains("客服QQ"));
    }

    @Test
    public void rowsOpenWebPages() throws Exception {
        Activity main = settings();
        int[] rows = {R.id.secret, R.id.xieyi, R.id.sdk, R.id.userinfo};
        String[] titles = {"隐私政策", "用户协议", "SDK共享清单", "个人信息清单"};
        // The first two rows are remote pages checked by prefix only. The last two are asset
        // pages.
        String[] urls = {"http://legal.example/privacy/", "http://legal.example/agreement/",
                ASSET + "xieyi/sdk_gongxiang.html", ASSET + "xieyi/user_info.html"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            idle();
            Intent intent = nextStarted(main);
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            String url = intent.getStringExtra("url");
            // startsWith allows anything appended after the prefix. The url is passed as the
            // failure message.
            assertTrue(url, url.startsWith(urls[i]));
            // Only the asset rows (i = 2 and 3) are opened in WebActivity. The test checks the
            // title and that the WebView loaded exactly the passed url.
            if (i > 1) {
                Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
                assertEquals(titles[i], text(web, R.id.tv_title));
                assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
                // Opening the asset throws if the file is missing from the assets, so this checks
                // that the page exists.
                app().getAssets().open(url.substring(ASSET.length())).close();
            }
        }
    }

    @Test
    public void bannerFillsContainerWhenFlagOn() {
        CommonDataStore.putBoolean("HomePageBannerA_bool", true);
        AdSdkHelper.init(app());
        Activity main = settings();
        // With the flag on and the SDK initialised before the activity, the banner puts exactly
        // one child into the container.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.express_container)).getChildCount());
    }
}
