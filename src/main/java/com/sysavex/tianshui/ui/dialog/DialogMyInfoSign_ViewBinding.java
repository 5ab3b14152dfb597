/*
 * Connects the views of DialogMyInfoSign's layout to that dialog's fields and sends clicks on its
 * two buttons to the dialog's onClick, then undoes all of it in unbind. The constructor looks up
 * each id in the given source view and casts it to the field's type. It throws if an id is missing
 * or has the wrong type, so the layout and the field list must change together. The views form
 * seven numbered rows: rows one to six each bind a TextView and two ImageViews, and row seven
 * binds a TextView and one ImageView. Seven day TextViews, a container and a count TextView
 * follow, and unbind nulls every one of these fields.
 */
package com.sysavex.tianshui.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class DialogMyInfoSign_ViewBinding implements Unbinder {
  public DialogMyInfoSign target;

  /**
   * Kept only so unbind can detach the listener set on the sign button; btnCancleView serves the
   * same purpose for the cancel control.
   */
  public View btnSignView;

  public View btnCancleView;

  public DialogMyInfoSign_ViewBinding(final DialogMyInfoSign target, View source) {
    this.target = target;

    View view;
    target.mTvJifenOne = Utils.findRequiredViewAsType(source, R.id.tv_jifen_one, "field 'mTvJifenOne'", TextView.class);
    target.mImgSignOne = Utils.findRequiredViewAsType(source, R.id.img_sign_one, "field 'mImgSignOne'", ImageView.class);
    target.mImgMidOne = Utils.findRequiredViewAsType(source, R.id.img_mid_one, "field 'mImgMidOne'", ImageView.class);
    target.mTvJifenTwo = Utils.findRequiredViewAsType(source, R.id.tv_jifen_two, "field 'mTvJifenTwo'", TextView.class);
    target.mImgSignTwo = Utils.findRequiredViewAsType(source, R.id.img_sign_two, "field 'mImgSignTwo'", ImageView.class);
    target.mImgMidTwo = Utils.findRequiredViewAsType(source, R.id.img_mid_two, "field 'mImgMidTwo'", ImageView.class);
    target.mTvJifenThree = Utils.findRequiredViewAsType(source, R.id.tv_jifen_three, "field 'mTvJifenThree'", TextView.class);
    target.mImgSignThree = Utils.findRequiredViewAsType(source, R.id.img_sign_three, "field 'mImgSignThree'", ImageView.class);
    target.mImgMidThree = Utils.findRequiredViewAsType(source, R.id.img_mid_three, "field 'mImgMidThree'", ImageView.class);
    target.mTvJifenFour = Utils.findRequiredViewAsType(source, R.id.tv_jifen_four, "field 'mTvJifenFour'", TextView.class);
    target.mImgSignFour = Utils.findRequiredViewAsType(source, R.id.img_sign_four, "field 'mImgSignFour'", ImageView.class);
    target.mImgMidFour = Utils.findRequiredViewAsType(source, R.id.img_mid_four, "field 'mImgMidFour'", ImageView.class);
    target.mTvJifenFive = Utils.findRequiredViewAsType(source, R.id.tv_jifen_five, "field 'mTvJifenFive'", TextView.class);
    target.mImgSignFive = Utils.findRequiredViewAsType(source, R.id.img_sign_five, "field 'mImgSignFive'", ImageView.class);
    target.mImgMidFive = Utils.findRequiredViewAsType(source, R.id.img_mid_five, "field 'mImgMidFive'", ImageView.class);
    target.mTvJifenSix = Utils.findRequiredViewAsType(source, R.id.tv_jifen_six, "field 'mTvJifenSix'", TextView.class);
    target.mImgSignSix = Utils.findRequiredViewAsType(source, R.id.img_sign_six, "field 'mImgSignSix'", ImageView.class);
    target.mImgMidSix = Utils.findRequiredViewAsType(source, R.id.img_mid_six, "field 'mImgMidSix'", ImageView.class);
    target.mTvJifenSeven = Utils.findRequiredViewAsType(source, R.id.tv_jifen_seven, "field 'mTvJifenSeven'", TextView.class);
    target.mImgSignSeven = Utils.findRequiredViewAsType(source, R.id.img_sign_seven, "field 'mImgSignSeven'", ImageView.class);
    // The sign button is looked up once and used both for the mBtnSign field and for the click
    // listener, and the description names both, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'mBtnSign' and method 'onClick'");
    target.mBtnSign = Utils.castView(view, R.id.btn_sign, "field 'mBtnSign'", Button.class);
    btnSignView = view;
    // The debouncing listener lets through only one of several taps that arrive before the first
    // is handled, so a double tap does not run target.onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onClick'");
    // Unlike the sign button, the cancel control is cast to ImageView. Both controls call the same
    // target.onClick, which receives the clicked view to tell them apart.
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", ImageView.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mTvDayOne = Utils.findRequiredViewAsType(source, R.id.tv_day_one, "field 'mTvDayOne'", TextView.class);
    target.mTvDayTwo = Utils.findRequiredViewAsType(source, R.id.tv_day_two, "field 'mTvDayTwo'", TextView.class);
    target.mTvDayThree = Utils.findRequiredViewAsType(source, R.id.tv_day_three, "field 'mTvDayThree'", TextView.class);
    target.mTvDayFour = Utils.findRequiredViewAsType(source, R.id.tv_day_four, "field 'mTvDayFour'", TextView.class);
    target.mTvDayFive = Utils.findRequiredViewAsType(source, R.id.tv_day_five, "field 'mTvDayFive'", TextView.class);
    target.mTvDaySix = Utils.findRequiredViewAsType(source, R.id.tv_day_six, "field 'mTvDaySix'", TextView.class);
    target.mTvDaySeven = Utils.findRequiredViewAsType(source, R.id.tv_day_seven, "field 'mTvDaySeven'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the statements below can still reach
    // the dialog.
    DialogMyInfoSign target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvJifenOne = null;
    target.mImgSignOne = null;
    target.mImgMidOne = null;
    target.mTvJifenTwo = null;
    target.mImgSignTwo = null;
    target.mImgMidTwo = null;
    target.mTvJifenThree = null;
    target.mImgSignThree = null;
    target.mImgMidThree = null;
    target.mTvJifenFour = null;
    target.mImgSignFour = null;
    target.mImgMidFour = null;
    target.mTvJifenFive = null;
    target.mImgSignFive = null;
    target.mImgMidFive = null;
    target.mTvJifenSix = null;
    target.mImgSignSix = null;
    target.mImgMidSix = null;
    target.mTvJifenSeven = null;
    target.mImgSignSeven = null;
    target.mBtnSign = null;
    target.mBtnCancle = null;
    target.mContainer = null;
    target.mTvDayOne = null;
    target.mTvDayTwo = null;
    target.mTvDayThree = null;
    target.mTvDayFour = null;
    target.mTvDayFive = null;
    target.mTvDaySix = null;
    target.mTvDaySeven = null;
    target.mTvCount = null;

    // Listeners are removed through the kept views because the dialog's fields were nulled above;
    // this also drops the anonymous listeners' references to the dialog.
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}
