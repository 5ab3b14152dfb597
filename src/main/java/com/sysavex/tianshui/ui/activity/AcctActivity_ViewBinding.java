/*
 * Binds AcctActivity's mRecyclerView to the view with id rv in the source view and clears it on
 * unbind. A missing view makes binding fail, and a second unbind throws IllegalStateException.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class AcctActivity_ViewBinding implements Unbinder {
  public AcctActivity target;

  public AcctActivity_ViewBinding(AcctActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AcctActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
