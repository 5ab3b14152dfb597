/*
 * Creates a pay order for a parking order and loads an organisation's parking records for one car,
 * keeping only records whose orderState is "2". Results are handled on the main thread and
 * reported to a PayOrderView. pay sends its outcome through onPayResponse and onPayError.
 * attachView must precede both public calls, because view is dereferenced with !!.
 */
package app.presenter

import android.annotation.SuppressLint
import android.content.Context
import app.api.ParkApi
import app.base.BaseView
import app.contract.PayOrderView
import app.rx.RxSchedulers
import app.util.AppUtils2
import com.sysavex.tianshui.bean.NormalResponse
import com.sysavex.tianshui.bean.ParkingRecordResponse
import com.sysavex.tianshui.bean.ParkingRecordResponse2
import java.util.ArrayList

class PaymentPresenter constructor(mRntingNowApi: ParkApi, mContext: Context) {
    @JvmField
    val api: ParkApi
    var view: PayOrderView? = null
        private set
    var context: Context
    /**
     * retryCount is not sent with the request; it passes through onPayResponse to openPayOrder
     * when the code is "5005".
     */
    fun pay(
        orderId: String, couponPersonId: String, payOrderType: String,
        retryCount: Int
    ) {
        view!!.showLoading()
        val apptoken = AppUtils2.getToken(context)
        api.createPayOrderByPayType(
            context,
            apptoken, orderId, couponPersonId,
            payOrderType
        )
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ normalResponse: NormalResponse -> onPayResponse(retryCount, normalResponse) },
                { throwable: Throwable -> onPayError(throwable) }
            )
    }

    private fun onPayResponse(retryCount: Int, response: NormalResponse) {
        view!!.hideLoading()
        // Code "5000" calls showPaidFreeOrder and "5005" calls openPayOrder. Every other code, "0"
        // included, goes to showFreeOrder with the server message.
        if ("5000" == response.code) {
            view!!.showPaidFreeOrder(response.message)
        } else if ("5005" == response.code) {
            view!!.openPayOrder(retryCount)
        } else {
            view!!.showFreeOrder(response.message)
        }
    }

    fun attachView(v: BaseView) {
        view = v as PayOrderView
    }

    fun detachView() {}

    @SuppressLint("CheckResult")
    fun queryParkingRecords(page: Int, carNum: String, orgId: String, carNumberColor: String) {
        val apptoken = AppUtils2.getToken(context)
        api.getParkingRecordListByOrg(
            context, apptoken, page.toString() + "", "100000", "10", "",
            carNum, orgId, carNumberColor
        )
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ data: ParkingRecordResponse2 ->
                view!!.hideLoading()
                if ("0" == data.code) {
                    // Filters the records in server order; for example, states "1", "2", "2" keep
                    // the last two. If nothing matches, an empty list is shown.
                    val dataList: MutableList<ParkingRecordResponse.DataEntity> = ArrayList()
                    for (i in data.data.dataList.indices) {
                        if ("2" == data.data.dataList[i].orderState) {
                            dataList.add(data.data.dataList[i])
                        }
                    }
                    view!!.showParkingRecords(dataList)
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

    /**
     * A network failure reports through showFreeOrder with a fixed message and hides loading
     * afterward, the reverse of onPayResponse's order.
     */
    fun onPayError(throwable: Throwable) {
        view!!.showFreeOrder("网络繁忙，请稍后再试")
        view!!.hideLoading()
    }

    init {
        api = mRntingNowApi
        context = mContext
    }
}
