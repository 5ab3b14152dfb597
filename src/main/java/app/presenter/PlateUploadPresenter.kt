/*
 * Binds a list of cars to the user and uploads a compressed image, reporting both to an attached
 * PlateUploadView. bindCars sends the car list with an operation type and reports either success
 * or the server message. uploadHead compresses the file on the calling thread, uploads the result,
 * and accepts the returned path only if it ends in png, jpg or jpeg. Both calls show loading first
 * and hide it in every callback, which runs on the main thread. attachView must run before either
 * call.
 */
package app.presenter

import android.content.Context
import android.graphics.Bitmap
import app.api.ParkApi
import app.base.BaseView
import app.contract.PlateUploadView
import app.data.DataCallback
import app.image.ImageCompressor
import app.rx.RxSchedulers
import app.util.AppUtils2
import com.sysavex.tianshui.bean.CarQueryResponse
import java.io.File

/**
 * Presenter：车牌绑定 + 图片上传
 */
class PlateUploadPresenter(
    private val mContext: Context,
    private val mRntingNowApi: ParkApi,
    private val mUserStorage: DataCallback
) {

    private var view: PlateUploadView? = null

    fun attachView(view: BaseView) {
        this.view = view as PlateUploadView
    }

    /**
     * 绑定车辆
     */
    fun bindCars(carNum: List<CarQueryResponse.DataBean>, optType: String) {
        val userId = AppUtils2.getUserId(mContext)
        view!!.showLoading()
        // The whole list goes out in one request, and optType is passed through unchanged.
        mRntingNowApi.updateCarNumbers(mContext, userId, optType, carNum)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                { response ->
                    view!!.hideLoading()
                    if ("0" == response.code) {
                        view!!.onSubmitSuccess()
                    } else {
                        // Any code other than "0" shows the server's message instead of reporting
                        // success.
                        view!!.showError(response.message)
                    }
                },
                { e -> handleBindError(e) }
            )
    }

    /**
     * Bind failures hide loading and show the fixed text, whatever the throwable is.
     */
    private fun handleBindError(e: Throwable) {
        view!!.hideLoading()
        view!!.showError("网络繁忙，请稍后再试")
    }

    /**
     * 压缩并上传图片
     */
    fun uploadHead(file: String) {
        view!!.showLoading()
        val userId = AppUtils2.getUserId(mContext)
        // 上传前先压缩图片
        val compressor = ImageCompressor.Builder(mContext)
            .setMaxWidth(360.0f)
            .setMaxHeight(480.0f)
            .setQuality(80)
            .setCompressFormat(Bitmap.CompressFormat.PNG)
            .getHelper()
        // Compression runs synchronously before the upload is subscribed, so it happens on the
        // calling thread. The compressed file, not the original, is uploaded with the fixed type
        // "7".
        val compressedFile = compressor.compressToFile(File(file))

        mRntingNowApi.uploadHead(mContext, userId, compressedFile, "7")
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                { bean ->
                    view!!.hideLoading()
                    // The code is compared ignoring case. A reply whose code is not "0" only hides
                    // loading and shows nothing.
                    if ("0".equals(bean.code, true)) {
                        // The extension check ignores case, so "a/b.JPG" reaches onCardImagePath
                        // while "a/b.gif" goes to showError.
                        if (bean.data.endsWith(".png", true) ||
                            bean.data.endsWith(".jpg", true) ||
                            bean.data.endsWith(".jpeg", true)) {
                            view!!.onCardImagePath(bean.data)
                        } else {
                            view!!.showError("不支持该类行图片")
                        }
                    }
                },
                { e -> handleUploadError(e) }
            )
    }

    /**
     * Upload failures only hide loading. No message is shown and the throwable is not logged.
     */
    private fun handleUploadError(e: Throwable) {
        view!!.hideLoading()
    }

    fun detachView() {}
}
