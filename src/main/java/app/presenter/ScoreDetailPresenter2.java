/*
 * Drives a ScoreCouponView that loads one coupon's score detail by coupon id and token and shows
 * it on the main thread. The two login-expired codes clear the shared DataCallback model instead
 * of showing anything.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import app.api.ParkApi;
import app.contract.ScoreCouponView;

import com.sysavex.tianshui.bean.GetCouponByScoreDetailResponseBean;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.data.DataCallback;

public class ScoreDetailPresenter2 {

    public ScoreCouponView view;
    public Context context;
    public ParkApi api;
    /**
     * Shared data callback, cleared only when the server returns "-10000" or "-10001".
     */
    public DataCallback model;

    public ScoreDetailPresenter2(Context context, ParkApi api, DataCallback cb) {
        this.context = context;
        this.api = api;
        model = cb;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException for a view that is not a ScoreCouponView.
        this.view = (ScoreCouponView) view;
    }

    public void loadScoreDetail(String couponId) {
        view.showLoading();
        api.getCouponByScoreDetail(context,AppUtils2.getToken(context),couponId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onScoreDetailResponse, this::onScoreDetailError);
    }

    private void onScoreDetailResponse(GetCouponByScoreDetailResponseBean bean) throws Throwable {
        view.hideLoading();
        if ("0".equals(bean.getCode())) {
            view.showScoreCoupon(bean.getData());
        } else if ("-10000".equals(bean.getCode()) || "-10001".equals(bean.getCode())) {
            model.clear();
        } else {
            view.showMessage(bean.getMessage());
        }
    }

    private void onScoreDetailError(Throwable throwable) throws Throwable {
        view.hideLoading();
        throwable.getMessage();
         view.showMessage("网络繁忙，请稍后再试");
    }
}
