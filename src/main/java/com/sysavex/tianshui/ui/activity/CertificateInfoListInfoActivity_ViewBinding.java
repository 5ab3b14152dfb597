/*
 * Connects CertificateInfoListInfoActivity's RecyclerView, SwipeRefreshLayout and empty-state
 * layout to views in a given root. The constructor looks each one up by id and assigns it to the
 * activity field. unbind later nulls those fields and drops the stored target.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class CertificateInfoListInfoActivity_ViewBinding implements Unbinder {
  public CertificateInfoListInfoActivity target;

  public CertificateInfoListInfoActivity_ViewBinding(CertificateInfoListInfoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted field name only appears in that error message.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.id_swipe_ly2, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CertificateInfoListInfoActivity target = this.target;
    // A second unbind call finds the target already null and throws, so bindings can only be
    // cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.ll_park_null = null;
  }
}
