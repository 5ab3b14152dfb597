/*
 * Routes clicks on two views of ExamineActivity to its onViewClicked method. It keeps references
 * to both views so unbind can later remove their listeners.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public final class ExamineActivity_ViewBinding implements Unbinder {
  public ExamineActivity target;

  public View carView;

  public View chargeButton;

  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    View view;
    // Both views share one handler, so onViewClicked has to tell them apart by the clicked view it
    // receives.
    view = Utils.findRequiredView(source, R.id.rl_car, "method 'onViewClicked'");
    carView = view;
    // DebouncingOnClickListener drops clicks that arrive again too quickly, before doClick
    // forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onViewClicked'");
    chargeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    carView.setOnClickListener(null);
    carView = null;
    chargeButton.setOnClickListener(null);
    chargeButton = null;
  }
}
