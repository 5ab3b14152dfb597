/*
 * Binding class for BalanceDetialsAdapter$ViewHolder that looks up the tv_name TextView in the
 * item view when it is constructed.
 */
package com.sysavex.tianshui.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class BalanceDetialsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BalanceDetialsAdapter$ViewHolder_ViewBinding(final BalanceDetialsAdapter$ViewHolder viewHolder, View view) {
        // findRequiredViewAsType throws with the text "field 'mTvName'" if the id is missing or
        // the view is not a TextView.
        TextView nameView = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
