/*
 * Binds AccountdetailActivity's rv field to the RecyclerView with id rv in the source view, and
 * clears it on unbind. findRequiredViewAsType fails if that view is absent, and unbind throws
 * IllegalStateException if called a second time.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class AccountdetailActivity_ViewBinding implements Unbinder {
  public AccountdetailActivity target;

  public AccountdetailActivity_ViewBinding(AccountdetailActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountdetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
