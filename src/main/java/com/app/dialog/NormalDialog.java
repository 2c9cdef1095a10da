/*
 * Shows a fixed message with a single button that closes the dialog. The text passed to the
 * constructor is put into tv_content once, when initView runs.
 */
package com.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.base.BaseDialog;
import com.houcad.dwg.R;

public class NormalDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_ok)
    public TextView tv_ok;

    /**
     * Read only once, in initView, so changing it afterwards does not update the shown text.
     */
    public String message;

    public NormalDialog(@NonNull Context context,String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void initView() {

        // A null message gives an empty TextView, because setText treats null as empty text.
        tv_content.setText(message);
        // The button only dismisses and calls no listener.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return R.layout.dialog_normal;
    }
}
