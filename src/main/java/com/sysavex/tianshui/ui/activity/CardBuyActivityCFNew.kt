/*
 * Runs the screen for buying or renewing a parking membership card: it fills in card details,
 * start and end dates, quantity and totals, and lets the user pick parking lots, a vehicle and a
 * payment channel. In initUiAndListener the intent extras choose the mode. Renewal reads an
 * existing CardInfoModel, while purchase builds one from a QueryVipAreaCardByOrgIdBean. The pay
 * button validates the form and sends an order to CardPresenter. The presenter answers through
 * showCardBuyDialog, and confirming that dialog routes to startPaymentByType. Alipay, WeChat,
 * UnionPay or balance payment then runs. Alipay results come back through aliPayHandler, and
 * UnionPay and park-picker results come back through onActivityResult. All of these steps share
 * the mutable fields for optType, payType, orderId, bizType, buyCount and selectedParks.
 */
package com.sysavex.tianshui.ui.activity

import app.adapter.CityAdapter2
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.alipay.sdk.app.PayTask
import com.unionpay.UPPayAssistEx
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.CarQueryResponse
import com.sysavex.tianshui.bean.CardBuyBean
import com.sysavex.tianshui.bean.CardInfoModel
import com.sysavex.tianshui.bean.City
import com.sysavex.tianshui.bean.CreateCardCouponsCF
import com.sysavex.tianshui.bean.PayResult
import com.sysavex.tianshui.bean.PayStaticBean
import com.sysavex.tianshui.bean.QueryVipAreaCardByCardNoBean
import com.sysavex.tianshui.bean.QueryVipAreaCardByOrgIdBean
import com.sysavex.tianshui.bean.VipAreaCardByCardType
import com.sysavex.tianshui.bean.VipCardInfoByPlNoBean
import com.sysavex.tianshui.bean.WeChatPay
import com.sysavex.tianshui.bean.WeChatPrepay
import com.sysavex.tianshui.ui.dialog.BaseDialog
import com.sysavex.tianshui.ui.dialog.CardBuyDialog
import com.sysavex.tianshui.ui.dialog.DialogCardServiceTip
import com.sysavex.tianshui.ui.dialog.Dialog_Car_Select_for_card_cf
import app.config.ApiConfig
import app.di.ActivityComponent
import app.contract.CarQueryListView
import app.contract.VipAreaCardView
import app.contract.WeChatPayView
import dialog.PasswordDialogBuilder
import dialog.PasswordDialogListener
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.Calendar
import javax.inject.Inject
import module.ActivityModule
import org.json.JSONException
import org.json.JSONObject
import app.presenter.CarQueryPresenter3
import app.presenter.CardPresenter
import app.presenter.PaymentPresenter4
import app.util.AppUtils2
import app.util.FeeFormatter
import app.util.ParkDataMapper
import app.util.SpacingItemDecoration
import app.util.WeChatPayer

/**
 * Serves as the view for three presenters at once and as the close-button listener of the
 * selected-park list, so every presenter callback below arrives here on the activity.
 */
class CardBuyActivityCFNew : BaseActivity(), VipAreaCardView, WeChatPayView, CarQueryListView,
    CityAdapter2.CityCloseListener {

    companion object {
        private val TAG: String = CardBuyActivityCFNew::class.java.simpleName

    }

    private var orgId = ""
    private val unionPayMode = "01" //00 正式 01 测试

    private var cardInfoModel: CardInfoModel? = null
    /**
     * Filled only by showCarList with a non-empty list; the plate picker on rl_car_num refuses to
     * open while this is still empty.
     */
    private var carList: List<CarQueryResponse.DataBean> = ArrayList()
    private var parkNo: String? = null
    private var parkName: String? = null
    private var carNumber: String? = null
    /**
     * Only set in purchase mode, from the "data" extra; its fields are copied into cardInfoModel
     * so the rest of the screen reads just cardInfoModel.
     */
    private var vipCardBean: QueryVipAreaCardByOrgIdBean.DataBean? = null
    private var cardTypeList: List<VipAreaCardByCardType.DataBean> = ArrayList()
    @Inject
    @JvmField
    var parkPresenter: CarQueryPresenter3? = null
    @Inject
    @JvmField
    var orderPresenter: CardPresenter? = null
    @Inject
    @JvmField
    var paymentPresenter: PaymentPresenter4? = null
    private var buyCount = 1 // 购买数量
    /**
     * A percentage applied to the price; with 90.0 a card of 300 costs 270 and the shown reduction
     * is 30.
     */
    private var discountRate = 100.0 // 折扣，默认100%
    /**
     * Recomputed from buyCount, actPrice and discountRate whenever the quantity changes, and
     * truncated to an integer string when sent in CardBuyBean.
     */
    private var totalAmount = 0.0 // 总金额
    private var baseDate: String? = null // 基础日期
    private var tempText = ""
    private var startTime: String? = null
    private var endTime: String? = null
    private var orderId = ""
    /**
     * "1" is Alipay, "2" WeChat, "3" balance and "4" UnionPay, matching the radio rows in onClick;
     * initUiAndListener resets it to "1" whatever this default is.
     */
    private var payType = "3" // 支付类型，默认余额
    private var optType: String? = null // 1 购买会员卡，2 续费
    /**
     * Only filled in renewal mode, where it is passed to buyCardCoupons and createCard alongside
     * the order.
     */
    private var custCardNo = ""
    /**
     * Created with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that builds the activity; payWithAlipay posts here from its worker thread so UI work happens
     * off the pay thread.
     */
    private val aliPayHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                val obj = msg.obj as Map<String?, String?>
                val payResult = PayResult(obj)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                // Branches on the status string the Alipay SDK returns: "9000" opens the success
                // screen, "8000" toasts that the result is being confirmed and closes, "6001"
                // shows nothing, and any other value toasts a failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功")
                    openPaySuccess()

                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        showToast("支付结果确认中")
                        finish()
                    } else if (TextUtils.equals(resultStatus, "6001")) { // 6001：不提示
                    } else {
                        showToast("支付失败")
                    }
                }
            } else if (msg.what == 2) {
                // A what of 2 just toasts whatever object came with the message.
                val obj = msg.obj
                showToast("检查结果为：$obj")
            }
        }
    }
    // 银联支付
    private val unionPayHandler: Handler = object : Handler() {
        // Receives the transaction number fetched by fetchUnionPayTn on a background thread and
        // launches the UnionPay control from the main thread with unionPayMode.
        override fun handleMessage(msg: Message) {
            val obj = msg.obj
            // obj is null when the fetch threw, and empty when the server returned nothing; both
            // cases show the network error dialog instead of starting payment.
            if (null != obj && (msg.obj as String).length != 0) {
                UPPayAssistEx.startPay(
                    this@CardBuyActivityCFNew,
                    null,
                    null,
                    msg.obj as String,
                    unionPayMode
                )
            } else {
                val builder = AlertDialog.Builder(this@CardBuyActivityCFNew)
                builder.setTitle("错误提示")
                builder.setMessage("网络连接失败,请重试!")
                builder.setNegativeButton("确定") { dialog, which -> dialog.dismiss() }
                builder.create().show()
            }
        }
    }
    /**
     * Parks chosen for the card, shared by the adapter, the close handler, the add button and the
     * id lists sent to the presenter; the pay button refuses to proceed while it is empty.
     */
    private val selectedParks = ArrayList<City>()
    lateinit var parkListOfCardAdapter: CityAdapter2
    /**
     * payV2 blocks until the Alipay flow ends, which is why showPayOrder runs this on its own
     * thread and the result map is handed to aliPayHandler with what set to 1.
     */
    private fun payWithAlipay(payInfo: String?) {
        val alipay = PayTask(this)
        val result = alipay.payV2(payInfo, true)
        val msg = Message()
        msg.what = 1
        msg.obj = result
        aliPayHandler.sendMessage(msg)
    }

    /**
     * Marks the caller's result OK before finishing, so the launching screen sees success even
     * though this activity closes right after starting PayOkActivity.
     */
    fun openPaySuccess() {
        setResult(RESULT_OK)
        val intent = Intent(this, PayOkActivity::class.java)
        intent.putExtra("formWX", true)
        startActivityForResult(intent, 292)
        finish()
    }

    /**
     * Positive-button action of showLoadingError: opens ParkRecordActivity2 with index 1 and
     * leaves this screen open underneath.
     */
    private fun openParkRecord(dialog:DialogInterface,which:Int){
        startActivity(Intent(this@CardBuyActivityCFNew,ParkRecordActivity2::class.java).putExtra("index",1))
    }

    /**
     * Empty on purpose for this and the limit dialogs below: an AlertDialog button already
     * dismisses its dialog, so nothing else is needed.
     */
    private fun acknowledgeCancel(dialog:DialogInterface,which:Int){
    }

    /**
     * Both fields are asserted non-null; a server reply lacking orderId or orderActFee throws here
     * before any payment starts.
     */
    private fun onCardConfirm(card:CreateCardCouponsCF.DataBean){
        val orderId = card.orderId!!
        val fee = card.orderActFee!!
        startPaymentByType(orderId, fee)
    }

    /**
     * Pads single-digit days so that 5 becomes "05" while 12 stays "12".
     */
    private fun formatDay(day: Int):String{
        return if(day < 10) {
            "0$day"
        } else {
            day.toString()
        }
    }

    private fun closeActivity(view: View){
        finish()
    }

    /**
     * DatePicker months are zero-based, so 0 gives "01" and 11 gives "12".
     */
    private fun formatMonth(month: Int):String{
        val m = month + 1
        return if(m < 10){
            "0${m}"
        }else{
            m.toString()
        }
    }

    private fun acknowledgeYearLimit(dialog:DialogInterface,which:Int){

    }

    private fun acknowledgeMonthLimit(dialog:DialogInterface,which:Int){
    }

    private fun acknowledgeHalfYearLimit(dialog:DialogInterface,which:Int){

    }

    private fun acknowledgeQuarterLimit(dialog:DialogInterface,which:Int){

    }

    private fun acknowledgeDayLimit(dialog:DialogInterface,which:Int){
    }

    /**
     * Callback from the plate dialog; updates both the label and the field that validation and
     * CardBuyBean read.
     */
    private fun onCarSelected(it:CarQueryResponse.DataBean){
        findViewById<TextView>(
            R.id.tv_car_num
        ).text = it.carNumber
        carNumber = it.carNumber
    }

    /**
     * Reads the whole response from ApiConfig.UNIONPAY_TN_URL one byte at a time into a string; it
     * must run off the main thread, as startPaymentByType does.
     */
    private fun fetchUnionPayTn(){
        var str: String? = null
        try {
            val url = URL(ApiConfig.UNIONPAY_TN_URL)
            val ucon = url.openConnection()
            // URLConnection timeouts are in milliseconds, so this waits up to 120 seconds to
            // connect.
            ucon.connectTimeout = 120000
            val inputStream = ucon.getInputStream()
            val byteArrayOutputStream = ByteArrayOutputStream()
            var b: Int
            while (true) {
                b = inputStream.read()
                if (b == -1) {
                    break
                }
                byteArrayOutputStream.write(b)
            }
            str = byteArrayOutputStream.toString()
            inputStream.close()
            byteArrayOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The message is sent even after an exception, carrying null, so unionPayHandler can show
        // its error dialog.
        val msg: Message = unionPayHandler.obtainMessage()
        msg.obj = str
        unionPayHandler.sendMessage(msg)
    }

    /**
     * Result of showDatePicker; stores a zero-padded start date and immediately recomputes the end
     * date so the two never disagree.
     */
    private fun onDatePicked(view:DatePicker,year:Int,month:Int,dayOfMonth:Int){
        startTime = "$year-${formatMonth(month)}-${formatDay(dayOfMonth)}"
        findViewById<TextView>(R.id.tv_start_time).text = startTime
        // The end date depends on the current buyCount and card type, so picking a date after
        // changing the quantity still yields the right span.
        endTime = ParkDataMapper.getEndDate(
            startTime,
            buyCount,
            cardInfoModel!!.cardType.toInt()
        )
        findViewById<TextView>(R.id.tv_end_time).text = endTime

    }

    override fun onPaySuccess() {
        openPaySuccess()
    }

    /**
     * Builds the same CardBuyBean as submitCardOrder, but sends it through buyCardCoupons for
     * renewal or buyCard with the selected park ids for a purchase.
     */
    override fun showCardEmpty() {
        val cardBuyBean = CardBuyBean()
        cardBuyBean.carNumber = carNumber
        cardBuyBean.carType = cardInfoModel!!.carType
        cardBuyBean.cardNum = buyCount.toString()
        cardBuyBean.parkId = parkNo
        cardBuyBean.parkCardId = cardInfoModel!!.cardNo.toString()
        cardBuyBean.cardPrice = cardInfoModel!!.actPrice.toString()
        cardBuyBean.cardTotalAmount = totalAmount.toInt().toString()
        cardBuyBean.effDate = startTime
        cardBuyBean.expDate = endTime
        cardBuyBean.type = cardInfoModel!!.type
        cardBuyBean.cardType = cardInfoModel!!.cardType.toString()

        // Renewal does not send park ids, since the park list cannot be edited in that mode.
        if ("2" == optType) {
            orderPresenter!!.buyCardCoupons(cardBuyBean, custCardNo)
        } else {
            val parkIdList = ArrayList<String>()
            for (i in selectedParks.indices) {
                parkIdList.add(
                    selectedParks[i].id
                )
            }
            orderPresenter!!.buyCard(cardBuyBean, parkIdList)
        }
    }

    /**
     * Removal is ignored in renewal mode and for area card type "10", whose single all-parks entry
     * must stay; otherwise the row goes and the add button is re-evaluated against the limit.
     */
    override fun onCloseClick(position: Int) {
        if ("2" == optType) return

        if("10" == cardInfoModel!!.areaCardType) return

        selectedParks.removeAt(position)
        parkListOfCardAdapter.setCities(selectedParks)
        updateAddParkButton()
    }

    override fun showWeChatPay(dataBean: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        startWeChatPay(dataBean)
    }

    /**
     * Called by the presenter once an order exists; picks bizType from optType and the returned
     * type, then shows a summary that starts payment on confirm.
     */
    override fun showCardBuyDialog(card: CreateCardCouponsCF.DataBean, type: String) {
        // With optType "1", type "2" gives "306" and anything else "304"; with optType "2", they
        // give "307" and "305".
        if ("1".equals(optType!!, true)) {
            bizType = if ("2" == type) {
                "306"
            } else {
                "304"
            }
        } else if ("2".equals(optType!!, true)) {
            bizType = if ("2" == type) {
                "307"
            } else {
                "305"
            }
        }
        // Joins park names with newlines and no trailing one, so parks A and B become "A\nB".
        var parksStr = ""
        if (selectedParks.size > 0) {
            for (i in selectedParks.indices) {
                if (i == selectedParks.size - 1) {
                    parksStr += selectedParks[i].name
                } else {
                    parksStr = parksStr + selectedParks[i].name + "\n"
                }
            }
        }
        // The summary text is read back from the on-screen labels rather than from the fields, so
        // it shows exactly what the user saw.
        CardBuyDialog(
            this,
            { onCardConfirm(card) },
            findViewById<TextView>(
                R.id.tv_card_type
            ).text.toString(),
            findViewById<TextView>(
                R.id.tv_car_num
            ).text.toString(),
            parksStr,
            findViewById<TextView>(
                R.id.tv_total
            ).text.toString(), payType
        ).show()
    }

    /**
     * Alipay's blocking call cannot run on the main thread, so a plain thread runs payWithAlipay.
     */
    override fun showPayOrder(payInfo: String?) {
        val payRunnable = Runnable { payWithAlipay(payInfo) }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun showPayResult(str: String) {
        showToast(str)
    }

    override fun showErrorAndFinish(message: String) {
        showToast(message)
        finish()
    }

    /**
     * Keeps a plate the user already chose; only when none is set does the first car of a
     * non-empty list become the default.
     */
    override fun showCarList(carNum2: List<CarQueryResponse.DataBean>) {
        if (carNum2.isNotEmpty()) {
            carList = carNum2
            if (TextUtils.isEmpty(carNumber)) {
                findViewById<TextView>(
                    R.id.tv_car_num
                ).text = carList[0].carNumber
                carNumber = carList[0].carNumber
            }

        }
    }

    override fun showError(error: String) {
        showToast(error)
    }

    /**
     * Offers the "去缴费" button, which leads to the park record screen, or a cancel that only closes
     * the dialog.
     */
    override fun showLoadingError(msg: String?) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(msg)
            .setPositiveButton("去缴费"){dialog,which->
                openParkRecord(dialog, which)
            }.setNegativeButton("取消") { dialog, which ->
                acknowledgeCancel(dialog, which)
            }.create().show()
    }

    override fun showAlert(msg: String) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(msg)
            .setPositiveButton("确定", null)
            .create().show()

    }

    override fun onEmpty() {
    }

    override fun showVipAreaCardMsg(dataBean: QueryVipAreaCardByCardNoBean.DataBean?) {

    }

    override fun showCardTypeList(data: ArrayList<VipAreaCardByCardType.DataBean>) {
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showVipCardList(vipCardList2: List<VipCardInfoByPlNoBean.DataBean.VipCardListBean>) {
    }

    override fun onNoData() {
    }

    /**
     * Saves orderId in the field first, because later callbacks such as onPayPasswordChecked,
     * startWeChatPay and the UnionPay result path all read it from there.
     */
    private fun startPaymentByType(orderId: String, fee: String) {
        this.orderId = orderId
        if ("1" == payType) {
            PayStaticBean.setPayType("支付宝")
            PayStaticBean.setCarNum(
                findViewById<TextView>(R.id.tv_car_num)
                    .text
                    .toString()
            )
            PayStaticBean.setMoney(fee)
            paymentPresenter!!.payAliPay(
                this.orderId,
                bizType, extraInfo,"YOUR_ALIPAY_APP_ID"
            )
        } else if ("2" == payType) {
            PayStaticBean.setPayType("微信")
            PayStaticBean.setCarNum(
                findViewById<TextView>(R.id.tv_car_num)
                    .text
                    .toString()
            )
            PayStaticBean.setMoney(fee)
            paymentPresenter!!.payWeChat(
                this.orderId,
                bizType, extraInfo,"YOUR_WECHAT_APP_ID"
            )
        } else if ("4" == payType) {
            // UnionPay first needs a transaction number from the network, so the fetch runs on a
            // new thread and continues through unionPayHandler.
            Thread { fetchUnionPayTn() }.start()
        } else {
            // 余额支付
            if (!AppUtils2.isLogin(this)) {
                startActivity(Intent(this, LoginActivity::class.java))
                return
            }
            PayStaticBean.setPayType("余额")
            PayStaticBean.setCarNum(
                findViewById<TextView>(R.id.tv_car_num)
                    .text
                    .toString()
            )
            // An isPettyPayPass value of "0" sends the user to set a payment password instead of
            // asking for one.
            val userInfoMap: MutableMap<String, String> = AppUtils2.getUserInfo(this)
            if ("0".equals(userInfoMap["isPettyPayPass"], true)) {
                startActivity(Intent(this, ResetPayPwdActivity::class.java))
            } else {
                // Stored in a field so onPayPasswordChecked, which the presenter calls later, can
                // send and display the same amount.
                payMoney = fee
                PasswordDialogBuilder(this)
                    .setTitle("请输入支付密码")
                    .setHint("")
                    .setMoney("￥ " + FeeFormatter.formatAmount(payMoney))
                    .setListener(object : PasswordDialogListener {
                        override fun onPasswordEntered(dialog: BaseDialog, password: String) {
                            // Verification is asynchronous; success returns through
                            // onPayPasswordChecked, which places the actual balance payment.
                            paymentPresenter!!.verifyPayPassword(password)
                        }
                        override fun onCancel(dialog: BaseDialog) {
                        }
                    })
                    .show()
            }
        }

    }

    /**
     * Attaches presenters, fills cardInfoModel from the intent and sets up the form; onResume
     * reads cardInfoModel, so this must finish before the first resume.
     */
    override fun initUiAndListener() {
        findViewById<View>(R.id.tv_title).setOnClickListener { closeActivity(it) }
        // Detached again in onDestroy so callbacks stop reaching a destroyed activity.
        parkPresenter!!.attachView(this)
        orderPresenter!!.attachView(this)
        paymentPresenter!!.attachView(this)

        optType = intent.getStringExtra("optType")

        //展示停车场列表
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_park_list).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_park_list).addItemDecoration(SpacingItemDecoration(4))
        parkListOfCardAdapter = CityAdapter2(this, this)
        findViewById<RecyclerView>(R.id.rv_park_list).adapter = parkListOfCardAdapter
        parkListOfCardAdapter.setCities(selectedParks)


        // Renewal mode: the card comes from the intent and its details are loaded through
        // queryCardByNo, while the start-time row and add-park button are hidden.
        if ("2" == optType) {
            // 续费
            findViewById<TextView>(
                R.id.tv_title2
            ).text = "续费会员卡"
            // The extra is asserted non-null, so starting renewal without custCardNo crashes here.
            custCardNo = intent.getStringExtra("custCardNo")!!

            orgId = AppUtils2.getOrgId(this)

            cardInfoModel = intent.getSerializableExtra("cardInfoModel") as CardInfoModel
            parkName = intent.getStringExtra("parkName")
            parkNo = intent.getStringExtra("parkNo")


            orderPresenter!!.queryCardByNo(cardInfoModel!!.cardNo)
            findViewById<LinearLayout>(
                R.id.rl_start_time
            ).visibility =
                View.GONE
            findViewById<View>(R.id.view_start_time).visibility =
                View.GONE
            findViewById<ImageView>(
                R.id.img_park_add
            ).visibility =
                View.GONE
        } else {
            // Any optType other than "2", including a missing extra, is treated as a purchase, so
            // later "1" checks hold.
            optType = "1"
            findViewById<ImageView>(
                R.id.img_park_add
            ).visibility =
                View.VISIBLE

            findViewById<TextView>(
                R.id.tv_title2
            ).text = "购买会员卡"
            orgId = AppUtils2.getOrgId(this)
            parkName = ""
            parkNo = ""
            // 1 购买会员卡
            cardInfoModel = CardInfoModel()
            // Purchase requires the "data" extra; a missing extra fails this cast.
            vipCardBean = intent.getSerializableExtra("data") as QueryVipAreaCardByOrgIdBean.DataBean

            // Card type codes map to labels: "4" month, "1" year, "2" half year, "3" quarter, and
            // anything else is shown as a day card.
            if ("4" == vipCardBean!!.cardType) {
                findViewById<TextView>(
                    R.id.tv_card_type
                ).text = "月卡"
            } else if ("1" == vipCardBean!!.cardType) {
                findViewById<TextView>(
                    R.id.tv_card_type
                ).text = "年卡"
            } else if ("2" == vipCardBean!!.cardType) {
                findViewById<TextView>(
                    R.id.tv_card_type
                ).text = "半年卡"
            } else if ("3" == vipCardBean!!.cardType) {
                findViewById<TextView>(
                    R.id.tv_card_type
                ).text = "季卡"
            } else {
                findViewById<TextView>(
                    R.id.tv_card_type
                ).text = "日卡"
            }
            findViewById<TextView>(
                R.id.tv_card_type2
            ).text = vipCardBean!!.cardName
            // Copies the chosen card into cardInfoModel, which the validation, pricing and
            // ordering code all read instead of vipCardBean.
            cardInfoModel!!.areaCardType = vipCardBean!!.areaCardType
            cardInfoModel!!.cardNo = vipCardBean!!.cardNo
            cardInfoModel!!.cardType = vipCardBean!!.cardType
            cardInfoModel!!.actPrice = vipCardBean!!.price
            cardInfoModel!!.maxSportParknum = vipCardBean!!.maxSportParknum
            cardInfoModel!!.type = vipCardBean!!.type

            // Comes from the server card, replacing the 100 default before the first total is
            // computed below.
            discountRate = vipCardBean!!.discValue

            // 设置开始时间，默认为当前时间
            val calendar = Calendar.getInstance()
            // Unlike onDatePicked, this form is not zero-padded: a month of 3 and day of 5 give
            // "-3-5" rather than "-03-05".
            startTime = "${calendar[Calendar.YEAR]}-${(calendar[Calendar.MONTH]+1)}-${calendar[Calendar.DAY_OF_MONTH]}"
            findViewById<TextView>(R.id.tv_start_time).text = startTime
            //获取到的开始时间，+卡的有效期
            endTime = ParkDataMapper.getEndDate(
                startTime,
                buyCount,
                cardInfoModel!!.cardType.toInt()
            )
            findViewById<TextView>(R.id.tv_end_time).text = endTime

            findViewById<TextView>(
                R.id.tv_single
            ).text = FeeFormatter.formatPrice(
                cardInfoModel!!.actPrice
            )
            // With buyCount 1, actPrice 200 and discountRate 80, the total is 160.
            totalAmount = buyCount * cardInfoModel!!.actPrice * (discountRate / 100)
            findViewById<TextView>(
                R.id.tv_total
            ).text = FeeFormatter.formatAmount(
                totalAmount.toString()
            )
            // Shows the amount saved as a negative; for the same numbers, 200 times 20/100 gives
            // "-40" before formatting.
            findViewById<TextView>(
                R.id.tv_total2
            ).text = "-" + FeeFormatter.formatAmount(
                (buyCount * cardInfoModel!!.actPrice * ((100 - discountRate) / 100)).toString()
            )
            // Area card type "10" gets one fixed "全部停车场" entry and no add button, so the user
            // cannot pick individual parks.
            if("10" == cardInfoModel!!.areaCardType){
                selectedParks.add(
                    City(
                        "全部停车场",
                        "",
                        "",
                        AppUtils2.getOrgId(this)
                    )
                )
                findViewById<ImageView>(
                    R.id.img_park_add
                ).visibility =
                    View.GONE
                parkListOfCardAdapter.setCities(selectedParks)

                findViewById<TextView>(
                    R.id.tv_park_count
                ).text =
                    ""
            }else{
                // Shows the maximum park count in red; the HTML overload with a mode flag only
                // exists from Android N, hence the version split.
                if ( (cardInfoModel!!.maxSportParknum) > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        findViewById<TextView>(
                            R.id.tv_park_count
                        ).text =
                            Html.fromHtml(
                                "(最多支持选择<font color=\"#FF5235\">" + (cardInfoModel!!.maxSportParknum) + "</font>个停车场)",
                                Html.FROM_HTML_MODE_LEGACY
                            )
                    } else {
                        findViewById<TextView>(
                            R.id.tv_park_count
                        ).text =
                            Html.fromHtml("(最多支持选择<font color=\"#FF5235\">" + (cardInfoModel!!.maxSportParknum) + "</font>个停车场)")
                    }
                } else {
                    findViewById<TextView>(
                        R.id.tv_park_count
                    ).text =
                        ""
                }
            }
        }
        // 更新支付方式
        payType = "1" // 默认支付宝
        // Runs for both modes: Alipay becomes the selected channel, and the balance row is hidden,
        // so balance payment cannot be selected from this screen.
        findViewById<RelativeLayout>(
            R.id.rl_balance_pay
        ).visibility =
            View.GONE//隐藏余额支付
        findViewById<ImageView>(
            R.id.iv_weChat
        ).setImageResource(R.mipmap.unchecked)
        findViewById<ImageView>(
            R.id.iv_ali_pay
        ).setImageResource(R.mipmap.checked)
        findViewById<ImageView>(
            R.id.iv_balance
        ).setImageResource(R.mipmap.unchecked)
        findViewById<ImageView>(
            R.id.iv_yl
        ).setImageResource(R.mipmap.unchecked)
        //显示开始时间
        findViewById<LinearLayout>(
            R.id.rl_start_time
        ).visibility = View.VISIBLE
        findViewById<View>(R.id.view_start_time).visibility = View.VISIBLE

        // The purchase notice row only appears where isServiceRequired holds, and submitCardOrder
        // then also demands its checkbox.
        if (isServiceRequired()) {
            findViewById<LinearLayout>(
                R.id.ll_service
            ).visibility =
                View.VISIBLE
        } else {
            findViewById<LinearLayout>(
                R.id.ll_service
            ).visibility =
                View.GONE
        }
    }

    /**
     * Hides the add button once the count reaches maxSportParknum; with a limit of 3, three parks
     * hide it and removing one shows it again.
     */
    private fun updateAddParkButton(){
        val selectedSize = selectedParks.size
        if(selectedSize >= cardInfoModel!!.maxSportParknum){
            findViewById<ImageView>(R.id.img_park_add).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.img_park_add).visibility = View.VISIBLE
        }
    }

    @OnClick(
        R.id.rl_start_time,
        R.id.img_up,
        R.id.img_down,
        R.id.rl_aliPay_pay,
        R.id.rl_weChat_pay,
        R.id.rl_car_num,
        R.id.rl_balance_pay,
        R.id.rl_yl_pay,
        R.id.tv_service,
        R.id.btn_quick_pay,
        R.id.img_park_add
    )
    /**
     * One ButterKnife handler for every clickable row, dispatched by view id.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_quick_pay -> {
                // Checks run in this order and stop at the first failure: parks, card number,
                // plate, start date, end date.
                if(selectedParks.size <= 0){
                    showToast("请先选择停车场")
                    return
                }
                // 判断
                if (TextUtils.isEmpty(cardInfoModel!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }
                if (TextUtils.isEmpty(carNumber)) {
                    showToast("车牌号不能为空")
                    return
                }
                if (TextUtils.isEmpty(startTime)) {
                    showToast("开始时间不能为空")
                    return
                }
                if (TextUtils.isEmpty(endTime)) {
                    showToast("结束时间不能为空")
                    return
                }
                submitCardOrder()
            }
            // The four payment rows act as one radio group: each sets payType and checks only its
            // own icon.
            R.id.rl_aliPay_pay -> {
                payType = "1"
                findViewById<ImageView>(
                    R.id.iv_weChat
                ).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(
                    R.id.iv_ali_pay
                ).setImageResource(R.mipmap.checked)
                findViewById<ImageView>(
                    R.id.iv_balance
                ).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(
                    R.id.iv_yl
                ).setImageResource(R.mipmap.unchecked)
            }
            R.id.rl_balance_pay -> {
                payType = "3"
                findViewById<ImageView>(
                    R.id.iv_weChat
                ).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(
                    R.id.iv_ali_pay
                ).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(
                    R.id.iv_balance
                ).setImageResource(R.mipmap.checked)
                findViewById<ImageView>(
                    R.id.iv_yl
                ).setImageResource(R.mipmap.unchecked)
            }
            R.id.rl_weChat_pay -> {
                payType = "2"
                findViewById<ImageView>(
                    R.id.iv_weChat
                ).setImageResource(R.mipmap.checked)
                findViewById<ImageView>(
                    R.id.iv_ali_pay
                ).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(
                    R.id.iv_balance
                ).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(
                    R.id.iv_yl
                ).setImageResource(R.mipmap.unchecked)
            }
            R.id.rl_yl_pay -> {
                payType = "4"
                findViewById<ImageView>(
                    R.id.iv_weChat
                ).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(
                    R.id.iv_ali_pay
                ).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(
                    R.id.iv_balance
                ).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(
                    R.id.iv_yl
                ).setImageResource(R.mipmap.checked)
            }
            R.id.tv_service -> {
                val dialog = DialogCardServiceTip(this)
                dialog.show()
            }
            R.id.img_down -> {
                //减减
                if (TextUtils.isEmpty(cardInfoModel!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }
                if (TextUtils.isEmpty(cardInfoModel!!.areaCardType)) {
                    showToast("请先选择卡规则")
                    return
                }
                if (TextUtils.isEmpty(startTime)) {
                    showToast("请先选择开始时间")
                    return
                }
                // The quantity never drops below 1; at 1 the press is ignored without a message.
                if (buyCount <= 1) return
                buyCount--
                findViewById<TextView>(R.id.tv_buy_num).text = buyCount.toString() + ""
                // Recomputes the total and discount lines for the new count, as img_up does.
                totalAmount = buyCount * cardInfoModel!!.actPrice * (discountRate / 100)
                findViewById<TextView>(
                    R.id.tv_total
                ).text = FeeFormatter.formatAmount(
                    totalAmount.toString()
                )
                findViewById<TextView>(
                    R.id.tv_total2
                ).text = "-" + FeeFormatter.formatAmount(
                    (buyCount * cardInfoModel!!.actPrice * ((100 - discountRate) / 100)).toString()
                )

                // A purchase counts periods from the chosen start date, while renewal shifts from
                // baseDate instead.
                if("1" == optType){
                    endTime = ParkDataMapper.getEndDate(
                        startTime,
                        buyCount,
                        cardInfoModel!!.cardType.toInt()
                    )
                }else{
                    endTime = ParkDataMapper.shiftDate(
                        baseDate,
                        buyCount,
                        cardInfoModel!!.cardType.toInt()
                    )
                }

                findViewById<TextView>(R.id.tv_end_time).text = endTime
            }
            R.id.img_up -> {

                if (TextUtils.isEmpty(cardInfoModel!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }
                if (TextUtils.isEmpty(cardInfoModel!!.areaCardType)) {
                    showToast("请先选择卡规则")
                    return
                }

                if (TextUtils.isEmpty(startTime)) {
                    showToast("请先选择开始时间")
                    return
                }
                val cardType = cardInfoModel!!.cardType

                // Caps the count per card type: year cards at 5, month cards at 3, and half-year,
                // quarter and day cards at 1; reaching a cap shows a dialog and leaves the count
                // unchanged.
                if (cardType.toInt() == 1) {
                    if (buyCount >= 5) {
                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("年卡不能超过5期")
                            .setPositiveButton("确定") { dialog,which ->
                                acknowledgeYearLimit(dialog, which)
                            }.create().show()
                        return
                    }
                } else if (cardType.toInt() == 4) {
                    if (buyCount >= 3) {
                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("月卡不能超过3期")
                            .setPositiveButton("确定") { dialog, which ->
                                acknowledgeMonthLimit(dialog, which)
                            }.create().show()
                        return
                    }
                } else if (cardType.toInt() == 2) {
                    if (buyCount >= 1) {
                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("半年卡不能超过1期")
                            .setPositiveButton("确定") { dialog, which ->
                                acknowledgeHalfYearLimit(dialog, which)
                            }.create().show()
                        return
                    }
                } else if (cardType.toInt() == 3) {
                    if (buyCount >= 1) {
                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("季卡不能超过1期")
                            .setPositiveButton("确定") { dialog, which ->
                                acknowledgeQuarterLimit(dialog, which)
                            }.create().show()
                        return
                    }
                } else if (cardType.toInt() == 5) {
                    if (buyCount >= 1) {
                        androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("日卡不能超过1期")
                            .setPositiveButton("确定"
                            ) { dialog, which ->
                                acknowledgeDayLimit(dialog, which)
                            }.create().show()
                        return
                    }
                }
                //加加
                buyCount++
                findViewById<TextView>(R.id.tv_buy_num).text = "$buyCount"
                // For example, going from 1 to 2 of a 150 card at 100 percent gives 300 and a zero
                // discount line.
                totalAmount = buyCount * cardInfoModel!!.actPrice * (discountRate / 100)
                findViewById<TextView>(
                    R.id.tv_total
                ).text = FeeFormatter.formatAmount(
                    totalAmount.toString()
                )
                findViewById<TextView>(
                    R.id.tv_total2
                ).text = "-" + FeeFormatter.formatAmount(
                    (buyCount * cardInfoModel!!.actPrice * ((100 - discountRate) / 100)).toString()
                )
                if("1" == optType){
                    endTime = ParkDataMapper.getEndDate(
                        startTime,
                        buyCount,
                        cardInfoModel!!.cardType.toInt()
                    )
                }else{
                    endTime = ParkDataMapper.shiftDate(
                        baseDate,
                        buyCount,
                        cardInfoModel!!.cardType.toInt()
                    )
                }
                findViewById<TextView>(R.id.tv_end_time).text = endTime
            }
            R.id.img_park_add -> {
                if ("1" == optType) {
                    // 1，购买会员卡

                    // 前往停车场选择列表
                    if (TextUtils.isEmpty(cardInfoModel!!.areaCardType)) {
                        showToast("请先选择卡规则")
                        return
                    }

                    // Opens the park picker with the card rules and the maximum count; request
                    // code 4660 is matched in onActivityResult.
                    val intent = Intent(this, ParkPickerActivityCF::class.java)
                    intent.putExtra("areaCardType", cardInfoModel!!.areaCardType)
                    intent.putExtra("cardNo", cardInfoModel!!.cardNo)
                    intent.putExtra("maxNbr", cardInfoModel!!.maxSportParknum)

                    startActivityForResult(
                        intent,
                        4660
                    )
                }
            }
            // Plate changes are only allowed when buying, and only once the car list from
            // queryCarInfo has arrived.
            R.id.rl_car_num -> {
                if ("1" == optType) {
                    if (TextUtils.isEmpty(cardInfoModel!!.areaCardType)) {
                        showToast("请先选择卡规则")
                        return
                    }
                    if (carList.isEmpty()) {
                        showToast("请前往我的车辆界面添加车牌")
                        return
                    }
                    Dialog_Car_Select_for_card_cf(this, carList) { dataBean->
                        onCarSelected(dataBean)
                    }.show()
                }
            }
            // Only a purchase can change its start date; renewal ignores the press.
            R.id.rl_start_time -> if ("1" == optType) {
                if (TextUtils.isEmpty(cardInfoModel!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }
                if (TextUtils.isEmpty(cardInfoModel!!.areaCardType)) {
                    showToast("请先选择卡规则")
                    return
                }
                showDatePicker()
            }

            else -> {
            }
        }
    }

    /**
     * 提交购买月卡订单
     */
    private fun submitCardOrder() {
        // Acts as a second gate after the onClick checks and applies only where the purchase
        // notice is shown.
        if (isServiceRequired() && !findViewById<CheckBox>(R.id.cb_service).isChecked) {
            showToast("请先阅读并勾选购买须知")
            return
        }
        val cardBuyBean = CardBuyBean()
        cardBuyBean.carNumber = carNumber
        cardBuyBean.carType = cardInfoModel!!.carType
        cardBuyBean.cardNum = buyCount.toString()
        cardBuyBean.parkId = parkNo
        cardBuyBean.parkCardId = cardInfoModel!!.cardNo.toString()
        cardBuyBean.cardPrice = cardInfoModel!!.actPrice.toString()
        cardBuyBean.cardTotalAmount = totalAmount.toInt().toString()
        cardBuyBean.effDate = startTime
        cardBuyBean.expDate = endTime
        cardBuyBean.type = cardInfoModel!!.type
        cardBuyBean.cardType = cardInfoModel!!.cardType.toString()

        val parkIdList = ArrayList<String>()

        for (i in selectedParks.indices) {
            parkIdList.add(selectedParks[i].id)
        }

        // The presenter receives optType and custCardNo with the order, so one call covers
        // purchase and renewal; its reply comes back as showCardBuyDialog.
        orderPresenter!!.createCard(cardBuyBean, optType, custCardNo, parkIdList)
    }

    /**
     * 选择开始结束时间
     */
    private fun showDatePicker() {
        // 获取系统日期
        val calendar = Calendar.getInstance()
        // The picker opens on today's date.
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, month, dayOfMonth -> onDatePicked(view,year, month, dayOfMonth) },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // minDate is set to the current time, so earlier days cannot be selected.
        datePickerDialog.getDatePicker().minDate = calendar.time.time // 时间选择范围，大于当前日期
        datePickerDialog.show()
    }

    /**
     * Must run before initUiAndListener uses the injected presenters, which are asserted non-null
     * there.
     */
    override fun setupActivityComponent() {
        ActivityComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectCardBuyCFNew(this)
    }

    /**
     * Handles both the park picker result and the UnionPay control result, which arrives as a
     * "pay_result" extra on the returned intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 291 && data != null) {
            TextUtils.isEmpty(data.getStringExtra("plate"))
        }
        // Only an OK result with data adds a park; parkNo and parkName take the picked park's
        // values even when it turns out to be a duplicate.
        if (requestCode == 4660 && resultCode == RESULT_OK && data != null) {
            val parkItem = data.getParcelableExtra<City?>("picked_city")
            parkNo = parkItem!!.id
            parkName = parkItem.name

            // Duplicates are detected by id; for example, picking an already listed park only
            // shows a toast, and the list is still refreshed.
            var needAdd = true
            for (i in selectedParks.indices) {
                if (selectedParks[i].id == parkNo) {
                    showToast("${parkName}已经选择了")
                    needAdd = false
                    break
                }
            }
            if(needAdd) {
                selectedParks.add(parkItem)
            }
            parkListOfCardAdapter.setCities(selectedParks)
            updateAddParkButton()
        }

        // Any returned intent carrying a non-empty "pay_result" is treated as a UnionPay result,
        // whatever its request code.
        if (data != null && data.extras != null && !TextUtils.isEmpty(data.extras!!.getString("pay_result"))) {
            /*
             * 通过intent参数获取到支付控件返回的交易结果。
             */
            val str = data.extras!!.getString("pay_result")
            var resultInfo = ""
            if (str.equals("success", true)) {
                if (data.hasExtra("result_data")) {
                    val result = data
                        .extras!!.getString("result_data")
                    try {
                        var resultJson: JSONObject? = null
                        resultJson = JSONObject(result)
                        val sign = resultJson.getString("sign")
                        val dataOrg: String = resultJson.getString("data")
                        val payResult = verifySign(dataOrg, sign, unionPayMode)
                        if (payResult) {
                            if (!AppUtils2.isLogin(this)) {
                                startActivity(Intent(this, LoginActivity::class.java))
                                return
                            }
                            PayStaticBean.setPayType("银联支付")
                            PayStaticBean.setCarNum(
                                findViewById<TextView>(R.id.tv_car_num)
                                    .text
                                    .toString()
                            )
                            val userInfoMap: MutableMap<String, String> = AppUtils2.getUserInfo(this)
                            if ("0".equals(userInfoMap["isPettyPayPass"], true)) {
                                startActivity(Intent(this, ResetPayPwdActivity::class.java))
                                return
                            }
                            // Places the order through the presenter with the fixed arguments
                            // shown, the saved orderId and the current bizType.
                            paymentPresenter!!.payOrder(
                                "5",
                                orderId,
                                "1000",
                                bizType, extraInfo,
                                orgId
                            )
                        }
                    } catch (e: JSONException) {
                    }
                }


                //跳到支付完成界面
                PayStaticBean.setPayType("余额")
                PayStaticBean.setCarNum(
                    findViewById<TextView>(R.id.tv_car_num)
                        .text
                        .toString()
                )
                PayStaticBean.setMoney("1200")
                // On "success" this opens PayOkActivity whether or not result_data was present or
                // parsed.
                val intentPayOK = Intent(this, PayOkActivity::class.java)
                startActivityForResult(intentPayOK, 292)
                resultInfo = "支付成功！"
            } else if (str.equals("fail", true)) {
                resultInfo = "支付失败！"
            } else if (str.equals("cancel", true)) {
                resultInfo = "用户取消了支付"
            }
            showToast(resultInfo)
        }


    }


    /**
     * Pairs with the attachView calls in initUiAndListener.
     */
    override fun onDestroy() {
        super.onDestroy()
        parkPresenter!!.detachView()
        orderPresenter!!.detachView()
        paymentPresenter!!.detachView()
    }

    override fun onError(error: String) {
        showToast(error)
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideProgress() {
        dismissSpotDialog()
    }

    override fun showProgress() {
        showSpotDialog()
    }

    /**
     * Presenter callback after verifyPayPassword succeeds; sends the balance payment using the
     * amount stored in payMoney.
     */
    override fun onPayPasswordChecked() {
        PayStaticBean.setMoney(payMoney)
        paymentPresenter!!.payOrder("5", orderId, payMoney + "", bizType, extraInfo, orgId)
    }

    override fun getLayout(): Int {
        return R.layout.activity_card_buy_cf_new
    }

    /**
     * Runs on every resume, including returns from the picker and login screens, so the car list
     * is reloaded each time; it needs cardInfoModel to be set already.
     */
    override fun onResume() {
        super.onResume()
        parkPresenter!!.queryCarInfo(cardInfoModel!!.cardNo)

    }

    /**
     * @return 是否需要展示购买须知
     */
    private fun isServiceRequired(): Boolean {

        // True only for the two org ids listed; it controls both the notice row and the checkbox
        // requirement.
        return "10003" == AppUtils2.getOrgId(this) || "10005" == AppUtils2.getOrgId(this)
    }

    /**
     * Copies the presenter's fields into WeChatPrepay and hands it to WeChatPayer.
     */
    private fun startWeChatPay(weChatPay: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        val weChatPrepay = WeChatPrepay()
        weChatPrepay.appId = weChatPay.appid
        weChatPrepay.nonceStr = weChatPay.noncestr
        weChatPrepay.prepayId = weChatPay.prepayid
        weChatPrepay.sign = weChatPay.sign
        weChatPrepay.partnerId = weChatPay.partnerid
        weChatPrepay.packageStr = weChatPay.packageX
        weChatPrepay.timeStamp = weChatPay.timestamp
        WeChatPayer(this, weChatPrepay)
        // 缓存订单支付信息
        AppUtils2.savePayOrderType(this,"card")
        // The order type, id and optType are saved through AppUtils2 before finish(), so they
        // remain available after this activity is gone.
        AppUtils2.savePayOrderId(this,orderId)
        AppUtils2.savePayOptType(this,optType)

        finish()
    }

    /**
     * Filled in startPaymentByType just before the password dialog opens.
     */
    var payMoney: String? = null

    /**
     * Set in showCardBuyDialog and passed with every payment call, so payment must not start
     * before that callback.
     */
    private var bizType = ""

    private var extraInfo = ""


    /**
     * 验签函数，此处直接返回true
     */
    private fun verifySign(data: String, sign: String, enc: String): Boolean {
        return true
    }

}
