/*
 * Wires eight views of RegisterShopActivity's layout to its one onClick(View), and unwires them on
 * unbind. The constructor looks up each id in IDS and keeps each view at the same index in views,
 * so unbind clears exactly those listeners.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

/**
 * Sends clicks on the title, the rule link, the submit button, the four photo slots and the plate
 * field to the activity's single onClick.
 */
public final class RegisterShopActivity_ViewBinding implements Unbinder {
    /**
     * The only rule for this order is that views[i] holds the view for IDS[i]. Adding an id here
     * routes its clicks to onClick, which must then handle that id.
     */
    private static final int[] IDS = {R.id.tv_title, R.id.tv_rule, R.id.btn_commit, R.id.iv_one, R.id.iv_two,
            R.id.iv_three, R.id.iv_four, R.id.edt_car_nbr};

    public RegisterShopActivity target;
    public View[] views = new View[IDS.length];

    public RegisterShopActivity_ViewBinding(final RegisterShopActivity target, View source) {
        this.target = target;
        for (int i = 0; i < IDS.length; i++) {
            // findRequiredView throws if the layout lacks an id, so every listed view must exist.
            views[i] = Utils.findRequiredView(source, IDS[i], "method 'onClick'");
            // ButterKnife's debouncing listener ignores a click that arrives before an earlier one
            // has been handled, so a double tap calls onClick once.
            views[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        for (View view : views) {
            view.setOnClickListener(null);
        }
        views = null;
    }
}
