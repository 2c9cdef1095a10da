/*
 * Assigns XieYiDialog's tv_content, tv_ok and tv_cancal from views found by id, and nulls them
 * again on unbind. The one-argument constructor searches the dialog window's decor view, so the
 * dialog's content must be set first; a missing id or a view that is not a TextView makes the
 * lookup throw.
 */
package com.app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.houcad.dwg.R;

public class XieYiDialog_ViewBinding implements Unbinder {
  private XieYiDialog target;

  @UiThread
  public XieYiDialog_ViewBinding(XieYiDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiDialog_ViewBinding(XieYiDialog target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_cancal = Utils.findRequiredViewAsType(source, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieYiDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_ok = null;
    target.tv_cancal = null;
  }
}
