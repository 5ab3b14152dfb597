/*
 * Loads the customer score detail for a given auditFlag through ParkApi with the stored token, and
 * shows progress until the reply arrives on the Android main thread. A "0" code passes the data to
 * the view, "-10000" or "-10001" reports an invalid token, any other code shows the server
 * message, and a failure shows a fixed local message. attachView must be called first, because
 * loadScoreDetail calls view.showProgress() at once.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.QueryCustScoreDetailResponseBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.base.BaseView;

import app.api.ParkApi;
import app.contract.CustScoreView;

public class CustScorePresenter {

    public ParkApi api;
    public CustScoreView view;
    public Context context;
    public CustScorePresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (CustScoreView) view;
    }

    public void loadScoreDetail(String auditFlag){
        view.showProgress();
        String token = AppUtils2.getToken(context);
        api.getCustScoreDetail(context, token, auditFlag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleScoreDetail, this::handleScoreDetailError);

    }

    private void handleScoreDetail(QueryCustScoreDetailResponseBean bean) throws Throwable {
        // Progress is hidden before the code is checked, so it stops for every reply.
        view.hideProgress();
        if ("0".equals(bean.getCode())) {
            view.showCustScores(bean.getData());
        } else if ("-10000".equals(bean.getCode())||"-10001".equals(bean.getCode())){
            view.onTokenInvalid();
        } else {
            view.showError(bean.getMessage());
        }
    }

    private void handleScoreDetailError(Throwable throwable) throws Throwable {
        view.hideProgress();
        view.showError("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
