/*
 * Handles two uploads on the attached SimpleStatusView. uploadHeadImage compresses a local image
 * file and uploads it; submitRegister sends business certification fields with a list of picture
 * beans. Both show loading before the request, and each of their handlers hides it. A head upload
 * counts as successful only when the code is "0" and the returned URL ends in .jpg, .png or .jpeg.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.RegisterSopPicBean;
import com.sysavex.tianshui.bean.UploadHeadBean;

import app.rx.RxSchedulers;

import java.io.File;
import java.util.ArrayList;

import app.base.BaseView;

import app.image.ImageCompressor;

import app.api.ParkApi;

import app.contract.SimpleStatusView;

public class UploadPresenter {
    public ParkApi apiService;
    public Context context;
    public SimpleStatusView view;

    public UploadPresenter(ParkApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (SimpleStatusView) view;
    }

    /**
     * 图片上传
     */
    public void uploadHeadImage(String imgName) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        // Compression runs on the calling thread before the request is built, using max width 720,
        // max height 960, quality 80 and PNG format. The file returned by compressToFile, not the
        // original, is what is uploaded.
        apiService.uploadHead(context,token,new ImageCompressor.Builder(context)
                .setMaxWidth(720.0f)
                .setMaxHeight(960.0f)
                .setQuality(80)
                .setCompressFormat(Bitmap.CompressFormat.PNG)
                .getHelper()
                .compressToFile(new File(imgName)),"9")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(result -> handleUploadHead(imgName, result), this::handleUploadHeadError);
    }

    /**
     * 提交审核信息
     */
    public void submitRegister(String sopNo, String licNo, String licNoPic, String uscc, String legalPerson,
                               String registerTime, String parkNo, String cardId, ArrayList<RegisterSopPicBean> registerSopPicList) {
        view.showLoading();
        String token = AppUtils2.getToken(context);

        // All fields, including the list of picture beans, are passed through unchanged.
        apiService.submitBusinessCertification(context, token,  sopNo,  licNo,  licNoPic,  uscc,  legalPerson,
               registerTime,  parkNo,  cardId, registerSopPicList)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleSave,
                        this::handleSaveError);
    }

    private void handleSave(NormalResponse result) throws Throwable {
        view.hideLoading();
        if ("0".equals(result.getCode())) {//成功
            // Success calls showEmptyState; failures call onError with the server text.
            view.showEmptyState();
        } else {
            view.onError(result.getMessage());
        }
    }

    private void handleSaveError(Throwable error) throws Throwable {
        error.getMessage();
        // The error is reported before loading is hidden, the reverse order of the other handlers.
        view.onError("网络繁忙，请稍后再试");
        view.hideLoading();
    }

    private void handleUploadHead(String imgName, UploadHeadBean result) throws Throwable {
        view.hideLoading();
        if ("0".equalsIgnoreCase(result.getCode())) {
            String url = result.getData();
            // endsWith is case-sensitive, so a returned "a/b.PNG" fails the check while "a/b.png"
            // passes. A null data value throws NullPointerException here.
            if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".jpeg")) {
                // Both the returned URL and the original local path go to showSimpleError.
                view.showSimpleError(result.getData(), imgName);
            } else {
                // Returned URLs with any other ending report an unsupported-image message through
                // onError.
                view.onError("不支持该类行图片");
            }
        } else {
            view.onError(result.getMessage());
        }
    }

    private void handleUploadHeadError(Throwable error) throws Throwable {
        // Clears the loading shown by uploadHeadImage; the view gets no message.
        view.hideLoading();
    }
}
