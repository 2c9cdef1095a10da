/*
 * Entry screen that puts an optional unlock step and a storage permission check in front of
 * opening a target screen. doSelect decides whether an unlock dialog or a reward ad is needed,
 * using a stored date so that an ad closed earlier the same day skips the dialog. Every path ends
 * in checkPermissionAndOpen. With storage access granted, it opens QqActivity, WxActivity or
 * MxCADAppActivity according to the intent's type extra; without it, it shows a dialog that
 * requests access. Interstitial and banner ads are created in init when their flags are set and
 * released in onDestroy.
 */
package com.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.base.BaseActivity;
import com.app.base.BaseDialog;
import com.app.dialog.GuanggaoJiesuoDialog2;
import com.app.dialog.ProgressDialog2;
import com.app.dialog.QuanxianDialog;
import com.app.util.BannerAdHelper;
import com.app.util.CommonDataStore;
import com.app.util.CommonUtils;
import com.app.util.InterstitialAdManager;
import com.app.util.PrefKeys;
import com.app.util.RewardAdManager;
import com.houcad.dwg.R;

public class FormatActivity extends BaseActivity {

    /**
     * Read from the "type" intent extra, default 0: 2 opens QqActivity, 3 opens WxActivity, and
     * any other value opens MxCADAppActivity.
     */
    public int type;

    public static final int REQUEST_PERMISSIONS_CODE = 1;
    public QuanxianDialog permissionDialog;
    /**
     * Progress dialog tied to the reward ad, created lazily in onAdShown and reused across later
     * ads.
     */
    public ProgressDialog2 unlockDialog;
    public InterstitialAdManager windowAd;
    public BannerAdHelper bannerAd;
    public RewardAdManager rewardAd;


    @Override
    public int getLayoutId() {
        return R.layout.activity_format;
    }

    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.express_container)
    public FrameLayout mExpressContainer;

    @Override
    public void init() {
        type = getIntent().getIntExtra("type", 0);
        initAds();
    }

    /**
     * Reads mExpressContainer, so it must run after the views are bound.
     */
    public final void initAds() {
        if (CommonDataStore.getBoolean(PrefKeys.KEY_HOME_WINDOW_A, false)) windowAd = new InterstitialAdManager(this, 1);
        if (CommonDataStore.getBoolean(PrefKeys.KEY_HOME_BANNER_A, false)) bannerAd = new BannerAdHelper(this, mExpressContainer, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (windowAd != null) windowAd.destroyAd();
        if (bannerAd != null) bannerAd.destroyBanner();
        if (rewardAd != null) rewardAd.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // Only the first result is checked, and PERMISSIONS lists READ_EXTERNAL_STORAGE first,
            // so this is the read grant. The dialog is dismissed but nothing is opened, so the
            // user has to select again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 检查读权限是否已授予
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
            }
        }
    }

    public void doSelect(View view) {
        // Goes straight to the unlock flow when KEY_LOOK_AGREEMENT is set or KEY_UNLOCK_WINDOW is
        // off. The stored date matters only when KEY_UNLOCK_WINDOW is on and KEY_LOOK_AGREEMENT is
        // off.
        if (CommonDataStore.getBoolean(PrefKeys.KEY_LOOK_AGREEMENT, false) || !CommonDataStore.getBoolean(PrefKeys.KEY_UNLOCK_WINDOW, false)) {
            showUnlockFlow();
        } else {
            // KEY_JIESUO_DATE_TWO holds the date the last reward ad was closed. An exact string
            // match with today's date skips both the dialog and the ad.
            if (CommonDataStore.getString(PrefKeys.KEY_JIESUO_DATE_TWO,"").equals(CommonUtils.getCurrentDate())){
                checkPermissionAndOpen();
            }else {
                GuanggaoJiesuoDialog2 jiesuoDialog = new GuanggaoJiesuoDialog2(getContext());
                jiesuoDialog.setListener(new BaseDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String content) {
                        showUnlockFlow();
                    }
                });
                jiesuoDialog.show();
            }
        }
    }


    /**
     * Without KEY_UNLOCK_REWARD_A no ad is needed, and control goes straight to the permission
     * check.
     */
    public final void showUnlockFlow() {
        if (CommonDataStore.getBoolean(PrefKeys.KEY_UNLOCK_REWARD_A, false)) {
            loadRewardAd();
        } else {
            checkPermissionAndOpen();
        }
    }

    public final void loadRewardAd() {
        // Destroys any earlier RewardAdManager so that repeated selections do not leave several
        // ads alive.
        if (rewardAd != null) rewardAd.destroy();
        rewardAd = new RewardAdManager(this, 0, new RewardAdManager.RewardAdCallback() {
            @Override
            public void onAdLoadFinished() {
                progress.setVisibility(View.GONE);
                if (unlockDialog!=null)unlockDialog.dismiss();
            }

            @Override
            public void onAdShown() {
                progress.setVisibility(View.VISIBLE);
                if (unlockDialog==null)unlockDialog=new ProgressDialog2(getContext());
                unlockDialog.show();
            }

            @Override
            public void onAdClosed() {
                // Recording today's date before opening makes later doSelect calls on the same day
                // take the direct path.
                CommonDataStore.putString(PrefKeys.KEY_JIESUO_DATE_TWO, CommonUtils.getCurrentDate());
                checkPermissionAndOpen();
            }
        });
    }



    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0] as the READ_EXTERNAL_STORAGE
     * result.
     */
    public static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final void checkPermissionAndOpen() {
        // 检查是否已经获得了读写权限
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean success = true;
        // Both runtime grants are required. On API 30 and above, success also needs all-files
        // access.
        if ((writePermission != PackageManager.PERMISSION_GRANTED) || (readPermission != PackageManager.PERMISSION_GRANTED)) {
            success = false;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    success = false;
                }
            }
        }
        if (success) {
            //有权限
            if (type == 2) {
                startActivity(new Intent(this, QqActivity.class));
            } else if (type == 3) {
                startActivity(new Intent(this, WxActivity.class));
            } else {
                startActivity(new Intent(this, MxCADAppActivity.class));
            }
        } else {
            permissionDialog = new QuanxianDialog(getContext());
            permissionDialog.setListener(new BaseDialog.OnSelectListener() {
                @Override
                public void onSelect(String content) {
                    // writePermission is the value captured when the dialog was built, while the
                    // read check below queries the permission again.
                    if (writePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FormatActivity.this, PERMISSIONS, REQUEST_PERMISSIONS_CODE);
                    }
                    if (ContextCompat.checkSelfPermission(FormatActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FormatActivity.this, PERMISSIONS, REQUEST_PERMISSIONS_CODE);
                    }
                    // Android 11及以上需要特殊处理
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            // Opens the system all-files access settings page for this package.
                            // The result is not observed, so the user has to select again after
                            // coming back.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.fromParts("package", FormatActivity.this.getPackageName(), null));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }
            });
            permissionDialog.show();
        }
    }

}
