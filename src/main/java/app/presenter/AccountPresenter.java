/*
 * Drives an account list screen: loadAccounts fetches the list with the stored token and hands the
 * filtered, ordered result to the attached view, while unbindAccount submits a plate number and
 * reports the outcome. Both requests deliver their results through observeOn on the
 * RxSchedulers.mainThread() scheduler to private handlers that branch on the response code string.
 * "0" is success, "-10000" or "-10001" take a separate path, and anything else shows the server
 * message. attachView must run before unbindAccount, which calls the view at once, and before any
 * response arrives.
 */
package app.presenter;

import app.util.AppUtils2;
import app.util.ListSorter;

import android.content.Context;

import com.sysavex.tianshui.bean.AcctNoSecretBean;
import com.sysavex.tianshui.bean.NormalResponse;

import app.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;

import app.data.DataCallback;

import app.api.ParkApi;

import app.contract.AcctNoSecretView;

public class AccountPresenter {
    public ParkApi apiService;
    public Context context;
    public DataCallback callback;
    /**
     * Null until attachView. It is set by a cast, so attaching a BaseView that is not an
     * AcctNoSecretView throws ClassCastException.
     */
    public AcctNoSecretView view;

    public AccountPresenter(Context mContext, ParkApi apiService, DataCallback callback) {
        this.context = mContext;
        this.apiService = apiService;
        this.callback = callback;
    }
    public void attachView(BaseView view) {
        this.view = (AcctNoSecretView) view;
    }

    public void unbindAccount(String plateNo) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        // Both callbacks run on the scheduler returned by RxSchedulers.mainThread(), where they
        // call the view.
        apiService.submitAccountType(context,token, plateNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleUnbind,this::handleUnbindError);
    }

    public void loadAccounts() {
        String token = AppUtils2.getToken(context);

        apiService.getAcctNoSecret(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleAccounts, this::handleAccountsError);
    }

    private void handleUnbind(NormalResponse result) throws Throwable {
        // Success calls onCloseSuccess, and the codes -10000 and -10001 call onEmpty instead of an
        // error. Any other code, including a null code (since "0".equals(null) is false), hides
        // loading and shows the server message.
        if ("0".equals(result.getCode())) {
            view.onCloseSuccess();
        }else if ("-10000".equals(result.getCode()) || "-10001".equals(result.getCode())){
            view.onEmpty();
        } else {
            view.hideLoading();
            view.showError(result.getMessage());
        }
    }

    private void handleUnbindError(Throwable error) throws Throwable {
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
    }

    private void handleAccounts(AcctNoSecretBean acctNoSecretBean) throws Throwable {
        if ("0".equals(acctNoSecretBean.getCode())) {
            // The raw data goes through filterAccounts, so the view receives only entries whose
            // isOpen is 1 or -1.
            List<AcctNoSecretBean.DataEntity> sortedList = filterAccounts(acctNoSecretBean.getData());
            view.showAcctNoSecrets(sortedList);
        } else if ("-10000".equals(acctNoSecretBean.getCode()) || "-10001".equals(acctNoSecretBean.getCode())) {
            // These two codes skip the view entirely and end through the shared DataCallback.
            callback.onFinish();
        } else {
            view.showError(acctNoSecretBean.getMessage());
        }
    }

    private void handleAccountsError(Throwable error) throws Throwable {
        error.getMessage();
        // Any transport failure shows one fixed network-busy message; the Throwable's own text is
        // not shown.
        view.showError("网络繁忙，请稍后再试");
    }

    /**
     * 对列表进行排序与过滤
     * 1. 筛选出 isOpen=1 的项
     * 2. 按 acctOrder 排序
     * 3. 将 isOpen=-1 的项追加到列表末尾，其余项丢弃
     */
    public List<AcctNoSecretBean.DataEntity> filterAccounts(List<AcctNoSecretBean.DataEntity> rawList) {
        // Example: isOpen values [1, 0, -1, 1] put the two open entries in validAccounts and the
        // -1 entry in invalidAccounts, and the 0 entry is dropped. An empty rawList returns an
        // empty list, and a null one throws NullPointerException at the loop.
        List<AcctNoSecretBean.DataEntity> validAccounts = new ArrayList<>();
        List<AcctNoSecretBean.DataEntity> invalidAccounts = new ArrayList<>();

        // 过滤
        for (AcctNoSecretBean.DataEntity entity : rawList) {
            if (entity.getIsOpen() == 1) {
                validAccounts.add(entity);
            } else if (entity.getIsOpen() == -1) {
                invalidAccounts.add(entity);
            }
        }
        // 排序
        if (validAccounts.size() > 1) {
            // The getter is named as a string for ListSorter. Sorting is skipped for zero or one
            // entry, and only open entries are sorted, so -1 entries keep their input order.
            new ListSorter<AcctNoSecretBean.DataEntity>().sort(validAccounts, "getAcctOrder", false);
        }

        // Appending after the sort keeps every -1 entry behind all open ones.
        validAccounts.addAll(invalidAccounts);

        // The result is a new ArrayList; rawList itself is not reordered or changed.
        return validAccounts;
    }
}
