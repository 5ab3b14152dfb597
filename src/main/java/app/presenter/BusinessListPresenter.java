/*
 * Fetches one page of the customer's business records with the stored login token and hands the
 * reply to the attached view. loadPage shows loading and gets the result on the main thread. Each
 * handler returns early once detachView has cleared the view; otherwise it hides loading and
 * reacts. attachView must come before loadPage, which uses the view without a null check.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.QueryTdCCustBusinessForPage;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.TdCustBusinessView;

public class BusinessListPresenter {

    public TdCustBusinessView view;
    public ParkApi service;
    public Context context;

    public BusinessListPresenter(ParkApi service, Context context) {
        this.service = service;
        this.context = context;
    }


    public void attachView(BaseView view) {
        this.view = (TdCustBusinessView) view;
    }

    public void detachView() {
        this.view = null;
    }


    /**
     * 加载业务
     */
    public void loadPage(int page) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        service.getCustBusinessPage(context, token, page)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onPageResponse, this::onPageError);
    }

    private void onPageResponse(QueryTdCCustBusinessForPage response) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Code "0" passes the page's rows plus the total page count; "-10000" and "-10001" send
        // the user to login; any other code shows the server's message.
        if ("0".equals(response.getCode())) {
            view.showTdBusiness(response.getData().getDataList(), response.getData().getPages());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.toLogin();
        } else {
            view.showError(response.getMessage());
        }
    }

    private void onPageError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Any error from the request stream shows a fixed busy-network message instead of the
        // throwable's text.
        view.showError("网络繁忙，请稍后再试");
    }
}
