package com.app.activity;

import com.houcad.dwg.R;

/**
 * The WeChat counterpart of QqActivity: its binding (tv_open) and interstitial, another layout
 * and app.
 */
public class WxActivity extends QqActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_wx;
    }

    @Override
    public void doOpen() {
        // This passes WeChat's package name and the text for when it is not installed.
        openApp("com.tencent.mm", "您还未安装微信");
    }
}
