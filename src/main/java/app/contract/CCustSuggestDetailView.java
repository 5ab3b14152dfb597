package app.contract;

import com.sysavex.tianshui.bean.CCustSuggestDetail;

import java.util.ArrayList;

import app.base.BaseView;

/**
 * View for the details of one customer suggestion thread.
 */
public interface CCustSuggestDetailView extends BaseView {
    void showCCustSuggests(ArrayList<CCustSuggestDetail.DataBean> list);

    void showError(String message);

    void onStart();

    void onRefresh();

    /**
     * Clears the reply input after sending.
     */
    void onReset();
}
