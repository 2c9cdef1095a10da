/*
 * Connects SettingFragment's layout to its fields and click methods. Three views are looked up
 * into the fragment's fields, and seven row views share one debounced listener that dispatches on
 * the clicked view's id. unbind undoes both, clearing the fields and detaching the listener from
 * each stored row. It may run only once.
 */
package com.app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.houcad.dwg.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Holds the seven rows in the order of ids, so unbind can detach the listener from each one.
   */
  private View[] rowViews;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment fragment, View source) {
    this.target = fragment;

    // Throws, naming the field in its message, when the view is missing or not of the given class.
    fragment.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    fragment.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    fragment.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
    // One listener serves all rows; ButterKnife's debouncing base drops a further click until a
    // posted main-thread task re-enables clicks.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The id picks the fragment method; an id outside the seven does nothing.
        int id = p0.getId();
        if (id == R.id.secret) {
          fragment.secret();
        } else if (id == R.id.xieyi) {
          fragment.xieyi();
        } else if (id == R.id.sdk) {
          fragment.sdk();
        } else if (id == R.id.userinfo) {
          fragment.userinfo();
        } else if (id == R.id.clear) {
          fragment.clear();
        } else if (id == R.id.question) {
          fragment.question();
        } else if (id == R.id.version) {
          fragment.version();
        }
      }
    };
    // This order sets the row index used in the missing-view message; for example, R.id.clear is
    // row 4.
    int[] ids = {R.id.secret, R.id.xieyi, R.id.sdk, R.id.userinfo, R.id.clear, R.id.question, R.id.version};
    rowViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      rowViews[i] = Utils.findRequiredView(source, ids[i], "method of row " + i);
      rowViews[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cache_size = null;
    target.tv_version = null;
    target.mExpressContainer = null;
    for (View view : rowViews) {
      view.setOnClickListener(null);
    }
    rowViews = null;
  }
}
