package com.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.app.network.model.RequestHandler;
import com.app.network.util.AdReporter;
import com.app.util.AdSdkHelper;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Runs a test in the app as Robolectric starts it (MyApp from the manifest), on a device with
 * mounted storage whose all-files access follows the MANAGE_EXTERNAL_STORAGE grant, and with the
 * ad reports going to a server on this machine. Robolectric keeps static fields across tests, so
 * the statics the app, ButterKnife and the ad stand-in set are reset after each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The rule starts the server before each test and shuts it down after.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Before
    public void device() {
        // With 0 retries, a failed request fails at once. The host ends in "/".
        pointAt(server.url("/").toString(), 0);
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With MODE_DEFAULT, all-files access follows the permission grant, so tests that skip
        // grantStorage have none.
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app().getApplicationInfo().uid, app().getPackageName(), AppOpsManager.MODE_DEFAULT);
    }

    @After
    public void resetStatics() throws Exception {
        MyApp.appContext = null;
        MyApp.isFirstLaunch = true;
        AdSdkHelper.sdkInitialized = false;
        AdReporter.lastPriority = -1;
        GMMediationAdSdk.config = null;
        GMMediationAdSdk.configLoaded = false;
        GMMediationAdSdk.configCallbacks.clear();
        // A click turns ButterKnife's clicks off until a main-looper task turns them on again;
        // Robolectric drops that task with the test's looper.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null receiver.
        enabled.setBoolean(null, true);
    }

    /** Points the app's requests at a host, with the given number of retries. */
    public static void pointAt(String host, int retries) {
        // EasyConfig is global; each call replaces the previous server, handler and retry count.
        EasyConfig.with(new OkHttpClient()).setServer(new IRequestServer() {
            @Override
            public String getHost() {
                return host;
            }

            @Override
            public CacheMode getCacheMode() {
                return CacheMode.USE_CACHE_AFTER_FAILURE;
            }
        }).setHandler(new RequestHandler(app())).setRetryCount(retries).into();
    }

    public static Application app() {
        // This is the application Robolectric created from the manifest.
        return RuntimeEnvironment.getApplication();
    }

    /** Storage permissions and all-files access, as the entries ask for them. */
    public static void grantStorage() {
        // All three permissions are granted together, so no partial grant is tested here.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** Runs what is due on the main looper now. */
    public static void idle() {
        // This runs only tasks due now. Delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on and runs what falls due. */
    public static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    public static Intent nextStarted(Activity activity) {
        // Each call takes the next started intent off the queue, or returns null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void assertOpens(Class<?> page, Intent started) {
        // A null intent throws NullPointerException here.
        assertEquals(page.getName(), started.getComponent().getClassName());
    }
}
