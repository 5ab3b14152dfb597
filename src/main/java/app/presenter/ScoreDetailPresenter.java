/*
 * Loads one page of the user's score detail records into a CustScoreDetailView. queryScoreDetail
 * shows loading, then calls ParkApi.getScoreDetailPage with the token, page index, type, the n
 * argument and the current local time as a formatted string. The handlers ignore any result that
 * arrives after detachView has cleared the view.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.QueryCustScoreDetailResponse;

import app.rx.RxSchedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.CustScoreDetailView;

public class ScoreDetailPresenter {
    public CustScoreDetailView view;
    public ParkApi api;
    public Context context;

    public ScoreDetailPresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView baseView) {
        this.view = (CustScoreDetailView) baseView;
    }

    public void detachView() {
        this.view = null;
    }

    // "yyyy-MM-dd HH:mm:ss"
    public static String currentDateTime() {
        // A new SimpleDateFormat is built on each call, so no formatter state is shared between
        // callers. The device's default time zone and locale apply.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date());
    }

    public void queryScoreDetail(int pageIndex, String type, String n) {
        this.view.showLoading();

        String token = AppUtils2.getToken(this.context);
        this.api
                .getScoreDetailPage(this.context, token, pageIndex, type, n, currentDateTime())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleScoreDetail(r), e -> handleScoreDetailError(e));
    }

    private void handleScoreDetail(QueryCustScoreDetailResponse r) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        String code = r.getCode();
        // Code "0" passes the page's record list and the page count. "-10000" or "-10001" means an
        // expired login, and any other code shows the server message.
        if ("0".equals(code)) {
            view.showScoreDetails(r.getData().getDataList(), r.getData().getPages());
        } else if ("-10000".equals(code) || "-10001".equals(code)) {
            view.onLoginExpired();
        } else {
            view.showError(r.getMessage());
        }
    }

    private void handleScoreDetailError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
    }
}
