/*
 * Checks the server for a newer app build and tells the attached UpdateApkView whether to offer
 * it. checkUpdate shows progress, calls ParkApi.checkUpdate with "0", and routes the response or
 * error to handlers that drop the result once detachView has cleared the view. A response code of
 * "0" leads to showUpdateDialog, which compares the server's version string, parsed as an int,
 * with the installed versionCode. attachView must run before checkUpdate, which uses view without
 * a null check.
 */
package app.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.sysavex.tianshui.bean.UpdateApkResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.UpdateApkView;

public class AppUpdatePresenter {
    public UpdateApkView view;
    public ParkApi api;
    public Context context;

    public AppUpdatePresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView baseView) {
        this.view = (UpdateApkView) baseView;
    }

    public void checkUpdate() {
        this.view.showProgress();
        api.checkUpdate(this.context, "0")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleUpdateResponse(r), e -> handleUpdateError(e));
    }

    private void handleUpdateError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.showUpdateLater();
        String message = e.getMessage();
    }

    private void handleUpdateResponse(UpdateApkResponse r) throws Throwable {
        if (view == null) {
            return;
        }
        this.view.showUpdateLater();
        String code = r.getCode();
        if ("0".equals(code)) {
            this.showUpdateDialog(r.getData());
        }
    }

    public final void showUpdateDialog(UpdateApkResponse.DataBean data) {
        try {
            int versionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
            // Example: a server version of "12" against an installed versionCode of 11 shows the
            // update, while "11" or lower calls showUpdateSkipped.
            if (Integer.parseInt(data.getVersion()) > versionCode) {
                this.view.showUpdateApk(data);
            } else {
                this.view.showUpdateSkipped();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void detachView() {
        this.view = null;
    }
}
