/*
 * Settings screen showing cache size and app version, with taps that open legal and information
 * pages in WebActivity, clear the cache, and show contact or version text in a NormalDialog.
 * onInitViews fills both labels and creates a banner when KEY_HOME_BANNER_A is on; onDestroyView
 * releases that banner.
 */
package com.app.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.activity.WebActivity;
import com.app.base.BaseFragment;
import com.app.dialog.NormalDialog;
import com.app.util.BannerAdHelper;
import com.app.util.CacheUtil;
import com.app.util.CommonDataStore;
import com.app.util.PrefKeys;
import com.app.util.ToastUtil;
import com.houcad.dwg.R;

public class SettingFragment extends BaseFragment {

    private BannerAdHelper bannerAd;


    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;

    @BindView(R.id.tv_version)
    TextView tv_version;

    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * Fills the cache-size label from CacheUtil, the same call clear uses to refresh the label
     * after clearing.
     */
    @Override
    public void onInitViews(Bundle savedInstanceState) {

        //更新size
        tv_cache_size.setText(CacheUtil.getCacheSizeFormatted(getContext()));

        //更新版本号
        String versionName = "";
        // If the package lookup fails, versionName stays empty and the label shows just V.
        try {
            PackageInfo packageInfo = getContext().getPackageManager().
                    getPackageInfo(getContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_version.setText("V" + versionName);

        // 初始化广告管理器
        if (CommonDataStore.getBoolean(PrefKeys.KEY_HOME_BANNER_A, false)) {
            // bannerAd stays null when the flag is off, which onDestroyView checks before
            // destroying.
            bannerAd = new BannerAdHelper(getActivity(), mExpressContainer, 0);

        }
    }
    @Override
    public void loadData() {

    }
    /**
     * 在onDestroyView中清理了BannerAdHelper
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerAd != null) {
            bannerAd.destroyBanner();
        }

    }
    @OnClick(R.id.secret)
    public void secret() {
        WebActivity.start(getContext(), "隐私政策", "http://legal.example/privacy/com.example.app/vivo.html");
    }

    @OnClick(R.id.xieyi)
    public void xieyi() {
        WebActivity.start(getContext(), "用户协议", "http://legal.example/agreement/com.example.app/vivo.html");
    }

    @OnClick(R.id.sdk)
    public void sdk() {
        // The SDK and personal-information pages are loaded from bundled assets instead of over
        // HTTP.
        WebActivity.start(getContext(), "SDK共享清单", "file:///android_asset/xieyi/sdk_gongxiang.html");
    }

    @OnClick(R.id.userinfo)
    public void userinfo() {
        WebActivity.start(getContext(), "个人信息清单", "file:///android_asset/xieyi/user_info.html");
    }

    @OnClick(R.id.clear)
    public void clear() {
        // 清理缓存
        CacheUtil.clearAllCache(getContext());
        //更新size
        tv_cache_size.setText(CacheUtil.getCacheSizeFormatted(getContext()));
        ToastUtil.showToast("清除成功");
    }

    @OnClick(R.id.question)
    public void question() {
        // The contact text is fixed in code, not read from string resources.
        new NormalDialog(getContext(), "如果您在使用过程中有建议或意见，欢迎联系客服QQ：123456789。工作时间：每周一、四12:00-18:00，我们将在收到您的问题后尽快处理！").show();
    }


    @OnClick(R.id.version)
    public void version() {
        try {
            // Uses the application context's PackageManager, unlike onInitViews; a lookup failure
            // only prints the stack trace, and no dialog appears.
            PackageInfo packageInfo = getContext().getApplicationContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0);
            // 当前应用的版本名称
            String versionName = packageInfo.versionName;
            String version = "当前版本：" + versionName;
            new NormalDialog(getContext(), version).show();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
