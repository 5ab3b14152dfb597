/*
 * Fetches VIP area card data through ParkApi.getVipAreaCardByOrgId and shows it on a
 * VipAreaByOrgView. queryVipAreaCard shows progress and sends the stored token. Both handlers
 * return early once detachView has cleared the view.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.QueryVipAreaCardByOrgIdBean;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.VipAreaByOrgView;

public class VipAreaCardPresenter {
    public VipAreaByOrgView view;
    public ParkApi api;
    public Context context;

    public VipAreaCardPresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView baseView) {
        this.view = (VipAreaByOrgView) baseView;
    }

    public void detachView() {
        this.view = null;
    }

    public void queryVipAreaCard() {
        view.showProgress();
        String token = AppUtils2.getToken(this.context);
        this.api
                .getVipAreaCardByOrgId(this.context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleVipAreaCard(r), e -> handleVipAreaCardError(e));
    }

    private void handleVipAreaCard(QueryVipAreaCardByOrgIdBean r) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideProgress();
        // The code is compared case-insensitively. Any code other than "0", and any error, only
        // hides progress and shows nothing else.
        if ("0".equalsIgnoreCase(r.getCode())) {
            view.showVipAreaByOrg(r.getData());
        }
    }

    private void handleVipAreaCardError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideProgress();
    }
}
