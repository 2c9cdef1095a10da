/*
 * Sets tv_ok and tv_cancal on GuanggaoJiesuoDialog from views found by id, and nulls them on
 * unbind. The one-argument constructor searches the dialog window's decor view.
 */
package com.app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.houcad.dwg.R;

public class GuanggaoJiesuoDialog_ViewBinding implements Unbinder {
    public GuanggaoJiesuoDialog target;

    @UiThread
    public GuanggaoJiesuoDialog_ViewBinding(GuanggaoJiesuoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuanggaoJiesuoDialog_ViewBinding(GuanggaoJiesuoDialog target, View source) {
        this.target = target;

        // Throws IllegalStateException if either id is missing from the layout or its view is not
        // a TextView.
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.tv_cancal = Utils.findRequiredViewAsType(source, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuanggaoJiesuoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above and throw.
        this.target = null;

        // Dropping the view references means any access to these fields after unbind throws
        // NullPointerException.
        target.tv_ok = null;
        target.tv_cancal = null;
    }
}
