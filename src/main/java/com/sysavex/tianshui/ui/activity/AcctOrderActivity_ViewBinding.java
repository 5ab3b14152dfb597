/*
 * Binds AcctOrderActivity's list, both switches and the hint text from the source view, and nulls
 * them all on unbind. A missing view makes binding fail, and a second unbind throws
 * IllegalStateException.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class AcctOrderActivity_ViewBinding implements Unbinder {
  public AcctOrderActivity target;

  public AcctOrderActivity_ViewBinding(AcctOrderActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // The two switch ids come from the tianshui R class, while rv and tv_content come from the
    // xuanhua one, matching the ids used by the activity's annotations.
    target.mSwMessagePush = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.sw_message_push, "field 'mSwMessagePush'", Switch.class);
    target.mSwOrderPush = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.sw_order_push, "field 'mSwOrderPush'", Switch.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AcctOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwMessagePush = null;
    target.mSwOrderPush = null;
    target.mTvContent = null;
  }
}
