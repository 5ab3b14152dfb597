/*
 * Fetches the parking records for one car and shows them on a ParkingRecordView. Code "0" shows
 * the records, "-10000" or "-10001" hides the list and closes the page, and any other code shows
 * the server message. Network failures show a fixed message. detachView clears the view, and both
 * callbacks check for null first.
 */
package app.presenter

import android.content.Context
import app.api.ParkApi
import app.base.BaseView
import app.contract.ParkingRecordView
import app.rx.RxSchedulers
import app.util.AppUtils2
import com.sysavex.tianshui.bean.ParkingRecordResponse2

class ParkingRecordPresenter constructor(
    mRntingNowApi: ParkApi,
    mContext: Context
) {
    @JvmField
    val api: ParkApi
    var view: ParkingRecordView? = null
        private set
    var context: Context

    fun attachView(v: BaseView) {
        view = v as ParkingRecordView
    }

    /**
     * A response arriving after detach is ignored.
     */
    fun detachView() {
        view = null
    }

    fun queryParkingRecords(carNum: String, carNumberColor: String) {
        // The empty state is shown before the request. This method never shows loading, though
        // every outcome hides it.
        view!!.showParkingEmpty()
        val apptoken = AppUtils2.getToken(context)
        api.getParkingRecordList(context, apptoken, "1", "2000000", "10", "", carNum, carNumberColor)
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ response: ParkingRecordResponse2 ->
                val view = view ?: return@subscribe
                view.hideLoading()
                if ("0" == response.code) {
                    view.showParkingRecords(response.data.dataList)
                } else if ("-10000" == response.code || "-10001" == response.code) {
                    view.hideParkingList()
                    view.closePage()
                } else {
                    view.hideParkingList()
                    view.showError(response.message)
                }
            }) { throwable: Throwable ->
                val view = view ?: return@subscribe
                view.hideParkingList()
                view.hideLoading()
                view.showError("网络繁忙，请稍后再试")
            }
    }

    init {
        api = mRntingNowApi
        context = mContext
    }
}
