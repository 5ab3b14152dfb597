/*
 * Wires and releases the views of a TicketTaiTouAdapter.ViewHolder. The constructor looks up each
 * required view by id in the row and stores it on the holder, and unbind clears them all again.
 * ButterKnife.bind in the holder finds this class by name, so the class name must stay the
 * holder's full name plus _ViewBinding.
 */
package com.sysavex.tianshui.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class TicketTaiTouAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TicketTaiTouAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the row or the view has another type. The quoted
   * string names the field in that error.
   */
  public TicketTaiTouAdapter$ViewHolder_ViewBinding(TicketTaiTouAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mImgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'mImgDefault'", ImageView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", LinearLayout.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'rootView'", FrameLayout.class);
    target.btn_look = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btn_look'", LinearLayout.class);
    target.img_use = Utils.findRequiredViewAsType(source, R.id.img_use, "field 'img_use'", ImageView.class);
  }

  @Override
  public void unbind() {
    TicketTaiTouAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the holder fields, so it no longer holds the
    // holder either.
    this.target = null;

    target.mTvCompany = null;
    target.mTvType = null;
    target.mImgDefault = null;
    target.mTvDefault = null;
    target.mBtnEdit = null;
    target.mBtnDelete = null;
    target.rootView = null;
    target.btn_look = null;
    target.img_use = null;
  }
}
