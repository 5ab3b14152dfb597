/*
 * Callbacks for an app update offer and for deferring or skipping it.
 */
package app.contract;

import com.sysavex.tianshui.bean.UpdateApkResponse;

import app.base.BaseView;

public interface UpdateApkView extends BaseView {
    void showUpdateApk(UpdateApkResponse.DataBean dataBean);

    void showUpdateLater();

    void showUpdateSkipped();

}
