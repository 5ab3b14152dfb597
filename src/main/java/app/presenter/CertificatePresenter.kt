/*
 * Submits a parking payment through ParkApi with the stored token and, when the response code is
 * "0", passes the returned certificate data to a CertificateListView on the main thread.
 * attachView must precede submitParkingPayment, because the success path dereferences view with
 * !!.
 */
package app.presenter

import android.content.Context
import app.api.ParkApi
import app.base.BaseView
import app.contract.CertificateListView
import app.rx.RxSchedulers
import app.data.DataCallback
import app.util.AppUtils2
import com.sysavex.tianshui.bean.CertificateMyBean

class CertificatePresenter constructor(
    mContext: Context,
    mRntingNowApi: ParkApi,
    mUserStorage: DataCallback
) {
    private val api: ParkApi
    private val context: Context
    /**
     * Kept from the constructor, but no method here reads it.
     */
    private val userStorage: DataCallback
    private var view: CertificateListView? = null
    fun attachView(view: BaseView) {
        this.view = view as CertificateListView
    }

    fun detachView() {}

    fun submitParkingPayment(
        plNo: String,
        parkingDura: String,
        parkingFee: String,
        carNumber: String,
        carType: String,
        payType: String
    ) {
        val token: String = AppUtils2.getToken(context)
        api.submitParkingPayment(
            context, token, plNo, parkingDura, parkingFee, carNumber,
            carType, payType
        )
            .observeOn(RxSchedulers.mainThread())
            .subscribe({ bean: CertificateMyBean ->
                bean.message
                // Only code "0" reaches the view. Other codes, errors and completion produce no
                // view call, and loading state is never touched.
                if ("0" == bean.code) {
                    view!!.showCertificates(bean.data)
                }
            }, { }) { }
    }

    init {
        api = mRntingNowApi
        userStorage = mUserStorage
        context = mContext
    }
}
