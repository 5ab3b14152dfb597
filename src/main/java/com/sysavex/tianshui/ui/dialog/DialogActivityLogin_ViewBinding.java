/*
 * Connects a DialogActivityLogin to its inflated layout. It fills the list, cancel image and
 * container fields from the source view and sends cancel clicks to target.onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener. It can run only once, since a
 * second call finds target already null and throws.
 */
package com.sysavex.tianshui.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class DialogActivityLogin_ViewBinding implements Unbinder {
  public DialogActivityLogin target;

  /**
   * Held so unbind can detach the cancel image's listener.
   */
  public View viewBtnCancle;

  public DialogActivityLogin_ViewBinding(final DialogActivityLogin target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ry, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", ImageView.class);
    viewBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler, which matches the dialog's onViewClicked signature.
        target.onViewClicked();
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogActivityLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnCancle = null;
    target.mContainer = null;

    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
  }
}
