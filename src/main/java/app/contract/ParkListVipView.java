/*
 * The same three callbacks as ParkListVipAltView, under a separate type.
 */
package app.contract;

import com.sysavex.tianshui.bean.ParkListForVipCardBean;

import app.base.BaseView;

public interface ParkListVipView extends BaseView {
    void showParkListVip(ParkListForVipCardBean.DataBean dataBean);

    void showParkListVipDetail(ParkListForVipCardBean.DataBean dataBean);

    void showError(String message);
}
