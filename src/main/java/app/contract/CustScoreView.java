/*
 * Callbacks for a score list with errors and loading; the invalid-token hook does nothing unless a
 * screen overrides it.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryCustScoreDetailResponseBean;

import java.util.ArrayList;

import app.base.BaseView;

public interface CustScoreView extends BaseView {
    void showCustScores(ArrayList<QueryCustScoreDetailResponseBean.DataBean> list);

    void showError(String message);

    void showLoading();

    void hideLoading();

    default void onTokenInvalid() {}
}
