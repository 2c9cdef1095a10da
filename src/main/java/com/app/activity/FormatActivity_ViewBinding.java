/*
 * ButterKnife view binding for FormatActivity. The constructor finds the ad container and the
 * progress bar under the given root and assigns them to the activity's fields, and unbind clears
 * them.
 */
package com.app.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.app.base.BaseActivity_ViewBinding;
import com.houcad.dwg.R;

public class FormatActivity_ViewBinding extends BaseActivity_ViewBinding {
    public FormatActivity target;

    @UiThread
    public FormatActivity_ViewBinding(FormatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FormatActivity_ViewBinding(FormatActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a bad layout fails here and not later.
        target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FormatActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.mExpressContainer = null;
            activity.progress = null;
            super.unbind();
            return;
        }
        // Reached on a second unbind, because the first one sets target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
