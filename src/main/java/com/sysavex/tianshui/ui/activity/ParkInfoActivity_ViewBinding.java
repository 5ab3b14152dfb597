/*
 * Connects ParkInfoActivity's view fields to the views found under a source view and sends taps on
 * tv_navigation to onNaviClick. The constructor does all the binding and unbind reverses it,
 * nulling the fields and removing the click listener so the activity is no longer referenced.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class ParkInfoActivity_ViewBinding implements Unbinder {
  public ParkInfoActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  public View viewNavigation;

  @UiThread
  public ParkInfoActivity_ViewBinding(final ParkInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is of
    // another type, so a layout mismatch fails at bind time.
    target.img_park = Utils.findRequiredViewAsType(source, R.id.img_park, "field 'img_park'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_left_desc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'tv_left_desc'", TextView.class);
    target.tv_park_address = Utils.findRequiredViewAsType(source, R.id.tv_park_address, "field 'tv_park_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.plBusiTime = Utils.findRequiredViewAsType(source, R.id.plBusiTime, "field 'plBusiTime'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.ll_berth = Utils.findRequiredViewAsType(source, R.id.ll_berth, "field 'll_berth'", LinearLayout.class);
    target.img_share_flag = Utils.findRequiredViewAsType(source, R.id.img_share_flag, "field 'img_share_flag'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onNaviClick'");
    viewNavigation = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens one dialog instead
    // of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNaviClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkInfoActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call is rejected.
    this.target = null;

    target.img_park = null;
    target.tv_left = null;
    target.tv_left_desc = null;
    target.tv_park_address = null;
    target.tv_distance = null;
    target.ll_fee = null;
    target.ll_no = null;
    target.plBusiTime = null;
    target.mTvTitleRight = null;
    target.ll_berth = null;
    target.img_share_flag = null;

    viewNavigation.setOnClickListener(null);
    viewNavigation = null;
  }
}
