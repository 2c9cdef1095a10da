/*
 * Reads the title and URL from the extras that start puts on its intent and shows both as soon as
 * the layout is set.
 */
package com.app.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.base.BaseActivity;
import com.houcad.dwg.R;

/**
 * Shows a title and loads a URL, a remote page or one of the assets under file:///android_asset.
 */
public class WebActivity extends BaseActivity {

    /**
     * Both values travel as string extras under the keys init reads back.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
