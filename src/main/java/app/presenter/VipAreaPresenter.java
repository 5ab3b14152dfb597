/*
 * Loads the user's VIP area cards with the stored token and maps the response code onto a
 * VipAreaCardInfoView. attachView must run before loadVipAreaInfo, because neither callback checks
 * the view for null. Each callback stops refreshing first.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.QueryVipAreaCardInfoBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.VipAreaCardInfoView;

public class VipAreaPresenter {

    public Context context;
    public ParkApi apiService;
    public VipAreaCardInfoView view;

    public VipAreaPresenter(Context context, ParkApi apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView v) {
        view = (VipAreaCardInfoView) v;
    }

    public void detachView() {

    }

    public void loadVipAreaInfo() {
        apiService.getVipAreaCardInfo( context, AppUtils2.getToken(context)).observeOn(AndroidSchedulers.mainThread()).subscribe(
                queryVipAreaCardInfoBean -> {
                    view.stopRefreshing();
                    // "4100", "4001" and "4002" first clear the list with an empty ArrayList and
                    // then report the code. "0" shows the data. "-10000" and "-10001" call
                    // onResetState. Any other code is only reported, and the list is left as it
                    // was.
                    if("4100".equals(queryVipAreaCardInfoBean.getCode()) || "4001".equals(queryVipAreaCardInfoBean.getCode()) || "4002".equals(queryVipAreaCardInfoBean.getCode())){
                        view.showVipAreaCards(new ArrayList<>());
                        view.showVipAreaError(queryVipAreaCardInfoBean.getCode());
                    }else if("0".equals(queryVipAreaCardInfoBean.getCode())){
                        view.showVipAreaCards(queryVipAreaCardInfoBean.getData());
                    }else if("-10000".equals(queryVipAreaCardInfoBean.getCode()) || "-10001".equals(queryVipAreaCardInfoBean.getCode())){
                        view.onResetState();
                    }else{
                        view.showVipAreaError(queryVipAreaCardInfoBean.getCode());
                    }
                }, throwable -> {
                    view.stopRefreshing();
                    view.onError("网络繁忙，请稍后再试");
                    // After the fixed message, a transport error is also reported as code "4002",
                    // so the view receives the same error code as for that server reply.
                    view.showVipAreaError("4002");
                }
        );
    }

}
