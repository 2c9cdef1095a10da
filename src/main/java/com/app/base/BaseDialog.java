/*
 * Builds the dialog window in onCreate. It removes the title, sets the subclass layout and binds
 * its views. It then applies the subclass's width, height and dim before initView runs. Subclasses
 * supply only the layout and initView and may override the size and dim hooks; listener lets the
 * owner hear a selection.
 */
package com.app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

/**
 * Dialog with a layout of its own, bound with ButterKnife; getWidth()/getHeight() of 0 keep the
 * window's size.
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Null until setListener is called.
     */
    public OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(String content);
    }

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public float getDimAmount() {
        return 0.5f;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Zero keeps the window's current width; any other value replaces it, including negative
        // layout constants such as MATCH_PARENT.
        if (getWidth() != 0) {
            attributes.width = getWidth();
        }
        if (getHeight() != 0) {
            attributes.height = getHeight();
        }
        // Always applied; the default 0.5 half-dims what lies behind the dialog.
        attributes.dimAmount = getDimAmount();
        window.setAttributes(attributes);
        // Runs last, so it sees bound views and the sized window.
        initView();
    }
}
