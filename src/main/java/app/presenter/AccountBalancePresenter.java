/*
 * Fetches two things for an account balance screen through ParkApi, each with the token read from
 * AppUtils2: a banner list requested with jump type "6", and the account balance. Each request
 * observes on the Android main thread, so its handler updates the ActivityListView there. Banner
 * results fall back to one local image when no item has a URL. Balance results branch on the
 * response code into showing the balance, a logged-out state or the server message. attachView
 * must run before any load call, because the handlers that touch the view do so without a null
 * check.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.AccountBalanceResponse;
import com.sysavex.tianshui.bean.ActivityListByJumpType;
import com.sysavex.xuanhua.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;

import app.data.DataCallback;

import app.api.ParkApi;
import app.contract.ActivityListView;

public class AccountBalancePresenter{

    public ParkApi api;
    public ActivityListView view;
    public DataCallback model;
    public Context context;

    public AccountBalancePresenter(Context context, ParkApi api, DataCallback model) {
        this.context = context;
        this.api = api;
        this.model = model;
    }

    /**
     * Casts the BaseView to ActivityListView, so a view of another type throws ClassCastException
     * here rather than at the first callback.
     */
    public void attachView(BaseView view) {
        this.view = (ActivityListView) view;
    }

    public void onStart() {

    }

    public void loadBanners(){
        String token = AppUtils2.getToken(context);
        api.getActivityListByJumpType(context, token,"6")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBannerResponse, AccountBalancePresenter::handleBannerError);
    }

    private void handleBannerResponse(ActivityListByJumpType activityListByJumpType) throws Throwable {
        // Code "0" is matched case-insensitively; any other code is dropped without a view call,
        // so the banner area keeps whatever it showed before.
        if ("0".equalsIgnoreCase(activityListByJumpType.getCode())){
            showBanners(activityListByJumpType.getData());
        }
    }

    public static void handleBannerError(Throwable throwable) throws Throwable {

    }

    /**
     * Collects the non-null URLs only to count them; the view still receives the full original
     * list, including items whose URL is null. For example, items with URLs null, "a", null give a
     * count of 1, so all three go to showBanner; if all three URLs are null the count is 0 and the
     * default banner is shown.
     */
    public final void showBanners(ArrayList<ActivityListByJumpType.DataBean> data) {
        if (data != null && data.size() > 0) {
            List<String> imagePicList = new ArrayList();
            for (ActivityListByJumpType.DataBean dataBean : data) {
                if (dataBean.getUrl() != null) {
                    imagePicList.add(dataBean.getUrl());
                }
            }
            if (imagePicList.size() > 0) {
                view.showBanner(data);
            } else {
                showDefaultBanner();
            }
        } else {
            showDefaultBanner();
        }
    }

    /**
     * Builds a one-element list holding the local mipmap resource id and passes it through
     * showActivityIds, not showBanner.
     */
    public void showDefaultBanner() {
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.ad5);
        view.showActivityIds(list);
    }

    public void loadBalance(String value){
        String token = AppUtils2.getToken(context);
        api.getAccountBalance(context, token, value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBalanceResponse, this::handleBalanceError);

    }

    private void handleBalanceResponse(AccountBalanceResponse response) throws Throwable {
        // Refreshing stops before the code is checked, so it ends on every server reply, whatever
        // the code.
        view.stopRefreshing();
        if ("0".equals(response.getCode())) {
            view.showAccountBalance(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.showLoggedOutState();
        } else {
            view.showMessage(response.getMessage());
        }
    }

    private void handleBalanceError(Throwable throwable) throws Throwable {
        // Transport or parse failures show a fixed local message instead of the throwable's text.
        view.stopRefreshing();
        view.showMessage("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }



    public void onStop() {

    }
}
