/*
 * Progress dialog that the back key and outside taps cannot close and that closes itself: initView
 * looks up the spinner and schedules the dismissal on it.
 */
package com.app.dialog;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.app.base.BaseDialog;
import com.houcad.dwg.R;

/**
 * 5秒后自动消失的进度弹窗
 */
public class AutoDismissProgressDialog extends BaseDialog {
    ProgressBar progressBar;

    public AutoDismissProgressDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_toast_chapin_dialog;
    }

    @Override
    public float getDimAmount() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public void initView() {
        progressBar = findViewById(R.id.progress);
        // The task runs on the view's handler 5000 ms later; the isShowing check skips dismiss
        // when the dialog was already closed in the meantime.
        progressBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 5000);
    }
}
