/*
 * ButterKnife binding that attaches doOpen to the tv_open view through a debouncing click listener
 * and detaches it on unbind.
 */
package com.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.base.BaseActivity_ViewBinding;
import com.houcad.dwg.R;

public class QqActivity_ViewBinding extends BaseActivity_ViewBinding {

    public QqActivity target;
    public View openView;

    @UiThread
    public QqActivity_ViewBinding(QqActivity qqActivity) {
        this(qqActivity, qqActivity.getWindow().getDecorView());
    }

    @UiThread
    public QqActivity_ViewBinding(final QqActivity qqActivity, View source) {
        super(qqActivity, source);
        this.target = qqActivity;
        View view = Utils.findRequiredView(source, R.id.tv_open, "method 'doOpen'");
        this.openView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
        // thread, so a fast double tap calls doOpen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                qqActivity.doOpen();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            // The listener is removed before the view reference is dropped, so later taps no
            // longer reach the activity.
            this.openView.setOnClickListener(null);
            this.openView = null;
            super.unbind();
            return;
        }
        // Thrown on a second unbind, because target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }

}
