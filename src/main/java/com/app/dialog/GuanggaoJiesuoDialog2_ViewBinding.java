/*
 * Sets the tv_ok and tv_cancal fields of GuanggaoJiesuoDialog2 to the TextViews found by id in its
 * view tree, and clears them again on unbind.
 */
package com.app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.houcad.dwg.R;

public class GuanggaoJiesuoDialog2_ViewBinding implements Unbinder {
    public GuanggaoJiesuoDialog2 target;

    @UiThread
    public GuanggaoJiesuoDialog2_ViewBinding(GuanggaoJiesuoDialog2 target) {
        // Searches the dialog window's decor view, so it must run after the dialog's content view
        // is in place, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuanggaoJiesuoDialog2_ViewBinding(GuanggaoJiesuoDialog2 target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is absent or the view is not a TextView, so a
        // layout missing either id fails here.
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.tv_cancal = Utils.findRequiredViewAsType(source, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuanggaoJiesuoDialog2 target = this.target;
        // A second unbind throws, because the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ok = null;
        target.tv_cancal = null;
    }
}
