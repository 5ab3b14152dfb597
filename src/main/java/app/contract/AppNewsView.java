/*
 * Callbacks for a paged news list: each call passes one page of entries with its index, plus
 * errors and loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.AppNewsForPageResponse;

import java.util.ArrayList;

import app.base.BaseView;

public interface AppNewsView extends BaseView {
    void showAppNews(ArrayList<AppNewsForPageResponse.DataBean.DataListBean> parkingRecordList, int pageIndex);

    void showError(String message);

    void showLoading();

    void hideLoading();
}
