/*
 * Callbacks a screen implements so a presenter can deliver the car list, one car's parking
 * records, errors, login expiry and loading state.
 */
package app.contract

import app.base.BaseView
import com.sysavex.tianshui.bean.CarQueryResponse
import com.sysavex.tianshui.bean.ParkingRecordResponse
import java.util.ArrayList

interface CarParkingView : BaseView {
    fun showCarList(carList: ArrayList<CarQueryResponse.DataBean>)
    fun showParkingRecords(carNumberColor: String, dataList: List<ParkingRecordResponse.DataEntity>, orgId: String)
    fun showError(message: String)
    fun showLoginExpired()
    override fun showLoading()
    override fun hideLoading()
}
