/*
 * Manages the no-password deduction settings: a switch turns the service on or off, and while it
 * is on, the account list below can be reordered by long-press dragging. The presenter's status
 * reply arrives in showAcctNoSecretCount, which sets the switch with suppressSwitch raised so the
 * listener refreshes the view without sending an update back. The sort listener calls
 * sortAccounts, which submits orders, and success is shown through showAcctNoSecretEmpty.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.VibrateUtils;
import app.util.ItemTouchCallback;
import app.util.ItemLongPressListener;
import app.util.AppUtils2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.AcctNoSecretBean;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapter.AccountListAdapter;
import app.contract.AcctNoSecretListView;
import decoration.ItemDividerDecoration;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.AcctNoSecretPresenter;

public class AcctOrderActivity extends BaseActivity implements AcctNoSecretListView {

    @BindView(com.sysavex.tianshui.R.id.sw_message_push)
    public Switch mSwMessagePush;

    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;

    @BindView(com.sysavex.tianshui.R.id.sw_order_push)
    public Switch mSwOrderPush;

    @BindView(R.id.tv_content)
    public TextView mTvContent;

    @Inject
    public AcctNoSecretPresenter presenter;

    @Inject
    public AccountListAdapter adapter;

    /**
     * Starts empty and is replaced by the list from showAcctNoSecrets, the same instance given to
     * the adapter; sortAccounts submits whatever it holds.
     */
    public List<AcctNoSecretBean.DataEntity> orders = new ArrayList<>();

    public ItemTouchHelper itemTouchHelper;

    /**
     * Raised while code, not the user, changes the order switch, so onOrderPushChanged skips
     * sending an update.
     */
    public boolean suppressSwitch = false;

    public String openAcctType;

    @Override
    public void setupActivityComponent() {
        ActivityComponent activityComponent = ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.injectAcctOrder(this);
    }

    @Override
    public int getLayout() {
        return com.sysavex.tianshui.R.layout.activity_acctorder;
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        openAcctType = (String) AppUtils2.getIntentParams(this).get("openAcctType");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        adapter.replaceEntities(orders);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this));
        mRecyclerView.setAdapter(adapter);
        // The sort listener passed to ItemTouchCallback leads to sortAccounts, which submits the
        // order.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(adapter).setSortListener(() -> {
            sortAccounts();
        }));
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnItemTouchListener(new ItemLongPressListener(mRecyclerView) {
            @Override
            public void onLongPress(RecyclerView.ViewHolder vh) {
                // Drags start only on long press, with a 70 ms vibration as feedback.
                itemTouchHelper.startDrag(vh);
                VibrateUtils.vibrator.vibrate(AcctOrderActivity.this, 70L);
            }
        });

        mSwMessagePush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onMessagePushChanged(buttonView, isChecked);
        });

        mSwOrderPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onOrderPushChanged(buttonView, isChecked);
        });

        // The status reply lands in showAcctNoSecretCount, which sets the order switch.
        presenter.loadDirectDebitStatus();

        findViewById(R.id.tv_title).setOnClickListener(this::goBack);
    }

    public static void onMessagePushChanged(CompoundButton buttonView, boolean isChecked) {

    }

    private void sortAccounts() {
        // With zero or one account there is no order to change, so nothing is submitted.
        if (orders.size() <= 1) {
            return;
        }
        presenter.submitAcctOrder(orders);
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
    public void showError(String message) {

    }

    @Override
    public void showAcctNoSecrets(List<AcctNoSecretBean.DataEntity> data) {
        this.orders = data;
        adapter.replaceEntities(data);
    }

    /**
     * Shows the sort-success toast, not an empty-state message.
     */
    @Override
    public void showAcctNoSecretEmpty() {
        showToast("排序成功");
    }

    @Override
    public void showAcctNoSecretRetry() {

    }

    /**
     * Checked sends "1" and unchecked sends "0" unless suppressSwitch is up. Checking also loads
     * the account list and shows it with its hint, while unchecking hides both. The flag is
     * lowered at the end so the next user toggle is sent.
     */
    private void onOrderPushChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!suppressSwitch) {
                presenter.updateAcctNoSecret("1");
            }
            presenter.loadAcctNoSecret();
            mRecyclerView.setVisibility(View.VISIBLE);
            mTvContent.setVisibility(View.VISIBLE);
        } else {
            if (!suppressSwitch) {
                presenter.updateAcctNoSecret("0");
            }
            mRecyclerView.setVisibility(View.GONE);
            mTvContent.setVisibility(View.GONE);
        }
        suppressSwitch = false;
    }

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void showAcctNoSecretCount(int count) {
        // setChecked calls the listener synchronously when the state changes, so the flag must be
        // up first. For example, count 1 on an unchecked switch runs onOrderPushChanged with true,
        // which loads the list but sends no "1". Any count other than 1 unchecks it.
        suppressSwitch = true;
        if (count == 1) {
            mSwOrderPush.setChecked(true);
        } else {
            mSwOrderPush.setChecked(false);
            suppressSwitch = false;
        }
        // Also lowers the flag when setChecked changed nothing and the listener never ran.
        suppressSwitch = false;
    }
}
