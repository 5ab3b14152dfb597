/*
 * Connects CouponPersonActivity's title, list, radio button, ticket container and empty container
 * to views inside a given root. The constructor assigns each activity field from a lookup by id.
 * unbind nulls all five fields and drops the target.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class CouponPersonActivity_ViewBinding implements Unbinder {
  public CouponPersonActivity target;

  public CouponPersonActivity_ViewBinding(CouponPersonActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredViewAsType throws if the id is not found under source or the view's class
    // differs from the one given. The quoted field name is used in that error text.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mCb = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.cb, "field 'mCb'", RadioButton.class);
    target.ll_ticket = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.ll_ticket, "field 'll_ticket'", LinearLayoutCompat.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    CouponPersonActivity target = this.target;
    // Clearing this.target before nulling the fields makes any later unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mCb = null;
    target.ll_ticket = null;
    target.ll_empty = null;
  }
}
