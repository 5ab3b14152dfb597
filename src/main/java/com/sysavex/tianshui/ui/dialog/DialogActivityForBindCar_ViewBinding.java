/*
 * Wires DialogActivityForBindCar's views for ButterKnife. The constructor finds each required view
 * in source, stores it in the dialog's public field, and gives the three clickable views debounced
 * listeners that forward to the dialog's onClick. unbind undoes this once, clearing fields and
 * listeners, and throws if called again.
 */
package com.sysavex.tianshui.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class DialogActivityForBindCar_ViewBinding implements Unbinder {
  public DialogActivityForBindCar target;

  /**
   * The three view fields are kept so unbind can detach their listeners.
   */
  public View cancelButtonView;

  public View commitButtonView;

  public View imgCancelView;

  public DialogActivityForBindCar_ViewBinding(DialogActivityForBindCar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in this text, if
    // the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onClick'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    cancelButtonView = view;
    // DebouncingOnClickListener ignores further taps until its posted re-enable runs, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, com.sysavex.xuanhua.R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, com.sysavex.xuanhua.R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = Utils.castView(view, com.sysavex.xuanhua.R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancle, "field 'mImgCancle' and method 'onClick'");
    target.mImgCancle = Utils.castView(view, R.id.img_cancle, "field 'mImgCancle'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogActivityForBindCar target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCancle = null;
    target.mTvContent = null;
    target.mBtnCommit = null;
    target.mImgCancle = null;

    // Clearing the listeners drops their hold on the dialog.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
