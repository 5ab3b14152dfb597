/*
 * Wires the views of a DialogActivityForIndex's layout to its fields and click handling, and
 * undoes that wiring on unbind. The constructor finds the cancel image, the container frame and
 * the activity image inside the given source view and stores them on the target. Clicks on the
 * first two go to target.onViewClicked through debouncing listeners. Those two views are also kept
 * here, so unbind can detach their listeners after it clears the target's fields.
 */
package com.sysavex.tianshui.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class DialogActivityForIndex_ViewBinding implements Unbinder {
  public DialogActivityForIndex target;

  /**
   * Kept only so unbind can remove the cancel image's click listener.
   */
  public View viewBtnCancle;

  public View viewContainer;

  public DialogActivityForIndex_ViewBinding(final DialogActivityForIndex target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", ImageView.class);
    viewBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container, "field 'mContainer' and method 'onViewClicked'");
    target.mContainer = Utils.castView(view, R.id.container, "field 'mContainer'", FrameLayout.class);
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This image is bound with no click handler, so unbind has no listener to detach for it.
    target.mImgActivity = Utils.findRequiredViewAsType(source, R.id.img_activity, "field 'mImgActivity'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogActivityForIndex target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCancle = null;
    target.mContainer = null;
    target.mImgActivity = null;

    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
