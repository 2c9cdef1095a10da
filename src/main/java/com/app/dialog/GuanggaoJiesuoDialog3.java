/*
 * Shows a dialog on a window with the touming colour background, containing a single clickable
 * view. Tapping that view calls the listener, if one is set, with an empty string and then
 * dismisses the dialog.
 */
package com.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.base.BaseDialog;
import com.houcad.dwg.R;

/**
 * 广告解锁3
 *
 */
public class GuanggaoJiesuoDialog3 extends BaseDialog {

    @BindView(R.id.v_btn)
    public View v_btn;

    public Activity activity;

    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException.
     */
    public GuanggaoJiesuoDialog3(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    public void initView() {
        // Sets the window background before the click wiring. The touming colour replaces the
        // window's default background.
        getWindow().setBackgroundDrawableResource(R.color.touming);
        // Cancelling by an outside touch or the back key bypasses the v_btn handler, so onSelect
        // is not called then.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        v_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelect("");
                }
                dismiss();
            }
        });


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
        return R.layout.dialog_guanggaojiesuo3;
    }
}
