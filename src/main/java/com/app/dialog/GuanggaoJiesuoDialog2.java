/*
 * Works the same way as GuanggaoJiesuoDialog but inflates a different layout. Both bound buttons
 * report an empty string to the listener, if one is set, and then dismiss the dialog, so the
 * listener gets identical calls from either button.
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
 * 广告解锁2
 *
 */
public class GuanggaoJiesuoDialog2 extends BaseDialog {

    @BindView(R.id.tv_cancal)
    public TextView tv_cancal;
    @BindView(R.id.tv_ok)
    public TextView tv_ok;

    public Activity activity;

    /**
     * Casts the context to Activity, so passing any other Context throws ClassCastException.
     */
    public GuanggaoJiesuoDialog2(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    public void initView() {
        // Cancelling by an outside touch or the back key skips both click handlers, so onSelect is
        // not called on that path.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelect("");
                }
                dismiss();
            }
        });


        // This handler matches the one for tv_ok exactly, so the listener cannot tell a cancel tap
        // from an OK tap.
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
        return R.layout.dialog_guanggaojiesuo2;
    }
}
