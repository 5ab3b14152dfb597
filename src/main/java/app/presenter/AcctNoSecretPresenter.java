/*
 * Manages the list of AcctNoSecret accounts: loading them, reading the direct-debit state, saving
 * a user-chosen order and switching the setting, each through ParkApi with the token from
 * AppUtils2. Loaded accounts are reduced to those whose isOpen is 1 and passed to ListSorter
 * before they reach the view. submitAcctOrder later sends the view's current order back as
 * positions numbered from 1. Every reply is observed on the Android main thread and branches on
 * its code, and "-10000" or "-10001" is reported to the DataCallback model rather than to the
 * view; network failures show one fixed local message.
 */
package app.presenter;

import android.content.Context;

import app.api.ParkApi;
import app.base.BaseView;
import app.contract.AcctNoSecretListView;
import app.data.DataCallback;
import app.util.AppUtils2;
import app.util.ListSorter;

import com.sysavex.tianshui.bean.AcctNoSecretBean;
import com.sysavex.tianshui.bean.DirectDebitOpenOrCloseBean;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.SortAcctNoSecretBean;
import com.sysavex.tianshui.bean.SortAcctNoSecretListBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AcctNoSecretPresenter{

    public AcctNoSecretListView view;
    public Context context;
    public ParkApi api;
    public DataCallback model;

    public AcctNoSecretPresenter(Context context, ParkApi api, DataCallback model) {
        this.context = context;
        this.api = api;
        this.model = model;
    }

    /**
     * Casts to AcctNoSecretListView; this must run before any call below, since each one touches
     * the view.
     */
    public void attachView(BaseView view) {
        this.view = (AcctNoSecretListView) view;
    }

    /**
     * Results are delivered on the scheduler from AndroidSchedulers.mainThread(), so the handlers run there and touch the
     * view from that thread.
     */
    public void loadAcctNoSecret(){
        String token = AppUtils2.getToken(context);
        api.getAcctNoSecret(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAcctNoSecretResult, this::handleNetworkError);

    }

    /**
     * Expired-token codes go to the model, so the view sees only the filtered list or the server
     * message.
     */
    private void handleAcctNoSecretResult(AcctNoSecretBean acctNoSecretBean) throws Throwable {
        if ("0".equals(acctNoSecretBean.getCode())){
            List<AcctNoSecretBean.DataEntity> dataEntities = filterOpenAccounts(acctNoSecretBean.getData());
            view.showAcctNoSecrets(dataEntities);
        } else if ("-10000".equals(acctNoSecretBean.getCode()) || "-10001".equals(acctNoSecretBean.getCode())){
            model.onTokenInvalid();
        } else {
            view.showError(acctNoSecretBean.getMessage());
        }
    }

    private void handleNetworkError(Throwable throwable) throws Throwable {
        String message = throwable.getMessage();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    public void loadDirectDebitStatus(){
        // This request shows loading, unlike loadAcctNoSecret; each branch of its result handler
        // hides it again.
        view.showLoading();
        String token = AppUtils2.getToken(context);
        api.getDirectDebitState(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDirectDebitResult, this::handleDirectDebitError);
    }

    private void handleDirectDebitResult(DirectDebitOpenOrCloseBean directDebitOpenOrCloseBean) throws Throwable {
        if ("0".equals(directDebitOpenOrCloseBean.getCode())){
            view.hideLoading();
            view.showAcctNoSecretCount(directDebitOpenOrCloseBean.getData());
        } else if ("-10000".equals(directDebitOpenOrCloseBean.getCode()) || "-10001".equals(directDebitOpenOrCloseBean.getCode())){
            view.hideLoading();
            model.onTokenInvalid();
        } else {
            view.hideLoading();
            view.showError(directDebitOpenOrCloseBean.getMessage());
        }
    }

    private void handleDirectDebitError(Throwable throwable) throws Throwable {
        view.hideLoading();
        String message = throwable.getMessage();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    /**
     * 获取已开户的账户并排序
     * @param dataEntities 数据源
     * @return 排好序的数据列表
     */
    public List<AcctNoSecretBean.DataEntity> filterOpenAccounts(List<AcctNoSecretBean.DataEntity> dataEntities) {
        List<AcctNoSecretBean.DataEntity> dataEntityList = new ArrayList<>();
        for (AcctNoSecretBean.DataEntity dataEntity : dataEntities) {
            if (dataEntity.getIsOpen() == 1) {
                dataEntityList.add(dataEntity);
            }
        }
        /**添加排序*/
        if (dataEntityList.size() > 1) {
            ListSorter<AcctNoSecretBean.DataEntity> acctNoSecretBeanListSorter = new ListSorter<>();
            // The getter is named by a string, so the compiler does not check it against
            // DataEntity; renaming getAcctOrder needs this literal changed too.
            acctNoSecretBeanListSorter.sort(dataEntityList, "getAcctOrder", false);

        }
        return dataEntityList;

    }

    /**
     * 上传账户sort
     */
    public void submitAcctOrder(List<AcctNoSecretBean.DataEntity> list){
        // Positions come from the list's iteration order starting at 1, each sent as a string
        // alongside the entity's acctType. For example, entries of types A, B, C become orders
        // "1", "2", "3"; an empty list sends an empty list to the server.
        view.showLoading();
        List<SortAcctNoSecretListBean> sortAcctNoSecretWrapperBean = new ArrayList<>();
        int index = 1;
        for (AcctNoSecretBean.DataEntity entity : list) {
            SortAcctNoSecretListBean sortAcctNoSecretBean = new SortAcctNoSecretListBean();
            sortAcctNoSecretBean.setAcctOrder("" + index++);
            sortAcctNoSecretBean.setAcctType("" + entity.getAcctType());
            sortAcctNoSecretWrapperBean.add(sortAcctNoSecretBean);
        }
        String token = AppUtils2.getToken(context);
        api.updateAcctSortList(context, token, sortAcctNoSecretWrapperBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSortResult, this::handleSortError);
    }

    private void handleSortResult(SortAcctNoSecretBean sortAcctNoSecretBean) throws Throwable {
        view.hideLoading();
        if ("0".equals(sortAcctNoSecretBean.getCode())) {
            // Only a "0" reply whose boolean data is true calls showAcctNoSecretEmpty; a "0" reply
            // with false data just ends loading with no further view call.
            if (sortAcctNoSecretBean.isData()) {
                view.showAcctNoSecretEmpty();
            }
        } else if ("-10000".equals(sortAcctNoSecretBean.getCode()) || "-10001".equals(sortAcctNoSecretBean.getCode())) {
            model.onTokenInvalid();
        } else {
            view.showError(sortAcctNoSecretBean.getMessage());
        }
    }

    private void handleSortError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }

    /**
     * 更新 选定账户免密
     */
    public void updateAcctNoSecret(String action){
        // The action string is forwarded unchanged. On success the handler calls
        // showAcctNoSecretRetry and does not reload the list itself.
        view.showLoading();
        String token = AppUtils2.getToken(context);
        api.updateDirectDebit(context, token, action)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdateResult, this::handleUpdateError);

    }

    private void handleUpdateResult(NormalResponse normalResponse) throws Throwable {
        if ("0".equals(normalResponse.getCode())) {
            view.hideLoading();
            view.showAcctNoSecretRetry();
        } else if ("-10000".equals(normalResponse.getCode()) || "-10001".equals(normalResponse.getCode())) {
            view.hideLoading();
            model.onTokenInvalid();
        } else {
            view.hideLoading();
            view.showError(normalResponse.getMessage());
        }

    }

    /**
     * Each failure path hides loading first, so the indicator never stays up after a transport
     * error.
     */
    private void handleUpdateError(Throwable throwable) throws Throwable {
        view.hideLoading();
        String message = throwable.getMessage();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
