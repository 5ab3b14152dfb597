/*
 * Deletes a single order, cancels a batch of orders and pages through parking records for a
 * ParkingRecordPageView. Each call shows loading, reads the stored token, then handles the result
 * on the main thread. Code "0" counts as success. In loadOrders, "-10000" or "-10001" hides the
 * list and closes the page, and other codes show the server message. Every network failure hides
 * loading and shows a fixed message. attachView must run before any call, because view is
 * dereferenced with !!.
 */
package app.presenter

import android.annotation.SuppressLint
import android.content.Context
import app.api.ParkApi
import app.base.BaseView
import app.contract.ParkingRecordPageView
import app.rx.RxSchedulers
import app.util.AppUtils2
import com.sysavex.tianshui.bean.NormalResponse
import com.sysavex.tianshui.bean.ParkingRecordResponse2

class OrderOperationPresenter constructor(mRntingNowApi: ParkApi, mContext: Context) {
    @JvmField
    val api: ParkApi
    /**
     * Readable from outside, but assigned only through attachView.
     */
    var view: ParkingRecordPageView? = null
        private set
    var context: Context
    /**
     * retryCount is not sent with the request; it is echoed to showRetryCount after a successful
     * delete of a non-empty orderId.
     */
    fun deleteOrder(retryCount: Int, orderId: String, delType: String) {
        view!!.showLoading()
        val apptoken = AppUtils2.getToken(context)
        api.deleteOrder(context, apptoken, orderId, delType)
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ response: NormalResponse ->
                view!!.hideLoading()
                if ("0" == response.code) {
                    // With an empty orderId, a successful delete calls showParkingItem instead of
                    // showRetryCount.
                    if (orderId.isEmpty()) {
                        view!!.showParkingItem()
                    } else {
                        view!!.showRetryCount(retryCount)
                    }
                } else {
                    view!!.showError(response.message)
                }
            }) { throwable: Throwable ->
                view!!.hideLoading()
                view!!.showError("网络繁忙，请稍后再试")
            }
    }

    fun cancelOrders(orderIds: String) {
        view!!.showLoading()
        val apptoken = AppUtils2.getToken(context)
        // The whole orderIds string goes in one request with the type fixed to "2", and success
        // calls showParkingItem.
        api.deleteOrders(context, apptoken, orderIds, "2")
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ response: NormalResponse ->
                view!!.hideLoading()
                if ("0" == response.code) {
                    view!!.showParkingItem()
                } else {
                    view!!.showError(response.message)
                }
            }) { throwable: Throwable ->
                view!!.hideLoading()
                view!!.showError("网络繁忙，请稍后再试")
            }
    }

    fun attachView(v: BaseView) {
        view = v as ParkingRecordPageView
    }

    fun detachView() {}
    @SuppressLint("CheckResult")
    fun loadOrders(page: Int) {
        view!!.showLoading()
        val apptoken = AppUtils2.getToken(context)
        api.getParkingRecordByCar(
            context, apptoken, page.toString() + "", "30", "20", "",
            ""
        )
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ data: ParkingRecordResponse2 ->
                view!!.hideLoading()
                if ("0" == data.code) {
                    // The view receives both the record list and the page count from the response.
                    view!!.showParkingRecordPage(data.data.dataList, data.data.pages)
                } else if ("-10000" == data.code || "-10001" == data.code) {
                    view!!.hideParkingList()
                    view!!.closePage()
                } else {
                    view!!.hideParkingList()
                    view!!.showError(data.message)
                }
            }, { throwable: Throwable ->
                view!!.hideParkingList()
                view!!.hideLoading()
                view!!.showError("网络繁忙，请稍后再试")
            })
    }

    init {
        api = mRntingNowApi
        context = mContext
    }
}
