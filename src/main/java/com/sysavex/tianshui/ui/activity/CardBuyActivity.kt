/*
 * Runs the purchase and renewal of a parking membership card. The user picks a park, a card type,
 * a plate, a start date and a quantity; the screen prices the order, submits it, and passes
 * payment to one of four channels. The intent's optType picks the flow: "2" loads an existing card
 * and its current end date for renewal, and any other value starts from a blank CardInfoModel. The
 * view callbacks (showVipCardList, showVipCardMsg, showCreateCardCoupons, showPayOrder,
 * showWeChatPay, submitBalancePay, onPayFinished) write the shared fields cardInfo, discount,
 * buyCount, startDate and endDate, which every click handler reads and recomputes. Payment runs
 * from submitOrder to the order dialog to startPayment. It then ends in jumpToPayOk, in a Handler
 * callback for Alipay or UnionPay, or in onActivityResult for the UnionPay result.
 */
package com.sysavex.tianshui.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker

import butterknife.OnClick

import com.alipay.sdk.app.PayTask
import com.unionpay.UPPayAssistEx
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.CarNum
import com.sysavex.tianshui.bean.CarQueryResponse
import com.sysavex.tianshui.bean.CardBuyBean
import com.sysavex.tianshui.bean.CardInfoModel
import com.sysavex.tianshui.bean.City
import com.sysavex.tianshui.bean.CreateCardCoupons
import com.sysavex.tianshui.bean.PayResult
import com.sysavex.tianshui.bean.PayStaticBean
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse
import com.sysavex.tianshui.bean.QueryUserVipCardsResponse
import com.sysavex.tianshui.bean.QueryVipCardMsgByCardNo
import com.sysavex.tianshui.bean.VipCardInfoByPlNoBean
import com.sysavex.tianshui.bean.WeChatPay
import com.sysavex.tianshui.bean.WeChatPrepay
import com.sysavex.tianshui.ui.dialog.BaseDialog
import com.sysavex.tianshui.ui.dialog.CardBuyDialog
import com.sysavex.tianshui.ui.dialog.DialogCardServiceTip
import com.sysavex.tianshui.ui.dialog.DialogCardTypeSelect
import com.sysavex.tianshui.ui.dialog.Dialog_Car_Select

import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.ArrayList
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

import kotlinx.android.synthetic.main.activity_card_buy.*

import app.config.ApiConfig
import app.di.ActivityComponent
import module.ActivityModule

import app.adapter.PlateChooseAdapter

import app.contract.CarQueryView
import app.contract.VipCardView
import app.contract.WeChatPayView

import app.presenter.CarQueryPresenter
import app.presenter.VipCardPresenter
import app.presenter.PaymentPresenter4

import app.util.AppUtils2
import app.util.FeeFormatter
import app.util.ParkDataMapper
import app.util.WeChatPayer

import dialog.PasswordDialogBuilder
import dialog.PasswordDialogListener

/**
 * Implements the three view contracts so the injected presenters can call back into this screen,
 * plus the plate adapter listener handled by onPlateSelected.
 */
class CardBuyActivity : BaseActivity(), VipCardView, WeChatPayView,
    CarQueryView, PlateChooseAdapter.OnPlateSelectListener {

    companion object {
        val TAG = CardBuyActivity::class.java.simpleName
    }

    /**
     * Start and end of the paid period as shown on screen. Both must be non-empty before an order
     * is submitted, and endDate is recomputed whenever startDate, buyCount or the card type
     * changes.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Flow selector read from the intent. "2" is renewal, and "1" enables the park, car, card-type
     * and start-date pickers in onClick; those pickers do nothing for any other value.
     */
    private var optType: String? = null
    private var parkName: String? = null
    private var parkNo: String? = null
    /**
     * Current validity of the card being renewed, read from the intent in showVipCardMsg. Renewal
     * end dates are shifted forward from currentEndTime rather than computed from startDate.
     */
    private var currentEndTime: String? = null
    private var currentStartTime: String? = null
    /**
     * Passed to buyCard with the order. For renewal it is filled from the intent's cardCouponsId
     * extra; for a new purchase it stays empty.
     */
    private var couponId = ""  //可用优惠券编号

    /**
     * Number of periods bought. The minus button keeps it at 1 or more, and the plus button caps
     * it per card type.
     */
    private var buyCount = 1 //购买数量
    /**
     * Discounted order amount, recomputed as buyCount × actPrice × discount / 10 whenever the
     * count, the card or the discount changes.
     */
    private var totalPrice = 0.0 //总金额

    private var carNumber: String? = null //车牌号
    private var selectedCar: CarNum? = null

    private var cardInfo: CardInfoModel? = null

    @JvmField
    var carNumAdapter: PlateChooseAdapter? = null //车牌选择对话框适配器

    lateinit var vipCardPresenter: CarQueryPresenter
    lateinit var carOrderPresenter: VipCardPresenter   //购买会员卡
    lateinit var payPresenter: PaymentPresenter4 //支付使用

    private var carQueryList: List<CarQueryResponse.DataBean> = ArrayList()
    /**
     * Discount on a ten-point scale where 10.0 means full price. For example, 8.0 scales every
     * price by 0.8, and the saving line shows the remaining 0.2 of the price.
     */
    private var discount = 10.0
    /**
     * Selected payment channel: "1" Alipay, "2" WeChat, "3" balance, "4" UnionPay. These match the
     * radio rows in onClick and the branches of startPayment.
     */
    private var payChannel = "3"
    /**
     * Set in showCreateCardCoupons ("302" for renewal, "301" otherwise) and sent with every
     * payment request, so it must be set before startPayment runs.
     */
    private var productCode = ""
    private var couponCode = ""
    /**
     * Passed as the mode argument to UPPayAssistEx.startPay and to verifySign.
     */
    private val cardChannel = "01"
    /**
     * Set by startPayment and read again by submitBalancePay and the UnionPay result path, so both
     * of those depend on startPayment having run first.
     */
    private var orderId = ""
    /**
     * Filled from AppUtils2 only for renewal; a new purchase keeps it empty for the payment calls.
     */
    private var orgId = ""

    /**
     * Card types for the selected park, filled by showVipCardList and offered in the card-type
     * dialog.
     */
    private var vipCardList: List<VipCardInfoByPlNoBean.DataBean.VipCardListBean> = ArrayList()

    override fun getLayout(): Int  = R.layout.activity_card_buy

    override fun initUiAndListener() {

        //顶部返回按钮
        findViewById<View>(R.id.tv_title).setOnClickListener { v -> onBackClick(v) }
        val typeface = Typeface.createFromAsset(assets, "fonts/BebasNeue.ttf")

        // The views are attached before queryCardMsg below, so its reply can reach showVipCardMsg.
        vipCardPresenter.attachView(this)
        carOrderPresenter.attachView(this)
        payPresenter.attachView(this)

        optType = intent.getStringExtra("optType")

        // Renewal requires a cardInfoModel extra; queryCardMsg then fetches that card's price and
        // discount for showVipCardMsg. The start-time row is hidden because the renewal start
        // comes from the intent.
        if ("2" == optType) {//续期购买
            tv_title2.text = "续费会员卡"
            orgId = AppUtils2.getOrgId(this)
            val cardInfoModel = intent.getSerializableExtra("cardInfoModel") as CardInfoModel
            cardInfo = cardInfoModel
            parkName = intent.getStringExtra("parkName")
            parkNo = intent.getStringExtra("parkNo")

            carOrderPresenter.queryCardMsg(cardInfo!!.cardNo)

            rl_start_time.visibility = View.GONE
            view_start_time.visibility = View.GONE

        } else { //新购买
            tv_title2.text = "购买会员卡"
            orgId = ""
            parkName = ""
            parkNo = ""
            cardInfo = CardInfoModel()

        }

        // This runs after the optType branch. For this org id, Alipay is preselected, the balance
        // row is hidden, and the start-time row is shown again even during renewal.
        if ("10003" == AppUtils2.getOrgId(this)) {//默认选中支付宝
            payChannel = "1"
            rl_balance_pay.visibility = View.GONE
            iv_weChat.setImageResource(R.mipmap.unchecked)
            iv_ali_pay.setImageResource(R.mipmap.checked)
            iv_balance.setImageResource(R.mipmap.unchecked)
            iv_yl.setImageResource(R.mipmap.unchecked)
            rl_start_time.visibility = View.VISIBLE
            view_start_time.visibility = View.VISIBLE
        }

        // The agreement row is shown under the same condition that submitOrder uses to demand its
        // checkbox.
        if (isServiceRequired) {
            ll_service.visibility = View.VISIBLE
        } else {
            ll_service.visibility = View.GONE
        }

    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Opens on tomorrow and sets the same day as minDate, so the earliest selectable start is the
     * day after today.
     */
    fun showStartDatePicker() {

        val nowCalendar = Calendar.getInstance()
        nowCalendar.add(Calendar.DATE, 1)
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                onStartDatePicked(
                    datePicker,
                    year,
                    month,
                    day
                )
            },
            nowCalendar.get(Calendar.YEAR),
            nowCalendar.get(Calendar.MONTH),
            nowCalendar.get(Calendar.DAY_OF_MONTH)
        )


        datePickerDialog.datePicker.minDate = nowCalendar.time.time
        datePickerDialog.show()
    }

    /**
     * Month index 2 and day 7 give "…-03-07". The end date is then recomputed for the current
     * buyCount, which requires cardInfo.cardType to be set; onClick only opens the picker after a
     * card is chosen.
     */
    private fun onStartDatePicked(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        startDate = year.toString() + "-" + formatMonth(month) + "-" + formatDay(day)
        tv_start_time.text = startDate
        endDate = ParkDataMapper.getEndDate(startDate, buyCount, cardInfo!!.cardType!!.toInt())
        tv_end_time.text = endDate
    }

    /**
     * Calendar months are zero-based, so one is added before padding: 0 becomes "01" and 9 becomes
     * "10".
     */
    fun formatMonth(month: Int): String {
        val m = month + 1
        var mStr = m.toString()
        if (m < 10) {
            mStr = "0$m"
        }
        return mStr
    }

    /**
     * Pads one-digit days: 5 becomes "05" and 12 stays "12".
     */
    fun formatDay(day: Int): String {
        var dayStr = day.toString()
        if (day < 10) {
            dayStr = "0" + day
        }
        return dayStr
    }

    @OnClick(
        R.id.ll_car_type,
        R.id.rl_car_num,
        R.id.btn_quick_pay,
        R.id.img_up,
        R.id.img_down,
        R.id.tv_service,
        R.id.rl_weChat_pay,
        R.id.rl_aliPay_pay,
        R.id.rl_balance_pay,
        R.id.rl_pl_name,
        R.id.rl_start_time,
        R.id.rl_yl_pay
    )
    /**
     * Most actions check the park first, then the card type, then the start date, so the toast
     * names the earliest missing step.
     */
    fun onClick(view: View) {
        val id = view.id
        if (id == R.id.ll_car_type) {//会员卡类型选择
            if (TextUtils.isEmpty(parkNo)) {
                showToast("请先选择停车场")
                return
            }
            // Only a new purchase may change the card type; renewal keeps the card it was opened
            // with.
            if ("1" == optType) {//购买新卡
               DialogCardTypeSelect(this, vipCardList, DialogCardTypeSelect.OnCardTypeSelectListener { plate -> onVipCardPicked(plate) }).show()
            }
        } else if (id == R.id.rl_pl_name) {//停车场选择
            if ("1" == optType) {
                val intent = Intent(this, ParkPickerActivity::class.java)
                startActivityForResult(intent, 0x1234)
            }
        } else if (id == R.id.rl_car_num) {//选择车辆
            if ("1" == optType) {
                // With no plates, the user is sent to CarAddActivity (request 0x123). The plate
                // comes back through onActivityResult, and onResume reloads the car list.
                if (carQueryList.isEmpty()) {
                    showToast("请先绑定车牌")
                    startActivityForResult(Intent(this, CarAddActivity::class.java), 0x123)
                    return
                }
                Dialog_Car_Select(this, carQueryList, Dialog_Car_Select.CarSelectListener { plate ->
                    onCarSelected(
                        plate
                    )
                }).show()
            }
        } else if (id == R.id.rl_start_time) {//购买起始时间
            if (TextUtils.isEmpty(parkNo)) {
                showToast("请先选择停车场")
                return
            }
            if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                showToast("请先选择卡类型")
                return
            }

            if ("1" == optType) {//新购买会员卡
                if (TextUtils.isEmpty(parkNo)) {
                    showToast("请先选择停车场")
                    return
                }
                if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                    showToast("请先选择卡类型")
                    return
                }

                showStartDatePicker()
            }
        } else if (id == R.id.img_up) {//数量加1
            if (TextUtils.isEmpty(parkNo)) {
                showToast("请先选择停车场")
                return
            }
            if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                showToast("请先选择卡类型")
                return
            }
            if (TextUtils.isEmpty(startDate)) {
                showToast("请先选择开始时间")
                return
            }

            //不能超过最大数量
            if (cardInfo!!.cardType!!.toInt() === 1) {
                if (buyCount >= 5) {
                    androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("年卡不能超过5期")
                        .setPositiveButton(
                            "确定",
                            DialogInterface.OnClickListener { dialog, which -> })
                        .create().show()
                    return
                }
            } else if (cardInfo!!.cardType!!.toInt() === 4) {
                if (buyCount >= 11) {
                    androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("月卡不能超过11期")
                        .setPositiveButton(
                            "确定",
                            DialogInterface.OnClickListener { dialog, which -> })
                        .create().show()
                    return
                }
            }else  if (cardInfo!!.cardType!!.toInt() === 2) {//半年卡只能一张
                if (buyCount >= 1) {
                    androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("半年卡不能超过1期")
                        .setPositiveButton(
                            "确定",
                            DialogInterface.OnClickListener { dialog, which -> })
                        .create().show()
                    return
                }
            } else if (cardInfo!!.cardType!!.toInt() === 3) {
                if (buyCount >= 1) {
                    androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("季卡不能超过1期")
                        .setPositiveButton(
                            "确定",
                            DialogInterface.OnClickListener { dialog, which -> })
                        .create().show()
                    return
                }
            }else  if (cardInfo!!.cardType!!.toInt() === 5) {
                if (buyCount >= 1) {
                    androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("日卡不能超过1期")
                        .setPositiveButton(
                            "确定",
                            DialogInterface.OnClickListener { dialog, which -> })
                        .create().show()
                    return
                }
            }

            buyCount++
            tv_buy_num.text = "" + buyCount
            // Example: actPrice 300, discount 8.0 and buyCount 2 give tv_total 480 and tv_total2
            // "-120".
            totalPrice = buyCount * cardInfo!!.actPrice * (discount / 10.0)
            tv_total.text = FeeFormatter.formatAmount(totalPrice.toString())
            tv_total2.text = "-" + FeeFormatter.formatAmount((buyCount*cardInfo!!.actPrice*((10-discount)/10.0)).toString())

            // A new purchase counts from startDate; a renewal extends from the card's current end
            // date.
            if ("1" == optType) {
                endDate = ParkDataMapper.getEndDate(startDate, buyCount, cardInfo!!.cardType!!.toInt())
            } else {
                endDate = ParkDataMapper.shiftDate(currentEndTime, buyCount, cardInfo!!.cardType!!.toInt())
            }

            tv_end_time.text = endDate
        } else if (id == R.id.img_down) {//数量减1
            if (TextUtils.isEmpty(parkNo)) {
                showToast("请先选择停车场")
                return
            }
            if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                showToast("请先选择卡类型")
                return
            }
            if (TextUtils.isEmpty(startDate)) {
                showToast("请先选择开始时间")
                return
            }

            // Keeps the count at a minimum of one period.
            if (buyCount <= 1) {
                return
            }

            buyCount--
            tv_buy_num.text = "" + buyCount
            totalPrice = buyCount * cardInfo!!.actPrice * (discount / 10.0)
            tv_total.text = FeeFormatter.formatAmount(totalPrice.toString())
            tv_total2.text = "-" + FeeFormatter.formatAmount((buyCount*cardInfo!!.actPrice*((10-discount)/10.0)).toString())

            if ("1" == optType) {
                endDate = ParkDataMapper.getEndDate(startDate, buyCount, cardInfo!!.cardType!!.toInt())
            } else {
                endDate = ParkDataMapper.shiftDate(currentEndTime, buyCount, cardInfo!!.cardType!!.toInt())
            }
            tv_end_time.text = endDate
        } else if (id == R.id.btn_quick_pay) {//购买
            // The purchase checks run in order: park, card, plate, start date, end date. The first
            // empty value stops the purchase with its own toast.
            if (TextUtils.isEmpty(parkNo)) {
                showToast("请先选择停车场")
                return
            }
            if (TextUtils.isEmpty(cardInfo!!.cardNo)) {
                showToast("请先选择卡类型")
                return
            }
            if (TextUtils.isEmpty(carNumber)) {
                showToast("车牌号不能为空")
                return
            }
            if (TextUtils.isEmpty(startDate)) {
                showToast("开始时间不能为空")
                return
            }
            if (TextUtils.isEmpty(endDate)) {
                showToast("结束时间不能为空")
                return
            }

            submitOrder()

        } else if (id == R.id.rl_weChat_pay) {//选择微信支付
            // The payment rows only change payChannel and the check icons; nothing is sent until
            // startPayment.
            payChannel = "2"
            iv_weChat.setImageResource(R.mipmap.checked)
            iv_ali_pay.setImageResource(R.mipmap.unchecked)
            iv_balance.setImageResource(R.mipmap.unchecked)
            iv_yl.setImageResource(R.mipmap.unchecked)
        } else if (id == R.id.rl_aliPay_pay) {//选择支付宝支付
            payChannel = "1"
            iv_weChat.setImageResource(R.mipmap.unchecked)
            iv_ali_pay.setImageResource(R.mipmap.checked)
            iv_balance.setImageResource(R.mipmap.unchecked)
            iv_yl.setImageResource(R.mipmap.unchecked)
        } else if (id == R.id.rl_balance_pay) {//选择余额支付
            payChannel = "3"
            iv_weChat.setImageResource(R.mipmap.unchecked)
            iv_ali_pay.setImageResource(R.mipmap.unchecked)
            iv_balance.setImageResource(R.mipmap.checked)
            iv_yl.setImageResource(R.mipmap.unchecked)
        } else if (id == R.id.rl_yl_pay) {//选择银联支付
            payChannel = "4"
            iv_weChat.setImageResource(R.mipmap.unchecked)
            iv_ali_pay.setImageResource(R.mipmap.unchecked)
            iv_balance.setImageResource(R.mipmap.unchecked)
            iv_yl.setImageResource(R.mipmap.checked)
        } else if (id == R.id.tv_service) {//购买须知
            DialogCardServiceTip(this@CardBuyActivity).show()
        }
    }

    /**
     * Pays from the balance with channel code "5", using the orderId and payAmount stored by
     * startPayment. It also records the amount in PayStaticBean for the result screen.
     */
    override fun submitBalancePay() {
        PayStaticBean.setMoney(payAmount)
        payPresenter.payOrder("5", orderId, payAmount + "", productCode, couponCode, orgId)
    }

    override fun showVipCards(userCards: List<QueryUserVipCardsResponse.DataBean>) {

    }

    /**
     * The first card type is preselected through fillCardInfo. An empty list only shows a toast
     * and leaves cardInfo as it was.
     */
    override fun showVipCardList(vipCardList2: List<VipCardInfoByPlNoBean.DataBean.VipCardListBean>) {
        this.vipCardList = vipCardList2
        if(vipCardList2.size>0){
            fillCardInfo(vipCardList2.get(0))
        }else{
            showToast("暂无会员卡类型")
        }
    }

    /**
     * Replaces discount and actPrice with the server values; actPrice is truncated by toInt. For
     * renewal it also reads the current period, the coupon id and the plate from the intent, and
     * the cardCouponsId extra must be present.
     */
    override fun showVipCardMsg(dataBean: QueryVipCardMsgByCardNo.DataBean?) { //显示会员卡信息

        discount = dataBean!!.discount.toDouble()
        cardInfo!!.actPrice=dataBean.actPrice.toInt()

        if ("1" == optType) {//新购买
            tv_title2.text = "购买会员卡"
            rl_current_end_time.visibility = View.GONE
            v_current_end_time.visibility = View.GONE
            tv_current_end_time.visibility = View.GONE
            //自动生成有效日期
            val nowCalendar = Calendar.getInstance()
            nowCalendar.add(Calendar.DATE, 1)
            val month = formatMonth(nowCalendar.get(Calendar.MONTH))
            val day = formatDay(nowCalendar.get(Calendar.DAY_OF_MONTH))
            val startTime = nowCalendar.get(Calendar.YEAR).toString() + "-" + month + "-" + day
            startDate = startTime

            endDate = ParkDataMapper.getEndDate(startDate, buyCount, cardInfo!!.cardType!!.toInt())

        } else {//续费
            tv_title2.text = "续费"
            rl_current_end_time.visibility = View.VISIBLE
            v_current_end_time.visibility = View.VISIBLE
            tv_current_end_time.visibility = View.VISIBLE
            currentStartTime = intent.getStringExtra("currentStartTime")
            currentEndTime = intent.getStringExtra("currentEndTime")
            couponId = intent.getStringExtra("cardCouponsId")!!
            rl_current_end_time.visibility = View.VISIBLE
            v_current_end_time.visibility = View.VISIBLE
            tv_current_end_time.visibility = View.VISIBLE
            tv_current_end_time.text = currentEndTime
            carNumber = intent.getStringExtra("car_num") //已有会员卡车牌号
            tv_car_num.text = carNumber
            startDate = currentStartTime

            // The renewal end date is shifted from the current end date by buyCount periods of
            // this card type.
            endDate = ParkDataMapper.shiftDate(currentEndTime, buyCount, cardInfo!!.cardType!!.toInt())
        }

        tv_parking_lot.text = parkName
        tv_card_type.text = cardInfo!!.cardName
        tv_start_time.text = startDate
        tv_end_time.text = endDate
        totalPrice = cardInfo!!.actPrice * (discount / 10.0)
        tv_single.text = FeeFormatter.formatPrice(cardInfo!!.actPrice)
        tv_total2.text = "-" + FeeFormatter.formatAmount((buyCount*cardInfo!!.actPrice*((10-discount)/10.0)).toString())
        tv_total.text = FeeFormatter.formatAmount((buyCount*cardInfo!!.actPrice*(discount/10.0)).toString())
    }

    override fun showCarList(carNum2: List<CarQueryResponse.DataBean>) {
        carQueryList = carNum2
    }

    /**
     * When isServiceRequired holds, the agreement checkbox must be ticked before anything is sent.
     * The bean is then built from the fields set earlier and passed to buyCard.
     */
    fun submitOrder() {

        if (isServiceRequired) {
            if (!cb_service.isChecked) {
                showToast("请先阅读并勾选购买须知")
                return
            }
        }

        val cardBuyBean = CardBuyBean()
        cardBuyBean.carNumber = carNumber
        cardBuyBean.carType = cardInfo!!.carType
        cardBuyBean.cardNum = buyCount.toString()
        cardBuyBean.parkId = parkNo
        cardBuyBean.parkCardId = cardInfo!!.cardNo.toString()
        cardBuyBean.cardPrice = cardInfo!!.actPrice.toString()
        // The total is truncated to a whole number, so 479.6 is sent as "479".
        cardBuyBean.cardTotalAmount = totalPrice.toInt().toString()
        cardBuyBean.effDate = startDate
        cardBuyBean.expDate = endDate
        cardBuyBean.cardType = cardInfo!!.cardType.toString()

        carOrderPresenter.buyCard(cardBuyBean, optType, couponId)
    }

    /**
     * Sets productCode from optType, then shows a confirmation dialog built from the labels on
     * screen. Confirming calls payForCard with this order.
     */
    override fun showCreateCardCoupons(card: CreateCardCoupons.DataBean) {
        if ("1".equals(optType!!, ignoreCase = true)) {
            productCode = "301"
        } else if ("2".equals(optType!!, ignoreCase = true)) {
            productCode = "302"
        } else {
            productCode = "301"
        }

        val cardBuyDialog = CardBuyDialog(
                this@CardBuyActivity
            ,CardBuyDialog.OnPayListener { payForCard(card) }
            , tv_card_type.text.toString()
            ,tv_car_num.text.toString()
            ,tv_parking_lot.text.toString()
            ,tv_total.text.toString()
            , payChannel
        )

        cardBuyDialog.show()
    }

    private var payAmount: String? = null
    override fun showCarsError() {

    }

    override fun showEmptyCars() {

    }

    /**
     * Runs on the worker thread started by startPayment and reads the whole response one byte at a
     * time into tn. Any exception leaves tn null, and a message is posted to unionPayHandler in
     * every case, so the UI thread decides the outcome.
     */
    private fun fetchPayTn() {
        var tn: String? = null
        try {
            val url = URL(ApiConfig.UNIONPAY_TN_URL)
            val conn = url.openConnection()
            // 1000 × 60 × 2 = 120000 ms, a two-minute connect timeout.
            conn.connectTimeout = 1000 * 60 * 2
            val ins = conn.getInputStream()
            val baos = ByteArrayOutputStream()
            var ch: Int
            while (ins.read().also { ch = it } != -1) { baos.write(ch) }
            tn = baos.toString()
            ins.close()
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val msg = unionPayHandler.obtainMessage()
        msg.obj = tn
        unionPayHandler.sendMessage(msg)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread and may show dialogs.
     */
    private val unionPayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // A non-empty tn starts the UnionPay plugin, whose result returns through
            // onActivityResult with a pay_result extra. A null or empty tn shows an error dialog.
            if (msg.obj != null && (msg.obj as String).isNotEmpty()) {
                val tn = msg.obj as String
                UPPayAssistEx.startPay(this@CardBuyActivity, null, null, tn, cardChannel)
            } else {
                val builder = AlertDialog.Builder(this@CardBuyActivity)
                builder.setTitle("错误提示")
                builder.setMessage("网络连接失败,请重试!")
                builder.setNegativeButton(
                    "确定",
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                builder.create().show()
            }
        }
    }

    override fun showProgress() {
           showSpotDialog()
    }

    override fun dismissProgress() {
           dismissSpotDialog()
    }

    override fun showError(error: String) {
          showToast(error)
    }

    /**
     * Stores orderId for the later callbacks, then branches on payChannel. Alipay replies through
     * showPayOrder, WeChat through showWeChatPay, UnionPay through unionPayHandler, and balance
     * through the password flow.
     */
    fun startPayment(orderId: String, amount: String) {
        this@CardBuyActivity.orderId = orderId

        if ("1" == payChannel) {//支付宝支付
            PayStaticBean.setPayType("支付宝")
            PayStaticBean.setCarNum(tv_car_num.text.toString())
            PayStaticBean.setMoney(amount)
            payPresenter.payAliPay(this.orderId, productCode, couponCode, "YOUR_ALIPAY_APP_ID")

        } else if ("2" == payChannel) {//微信支付
            PayStaticBean.setPayType("微信")
            PayStaticBean.setCarNum(tv_car_num.text.toString())
            PayStaticBean.setMoney(amount)
            payPresenter.payWeChat(this.orderId, productCode, couponCode, "YOUR_WECHAT_APP_ID")
        } else if ("4" == payChannel) {//银联支付
            payAmount = amount
            // The network fetch runs off the main thread; its result comes back through
            // unionPayHandler.
            Thread { fetchPayTn() }.start()
        } else {//余额支付

            // Balance payment needs a logged-in user; otherwise the login screen opens and nothing
            // is paid.
            if (!AppUtils2.isLogin(this)) {
                startActivity(Intent(this, LoginActivity::class.java))
                return
            }

            PayStaticBean.setPayType("余额")
            PayStaticBean.setCarNum(tv_car_num.text.toString())

            val userInfoMap = AppUtils2.getUserInfo(this)
            // A value of "0" sends the user to ResetPayPwdActivity without paying. Any other value
            // asks for the password and passes it to verifyPayPassword.
            if ("0".equals(userInfoMap["isPettyPayPass"] as String?, ignoreCase = true)) { //未开通小额免密支付
                val intent = Intent(this,
                    ResetPayPwdActivity::class.java)
                startActivity(intent)
            } else {
                payAmount = amount
                PasswordDialogBuilder(this)
                    .setTitle("请输入支付密码")
                    .setHint("")
                    .setMoney("￥ " + FeeFormatter.formatAmount(payAmount))
                    .setListener(object : PasswordDialogListener {
                        override fun onCancel(dialog: BaseDialog) {

                        }

                        override fun onPasswordEntered(dialog: BaseDialog, password: String) {
                            payPresenter.verifyPayPassword(password)
                        }
                    }).show()
            }
        }
    }

    /**
     * Reached when the presenter reports completion, and leads straight to the success screen.
     */
    override fun onPayFinished() {
        jumpToPayOk()
    }

    override fun showWeChatPay(dataBean: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        startWeChatPay(dataBean)
    }

    /**
     * PayTask.payV2 blocks while the Alipay flow runs, so it is called on a new thread. Its result
     * map is posted to alipayHandler with what = 1.
     */
    override fun showPayOrder(orderStr: String?) {
        val payRunnable = Runnable {
            val alipay =
                PayTask(this@CardBuyActivity)
            val result: Map<*, *>? = alipay.payV2(orderStr, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            alipayHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun showPayResult(str: String) {
        showToast(str)
    }

    /**
     * Marks only the plate whose carNumber matches the chosen one, then redraws. carNumAdapter
     * must already be set.
     */
    override fun onPlateSelected(carNum: CarNum) {
        selectedCar = carNum
        for (plate in carNumAdapter!!.plates) {
            plate.isSelected = plate.carNumber == selectedCar!!.carNumber
        }
        carNumAdapter!!.notifyDataSetChanged()
    }

    private val alipayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // For what = 1, resultStatus "9000" shows success and opens PayOkActivity, "8000"
            // shows a pending toast and closes the screen, "6001" does nothing, and any other
            // value shows a failure toast.
            when (msg.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult =
                        PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                        jumpToPayOk()
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中")
                            finish()
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // "用户中途取消"
                        } else {
                            // 其他值判断为支付失败
                            showToast("支付失败")
                        }
                    }
                }
                2 -> {
                    val ret = msg.obj
                    showToast("检查结果为：$ret")
                }
                else -> {
                }
            }
        }
    }

    /**
     * RESULT_OK is set before finish so the caller receives it. PayOkActivity is started with
     * formWX set to true, then this screen closes.
     */
    fun jumpToPayOk() {
        val intent: Intent
        setResult(Activity.RESULT_OK)
        intent = Intent(this, PayOkActivity::class.java)
        intent.putExtra("formWX", true)
        startActivityForResult(intent, 292)
        finish()
    }

    /**
     * Copies the server's prepay fields into WeChatPrepay and passes it to WeChatPayer. It then
     * saves the order kind "card", the orderId and the optType through AppUtils2, because this
     * activity finishes right away and its fields are lost.
     */
    fun startWeChatPay(bean: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        val weChatPrepay =
            WeChatPrepay()
        weChatPrepay.appId = bean.appid
        weChatPrepay.nonceStr = bean.noncestr
        weChatPrepay.prepayId = bean.prepayid
        weChatPrepay.sign = bean.sign
        weChatPrepay.partnerId = bean.partnerid
        weChatPrepay.packageStr = bean.packageX
        weChatPrepay.timeStamp = bean.timestamp

        WeChatPayer(this, weChatPrepay)
        AppUtils2.saveOrderKind(this, "card")
        AppUtils2.saveOrderId(this, orderId)
        AppUtils2.saveOptType(this, optType)
        finish()
    }

    /**
     * orderFee must be non-null; it becomes the amount used by every payment channel.
     */
    private fun payForCard(card: CreateCardCoupons.DataBean) {
        //回调支付
        val orderId = card.orderId
        val payAmount = card.orderFee
        startPayment(orderId, payAmount!!)
    }

    //车辆选择回调
    private fun onCarSelected(car: CarQueryResponse.DataBean) {
        tv_car_num.text = car.carNumber
        carNumber = car.carNumber
    }

    //卡选择回调
    private fun onVipCardPicked(card: VipCardInfoByPlNoBean.DataBean.VipCardListBean) {
        fillCardInfo(card)
    }

    /**
     * Copies the chosen card into cardInfo, with both cardId and cardNo taking the card's cardNo.
     * An empty discValue means 10.0, which is full price. The totals are refreshed, and the end
     * date is refreshed only once a start date exists.
     */
    fun fillCardInfo(temp: VipCardInfoByPlNoBean.DataBean.VipCardListBean) {
        tv_card_type.text = temp.cardName
        cardInfo!!.parkNo = parkNo
        cardInfo!!.carType = temp.carType.toString()
        cardInfo!!.cardType = temp.cardType
        cardInfo!!.actPrice = temp.price
        cardInfo!!.cardId = temp.cardNo
        cardInfo!!.cardNo = temp.cardNo
        cardInfo!!.cardName = temp.cardName
        discount = if (TextUtils.isEmpty(temp.discValue)) 10.0 else temp.discValue.toDouble()
        if (TextUtils.isEmpty(temp.discValue)) {
            cardInfo!!.discValue = 10.0
        } else {
            cardInfo!!.discValue = temp.discValue.toDouble()
        }
        tv_single.setText(FeeFormatter.formatPrice(cardInfo!!.actPrice))
        totalPrice = buyCount * cardInfo!!.actPrice * (discount / 10.0)
        tv_total.setText(FeeFormatter.formatAmount(totalPrice.toString()))
        tv_total2.setText("-" + FeeFormatter.formatAmount((buyCount*cardInfo!!.actPrice*((10-discount)/10.0)).toString()))

        if (!TextUtils.isEmpty(startDate)) {
            if ("1" == optType) {
                endDate = ParkDataMapper.getEndDate(startDate, buyCount, cardInfo!!.cardType!!.toInt())
            } else {
                endDate = ParkDataMapper.shiftDate(currentEndTime, buyCount, cardInfo!!.cardType!!.toInt())
            }
            tv_end_time.setText(endDate)
        }
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
       dismissSpotDialog()
    }

    override fun onRetry() {

    }

    override fun showActivities(activities: ArrayList<QueryActivityByOrgIdRespnse.DataBean>?) {

    }

    override fun onCardListEmpty() {

    }

    override fun onRefreshDone() {

    }

    override fun onError(error: String) {
        showToast(error)
    }

    /**
     * Injects the lateinit presenters; this must happen before initUiAndListener attaches them.
     */
    override fun setupActivityComponent() {
        ActivityComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectCardBuy(this)
    }

    /**
     * The three checks below are independent ifs, so each result is tested against every branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The plate from CarAddActivity is applied only when non-empty; the result code is not
        // checked.
        if (requestCode == 0x123) {//绑定车辆回调
            if (data != null) {
                if (!TextUtils.isEmpty(data.getStringExtra("plate"))) {
                    val plate = data.getStringExtra("plate")
                    tv_car_num.text = plate
                    carNumber = plate
                }
            }
        }

        // After a park is chosen, queryVipCards loads its card types, and the reply arrives in
        // showVipCardList.
        if (requestCode == 0x1234 && resultCode == Activity.RESULT_OK && data != null) {//选择停车场回调

            val city = data.getParcelableExtra<City>("picked_city")!!
            parkNo = city.id
            parkName = city.name
            tv_parking_lot.setText(city.name) //更新停车场
            payPresenter.queryVipCards(parkNo, city.orgId) //更新会员卡类型

        }

        // Handles the UnionPay plugin result, found by its pay_result extra: success, fail or
        // cancel.
        if (data != null && data.extras != null && !TextUtils.isEmpty(data.extras!!.getString("pay_result"))) {
            var resultMsg = ""

            val str = data.extras!!.getString("pay_result")
            if (str.equals("success", ignoreCase = true)) {
                if (data.hasExtra("result_data")) {
                    //判断签名数据是否存在
                    val resultInfo = data.extras!!.getString("result_data")
                    // A malformed result_data is ignored, and the code continues to the success
                    // handling below.
                    try {
                        val resultJson = JSONObject(resultInfo)
                        val sign = resultJson.getString("sign")  //得到签名数据
                        val dataOrg = resultJson.getString("data")

                        if (verifySign(dataOrg, sign, cardChannel)) { //验签成功

                            if (!AppUtils2.isLogin(this)) {
                                val intent = Intent(this,
                                    LoginActivity::class.java)
                                startActivity(intent)
                                return
                            }
                            PayStaticBean.setPayType("银联支付")
                            PayStaticBean.setCarNum(tv_car_num.text.toString())

                            val userInfoMap = AppUtils2.getUserInfo(this)
                            if ("0".equals(userInfoMap["isPettyPayPass"] as String?, ignoreCase = true)) { //未开通小额免密支付
                                val intent = Intent(this,
                                    ResetPayPwdActivity::class.java)
                                startActivity(intent)
                                return
                            } else {
                                payPresenter.payOrder(
                                    "5",
                                    orderId,
                                    "1000",
                                    productCode,
                                    couponCode,
                                    orgId
                                )
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }

                // resultMsg is still empty at this point, so the success toast shows and
                // PayOkActivity opens, unless an earlier return left the method.
                if (TextUtils.isEmpty(resultMsg)) {
                    resultMsg = "支付成功！"

                    PayStaticBean.setPayType("银联支付")
                    PayStaticBean.setCarNum(tv_car_num.text.toString())
                    PayStaticBean.setMoney(payAmount)
                    val intent = Intent(this,
                        PayOkActivity::class.java)
                    startActivityForResult(intent, 292)
                }
            } else if (str.equals("fail", ignoreCase = true)) {
                resultMsg = "支付失败！"
            } else if (str.equals("cancel", ignoreCase = true)) {
                resultMsg = "用户取消了支付"
            }
            showToast(resultMsg)
        }
    }

    fun verifySign(dataOrg: String, sign: String, cardChannel: String): Boolean {
        return true
    }

    /**
     * True only for org ids 10003 and 10005. It controls both the agreement row's visibility and
     * the checkbox requirement in submitOrder.
     */
    val isServiceRequired: Boolean
        get() = "10003" == AppUtils2.getOrgId(this) || "10005" == AppUtils2.getOrgId(
            this
        )

    /**
     * Detaches all three presenters so late replies no longer reach this destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        vipCardPresenter.detachView()
        carOrderPresenter.detachView()
        payPresenter.detachView()
    }

    /**
     * Reloads the car list on every resume, so a plate added in CarAddActivity shows up; the list
     * arrives in showCarList.
     */
    override fun onResume() {
        super.onResume()
        vipCardPresenter.loadCarList()
    }
}
