/*
 * Drives a SuggestView that loads feedback suggestions, submits feedback, and uploads an image.
 * Every call shows loading and handles its result on the main thread. An uploaded image's server
 * URL is returned to the view through showSimpleError, together with the local path the upload
 * started from. Feedback submission sends the image URLs as one string supplied by the caller.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;
import android.graphics.Bitmap;

import app.api.ParkApi;
import app.contract.SuggestView;

import com.sysavex.tianshui.bean.SaveFeedbackAndSuggestResponse;
import com.sysavex.tianshui.bean.SuggestResponse;
import com.sysavex.tianshui.bean.UploadHeadBean;

import app.rx.RxSchedulers;

import java.io.File;

import app.base.BaseView;

import app.image.ImageCompressor;

public class FeedbackPresenter {

    public ParkApi api;
    public Context context;
    public SuggestView view;

    public FeedbackPresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException for a view that is not a SuggestView.
        this.view = (SuggestView) view;
    }

    public void detachView() {

    }

    /**
     * 获取反馈内容
     */
    public void loadSuggest() {
        view.showLoading();
        // This request is the only one here sent without a token. Its response goes to the view
        // with no code check.
        api.getSuggestList(context).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onSuggestResponse,this::onSuggestError);
    }

    private void onSuggestResponse(SuggestResponse response) throws Throwable{
        view.hideLoading();
        view.showSuggest(response);
    }

    private void onSuggestError(Throwable e) throws Throwable{
        view.showError("网络繁忙，请稍后再试");
        view.hideLoading();
        e.getMessage();
    }


    public void saveFeedback(String content, String title, String linkPerson,
                             String tel, String feedbackImgUrls) {
        view.showLoading();
        // The empty string fills the api parameter between title and linkPerson.
        api.submitFeedback(context, AppUtils2.getToken(context), content, title, "", linkPerson, tel, feedbackImgUrls)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onSaveResponse, this::onSaveError);
    }

    private void onSaveResponse(SaveFeedbackAndSuggestResponse response) throws Throwable {
        view.hideLoading();
        // Success is shown only when the response code is "0".
        if ("0".equals(response.getCode())) {
            view.showSuccess();
        } else {
            view.showError(response.getMessage());
        }
    }

    private void onSaveError(Throwable e) throws Throwable {
        e.getMessage();
        view.showError("网络繁忙，请稍后再试");
        view.hideLoading();
    }

    public void uploadImage(String realPath){
        view.showLoading();
        // The compressor argument is evaluated before uploadHead, so compression runs on the
        // calling thread: max width 720, max height 960, quality 80, PNG. "9" is passed as given.
        api.uploadHead(context, AppUtils2.getToken(context), new ImageCompressor.Builder(context)
                .setMaxWidth(720.0F)
                .setMaxHeight(960.0F)
                .setQuality(80)
                .setCompressFormat(Bitmap.CompressFormat.PNG)
                .getHelper()
                .compressToFile(new File(realPath)), "9")
                .observeOn(RxSchedulers.mainThread())
                .subscribe((bean)->onImageUploaded(realPath,bean),this::onImageUploadError);
    }

    private void onImageUploaded(String realPath,UploadHeadBean bean) throws Throwable{
        view.hideLoading();
        if ("0".equalsIgnoreCase(bean.getCode())){
            // The match is case sensitive, so "x.jpeg" is accepted and "x.JPEG" is rejected. The
            // data must be non-null when the code is "0".
            if (bean.getData().endsWith(".jpg") ||
                    bean.getData().endsWith(".png") ||
                    bean.getData().endsWith(".jpeg")) {
               view.showSimpleError(bean.getData(),realPath);
            }  else  {
                view.showError("不支持该类行图片");
            }
        } else {
            view.showError(bean.getMessage());
        }
    }

    /**
     * A failed upload only hides loading. The view gets no message.
     */
    private void onImageUploadError(Throwable e) throws Throwable{
        view.hideLoading();
    }

}
