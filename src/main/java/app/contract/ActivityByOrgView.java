/*
 * Callback pair for a screen showing activities fetched for an organization, or an error message.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse;

import java.util.ArrayList;

import app.base.BaseView;

public interface ActivityByOrgView extends BaseView {
    void showActivitiesByOrg(ArrayList<QueryActivityByOrgIdRespnse.DataBean> parkActivityBeans);

    void showError(String message);
}
