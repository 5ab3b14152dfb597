/*
 * Fetches the user's VIP monthly cards with the login token and reports to the attached
 * UserVipCardView on the main thread. Every reply and error first stops the view's refresh
 * indicator; loadVipCards itself starts no loading state.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.QueryUserVipCardsResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.UserVipCardView;

public class VipCardsPresenter {

    public UserVipCardView view;
    public Context context;
    public ParkApi service;

    /**
     * Unlike the other presenters here, this constructor takes the context before the service.
     */
    public VipCardsPresenter(Context context, ParkApi service) {
        this.context = context;
        this.service = service;
    }

    public void attachView(BaseView view) {
        this.view = (UserVipCardView) view;
    }

    public void detachView() {
    }

    /**
     * 加载用户VIP月卡信息
     */
    public void loadVipCards() {
        String token = AppUtils2.getToken(context);
        service.getUserVipCards(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onVipCardsResponse, this::onVipCardsError);
    }

    private void onVipCardsResponse(QueryUserVipCardsResponse response) throws Throwable {
        view.stopRefreshing();
        // Login codes "-10000" and "-10001" reset the view's state; any other non-"0" code is
        // silently ignored once refreshing stops.
        if ("0".equals(response.getCode())) {
            view.showVipCards(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onResetState();
        }
    }

    private void onVipCardsError(Throwable throwable) throws Throwable {
        view.stopRefreshing();
            view.onError("网络繁忙，请稍后再试");
            throwable.getMessage();
    }
}
