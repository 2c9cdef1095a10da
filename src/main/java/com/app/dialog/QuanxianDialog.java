/*
 * Shows a prompt with two buttons and sets up its own window in onCreate. The confirm button only
 * sends an empty string to the listener and leaves the dialog open. The cancel button dismisses
 * without notifying anyone. onCreate calls the base onCreate, then sets the background, gravity,
 * soft-input mode and dim amount.
 */
package com.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.base.BaseDialog;
import com.houcad.dwg.R;

/**
 * 权限提醒Dialog
 *
 */
public class QuanxianDialog extends BaseDialog {

    @BindView(R.id.tv_cancal)
    public TextView tv_cancal;
    @BindView(R.id.tv_ok)
    public TextView tv_ok;

    public Activity activity;

    /**
     * Casts the context to Activity, so any non-Activity Context throws ClassCastException.
     */
    public QuanxianDialog(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    public void initView() {

        // Unlike the cancel button this never dismisses, so each tap calls the listener again
        // while the dialog stays on screen.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelect("");
                }
            }
        });


        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        window.setBackgroundDrawableResource(R.drawable.dialog_bg);
        window.setGravity(Gravity.CENTER);
        // SOFT_INPUT_ADJUST_RESIZE makes the window resize when the soft keyboard opens, instead
        // of being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // Both size getters in this class return 0, so both branches are skipped and the window
        // keeps its current width and height.
        if (getWidth() != 0) {
            attributes.width = getWidth();
        }
        if (getHeight() != 0) {
            attributes.height = getHeight();
        }
        attributes.dimAmount = getDimAmount();
        // This overwrites the CENTER gravity set above. getAttributes returns the same parameters
        // object that setGravity wrote into.
        attributes.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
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
        return R.layout.dialog_permission;
    }
}
