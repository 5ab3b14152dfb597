/*
 * Attaches click handlers to four views of OrderDetialsForBackActivity, and every one of them
 * calls the same onViewClicked(View). That method therefore has to tell the views apart by the
 * view passed in. The DebouncingOnClickListener wrappers drop rapid repeat clicks. The views are
 * kept in fields so that unbind can remove the listeners, and unbind may be called only once.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public final class OrderDetialsForBackActivity_ViewBinding implements Unbinder {
  public OrderDetialsForBackActivity target;

  /**
   * Retained only so that unbind can detach its listener; no field of the activity is assigned by
   * this binding.
   */
  public View viewNext;

  public View viewTitle;

  public View viewImgIn;

  public View viewImgOut;

  public OrderDetialsForBackActivity_ViewBinding(final OrderDetialsForBackActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted method description goes into the exception message if tv_title is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, which is what lets the shared handler branch on which of the four
        // views fired.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.btn_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_in, "method 'onViewClicked'");
    viewImgIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_out, "method 'onViewClicked'");
    viewImgOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any second call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous classes that hold a reference to the activity.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewImgIn.setOnClickListener(null);
    viewImgIn = null;
    viewImgOut.setOnClickListener(null);
    viewImgOut = null;
  }
}
