/*
 * Fetches a page of parking records filtered by organization, car number and plate colour, keeps
 * only the records whose orderState is "5", and hands them to an attached ParkingRecordListView.
 * The reply is handled on the main thread and branches on its string response code. Failures go to
 * handleRecordsError. attachView must be called first because the callbacks dereference view with
 * !!.
 */
package app.presenter

import android.annotation.SuppressLint
import android.content.Context
import app.api.ParkApi
import app.base.BaseView
import app.contract.ParkingRecordListView
import app.rx.RxSchedulers
import app.util.AppUtils2
import com.sysavex.tianshui.bean.ParkingRecordResponse

class ParkingRecordPresenter2(
    private val mRntingNowApi: ParkApi,
    private var mContext: Context
) {

    private var view: ParkingRecordListView? = null

    fun attachView(view: BaseView) {
        this.view = view as ParkingRecordListView
    }

    fun detachView() {}

    /**
     * 查询停车记录（只保留状态 5）
     */
    @SuppressLint("CheckResult")
    fun loadRecords(index: Int, carNum: String, orgId: String, carNumberColor: String) {
        val userId = AppUtils2.getUserId(mContext)
        // The arguments after userId are positional strings: the index as text, the fixed values
        // "100000" and "10", an empty string, and then the car number, org id and plate colour.
        mRntingNowApi.getParkingRecordListByOrg(mContext, userId, "" + index, "100000", "10", "", carNum, orgId, carNumberColor)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                { response ->
                    view!!.hideLoading()
                    if ("0" == response.code) {
                        // 只展示 orderState 为 5 的记录
                        val filtered = mutableListOf<ParkingRecordResponse.DataEntity>()
                        for (i in 0 until response.data.dataList.size) {
                            // Each element is cast to DataEntity, so an element of another type
                            // throws ClassCastException. For example, states ["5","3","5"] give a
                            // two-item list.
                            if ("5" == (response.data.dataList[i] as ParkingRecordResponse.DataEntity).orderState) {
                                filtered.add(response.data.dataList[i] as ParkingRecordResponse.DataEntity)
                            }
                        }
                        // The filtered list can be empty and is passed as it is, and no page count
                        // goes with it.
                        view!!.showParkingRecords(filtered)
                    } else if ("-10000" == response.code || "-10001" == response.code) {
                        // Codes "-10000" and "-10001" close the page without showing a message.
                        view!!.hideContent()
                        view!!.closePage()
                    } else {
                        view!!.hideContent()
                        view!!.showError(response.message)
                    }
                },
                { e -> handleRecordsError(e) }
            )
    }

    private fun handleRecordsError(e: Throwable) {
        view!!.hideContent()
        view!!.hideLoading()
        view!!.showError("网络繁忙，请稍后再试")
    }
}
