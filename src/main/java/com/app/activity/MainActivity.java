/*
 * Home screen that holds three fragments in a ViewPager2 with swiping turned off, so only the
 * bottom RadioGroup changes pages. init builds the fragment list before setupViewPager hands it to
 * the adapter. When KEY_HOME_WINDOW_A is set, an interstitial ad is created at start and created
 * again on every tab change.
 */
package com.app.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.app.adapter.FragmentListAdapter;
import com.app.base.BaseActivity;
import com.app.fragment.HomeFragment;
import com.app.fragment.SettingFragment;
import com.app.fragment.TuzhiFragment;
import com.app.util.CommonDataStore;
import com.app.util.InterstitialAdManager;
import com.app.util.PrefKeys;
import com.houcad.dwg.R;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    @BindView(R.id.vp_content)
    public ViewPager2 vp_content;
    @BindView(R.id.rg_tab)
    public RadioGroup rg_tab;
    public ArrayList<Fragment> fragments;
    public InterstitialAdManager windowAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        // The order of this list is the page index the tab listener uses: HomeFragment 0,
        // TuzhiFragment 1, SettingFragment 2.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new TuzhiFragment());
        fragments.add(new SettingFragment());
        setupViewPager();
        if (CommonDataStore.getBoolean(PrefKeys.KEY_HOME_WINDOW_A, false)) windowAd = new InterstitialAdManager(this, 0);
    }

    public final void setupViewPager() {
        // A limit of 3 covers every other page, so all three fragments stay alive and are not
        // recreated on tab switches.
        vp_content.setOffscreenPageLimit(3);
        vp_content.setUserInputEnabled(false); // 关闭用户滑动
        vp_content.setAdapter(new FragmentListAdapter(this, fragments));
        vp_content.setCurrentItem(0, false); // 设置当前页面

        // 设置底部导航栏点击事件
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_speed) {
                    vp_content.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_wifi) {
                    vp_content.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_me) {
                    vp_content.setCurrentItem(2, false);
                }
                // The previous interstitial is destroyed before a new one is made, so switching
                // tabs does not pile up ads.
                if (windowAd != null) windowAd.destroyAd();
                if (CommonDataStore.getBoolean(PrefKeys.KEY_HOME_WINDOW_A, false)) windowAd = new InterstitialAdManager(MainActivity.this, 0);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (windowAd != null) windowAd.destroyAd();
    }
}
