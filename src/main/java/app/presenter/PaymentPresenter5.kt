/*
 * Loads pages of parking records for the user's cars and creates payment orders, reporting both to
 * an attached ParkingRecordPageView. Each call first invokes showParkingEmpty, then sends the
 * request and handles the reply on the main thread, hiding loading in both callbacks. Record loads
 * branch on the codes "0", "-10000"/"-10001" and any other code. Payment replies branch on "5000",
 * "5005" and any other code. attachView must run first, since the callbacks use view!!.
 */
package app.presenter

import android.annotation.SuppressLint
import android.content.Context
import app.api.ParkApi
import app.base.BaseView
import app.contract.ParkingRecordPageView
import app.rx.RxSchedulers
import app.util.AppUtils2

/**
 * 停车记录与支付订单的 Presenter
 */
class PaymentPresenter5(
    private val mRntingNowApi: ParkApi,
    private var mContext: Context
) {

    private var view: ParkingRecordPageView? = null

    fun attachView(view: BaseView) {
        this.view = view as ParkingRecordPageView
    }

    /**
     * 查询停车记录列表
     */
    @SuppressLint("CheckResult")
    fun loadOrders(pageIndex: Int) {
        view!!.showParkingEmpty()
        val userId = AppUtils2.getUserId(mContext)
        // The page index is sent as text, so 2 becomes "2", followed by the fixed values "20" and
        // "10" and two empty strings.
        mRntingNowApi.getParkingRecordByCar(
            mContext, userId,
            "" + pageIndex, "20", "10", "", ""
        )
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                { response ->
                    view!!.hideLoading()
                    if ("0" == response.code) {
                        view!!.showParkingRecordPage(response.data.dataList, response.data.pages)
                    } else if ("-10000" == response.code || "-10001" == response.code) {
                        view!!.hideContent()
                        view!!.closePage()
                    } else {
                        view!!.hideContent()
                        view!!.showError(response.message)
                    }
                },
                { e -> handleOrdersError(e) }
            )
    }

    /**
     * Record-load failures hide content as well as loading before the fixed text is shown.
     */
    private fun handleOrdersError(e: Throwable) {
        view!!.hideContent()
        view!!.hideLoading()
        view!!.showError("网络繁忙，请稍后再试")
    }

    /**
     * 创建支付订单
     *
     * @param flag 返回码为 5005 时回传给视图
     */
    fun payOrder(orderId: String, couponPersonId: String, payOrderType: String, flag: Int) {
        view!!.showParkingEmpty()
        val userId = AppUtils2.getUserId(mContext)
        mRntingNowApi.createPayOrderByPayType(mContext, userId, orderId, couponPersonId, payOrderType)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                { response ->
                    view!!.hideLoading()
                    // Code "5000" shows the server message through showParkingMessage. Code "5005"
                    // ignores the message and passes the caller's flag to showPageIndex. Every
                    // other code, including "0", goes to showParkingInfo with the server message.
                    when (response.code) {
                        "5000" -> view!!.showParkingMessage(response.message)
                        "5005" -> view!!.showPageIndex(flag)
                        else   -> view!!.showParkingInfo(response.message)
                    }
                },
                { e -> handlePayError(e) }
            )
    }

    /**
     * Unlike the record-load handler, this one leaves content visible and shows the fixed text
     * through showParkingInfo.
     */
    private fun handlePayError(e: Throwable) {
        view!!.showParkingInfo("网络繁忙，请稍后再试")
        view!!.hideLoading()
    }

    fun detachView() {}
}
