/*
 * Sets the single v_btn field of GuanggaoJiesuoDialog3 from the view tree and clears it on unbind.
 * No type is checked because the field is a plain View.
 */
package com.app.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.houcad.dwg.R;

public class GuanggaoJiesuoDialog3_ViewBinding implements Unbinder {
    public GuanggaoJiesuoDialog3 target;

    @UiThread
    public GuanggaoJiesuoDialog3_ViewBinding(GuanggaoJiesuoDialog3 target) {
        // Looks up views in the window's decor view, which needs the dialog's content already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuanggaoJiesuoDialog3_ViewBinding(GuanggaoJiesuoDialog3 target, View source) {
        this.target = target;

        // Throws IllegalStateException when the layout has no view with this id.
        target.v_btn = Utils.findRequiredView(source, R.id.v_btn, "field 'v_btn'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GuanggaoJiesuoDialog3 target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_btn = null;
    }
}
