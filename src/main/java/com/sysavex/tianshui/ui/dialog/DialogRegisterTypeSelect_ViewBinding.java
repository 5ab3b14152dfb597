/*
 * Wires click handling for DialogRegisterTypeSelect: the constructor finds the dialog's three
 * clickable views in the source view and gives each a debouncing listener that calls the dialog's
 * onClick. unbind removes those listeners and may run only once. No dialog fields are assigned, so
 * the views are held here only for unbind.
 */
package com.sysavex.tianshui.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class DialogRegisterTypeSelect_ViewBinding implements Unbinder {
  public DialogRegisterTypeSelect target;

  public View tvOneView;

  public View tvTwoView;

  public View imgCloseView;

  public DialogRegisterTypeSelect_ViewBinding(final DialogRegisterTypeSelect target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the "method 'onClick'" description, and the view is kept so unbind
    // can later remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onClick'");
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "method 'onClick'");
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup uses the com.sysavex.xuanhua R id, so the layout must contain that id or binding
    // throws.
    view = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRegisterTypeSelect target = this.target;
    // A second unbind throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
