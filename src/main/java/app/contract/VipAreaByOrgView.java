/*
 * Callbacks for the VIP area cards of an organization and a loading indicator.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryVipAreaCardByOrgIdBean;

import java.util.List;

import app.base.BaseView;

public interface VipAreaByOrgView extends BaseView {
    void showVipAreaByOrg(List<QueryVipAreaCardByOrgIdBean.DataBean> list);

    void showLoading();

    void hideLoading();
}
