/*
 * Spinner dialog with no timer of its own; HomeFragment keeps one instance, shows it from the
 * reward ad's onAdShown callback and dismisses it from onAdLoadFinished.
 */
package com.app.dialog;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.app.base.BaseDialog;
import com.houcad.dwg.R;

/**
 * Non-cancelable, undimmed spinner; the caller must dismiss it, e.g. from onAdLoadFinished.
 */
public class ProgressDialog2 extends BaseDialog {
    ProgressBar progressBar;
    public ProgressDialog2(@NonNull Context context) {
        super(context);
        // With both flags off, back presses and outside taps leave it open until code dismisses
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public float getDimAmount() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_toast_dialog;
    }

    @Override
    public void initView() {
        progressBar=findViewById(R.id.progress);
    }
}
