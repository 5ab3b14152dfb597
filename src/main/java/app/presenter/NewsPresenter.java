/*
 * Loads a page of news items with the stored token and hands the list and page count to the
 * attached AppNewsView. Both handlers hide the loading indicator shown by loadNews before showing
 * data or an error.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.AppNewsForPageResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.AppNewsView;

public class NewsPresenter {
    public ParkApi apiService;
    public Context context;
    public AppNewsView view;

    public NewsPresenter(ParkApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (AppNewsView) view;
    }

    /**
     * Responses to requests still pending after detach are ignored.
     */
    public void detachView() {
        view = null;
    }

    /**
     * 加载新闻列表
     */
    public void loadNews(int page) {
        // loadNews must not run after detachView: it calls the cleared view directly and would
        // throw NullPointerException.
        view.showLoading();
        String token = AppUtils2.getToken(context);
        // page is sent as a string, and "20" is a fixed argument.
        apiService.getAppNewsPage(context,token, page + "", "20")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleNews, this::handleNewsError);
    }

    private void handleNews(AppNewsForPageResponse data) throws Throwable {
        if (view == null) return;
        // hideLoading runs before branching, so every response clears the indicator.
        view.hideLoading();
        if ("0".equals(data.getCode())) {
            // The success branch assumes getData() is non-null; the page count travels beside the
            // list.
            view.showAppNews(data.getData().getDataList(), data.getData().getPages());
        } else {
            view.showError(data.getMessage());
        }
    }

    private void handleNewsError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.hideLoading();
        // Transport failures show the fixed network-busy text.
        view.showError("网络繁忙，请稍后再试");
    }
}
