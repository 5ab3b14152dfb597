/*
 * Declares a RecyclerView.ViewHolder subtype whose only constructor takes no arguments and hands a
 * null View to the superclass.
 */
package com.sysavex.tianshui.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

class BalanceListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected BalanceListAdapter$ViewHolder()
    {
        super((android.view.View) null);
    }
}
