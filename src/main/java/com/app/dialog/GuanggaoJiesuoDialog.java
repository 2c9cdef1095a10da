/*
 * Shows a dialog with two buttons, built on BaseDialog with its views bound by
 * GuanggaoJiesuoDialog_ViewBinding. initView gives both buttons the same action: if a listener is
 * set, call onSelect with an empty string, then dismiss. Because the two actions are identical,
 * the caller cannot tell which button was pressed.
 */
package com.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.base.BaseDialog;
import com.houcad.dwg.R;

/**
 * 广告解锁
 *
 */
public class GuanggaoJiesuoDialog extends BaseDialog {

    @BindView(R.id.tv_cancal)
    public TextView tv_cancal;
    @BindView(R.id.tv_ok)
    public TextView tv_ok;

    public Activity activity;

    /**
     * The context must be an Activity. Any other Context makes the cast throw ClassCastException.
     */
    public GuanggaoJiesuoDialog(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    public void initView() {
        // An outside touch or the back key closes the dialog without going through the click
        // handlers below, so neither of them calls onSelect in that case.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelect("");
                }
                // Runs after the listener returns, so the listener still sees the dialog showing.
                dismiss();
            }
        });


        tv_cancal.setOnClickListener(new View.OnClickListener() {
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
        return R.layout.dialog_guanggaojiesuo;
    }
}
