/*
 * Drives a ContactView through three token-authenticated ParkApi requests: a call to
 * api.deleteAccount, a customer-info update, and an avatar upload. Each public method shows
 * progress, reads the token from AppUtils2, and subscribes a response handler and an error handler
 * that run on the main thread. The first two handlers branch on the code. "0" is success. "-10000"
 * or "-10001" shows the message, clears the shared DataCallback model and shows the login-expired
 * screen. Any other code hides progress and shows the server message. attachView must run before
 * any request, because every method uses view at once.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;
import android.graphics.Bitmap;

import app.api.ParkApi;
import app.contract.ContactView;

import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.UploadHeadBean;

import app.rx.RxSchedulers;

import java.io.File;

import app.base.BaseView;

import app.data.DataCallback;

import app.image.ImageCompressor;

public class AvatarPresenter {

    public ContactView view;
    public ParkApi api;
    public Context context;
    /**
     * Shared data callback, cleared when loadUserInfo succeeds and whenever either login-expired
     * code comes back.
     */
    public DataCallback model;

    public AvatarPresenter(Context context,ParkApi api,DataCallback cb) {
        this.api = api;
        this.context = context;
        model = cb;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the attached view is not a ContactView.
        this.view = (ContactView) view;
    }

    public void detachView() {

    }

    public void loadUserInfo() {
        view.showProgress();
        api.deleteAccount(context,AppUtils2.getToken(context)).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onUpdateResponse,this::onUpdateError);
    }




    private void onUpdateResponse(NormalResponse response) throws Throwable{
        // A null code fails every comparison and falls to the last branch, so the view gets the
        // server message.
        if ("0".equalsIgnoreCase(response.getCode())){
            model.clear();
            view.showContactItem();
        }else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())){
            view.showMessage(response.getMessage());
            model.clear();
            view.showLoginExpired();
        }else {
            view.hideProgress();
            view.showMessage(response.getMessage());
        }

    }

    /**
     * The throwable is not read, so every failure shows the same busy-network text.
     */
    private void onUpdateError(Throwable e) throws Throwable{
        view.showMessage("网络繁忙，请稍后再试");
        view.hideProgress();
    }

    public void updateInfo(String nickName, String IdCard,
                           String DriverLicense, String VehicleLicense) {

        view.showProgress();
        api.updateCustInfo(context,AppUtils2.getToken(context), nickName, IdCard, DriverLicense, VehicleLicense)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onBindResponse,this::onBindError);

    }

    private void onBindResponse(NormalResponse response) throws Throwable{
        if ("0".equalsIgnoreCase(response.getCode())){
           view.showSuccess();
        }else if ("-10000".equals(response.getCode()) ||
                "-10001".equals(response.getCode())){
            view.showMessage(response.getMessage());
            model.clear();
            view.showLoginExpired();
        }else {
            view.hideProgress();
            view.showMessage(response.getMessage());
        }
    }

    private void onBindError(Throwable e) throws Throwable{
        view.showMessage("网络繁忙，请稍后再试");
        view.hideProgress();
    }


    public void uploadAvatar(String realPath){
        view.showProgress();
        // The compressor argument is evaluated before uploadHead is called, so the file is
        // compressed on the calling thread: max width 360, max height 480, quality 80, PNG. "3" is
        // passed through unchanged.
        api.uploadHead(context, AppUtils2.getToken(context), new ImageCompressor.Builder(context)
                .setMaxWidth(360.0F)
                .setMaxHeight(480.0F)
                .setQuality(80)
                .setCompressFormat(Bitmap.CompressFormat.PNG)
                .getHelper()
                .compressToFile(new File(realPath)), "3")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onUploadResponse,this::onUploadError);
    }

    private void onUploadResponse(UploadHeadBean bean) throws Throwable{
        view.hideProgress();
        if ("0".equalsIgnoreCase(bean.getCode())){
            // The suffix test is case sensitive, so "a.png" is accepted and "a.PNG" gets the
            // unsupported-type message. The data must be non-null when the code is "0".
            if (bean.getData().endsWith(".jpg") ||
                    bean.getData().endsWith(".png") ||
                    bean.getData().endsWith(".jpeg")) {
                view.showMessageAlt(bean.getData());
            }  else  {
                view.showFailMessage("不支持该类行图片");
            }
        }
    }

    /**
     * A failed upload only hides progress, and no message reaches the view.
     */
    private void onUploadError(Throwable e) throws Throwable{
        view.hideProgress();
    }
}
