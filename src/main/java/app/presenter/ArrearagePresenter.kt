/*
 * Loads the user's parking records and arrearage status from ParkApi and passes each result to an
 * attached ArrearageStatusView. Both loads read the user id through AppUtils2 and handle the reply
 * on RxSchedulers.mainThread(). Every reply hides loading, and the string response code decides
 * what the view shows next. attachView must run before either load, since every callback
 * dereferences view with !!.
 */
package app.presenter

import android.annotation.SuppressLint
import android.content.Context
import app.api.ParkApi
import app.base.BaseView
import app.contract.ArrearageStatusView
import app.rx.RxSchedulers
import app.util.AppUtils2

class ArrearagePresenter(
    private val mRntingNowApi: ParkApi,
    private var mContext: Context
) {

    /**
     * Null until attachView sets it.
     */
    private var view: ArrearageStatusView? = null

    fun attachView(view: BaseView) {
        // This cast is unchecked, so a BaseView that is not an ArrearageStatusView throws
        // ClassCastException here.
        this.view = view as ArrearageStatusView
    }

    /**
     * 查询停车记录
     */
    @SuppressLint("CheckResult")
    fun loadRecords(page: Int) {
        val userId = AppUtils2.getUserId(mContext)
        // The page number is sent as text, so page 3 becomes "3", and the fixed "20000" is sent as
        // the next argument.
        mRntingNowApi.getParkingRecord(mContext, userId, "" + page, "20000")
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                { response ->
                    view!!.hideLoading()
                    if ("0" == response.code) {
                        view!!.showParkingRecordPage(response.data.dataList, response.data.pages)
                    } else if ("-10000" == response.code || "-10001" == response.code) {
                        view!!.hideContent()
                        view!!.closeScreen()
                    } else {
                        view!!.hideContent()
                        view!!.showError(response.message)
                    }
                },
                { e -> handleRecordsError(e) }
            )
    }

    /**
     * Request failures land here instead of in the success callback, and the fixed text is shown
     * whatever the throwable's type.
     */
    private fun handleRecordsError(e: Throwable) {
        view!!.hideContent()
        view!!.hideLoading()
        view!!.showError("网络繁忙，请稍后再试")
    }

    /**
     * 查询欠费状态
     */
    @SuppressLint("CheckResult")
    fun loadArrearage() {
        val userId = AppUtils2.getUserId(mContext)
        // The two trailing arguments are sent as empty strings.
        mRntingNowApi.queryArrearageStatus(mContext, userId, "", "")
            .observeOn(RxSchedulers.mainThread())
            .subscribe(
                { bean ->
                    view!!.hideLoading()
                    if ("0" == bean.code) {
                        view!!.showArrearage(bean.data)
                    } else {
                        view!!.hideContent()
                        view!!.showError(bean.message)
                    }
                },
                { e -> handleArrearageError(e) }
            )
    }

    private fun handleArrearageError(e: Throwable) {
        view!!.hideContent()
        view!!.hideLoading()
        view!!.showError("网络繁忙，请稍后再试")
    }

    fun detachView() {}
}
