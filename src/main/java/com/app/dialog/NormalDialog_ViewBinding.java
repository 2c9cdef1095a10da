/*
 * Sets tv_content and tv_ok on NormalDialog from views found by id, and nulls them again on unbind
 * so the dialog stops holding the views.
 */
package com.app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.houcad.dwg.R;

public class NormalDialog_ViewBinding implements Unbinder {
    public NormalDialog target;

    @UiThread
    public NormalDialog_ViewBinding(NormalDialog target) {
        // Searches the dialog window's decor view, so the dialog's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NormalDialog_ViewBinding(NormalDialog target, View source) {
        this.target = target;

        // Throws IllegalStateException if either id is absent or its view is not a TextView.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalDialog target = this.target;
        // Guards against a second unbind, which throws because target was nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;
        target.tv_ok = null;
    }
}
