/*
 * Shows card entries from a caller-supplied list in a vertical RecyclerView with dividers and
 * reports the one tapped. The list and listener come from the constructor and stay in fields.
 * onCreate passes the list to VipAreaCardAdapter2, whose callback gives a row index. That index is
 * looked up in the same list and sent to the listener, and then the dialog is dismissed.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VipAreaCardAdapter2;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.VipAreaCardByCardType;

import java.util.List;

import decoration.ItemDividerDecoration;

public class DialogCardTypeSelectCF2 extends Dialog {

    public Activity activity;
    public RecyclerView recyclerView;
    public VipAreaCardAdapter2 adapter;

    public List<VipAreaCardByCardType.DataBean> cardTypes;
    public OnCardTypeSelectCF2Listener listener;

    /**
     * Keeps the caller's list itself, not a copy, so index lookups after a tap read that same
     * list.
     */
    public DialogCardTypeSelectCF2(Activity activity, List<VipAreaCardByCardType.DataBean> types, OnCardTypeSelectCF2Listener l) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.cardTypes = types;
        this.listener = l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_type_select_cf2);
        recyclerView = (RecyclerView) findViewById(R.id.rv_card);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new ItemDividerDecoration(activity));
        adapter = new VipAreaCardAdapter2(activity, i -> onItemSelected(i));
        recyclerView.setAdapter(adapter);
        adapter.setData(cardTypes);
    }

    /**
     * Called with an adapter row position. An index outside cardTypes makes get throw
     * IndexOutOfBoundsException before the listener runs.
     */
    private void onItemSelected(int i) {
        listener.onCardSelected(cardTypes.get(i));
        dismiss();
    }

    public interface OnCardTypeSelectCF2Listener {
        void onCardSelected(VipAreaCardByCardType.DataBean type);
    }
}
