/*
 * Asks the server to resend an order's invoice mail and reports the outcome to a PayProgressView.
 * submitAction shows loading and sends the stored token and the order id through
 * ParkApi.resendInvoiceMail. The result handler and the error handler each hide loading, unless
 * detachView has already cleared the view.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.NormalResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.PayProgressView;

public class CardActionPresenter {
    public PayProgressView view;
    public Context context;
    public ParkApi api;

    public CardActionPresenter(Context context, ParkApi api) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView baseView) {
        this.view = (PayProgressView) baseView;
    }

    public void detachView() {
        this.view = null;
    }

    public void submitAction(String orderId) {
        this.view.showLoading();
        final String token = AppUtils2.getToken(this.context);
        api.resendInvoiceMail(context, token, orderId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleActionResult(r), e -> handleActionError(e));
    }

    private void handleActionResult(NormalResponse r) throws Throwable {
        if (this.view == null) {
            return;
        }
        this.view.hideLoading();
        String code = r.getCode();
        // Code "0" means the mail was sent; any other code shows the server's own message text.
        if ("0".equals(code)) {
            this.view.onSendSuccess();
        } else {
            this.view.showMessage(r.getMessage());
        }
    }

    private void handleActionError(Throwable e) throws Throwable {
        if (this.view == null) {
            return;
        }
        this.view.hideLoading();
        String message = e.getMessage();
        // Transport failures show a fixed "network busy, please try again later" text, not the
        // exception's message.
        this.view.showMessage("网络繁忙，请稍后再试");
    }
}
