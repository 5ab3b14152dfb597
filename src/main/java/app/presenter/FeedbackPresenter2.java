/*
 * Loads one suggestion detail by id and submits new feedback. Both use the login token read at
 * call time and report results to the attached CCustSuggestDetailView on the main thread. Each
 * request shows loading first, and each handler closes the progress dialog and then chooses by the
 * response code. The handlers call the view without a null check, and attachView must run before
 * either request.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.CCustSuggestDetail;
import com.sysavex.tianshui.bean.SaveFeedbackAndSuggestResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.CCustSuggestDetailView;

public class FeedbackPresenter2 {

    public CCustSuggestDetailView view;
    public Context context;
    public ParkApi service;

    public FeedbackPresenter2(ParkApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (CCustSuggestDetailView) view;
    }

    public void detachView() {
    }

    /**
     * 加载详情
     *
     * @param id 详情ID
     */
    public void loadDetail(final String id) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        service.getSuggestDetail(context, token, id)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onDetailResponse, this::onDetailError);
    }

    private void onDetailResponse(CCustSuggestDetail customer) throws Throwable {
        view.dismissProgressDialog();
        if ("0".equalsIgnoreCase(customer.getCode())) {
            // A "0" reply with null data shows nothing and no error; other codes show the server's
            // message.
            if (customer.getData() != null) view.showCCustSuggests(customer.getData());
        } else {
            view.showError(customer.getMessage());
        }
    }

    private void onDetailError(Throwable throwable) throws Throwable {
        view.dismissProgressDialog();
        view.showError("网络繁忙，请稍后再试");
    }

    /**
     * 保存反馈
     *
     * @param type              反馈类型
     * @param suggestDeclare    反馈内容
     * @param linkMobilNumation 联系信息
     */
    public void saveFeedback(String type, String suggestDeclare, String linkMobilNumation) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        // Contact info is passed before the feedback text, the reverse of this method's parameter
        // order, and the last three arguments are always empty strings.
        service.submitFeedback(context, token, type, linkMobilNumation, suggestDeclare, "", "", "")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onSaveResponse, this::onSaveError);
    }

    private void onSaveResponse(SaveFeedbackAndSuggestResponse response) throws Throwable {
        view.dismissProgressDialog();
        if ("0".equalsIgnoreCase(response.getCode())) {
            view.showSuccess();
        } else {
            view.showError(response.getMessage());
        }
    }

    /**
     * A failed submit shows a fixed busy-network message; the error's own text is not shown.
     */
    private void onSaveError(Throwable throwable) throws Throwable {
        view.showError("网络繁忙，请稍后再试");
        view.dismissProgressDialog();
    }

}
