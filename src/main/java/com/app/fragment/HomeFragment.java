/*
 * Home screen that routes taps on three entries and two sample images to viewer activities, gating
 * each tap behind an optional unlock dialog, an optional reward ad and storage permissions. Each
 * handler stores the tapped view in clickView and then walks the same chain: agreement and lock
 * flags decide whether GuanggaoJiesuoDialog3 appears, checkUnlockAndOpen decides whether a reward
 * ad runs, and checkPermissionAndOpen finally starts the activity matching clickView's id. The
 * banner and reward ad managers are created on demand from preference flags and released in
 * onDestroyView.
 */
package com.app.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.activity.MxCADAppActivity;
import com.app.activity.QqActivity;
import com.app.activity.WxActivity;
import com.app.base.BaseDialog;
import com.app.base.BaseFragment;
import com.app.dialog.GuanggaoJiesuoDialog3;
import com.app.dialog.ProgressDialog2;
import com.app.dialog.QuanxianDialog;
import com.app.util.BannerAdHelper;
import com.app.util.CommonDataStore;
import com.app.util.CommonUtils;
import com.app.util.PrefKeys;
import com.app.util.RewardAdManager;
import com.houcad.dwg.R;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.fl_search)
    FrameLayout fl_search;
    @BindView(R.id.fl_qq)
    FrameLayout fl_qq;
    @BindView(R.id.fl_wx)
    FrameLayout fl_wx;
    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;

    private RewardAdManager rewardAd;
    private BannerAdHelper bannerAd;
    //进度圈
    ProgressDialog2 loadingDialog;
    QuanxianDialog quanxianDialog;

    private static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * Both permissions are always requested together under one request code, which
     * onRequestPermissionsResult filters on.
     */
    private static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Read later by checkPermissionAndOpen, often after a dialog or ad callback, so every click
     * handler must set it before starting the chain.
     */
    View clickView; //当前点击的view

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Example: agreement not yet viewed, lock flag on and a stored unlock date older than today
     * shows the unlock dialog, and confirming it leads to checkUnlockAndOpen. Agreement viewed, or
     * lock flag off, skips the dialog and goes straight to checkUnlockAndOpen.
     */
    @OnClick({R.id.fl_qq, R.id.fl_search, R.id.fl_wx})
    public void doClick(View view) {
        this.clickView = view;

        //第一：用户是否看过协议
        if (!CommonDataStore.getBoolean(PrefKeys.KEY_LOOK_AGREEMENT, false)) {
            //没有看过
            if (CommonDataStore.getBoolean(PrefKeys.KEY_UNLOCK_WINDOW, false)) {//有锁定
                // A stored date equal to today's opens without the dialog or ad; in this class the
                // date is written only in the reward ad's onAdClosed.
                if (CommonDataStore.getString(PrefKeys.KEY_JIESUO_DATE_ONE, "").equals(CommonUtils.getCurrentDate())) {//今日已解锁
                    checkPermissionAndOpen();
                } else {//未解锁
                    GuanggaoJiesuoDialog3 guanggaoJiesuoDialog3 = new GuanggaoJiesuoDialog3(getContext());
                    guanggaoJiesuoDialog3.setListener(new BaseDialog.OnSelectListener() {
                        @Override
                        public void onSelect(String content) {
                            checkUnlockAndOpen();
                        }
                    });
                    guanggaoJiesuoDialog3.show();
                }
            } else {//最外层没锁定
                checkUnlockAndOpen();
            }
        } else {
            checkUnlockAndOpen();
        }
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initBanner();
    }

    @Override
    public void loadData() {

    }

    /**
     * 在onDestroyView中清理了BannerAdHelper
     */
    @Override
    public void onDestroyView() {
        // Both managers are nullable because each is created only on demand; destroying them here
        // ties their lifetime to the fragment's view.
        super.onDestroyView();
        if (bannerAd != null) {
            bannerAd.destroyBanner();
        }
        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }

    /**
     * With KEY_HOME_BANNER_A off, bannerAd stays null, which is why onDestroyView checks it.
     */
    private void initBanner() {

        // 初始化广告管理器
        if (CommonDataStore.getBoolean(PrefKeys.KEY_HOME_BANNER_A, false)) {
            bannerAd = new BannerAdHelper(getActivity(), mExpressContainer, 0);

        }
    }

    private void showRewardAd() {


        // 初始化广告管理器
        if (rewardAd != null) rewardAd.destroy();
        // Any earlier manager is destroyed first, so the fragment holds at most one. No show call
        // follows construction here, so loading and showing are driven by RewardAdManager itself;
        // its callbacks toggle the spinner and, on close, continue to the permission step.
        rewardAd = new RewardAdManager(getActivity(), 0, new RewardAdManager.RewardAdCallback() {
            @Override
            public void onAdClosed() {
                // Recording today's date lets later taps on the same day skip the unlock dialog in
                // the locked branch.
                CommonDataStore.putString(PrefKeys.KEY_JIESUO_DATE_ONE, CommonUtils.getCurrentDate());
                checkPermissionAndOpen();
            }

            @Override
            public void onAdShown() {
                // One ProgressDialog2 is created lazily and reused across ads.
                if (loadingDialog == null) {
                    loadingDialog = new ProgressDialog2(getContext());
                }
                loadingDialog.show();
            }

            @Override
            public void onAdLoadFinished() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    /**
     * With KEY_UNLOCK_REWARD_A off, no ad is involved and the permission step runs at once.
     */
    private void checkUnlockAndOpen() {
        //开启激励解锁时先观看激励广告
        if (CommonDataStore.getBoolean(PrefKeys.KEY_UNLOCK_REWARD_A, false)) {
            showRewardAd();
        } else {
            checkPermissionAndOpen();
        }
    }

    /**
     * 检查权限并打开
     */
    private void checkPermissionAndOpen() {
        int writeExternalStoragePermission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternalStoragePermission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Below API 30 (R) all-files access does not exist, so isManager starts true; from 30 on
        // it depends on isExternalStorageManager. All three checks must pass, so API 31 with both
        // runtime grants but no all-files access still shows the permission dialog.
        boolean isManager = Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                isManager = true;
            }
        }
        if (writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED &&
                readExternalStoragePermission == PackageManager.PERMISSION_GRANTED &&
                isManager) {
            // Routing uses clickView's id; the two sample ids open the viewer with a fixed drawing
            // path as the "file" extra, and an id matching none of the branches does nothing.
            if (clickView.getId() == R.id.fl_search) {
                Intent intent = new Intent(getActivity(), MxCADAppActivity.class);
                startActivity(intent);

            } else if (clickView.getId() == R.id.fl_qq) {
                Intent intent = new Intent(getActivity(), QqActivity.class);
                startActivity(intent);
            } else if (clickView.getId() == R.id.fl_wx) {
                Intent intent = new Intent(getActivity(), WxActivity.class);
                startActivity(intent);
            } else if (clickView.getId() == R.id.iv_sample_one) {
                Intent intent = new Intent(getActivity(), MxCADAppActivity.class);
                intent.putExtra("file", "/sdcard/CadWark/sample_bottom_one.dwg");
                startActivity(intent);
            } else if (clickView.getId() == R.id.iv_sample_two) {
                Intent intent = new Intent(getActivity(), MxCADAppActivity.class);
                intent.putExtra("file", "/sdcard/CadWark/sample_bottom_two.dwg");
                startActivity(intent);
            }

        } else {
            // A new QuanxianDialog is made on each failed check. Its listener requests runtime
            // permissions using the write result captured before the dialog opened but queries the
            // read grant again, then on API 30 and up opens the system all-files access screen for
            // this package if that access is still missing.
            quanxianDialog = new QuanxianDialog(getContext());
            quanxianDialog.setListener(new BaseDialog.OnSelectListener() {
                @Override
                public void onSelect(String content) {
                    // 申请两个权限
                    if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(PERMISSIONS, REQUEST_PERMISSION_CODE);
                    }
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(PERMISSIONS, REQUEST_PERMISSION_CODE);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }
            });
            quanxianDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Only the first result is checked, which belongs to READ_EXTERNAL_STORAGE as it is
            // listed first in PERMISSIONS. Success just dismisses the dialog; this method does not
            // call checkPermissionAndOpen, so the target activity is not opened from here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 授权成功
                if (quanxianDialog != null) {
                    quanxianDialog.dismiss();
                }
            }
        }
    }


    @OnClick(R.id.iv_sample_one)
    public void openOneSample() {
        // The annotated method takes no View, so the image is looked up from rootView to give
        // checkPermissionAndOpen an id to route on; the gating chain below matches doClick.
        this.clickView = rootView.findViewById(R.id.iv_sample_one);

        //第一：用户是否看过协议
        if (!CommonDataStore.getBoolean(PrefKeys.KEY_LOOK_AGREEMENT, false)) {
            //没有看过
            if (CommonDataStore.getBoolean(PrefKeys.KEY_UNLOCK_WINDOW, false)) {//有锁定
                if (CommonDataStore.getString(PrefKeys.KEY_JIESUO_DATE_ONE, "").equals(CommonUtils.getCurrentDate())) {//今日已解锁
                    checkPermissionAndOpen();
                } else {//未解锁
                    GuanggaoJiesuoDialog3 guanggaoJiesuoDialog3 = new GuanggaoJiesuoDialog3(getContext());
                    guanggaoJiesuoDialog3.setListener(new BaseDialog.OnSelectListener() {
                        @Override
                        public void onSelect(String content) {
                            checkUnlockAndOpen();
                        }
                    });
                    guanggaoJiesuoDialog3.show();
                }
            } else {//最外层没锁定
                checkUnlockAndOpen();
            }
        } else {
            checkUnlockAndOpen();
        }

    }

    @OnClick(R.id.iv_sample_two)
    public void openTwoSample() {
        // Same as openOneSample, but for the second sample image.
        this.clickView = rootView.findViewById(R.id.iv_sample_two);

        //第一：用户是否看过协议
        if (!CommonDataStore.getBoolean(PrefKeys.KEY_LOOK_AGREEMENT, false)) {
            //没有看过
            if (CommonDataStore.getBoolean(PrefKeys.KEY_UNLOCK_WINDOW, false)) {//有锁定
                if (CommonDataStore.getString(PrefKeys.KEY_JIESUO_DATE_ONE, "").equals(CommonUtils.getCurrentDate())) {//今日已解锁
                    checkPermissionAndOpen();
                } else {//未解锁
                    GuanggaoJiesuoDialog3 guanggaoJiesuoDialog3 = new GuanggaoJiesuoDialog3(getContext());
                    guanggaoJiesuoDialog3.setListener(new BaseDialog.OnSelectListener() {
                        @Override
                        public void onSelect(String content) {
                            checkUnlockAndOpen();
                        }
                    });
                    guanggaoJiesuoDialog3.show();
                }
            } else {//最外层没锁定
                checkUnlockAndOpen();
            }
        } else {
            checkUnlockAndOpen();
        }
    }
}
