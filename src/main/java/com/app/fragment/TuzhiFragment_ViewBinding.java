/*
 * Wires TuzhiFragment's three entries to its doClick through one debounced listener. It keeps each
 * view so unbind can detach the listener and drop the reference. unbind may run only once, and the
 * fragment itself holds no bound fields.
 */
package com.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.houcad.dwg.R;

public class TuzhiFragment_ViewBinding implements Unbinder {
  private TuzhiFragment target;

  /**
   * Kept only so unbind can clear its listener; the same holds for qqView and wxView.
   */
  private View cadView;

  private View qqView;

  private View wxView;

  @UiThread
  public TuzhiFragment_ViewBinding(final TuzhiFragment fragment, View source) {
    this.target = fragment;

    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on unchanged; doClick chooses the type from its id.
        fragment.doClick(p0);
      }
    };
    cadView = Utils.findRequiredView(source, R.id.tv_cad, "method 'doClick'");
    cadView.setOnClickListener(listener);
    qqView = Utils.findRequiredView(source, R.id.tv_qq, "method 'doClick'");
    qqView.setOnClickListener(listener);
    wxView = Utils.findRequiredView(source, R.id.tv_wx, "method 'doClick'");
    wxView.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cadView.setOnClickListener(null);
    cadView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
  }
}
