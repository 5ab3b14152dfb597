/*
 * Lists the cars the presenter loads, lets the user delete one after confirming, and opens
 * CarAddActivity to add another. The list is requested again through CarQueryPresenter on every
 * onResume. The presenter answers through showCarList, which rebuilds the adapter and decides
 * whether the add row shows. Deleting here and adding in CarAddActivity both go through bindCars,
 * with different codes. After an add that returns a true presentSuccess, activities are loaded and
 * the first one is shown as a dialog.
 */
package com.sysavex.tianshui.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse;
import com.sysavex.tianshui.ui.dialog.DialogActivityForIndex;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CarListAdapter;
import app.contract.CarQueryView;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.CarQueryPresenter;

public class CarManagerActivity extends BaseActivity implements CarQueryView{
    /**
     * Request code that ties onActivityResult to the CarAddActivity launch in onAddClick.
     */
    private static final int REQUEST_ADD = 291;

    @BindView(R.id.rv_car)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_add)
    public LinearLayout ll_add;

    public CarListAdapter carAdapter;

    public List<CarQueryResponse.DataBean> cars;
    /**
     * Scratch list for a delete request: cleared on each list refresh and refilled with the single
     * car to remove.
     */
    public List<CarQueryResponse.DataBean> selectedCars = new ArrayList<>();

    public CarQueryPresenter carPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_car_plate_manager;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }


    @Override
    public void showEmptyCars() {
        // On an empty result, the presenter is asked to load the list again.
        carPresenter.loadCarList();
    }

    @Override
    public void showCarList(List<CarQueryResponse.DataBean> cars) {
        selectedCars.clear();
        this.cars=cars;
        // The add row shows only while fewer than 3 cars are listed: 2 cars shows it, 3 hides it.
        if (cars.size()<3){
            ll_add.setVisibility(View.VISIBLE);
        }else{
            ll_add.setVisibility(View.GONE);
        }
        // A new adapter is made on each refresh. Its delete callback passes the row position,
        // which showDeleteDialog and confirmDelete use to index cars.
        carAdapter = new CarListAdapter(this, position -> requestDelete(this, position));
        carAdapter.setData(cars);
        recyclerView.setAdapter(carAdapter);
    }

    @Override
    public void showCarsError() {

    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showActivities(ArrayList<QueryActivityByOrgIdRespnse.DataBean> activities) {
        // Only the first activity is shown; an empty list shows nothing.
        if(activities.size()>0){
            DialogActivityForIndex dialogActivityForIndex = new DialogActivityForIndex(this, R.style.MyDialog,activities.get(0));
            dialogActivityForIndex.show();
        }
    }

    @Override
    public void initUiAndListener(){
        // Attached here and detached in onDestroy.
        carPresenter.attachView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(v -> {
            onBackClick(v);
        });
        findViewById(R.id.ll_rule).setOnClickListener(v->{
            onProtocolClick(v);
        });
        ll_add.setOnClickListener(v->{
            onAddClick(v);
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onProtocolClick(View v) {
        Intent intent = new Intent(this, WebViewActivityWithTitle.class);
        intent.putExtra("path", "https://park.example/protocol/Bdcpyqts.html");
        startActivity(intent);
    }

    private void onAddClick(View v) {
        startActivityForResult(new Intent(this, CarAddActivity.class), REQUEST_ADD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activities load only when the add screen finished with RESULT_OK and a true
        // presentSuccess extra. A missing intent or extra counts as false.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            if (data != null) {
                boolean ssss = data.getBooleanExtra("presentSuccess", false);
                if (ssss) {
                    carPresenter.loadActivities("5");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        carPresenter.detachView();
    }

    public static void requestDelete(CarManagerActivity activity, int position) {
        activity.showDeleteDialog(position);
    }

    /**
     * Reads the plate from cars at position for the message. showCarList sets cars and the adapter
     * together, so positions match.
     */
    public final void showDeleteDialog(int position) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确认要删除已绑定\n车牌" + cars.get(position).getCarNumber() + "吗？")
                .setPositiveButton("确定", (dialog, which) -> confirmDelete(position, dialog, which))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    private void confirmDelete(int position, DialogInterface dialog, int which) {
        selectedCars.clear();
        selectedCars.add(cars.get(position));
        // Reuses selectedCars as the one-element payload and sends it with the "01" code.
        carPresenter.bindCars(selectedCars,"01");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the screen resumes, including after returning from the add screen, so the
        // list is requested again.
        carPresenter.loadCarList();
    }
}
