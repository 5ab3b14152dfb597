/*
 * Runs three token-authenticated certificate requests: park-card recharge, certificate deletion
 * and the certificate list. Each outcome goes to the attached CertificateView on the main thread.
 * Each request reads the token through AppUtils2.getToken at call time, and each handler returns
 * early when detachView has cleared the view. deleteCertificate and loadCertificates use the view
 * before sending, so attachView must come first; rechargeByParkCard touches the view only in its
 * handlers.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.AccountRechargeByParkCardResponse;
import com.sysavex.tianshui.bean.CertificateMyBean;
import com.sysavex.tianshui.bean.CertificateMyDeleteBean;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.CertificateView;

public class CertificatePresenter2 {

    public CertificateView view;
    public Context context;
    public ParkApi service;

    public CertificatePresenter2(ParkApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (CertificateView) view;
    }

    public void detachView() {
        view = null;
    }

    // ==================== 停车卡充值 ====================

    public void rechargeByParkCard(String parkCard) {
        String token = AppUtils2.getToken(context);
        service.queryParkCardRecharge(context, token, parkCard)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onRechargeResponse, this::onRechargeError);
    }

    private void onRechargeResponse(AccountRechargeByParkCardResponse response) throws Throwable {
        if (view == null) return;
        // Codes are matched ignoring case; only "0" counts as success, and anything else shows the
        // server's message.
        if ("0".equalsIgnoreCase(response.getCode())) {
            view.onExchangeSuccess();
        } else {
            view.showError(response.getMessage());
        }
    }

    private void onRechargeError(Throwable throwable) throws Throwable {
        if (view == null) return;
        // Unlike the delete and list paths, a failed recharge request reaches the user, with the
        // throwable's own message.
        view.showError(throwable.getMessage());
    }

    // ==================== 凭证删除 ====================

    public void deleteCertificate(String id, String customerId) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        service.deleteCertificate(context, token, id, customerId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onDeleteResponse, this::onDeleteError);
    }

    private void onDeleteResponse(CertificateMyDeleteBean bean) throws Throwable {
        if (view == null) return;
        view.dismissProgressDialog();
        // On success the view switches to its empty state without refetching the list; a non-"0"
        // code or a request error only closes the dialog.
        if ("0".equalsIgnoreCase(bean.getCode())) {
            view.showCertificateEmpty();
        }
    }

    private void onDeleteError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.dismissProgressDialog();
    }

    // ==================== 凭证列表查询 ====================

    public void loadCertificates() {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        // The list query always sends the fixed value "2"; callers cannot choose it.
        service.getCertificateList(context, token, "2")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onListResponse, this::onListError);
    }

    private void onListResponse(CertificateMyBean bean) throws Throwable {
        if (view == null) return;
        view.dismissProgressDialog();
        // Only code "0" shows the returned data; other codes just close the dialog, leaving
        // whatever the view already shows.
        if ("0".equalsIgnoreCase(bean.getCode())) {
            view.showCertificates(bean.getData());
        }
    }

    private void onListError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.dismissProgressDialog();
    }
}
