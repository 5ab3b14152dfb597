/*
 * Shows the given cars in a vertical RecyclerView with dividers, using the shared
 * dialog_car_select layout with its add-car row hidden. A tap on a row hands the car at that
 * position to the listener and then closes the dialog.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.CarQueryResponse;

import java.util.List;

import app.adapter.CarNumberAdapter;

import decoration.ItemDividerDecoration;

/**
 * The bound cars to buy an area card for. Unlike Dialog_Car_Select it offers no "add a car": the
 * buy screen sends the user to the car list for that.
 */
public class Dialog_Car_Select_for_card_cf extends Dialog {
    public Activity activity;
    public List<CarQueryResponse.DataBean> cars;
    /**
     * Used without a null check on every tap, so it must be set.
     */
    public CarSelectListener listener;

    public interface CarSelectListener {
        void onCarSelected(CarQueryResponse.DataBean car);
    }

    public Dialog_Car_Select_for_card_cf(Activity activity, List<CarQueryResponse.DataBean> cars, CarSelectListener listener) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.cars = cars;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_car_select);
        RecyclerView recyclerView = findViewById(R.id.rv_car);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new ItemDividerDecoration(activity));
        CarNumberAdapter adapter = new CarNumberAdapter(activity, position -> {
            // The adapter reports only a row index, so cars must be the same list passed to
            // setCars below. The listener runs before dismiss, so it is called while the dialog is
            // still showing.
            listener.onCarSelected(cars.get(position));
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        adapter.setCars(cars);
        findViewById(R.id.ll_add_car).setVisibility(View.GONE);
    }
}
