/*
 * Binds HomeFragment's layout: four FrameLayout fields are assigned from source, and five views
 * get click listeners forwarding to doClick, openOneSample or openTwoSample. Listeners extend
 * ButterKnife's DebouncingOnClickListener, which filters rapid repeated clicks. Each clickable
 * view is kept in its own field so unbind can detach its listener, and unbind also clears the
 * fragment's fields.
 */
package com.app.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.houcad.dwg.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View searchView;

  private View qqView;

  private View wxView;

  private View oneSampleView;

  private View twoSampleView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView throws if the id is absent; the same view is then cast into the fragment
    // field, stored for unbind, and given a listener that passes the tapped view on, which doClick
    // saves as clickView.
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'fl_search' and method 'doClick'");
    fragment.fl_search = Utils.castView(view, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_qq, "field 'fl_qq' and method 'doClick'");
    fragment.fl_qq = Utils.castView(view, R.id.fl_qq, "field 'fl_qq'", FrameLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wx, "field 'fl_wx' and method 'doClick'");
    fragment.fl_wx = Utils.castView(view, R.id.fl_wx, "field 'fl_wx'", FrameLayout.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.doClick(p0);
      }
    });
    // The banner container only needs a field, so no listener or stored view is kept for it.
    fragment.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
    // The sample images have no fragment field; oneSampleView and twoSampleView exist so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_sample_one, "method 'openOneSample'");
    oneSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openOneSample();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sample_two, "method 'openTwoSample'");
    twoSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.openTwoSample();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call; listeners are
    // removed before the view references are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_search = null;
    target.fl_qq = null;
    target.fl_wx = null;
    target.mExpressContainer = null;

    searchView.setOnClickListener(null);
    searchView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    oneSampleView.setOnClickListener(null);
    oneSampleView = null;
    twoSampleView.setOnClickListener(null);
    twoSampleView = null;
  }
}
