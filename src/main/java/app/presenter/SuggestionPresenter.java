/*
 * Loads the feedback list with the stored token and shows it, or an error message, on the attached
 * CustSuggestView.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.CustSuggestForAPP;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.CustSuggestView;

public class SuggestionPresenter {
    public ParkApi apiService;
    public Context context;
    /**
     * Null until attachView; detachView does not clear it, and loadSuggestion calls it first.
     */
    public CustSuggestView view;

    public SuggestionPresenter(ParkApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (CustSuggestView) view;
    }

    public void detachView() {
    }

    /**
     * 获取意见反馈列表
     */
    public void loadSuggestion() {
        // showProgress here is paired with hideLoading in both handlers.
        view.showProgress();
        String token = AppUtils2.getToken(context);
        apiService.getCustSuggestList(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleSuggestion, this::handleSuggestionError);
    }

    private void handleSuggestion(CustSuggestForAPP suggest) throws Throwable {
        view.hideLoading();
        // The code is compared ignoring case. There is no -10000 or -10001 branch, so those codes
        // show the server message.
        if ("0".equalsIgnoreCase(suggest.getCode())) {
            view.showCustSuggests(suggest.getData());
        } else {
            view.showError(suggest.getMessage());
        }
    }

    private void handleSuggestionError(Throwable throwable) throws Throwable {
        view.hideLoading();
        // Transport failures show the fixed network-busy text after clearing the indicator.
        view.showError("网络繁忙，请稍后再试");
    }
}
