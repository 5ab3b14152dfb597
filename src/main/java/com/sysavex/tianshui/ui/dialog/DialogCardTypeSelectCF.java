/*
 * Offers a fixed choice of five card durations, from annual down to daily, and reports the chosen
 * one to a listener. The constructor builds the list in that order with codes "1" to "5". onCreate
 * shows it through CardSelectAdapter as a vertical list with dividers. A tapped row index is
 * mapped back into the list, then the listener is called and the dialog closes.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CardSelectAdapter;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.VipCardInfoByPlNoCFBean;

import java.util.ArrayList;

import decoration.ItemDividerDecoration;

public class DialogCardTypeSelectCF extends Dialog {

    public Activity activity;
    public RecyclerView recyclerView;
    public CardSelectAdapter adapter;

    /**
     * Rows follow insertion order, so position 0 is the annual card with code "1".
     */
    public ArrayList<VipCardInfoByPlNoCFBean> cardTypes = new ArrayList<>();
    public OnCardTypeSelectCFListener listener;

    public DialogCardTypeSelectCF(Activity activity, OnCardTypeSelectCFListener l) {
        super(activity, R.style.MyDialog);
        this.activity = activity;

        // Each entry pairs a display label with a code string, and the codes rise with shorter
        // durations.
        cardTypes.add(new VipCardInfoByPlNoCFBean("年卡", "1"));
        cardTypes.add(new VipCardInfoByPlNoCFBean("半年卡", "2"));
        cardTypes.add(new VipCardInfoByPlNoCFBean("季卡", "3"));
        cardTypes.add(new VipCardInfoByPlNoCFBean("月卡", "4"));
        cardTypes.add(new VipCardInfoByPlNoCFBean("日卡", "5"));

        this.listener = l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_type_select_cf);
        recyclerView = (RecyclerView) findViewById(R.id.rv_card);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new ItemDividerDecoration(activity));
        adapter = new CardSelectAdapter(activity, i -> onItemSelected(i));
        recyclerView.setAdapter(adapter);
        adapter.setCards(cardTypes);

    }

    /**
     * Example: tapping the fourth row gives i = 3, which selects the monthly card with code "4".
     * The listener is called before dismiss.
     */
    private void onItemSelected(int i) {
        listener.onCardSelected(cardTypes.get(i));
        dismiss();
    }

    public interface OnCardTypeSelectCFListener {
        void onCardSelected(VipCardInfoByPlNoCFBean type);
    }
}
