/*
 * Shows a vertical list of card types separated by dividers and reports the one tapped. The list
 * and listener come from the constructor. onCreate gives the list to VipCardSelectAdapter, whose
 * callback returns a row index. That index is mapped back into the same list, then the listener is
 * called and the dialog closes.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VipCardSelectAdapter;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.VipCardInfoByPlNoBean;

import java.util.List;

import decoration.ItemDividerDecoration;

public class DialogCardTypeSelect extends Dialog {

    public Activity activity;
    public RecyclerView recyclerView;
    public VipCardSelectAdapter adapter;

    public List<VipCardInfoByPlNoBean.DataBean.VipCardListBean> cardTypes;
    public OnCardTypeSelectListener listener;

    /**
     * Stores the caller's list itself rather than a copy, so onItemSelected looks indexes up in
     * that same list.
     */
    public DialogCardTypeSelect(Activity activity, List<VipCardInfoByPlNoBean.DataBean.VipCardListBean> types, OnCardTypeSelectListener l) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.cardTypes = types;
        this.listener = l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_type_select);
        recyclerView = (RecyclerView) findViewById(R.id.rv_card);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new ItemDividerDecoration(activity));
        adapter = new VipCardSelectAdapter(activity, i -> onItemSelected(i));
        recyclerView.setAdapter(adapter);
        adapter.setData(cardTypes);
    }

    /**
     * i is a row position and must be a valid index into cardTypes, so the adapter's rows must
     * match this list in order and size. The listener runs before dismiss.
     */
    private void onItemSelected(int i) {
        listener.onCardSelected(cardTypes.get(i));
        dismiss();
    }

    public interface OnCardTypeSelectListener {
        void onCardSelected(VipCardInfoByPlNoBean.DataBean.VipCardListBean type);
    }
}
