/*
 * Shows finished parking records page by page in a swipe-refresh list, and lets the user select
 * records and delete them together. initView attaches the presenter, wires the list, the manage
 * button, the select-all box and the delete button, then calls onRefresh to request page 1. The
 * presenter answers through the ParkingRecordPageView callbacks, mainly showParkingRecordPage and
 * showError. pageNum and loadingMore are shared by the load-more click, refresh and those
 * callbacks, so a failed extra page can be rolled back. The adapter reports selection changes,
 * which drive the select-all box and the delete button, and deleteSelectedRecords maps the
 * selected positions back to order ids in records.
 */
package com.sysavex.tianshui.ui.fragment;

import app.util.AppUtils;
import app.util.SpacingItemDecoration;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.FragmentComponent;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import butterknife.BindView;

import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.ui.widget.CustomScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import base.BaseFragment;

import module.ActivityModule;

import app.adapter.ParkRecordAdapter;

import app.contract.ParkingRecordPageView;

import app.presenter.OrderOperationPresenter;

/**
 * 已完成停车记录列表，支持管理与批量删除。
 */
public class FrgParkRecordFinish extends BaseFragment implements ParkingRecordPageView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(com.sysavex.xuanhua.R.id.mRecycle)
    public SwipeRecyclerView mRecycle;
    @BindView(R.id.id_swipe_ly)
    public SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.id_swipe_ly2)
    public NestedScrollView mNestedScrollView;
    @BindView(com.sysavex.xuanhua.R.id.ll_park_null)
    public LinearLayout ll_park_null;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.cb_select_all)
    public CheckBox cb_select_all;
    @BindView(R.id.rl_card_info)
    public RelativeLayout mRlCardInfo;
    @BindView(R.id.tv_load_more)
    public TextView tv_load_more;
    @BindView(R.id.tv_pay)
    public TextView tv_pay;

    public  ParkRecordAdapter adapter;
    /**
     * 1-based number of the last page requested. The load-more click raises it, refresh resets it
     * to 1, and showError lowers it again when a load-more fails.
     */
    public int pageNum = 1;
    /**
     * True only while a load-more request is pending. showError uses it to tell a failed extra
     * page from a failed refresh.
     */
    private boolean loadingMore;
    /**
     * Filled by injectComponent, and it must be set before initView attaches this view to it.
     */
    public  OrderOperationPresenter presenter;
    /**
     * Records from every loaded page, in list order. Adapter positions and selection keys index
     * into it, so it must match what the adapter shows.
     */
    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();

    // 管理按钮引用
    public TextView manageButton;
    /**
     * Read only to check which tab is current when deciding whether the manage button is visible.
     */
    public CustomScrollViewPager viewPager;

    /**
     * The manage button and the pager come from the caller rather than from this fragment's
     * layout, so they are set before initView uses them.
     */
    public FrgParkRecordFinish(TextView manageButton, CustomScrollViewPager viewPager){
        this.manageButton = manageButton;
        this.viewPager = viewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_record_finish;
    }

    @Override
    public void injectComponent() {
        // Builds the component for the host activity and injects this fragment, which sets
        // presenter.
        FragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .injectRecordFinish(this);


    }

    @Override
    public void initView(View view) {
        presenter.attachView(this);
        // Vertical scrolling is off here and nested scrolling is off below, so the list lays out
        // every row and the surrounding NestedScrollView does the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecycle.setLayoutManager(layoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new SpacingItemDecoration(spacingInPixels));

        mRecycle.setNestedScrollingEnabled( false );
        // 下拉刷新
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,android.R.color.holo_green_light,
                android.R.color.holo_orange_light,android.R.color.holo_red_light);

        // Tapping the card area loads the next page and appends it to the list.
        mRlCardInfo.setOnClickListener(this::onCardClick);

        adapter = new ParkRecordAdapter(getActivity(), new ParkRecordAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(Map<Integer, Boolean> selectionStates) {
                FrgParkRecordFinish.this.onSelectionChanged(selectionStates);
            }
        });
        mRecycle.setAdapter(adapter);

        // 管理按钮点击
        manageButton.setOnClickListener(this::onManageClick);
        // selectAllListener is a field initialised when the fragment is constructed, so it already
        // exists here.
        cb_select_all.setOnCheckedChangeListener(selectAllListener);
        tv_pay.setOnClickListener(this::onDeleteClick);

        // The first load requests page 1, which replaces records.
        onRefresh();
    }

    /**
     * Raises pageNum before the request and sets loadingMore, so showError can step back on
     * failure. For example, at page 2 a tap requests page 3, and an error returns pageNum to 2.
     */
    private void onCardClick(View result) {
        pageNum+=1;
        loadingMore = true;
        presenter.loadOrders(pageNum);
    }

    private void onManageClick(View view) {
        if (AppUtils.isRapidClick())return;
        if (records!=null&&records.size()>0){
            // Shows a cancellable wait dialog that a background thread dismisses after about one
            // second. The mode switch below does not wait for it.
            final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "请稍等", true, true);
            new Thread() {
                public void run() {
                    try {
                        sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            }.start();
            // The button text serves as the mode flag. "管理" means normal mode, so a tap enters
            // edit mode and shows "完成"; any other text returns to normal mode.
            if ("管理".equals(manageButton.getText())){
                manageButton.setText("完成");
                enterEditMode();
            } else {
                manageButton.setText("管理");
                exitEditMode();
            }
        }else{
            showToast("暂无记录");
        }
    }

    /**
     * Shows the manage button only when records exist and the pager is on the tab at index 2. It
     * runs after every loaded page.
     */
    public void updateManageButton(){
        if (records.size()>0&&viewPager.getCurrentItem()==2){
            manageButton.setVisibility(View.VISIBLE);
        }else{
            manageButton.setVisibility(View.GONE);
        }
    }

    // 切换到编辑模式
    public void enterEditMode() {
        // Entering and leaving edit mode both clear every selection and disable delete until rows
        // are picked again.
        ll_delete.setVisibility(View.VISIBLE);
        adapter.setAllSelected(false);
        adapter.setSelectionMode(true);
        tv_pay.setEnabled(false);
    }
    // 切换到正常模式
    public void exitEditMode() {
        ll_delete.setVisibility(View.GONE);
        adapter.setAllSelected(false);
        adapter.setSelectionMode(false);
        tv_pay.setEnabled(false);
    }

    private void onDeleteClick(View view) {
        // Asks for confirmation first; only the positive button deletes.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage("您确定要删除已选中的所有停车记录吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        FrgParkRecordFinish.this.deleteSelectedRecords();
                    }
                }).setNegativeButton("取消", null).create();
        alertDialog.show();
    }
    /**
     * Applies the box state to all rows through the adapter and swaps the label between select-all
     * and select-none. updateSelectAll removes this listener while it sets the box in code, so
     * that sync does not overwrite the user's individual picks.
     */
    public class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            adapter.setAllSelected(isChecked);
            if(isChecked) {
                cb_select_all.setText("全不选");
            }else{
                cb_select_all.setText("全选");
            }
        }
    }
    // 全选/全不选事件
    public SelectAllListener selectAllListener = new SelectAllListener();
    /**
     * Takes the number i of selected rows. It enables delete when i is above zero and ticks the
     * box only when i equals records.size(). For example, 3 of 3 selected ticks it and 2 of 3
     * unticks it. Removing the listener around setChecked keeps adapter.setAllSelected from
     * firing.
     */
    private void updateSelectAll(int i) {
        if (i<=0){
            tv_pay.setEnabled(false);
        }else{
            tv_pay.setEnabled(true);
        }
        if (i==records.size()){
            cb_select_all.setOnCheckedChangeListener(null);
            cb_select_all.setChecked(true);
            cb_select_all.setText("全不选");
            cb_select_all.setOnCheckedChangeListener(selectAllListener);
        }else{
            cb_select_all.setOnCheckedChangeListener(null);
            cb_select_all.setChecked(false);
            cb_select_all.setText("全选");
            cb_select_all.setOnCheckedChangeListener(selectAllListener);
        }
    }
    /**
     * Counts the true entries in the adapter's selection map, then applies the count to the box
     * and the delete button after a 150 ms delay.
     */
    public final void onSelectionChanged(final Map<Integer, Boolean> selectionStates) {
        int i =0;
        for (Map.Entry<Integer, Boolean> entry : selectionStates.entrySet()) {
            boolean isSelected = entry.getValue();
            if (isSelected){
                i++;
            }
        }
        final int finalI =i;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                FrgParkRecordFinish.this.updateSelectAll(finalI);
            }
        }, 150);
    }
    /**
     * Keys of the selection map are positions in records. Each selected key becomes its record's
     * order id, and the ids go to the presenter as one JSON array. With nothing selected, it shows
     * an error toast and reloads page 1 instead.
     */
    public final void deleteSelectedRecords() {
        List<String> orderIds = new ArrayList<>();
        if (adapter!=null&&adapter.getSelectionStates()!=null){
            for (Map.Entry<Integer, Boolean> entry : adapter.getSelectionStates().entrySet()) {
                int pos = entry.getKey();
                boolean isSelected = entry.getValue();
                if (isSelected){
                    orderIds.add(records.get(pos).getOrderId());
                }
            }
        }
        if (orderIds.size()<=0){
            showToast("删除出错，请重新选择！");
            onRefresh();
        }else{
            presenter.cancelOrders(new Gson().toJson(orderIds));
        }
    }
    /**
     * Puts a single delete item, 140 wide and -1 (match-parent) high, on the right side of a row.
     */
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setBackground(R.drawable.back_delete_right)
                .setText("删除").setTextColor( Color.WHITE).setTextSize(14)
                .setWidth(140)
                .setHeight( -1);
        rightMenu.addMenuItem(deleteItem);
    }
    private void confirmDeleteRecord(int pos, DialogInterface dialogInterface, int which) {
        // Sends the row position together with that record's order id.
        presenter.deleteOrder(pos,records.get(pos).getOrderId(),"1");
    }
    /**
     * Responds only to the first item of the right-side menu (direction -1 in this swipe library),
     * which createSwipeMenu fills with delete. It asks for confirmation before deleting.
     */
    private void onMenuItemClick(SwipeMenuBridge menuBridge, final int pos) {
        // 先关闭菜单
        menuBridge.closeMenu();
        // 菜单所在方向
        int menuDirection = menuBridge.getDirection();
        // 菜单项在菜单中的位置
        int menuPosition = menuBridge.getPosition();
        if (menuDirection == -1 && menuPosition == 0) {
            new AlertDialog.Builder(getActivity()).setTitle("提示")
                    .setMessage("是否删除该停车记录?")
                    .setPositiveButton("确定",
                            (dialog, which) -> confirmDeleteRecord(pos,dialog,which))
                    .setNegativeButton("取消",
                            (dialog, which) -> onCancelDelete(dialog,which)).create().show();

        }
    }
    public SwipeMenuCreator menuCreator = (leftMenu, rightMenu, position) -> createSwipeMenu(leftMenu, rightMenu, position);

    public OnItemMenuClickListener menuClickListener = (menuBridge, position) -> onMenuItemClick( menuBridge, position);
    /**
     * Cancel needs no extra work; the dialog closes itself.
     */
    public static void onCancelDelete(DialogInterface dialog, int which) {

    }

    @Override
    public void onDestroy() {
        // Detaches from the presenter that initView attached.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 and clearing loadingMore makes the next showParkingRecordPage
        // replace records instead of appending.
        pageNum  = 1;
        loadingMore = false;
        presenter.loadOrders(1);
    }

    @Override
    public void showParkingEmpty() {
        showLoading();

    }

    @Override
    public void showParkingItem() {
        // Reloads from page 1 but leaves loadingMore unchanged.
        pageNum  =1;
        presenter.loadOrders(pageNum);

    }

    @Override
    public void showError(String str) {
        // Rolls pageNum back only for a failed load-more, so the next tap asks for the same page
        // again. A failed refresh stays on page 1.
        if (loadingMore && pageNum > 1) {
            pageNum -= 1;
        }
        loadingMore = false;
        showToast(str);
        stopRefreshing();
    }


    @Override
    public void showParkingMessage(String message) {

    }

    @Override
    public void showParkingRecordPage(List<ParkingRecordResponse.DataEntity> response, int totalPage) {
        // On page 1, records becomes the response list object itself, and later pages are appended
        // to that list. The adapter always gets the whole list plus the page number.
        loadingMore = false;
        stopRefreshing();
        if (pageNum == 1) {
            records = response;
        } else {
            records.addAll(response);
        }
        // An empty response on page 1 shows the empty view. On a later page it goes through
        // showError, which also rolls back, so pageNum 3 returning nothing becomes 2.
        if (response.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            adapter.setRecords(records,pageNum);
            // pageNum at or beyond totalPage means the last page is loaded.
            if (pageNum >= totalPage) {
                tv_load_more.setText("没有更多了");
            } else {
                tv_load_more.setText("加载更多");
            }
        } else {
            if (pageNum == 1) {
                ll_delete.setVisibility(View.GONE);
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
                tv_load_more.setText("加载更多");
            }else{
                showError("没有更多了");
                tv_load_more.setText("没有更多了");
            }
        }
        // Record count may have changed, so manage button visibility is checked again.
        updateManageButton();
    }

    @Override
    public void closePage() {
        getActivity().finish();
    }

    @Override
    public void showParkingInfo(String result) {}

    @Override
    public void showRetryCount(int retryCount) { }

    @Override
    public void showPageIndex(int index) { }

    @Override
    public void onReload() {
        dismissLoading();
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onRequestDone() {
        stopRefreshing();
    }

    /**
     * Turns off the spinner only while it is running. The null check covers callbacks that arrive
     * after unbind has cleared the view fields.
     */
    public void stopRefreshing(){
        try{
            // 停止刷新
            if (mSwipeLayout!=null&&mSwipeLayout.isRefreshing()){
                mSwipeLayout.setRefreshing(false);
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }
}
