/*
 * Sets tv_ok and tv_cancal on QuanxianDialog from views found by id, and nulls them on unbind so
 * the dialog drops its view references.
 */
package com.app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.houcad.dwg.R;

public class QuanxianDialog_ViewBinding implements Unbinder {
    public QuanxianDialog target;

    @UiThread
    public QuanxianDialog_ViewBinding(QuanxianDialog target) {
        // Searches the decor view of the dialog's window, so it needs the content view already
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuanxianDialog_ViewBinding(QuanxianDialog target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout lacks either id or the view found is not a
        // TextView.
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.tv_cancal = Utils.findRequiredViewAsType(source, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuanxianDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, a second unbind fails the null check above with IllegalStateException.
        this.target = null;

        target.tv_ok = null;
        target.tv_cancal = null;
    }
}
