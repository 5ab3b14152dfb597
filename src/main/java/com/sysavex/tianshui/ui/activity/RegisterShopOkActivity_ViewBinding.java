/*
 * Looks up tv_title in the given view and sends its clicks to RegisterShopOkActivity.onClick.
 * unbind removes that listener and forgets both the activity and the view, and a second unbind
 * throws.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

/**
 * Sends clicks on the title to the activity's onClick, which goes back.
 */
public final class RegisterShopOkActivity_ViewBinding implements Unbinder {
    public RegisterShopOkActivity target;
    public View tvTitle;

    public RegisterShopOkActivity_ViewBinding(final RegisterShopOkActivity target, View source) {
        this.target = target;
        // The lookup throws if the layout has no tv_title, so this screen's layout must include
        // it.
        tvTitle = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
        tvTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        tvTitle.setOnClickListener(null);
        tvTitle = null;
    }
}
