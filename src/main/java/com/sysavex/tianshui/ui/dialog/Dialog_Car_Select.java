/*
 * Lists the user's cars in a vertical RecyclerView with dividers and passes the tapped car to
 * CarSelectListener before closing. An add row closes the dialog and opens CarAddActivity for a
 * result with request code 0x123. That result goes to the activity's onActivityResult, not to this
 * dialog. The add row shows only while fewer than five cars are listed.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.tianshui.ui.activity.CarAddActivity;

import java.util.List;

import app.adapter.CarNumberAdapter;

import decoration.ItemDividerDecoration;

public class Dialog_Car_Select extends Dialog {
    public Activity activity;

    public List<CarQueryResponse.DataBean> cars;

    public RecyclerView recyclerView;
    public LinearLayout addCarLayout;
    public CarNumberAdapter adapter;

    public CarSelectListener listener;

    public interface CarSelectListener{
        void onCarSelected(CarQueryResponse.DataBean car);
    }

    public Dialog_Car_Select(Activity activity, List<CarQueryResponse.DataBean> cars, CarSelectListener listener) {
        super(activity , R.style.MyDialog);
        this.activity = activity;
        this.cars = cars;
        this.listener = listener;
    }

    private void onCarPicked(int position){
        // position comes from CarNumberAdapter and indexes the same list passed to setCars, so the
        // two lists must stay identical.
        listener.onCarSelected(cars.get(position));
        this.dismiss();
    }

    private void onAddCarClick(View v){
        this.dismiss();
        activity.startActivityForResult(new Intent(activity, CarAddActivity.class) , 0x123);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_car_select);
        recyclerView = (RecyclerView) findViewById(R.id.rv_car);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDividerDecoration(activity));
        addCarLayout = (LinearLayout)findViewById(R.id.ll_add_car);
        adapter = new CarNumberAdapter(activity, (p) -> onCarPicked(p));
        recyclerView.setAdapter(adapter);
        adapter.setCars(cars);
        // For example, 4 cars leave the add row visible, while 5 or more hide it; cars must be
        // non-null.
        if (cars.size() >= 5){
            addCarLayout.setVisibility(View.GONE);
        } else {
            addCarLayout.setVisibility(View.VISIBLE);
        }
        addCarLayout.setOnClickListener((v) -> onAddCarClick(v));
    }
}
