/*
 * Forwards clicks on three views of the card list screen to CardMineActivity.onClick(View). The
 * constructor finds each view by id, keeps it in a field and attaches a debounced listener. unbind
 * uses those fields to remove the listeners and drop the references. Only the view id lets onClick
 * tell the title, btn_buy and ll_buy apart.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public final class CardMineActivity_ViewBinding implements Unbinder {
    public CardMineActivity target;
    public View tvTitle;
    public View btnBuy;
    public View llBuy;

    public CardMineActivity_ViewBinding(final CardMineActivity target, View source) {
        this.target = target;
        // tv_title is resolved through the imported com.sysavex.xuanhua.R, while btn_buy and
        // ll_buy below use com.sysavex.tianshui.R.
        View view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
        this.tvTitle = view;
        // Rapid repeated taps are filtered out before target.onClick sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.btn_buy, "method 'onClick'");
        this.btnBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.ll_buy, "method 'onClick'");
        this.llBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Throws if already unbound. Otherwise it clears target, detaches all three listeners and
     * nulls the view fields.
     */
    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.tvTitle.setOnClickListener(null);
            this.tvTitle = null;
            this.btnBuy.setOnClickListener(null);
            this.btnBuy = null;
            this.llBuy.setOnClickListener(null);
            this.llBuy = null;
        }
    }
}
