/*
 * Screen with one button that launches the app whose package doOpen passes, or shows a toast if it
 * is not installed. When KEY_HOME_WINDOW_B is set, an interstitial ad is created in init, and it
 * is destroyed with the activity.
 */
package com.app.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import butterknife.OnClick;

import com.app.base.BaseActivity;
import com.app.util.CommonDataStore;
import com.app.util.InterstitialAdManager;
import com.app.util.PrefKeys;
import com.app.util.ToastUtil;
import com.houcad.dwg.R;

import java.util.Collections;
import java.util.List;

public class QqActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_qq;
    }
    public InterstitialAdManager windowAd;

    @Override
    public void init() {
        if (CommonDataStore.getBoolean(PrefKeys.KEY_HOME_WINDOW_B, false)) windowAd = new InterstitialAdManager(this, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (windowAd != null) windowAd.destroyAd();
    }

    @OnClick(R.id.tv_open)
    public void doOpen() {
        openApp("com.tencent.mobileqq", "您还未安装QQ");
    }

    /**
     * Lists every launcher activity, sorts the list by display label, and starts the first one
     * whose package name contains appPackage, in a new task. Matching is by substring, so
     * appPackage "com.x" also matches a package "com.xy".
     */
    public final void openApp(String appPackage, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager packageManager = getContext().getApplicationContext()
                .getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(
                intent, 0);
        // The sort decides which entry wins when more than one launcher entry contains appPackage.
        Collections.sort(resolveInfos,
                new ResolveInfo.DisplayNameComparator(packageManager));
        boolean have = false;
        for (ResolveInfo resolveInfo : resolveInfos) {

            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String pkg = activityInfo.packageName;
            String cls = activityInfo.name;

            if (!pkg.contains(appPackage)) {
                continue;
            }
            have = true;
            ComponentName componentName = new ComponentName(pkg, cls);

            Intent i = new Intent();
            i.setComponent(componentName);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(i);
            break;
        }
        // have stays false only when nothing matched, which includes an empty list.
        if (!have) {
            ToastUtil.showToast(notInstalled);
        }
    }
}
