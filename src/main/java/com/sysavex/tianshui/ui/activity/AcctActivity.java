/*
 * Lists the user's payment accounts with their no-password payment state and lets the user close
 * or open that service per account. Taps go through the listener: an open account leads through
 * CancleMMDialog and a confirmation to presenter.unbindAccount, while an unopened type-5 account
 * starts AddPayActivity for result 291. The presenter reports back through the loading, error,
 * list and onCloseSuccess callbacks. A successful close, or an OK result from AddPayActivity,
 * reloads the accounts, and selectedEntity links the tapped account to the later success message.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.AcctNoSecretBean;
import com.sysavex.tianshui.ui.dialog.CancleMMDialog;
import com.sysavex.xuanhua.R;

import java.util.List;

import javax.inject.Inject;

import app.adapter.AccountAdapter;
import app.contract.AcctNoSecretView;
import decoration.ItemDividerDecoration;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.AccountPresenter;

public class AcctActivity extends BaseActivity implements AcctNoSecretView {

    /**
     * Built when the activity object is created; it reads presenter and selectedEntity from the
     * outer activity only when its callbacks fire.
     */
    public AccountAdapter.OnAccountSelectListener listener = new AccountAdapter.OnAccountSelectListener() {
        private void onConfirmClose(AcctNoSecretBean.DataEntity entity, DialogInterface dialog, int which) {
            // The numeric type is sent as text, so acctType 5 becomes "5"; the entity is kept so
            // onCloseSuccess can name it.
            presenter.unbindAccount(entity.getAcctType() + "");
            selectedEntity = entity;
        }

        public static void onCancelClose(DialogInterface dialog, int which) {
        }

        private void showCloseConfirm(AcctNoSecretBean.DataEntity entity) {
            new AlertDialog.Builder(AcctActivity.this)
                    .setTitle("提示")
                    .setMessage("您是否确认关闭" + entity.getAcctName() + "无感支付服务?")
                    .setPositiveButton("确定", (dialog, which) -> {
                        onConfirmClose(entity, dialog, which);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        onCancelClose(dialog, which);
                    })
                    .create().show();
        }

        @Override
        public void onAccountSelected(AcctNoSecretBean.DataEntity entity) {
            // isOpen 1 means the service is on and -1 means it is not opened yet; any other value
            // makes the tap do nothing.
            if (entity.getIsOpen() == 1) {
                // 关闭无感支付
                new CancleMMDialog(AcctActivity.this,
                        () -> showCloseConfirm(entity)
                ).show();
            } else if (entity.getIsOpen() == -1) {
                // 创建无感支付
                if (entity.getAcctType() != 5) {
                    // Only account type 5 can be opened from here; any other type, such as 2, gets
                    // a toast and no screen is started.
                    toastMessage(AcctActivity.this, "暂不支持开通该类型的无感支付");
                    return;
                }
                Intent intent = new Intent(AcctActivity.this, AddPayActivity.class);
                intent.putExtra("acctName", entity.getAcctName());
                intent.putExtra("acctType", entity.getAcctType());
                // Request code 291 is matched in onActivityResult to refresh the list.
                startActivityForResult(intent, 291);
            }
        }
    };

    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;

    @Inject
    public AccountPresenter presenter;

    public AccountAdapter adapter;

    public AcctNoSecretBean.DataEntity selectedEntity;

    @Override
    public void setupActivityComponent() {
        ActivityComponent activityComponent = ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.injectAcct(this);
    }

    @Override
    public int getLayout() {
        return com.sysavex.tianshui.R.layout.activity_acct;
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        // The adapter is built here rather than injected because it needs this activity's
        // listener.
        adapter = new AccountAdapter(this, listener);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this));
        mRecyclerView.setAdapter(adapter);

        presenter.loadAccounts();

        findViewById(R.id.tv_title).setOnClickListener(this::goBack);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 291 reloads; backing out of AddPayActivity leaves the list
        // as it was.
        if (resultCode == RESULT_OK && requestCode == 291) {
            presenter.loadAccounts();
        }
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
        showToast(message);
    }

    @Override
    public void showAcctNoSecrets(List<AcctNoSecretBean.DataEntity> data) {
        adapter.setAccounts(data);
    }

    @Override
    public void onEmpty() {

    }

    /**
     * Runs after a successful unbind: the message names selectedEntity, which the confirm handler
     * set, and the list is reloaded to show the new state.
     */
    @Override
    public void onCloseSuccess() {
        hideLoading();
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(selectedEntity.getAcctName() + "无感支付关闭成功")
                .setPositiveButton("我知道了", (dialog, which) -> {
                    onAcknowledge(dialog, which);
                })
                .create().show();

        presenter.loadAccounts();
    }

    public static void onAcknowledge(DialogInterface dialog, int which) {
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Static helper that lets the anonymous listener show a toast on the given activity.
     */
    public static void toastMessage(AcctActivity activity, String text) {
        activity.showToast(text);
    }
}
