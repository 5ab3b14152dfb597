/*
 * Fetches the user's cars and one car's parking records through ParkApi with the stored token,
 * then handles each response on the main thread and reports to a CarParkingView. attachView must
 * run before either query, because every callback dereferences view with !!, and detachView leaves
 * the view set. Response code "0" means success, and "-10000" or "-10001" leads to
 * showLoginExpired.
 */
package app.presenter

import android.content.Context
import app.api.ParkApi
import app.base.BaseView
import app.contract.CarParkingView
import app.rx.RxSchedulers
import app.util.AppUtils2
import com.sysavex.tianshui.bean.CarQueryResponse
import com.sysavex.tianshui.bean.ParkingRecordResponse2

class CarQueryPresenter2(mRntingNowApi: ParkApi, mContext: Context) {
    private val api: ParkApi
    private val context: Context
    private var view: CarParkingView? = null
    /**
     * The cast throws ClassCastException if the passed view does not implement CarParkingView.
     */
    fun attachView(v: BaseView) {
        view = v as CarParkingView
    }

    fun detachView() {
    }

    /**
     * Never calls showLoading, yet hides loading on every outcome. Codes other than "0", "-10000"
     * and "-10001" lead to no further view call.
     */
    fun queryCars() {
        val apptoken = AppUtils2.getToken(context)
        api.getCarQueryList(context, apptoken)
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ response: CarQueryResponse ->
                view!!.hideLoading()
                if ("0" == response.code) {
                    val carList = response.data
                    view!!.showCarList(carList)
                } else if ("-10000" == response.code || "-10001" == response.code) {
                    view!!.showLoginExpired()
                }
            }) { throwable: Throwable ->
                view!!.hideLoading()
                // Any transport or parsing failure shows this same fixed message, not the
                // throwable's text.
                view!!.showError("网络繁忙，请稍后再试")
            }
    }

    fun queryParkingRecords(carNum: String, orgId: String, carNumberColor: String) {
        view!!.showLoading()
        val apptoken = AppUtils2.getToken(context)
        // orgId is not sent with the request; it is only handed back to the view along with the
        // results.
        api.getParkingRecordList(context, apptoken, "1", "20", "10", "", carNum, carNumberColor)
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ response: ParkingRecordResponse2 ->
                view!!.hideLoading()
                if ("0" == response.code) {
                    val dataList = response.data.dataList
                    view!!.showParkingRecords(carNumberColor, dataList, orgId)
                } else if ("-10000" == response.code || "-10001" == response.code) {
                    view!!.showLoginExpired()
                } else {
                    view!!.showError(response.message)
                }
            }) { throwable: Throwable ->
                view!!.hideLoading()
                view!!.showError("网络繁忙，请稍后再试")
            }
    }

    init {
        api = mRntingNowApi
        context = mContext
    }
}
