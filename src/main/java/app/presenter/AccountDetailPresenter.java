/*
 * Loads one page of account-detail entries for the view set through attachView, which must be
 * called first because every path uses view. loadAccountDetail shows a loader and reads the stored
 * token. Both handlers run on the main thread and hide the loader before doing anything else.
 */
package app.presenter;

import android.content.Context;

import app.api.ParkApi;
import app.base.BaseView;
import app.contract.AccountDetailPageView;
import app.rx.RxSchedulers;
import app.util.AppUtils2;

import com.sysavex.tianshui.bean.AccountDetailResponse;

public class AccountDetailPresenter {
    
    public ParkApi repository;
    
    public Context context;
    
    public AccountDetailPageView view;
    
    public AccountDetailPresenter(ParkApi repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    /**
     * The page number is turned into text by concatenation, so 3 becomes "3". The page size is
     * fixed at "20".
     */
    public void loadAccountDetail(int page){
        view.showLoading();

        final String token = AppUtils2.getToken(context);

        repository.getAccountDetail(context, token,page+"","20")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(accountDetailResponse -> onAccountDetailResponse(accountDetailResponse)
                        ,throwable -> onAccountDetailError(throwable));
    }


    private void onAccountDetailResponse(AccountDetailResponse response) throws Throwable {
        view.hideLoading();
        // Code "0" passes the list and the page count to the view. "-10000" or "-10001" go to
        // onAuthFailed. Any other code shows the server's message.
        if ("0".equals(response.getCode())) {
            view.showAccountDetails(response.getData().getDataList(),response.getData().getPages());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onAuthFailed();
        }else{
            view.showError(response.getMessage());
        }
    }


    private void onAccountDetailError(Throwable throwable) throws Throwable {
        view.hideLoading();
        // Any transport failure shows the same fixed text, whatever the throwable holds.
        view.showError("网络繁忙，请稍后再试");
    }

    public void attachView(BaseView view) {
        // Throws ClassCastException if the given view does not implement AccountDetailPageView.
        this.view = (AccountDetailPageView) view;
    }

    public void detachView() {
    }
}
