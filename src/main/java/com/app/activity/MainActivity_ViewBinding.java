/*
 * ButterKnife view binding for MainActivity that assigns the tab group and pager fields from the
 * given root view and clears them on unbind.
 */
package com.app.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.app.base.BaseActivity_ViewBinding;
import com.houcad.dwg.R;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {

    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is absent or of another type, so binding fails early
        // instead of leaving a null field.
        target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        MainActivity mainActivity = this.target;
        if (mainActivity != null) {
            this.target = null;
            mainActivity.rg_tab = null;
            mainActivity.vp_content = null;
            super.unbind();
            return;
        }
        // Thrown when unbind runs again after target has been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }

}
