/*
 * Callbacks for a VIP card park list: two callbacks take the same bean type, for list and detail,
 * plus errors.
 */
package app.contract;

import com.sysavex.tianshui.bean.ParkListForVipCardBean;

import app.base.BaseView;

public interface ParkListVipAltView extends BaseView {
    void showParkListVip(ParkListForVipCardBean.DataBean dataBean);

    void showParkListVipDetail(ParkListForVipCardBean.DataBean dataBean);

    void showError(String message);
}
