/*
 * Fills in the six view fields of a HomeActivityAdapter.ViewHolder from its item view and clears
 * them again on unbind. The constructor keeps the holder in target, and unbind uses that reference
 * both as its input and as a marker that the binding is still live.
 */
package com.sysavex.tianshui.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class HomeActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeActivityAdapter.ViewHolder target;

    public HomeActivityAdapter$ViewHolder_ViewBinding(HomeActivityAdapter.ViewHolder target, View source) {
        this.target = target;

        // Ids come from two R classes, xuanhua and tianshui, and each must match the @BindView id
        // on the same field in HomeActivityAdapter.ViewHolder. A missing id or wrong view type
        // throws during binding.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mLlRight = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_type, "field 'mTvType'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeActivityAdapter.ViewHolder target = this.target;
        // target is set to null on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding is marked cleared
        // even if a later step fails.
        this.target = null;

        target.mTvTime = null;
        target.mLlRight = null;
        target.mTvMoney = null;
        target.mTvContent = null;
        target.mTvName = null;
        target.mTvType = null;
    }
}
