/*
 * Lets a user buy a new parking member card or renew an existing one, then pay for the resulting
 * order through Alipay, WeChat, account balance or UnionPay. initUiAndListener reads optType from
 * the intent. Renewal ("2") looks the card up by number and fills the form in showVipAreaCardMsg.
 * Purchase ("1") walks the user through card type, rule (applyCardRule), parks, plate and start
 * date. The plus and minus buttons change buyCount and recompute totalAmount and endDate; the buy
 * button validates the form and submitBuy asks cardPresenter to create the order. Later presenter
 * callbacks lead to a confirmation dialog and payOrder, and results return through the Alipay
 * handler, the UnionPay handler and onActivityResult, or the pay presenter callbacks. All steps
 * share cardInfoModel, selectedParks, buyCount, discountValue, the two dates, orderId and
 * productCode.
 */
package com.sysavex.tianshui.ui.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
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

import androidx.appcompat.app.AlertDialog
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
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse
import com.sysavex.tianshui.bean.QueryVipAreaCardByCardNoBean
import com.sysavex.tianshui.bean.QueryVipAreaCardInfoBean
import com.sysavex.tianshui.bean.VipAreaCardByCardType
import com.sysavex.tianshui.bean.VipCardInfoByPlNoBean
import com.sysavex.tianshui.bean.VipCardInfoByPlNoCFBean
import com.sysavex.tianshui.bean.WeChatPay
import com.sysavex.tianshui.bean.WeChatPrepay
import com.sysavex.tianshui.ui.dialog.BaseDialog
import com.sysavex.tianshui.ui.dialog.CardBuyDialog
import com.sysavex.tianshui.ui.dialog.DialogCardServiceTip
import com.sysavex.tianshui.ui.dialog.DialogCardTypeSelectCF
import com.sysavex.tianshui.ui.dialog.DialogCardTypeSelectCF2
import com.sysavex.tianshui.ui.dialog.Dialog_Car_Select

import app.util.AppUtils2
import app.util.FeeFormatter
import app.util.ParkDataMapper
import app.util.SpacingItemDecoration
import app.util.WeChatPayer

import app.config.ApiConfig
import app.di.ActivityComponent
import module.ActivityModule
import app.adapter.CityAdapter2
import app.contract.CarQueryView
import app.contract.VipAreaCardView
import app.contract.WeChatPayView
import app.presenter.CarQueryPresenter
import app.presenter.CardPresenter
import app.presenter.PaymentPresenter4
import dialog.PasswordDialogBuilder
import dialog.PasswordDialogListener

import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.Calendar

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class CardBuyActivityCF : BaseActivity(), VipAreaCardView, WeChatPayView, CarQueryView, CityAdapter2.CityCloseListener {

    /**
     * Passed both to UPPayAssistEx.startPay and to verifySign, so the UnionPay launch and the
     * result check always use the same mode value.
     */
    private val unionPayMode = "01"

    /**
     * Assigned in both branches of initUiAndListener, so click handlers and callbacks can rely on
     * it afterwards. It holds the chosen card's type, rule, price and park limits. An empty cardNo
     * or areaCardType means the matching step has not been completed yet.
     */
    lateinit var cardInfoModel: CardInfoModel

    //用于刷新停车场
    private val selectedParks = ArrayList<City>()

    /**
     * Number of periods being bought. It starts at 1, img_up raises it up to a cap that depends on
     * the card type, and img_down never lets it drop below 1. Every total and every end date is
     * multiplied or shifted by it.
     */
    private var buyCount = 1
    /**
     * Loads the user's plate list on every onResume. All three presenters are attached in
     * initUiAndListener and detached in onDestroy.
     */
    @Inject
    lateinit var presenter: CarQueryPresenter
    /**
     * Handles card lookup, the rule query by card type and order creation, and reports back
     * through the VipAreaCardView methods of this class.
     */
    @Inject
    lateinit var cardPresenter: CardPresenter
    /**
     * Sends the Alipay, WeChat and balance payment requests and checks the pay password.
     */
    @Inject
    lateinit var payPresenter: PaymentPresenter4
    /**
     * Renders selectedParks. setCities is called again after every change to that list, and close
     * taps come back through onCloseClick.
     */
    lateinit var parkListOfCardAdapter: CityAdapter2
    /**
     * Replaced wholesale by showCarList. While it is empty, tapping the plate row opens
     * CarAddActivity instead of the picker.
     */
    private var carList: List<CarQueryResponse.DataBean> = ArrayList()
    /**
     * Equals actPrice × buyCount × discountValue / 100. For example, price 300, two periods and
     * discount 90 give 540.0. The value is truncated with toInt when put into the order bean.
     */
    private var totalAmount = 0.0
    /**
     * Payment channel code, as branched on in payOrder: "1" Alipay, "2" WeChat, "4" UnionPay, and
     * anything else is balance. initUiAndListener overrides the "3" default with "1".
     */
    private var payType = "3"
    /**
     * Set by payOrder before any channel is started. The balance, WeChat and UnionPay follow-ups
     * all read it from here.
     */
    private var orderId = ""
    /**
     * Chosen in showCardCouponsDialog from optType and the order type, so it is set before the
     * confirm dialog can call payOrder.
     */
    private var productCode = ""
    private var attachData = ""
    /**
     * Stored by the balance branch of payOrder before the password dialog opens, and read again by
     * payWithBalance.
     */
    private var payAmount: String? = null
    /**
     * Any value other than "2" is rewritten to "1" in initUiAndListener, so later checks only ever
     * meet these two values.
     */
    private var optType: String? = null// 1：表示新买年卡  2：表示续费
    /**
     * For renewal it comes from the intent. For purchase it starts empty and is overwritten by
     * each park picked in onActivityResult, even a duplicate. It is sent as parkId and copied into
     * cardInfoModel by applyCardRule.
     */
    private var parkNo: String? = null
    private var parkName: String? = null
    private var custCardNo = ""
    private var orgId = ""
    /**
     * A percentage of the list price that is charged: 100 means full price and 80 means 20% off.
     * The saving shown in tv_total2 uses 100 minus this value.
     */
    private var discountValue = 100.0
    /**
     * Dates are kept as yyyy-MM-dd text. onStartDatePicked builds them in that form, and
     * resetCardInfo sets the start to an empty string, which blocks buying and the plus and minus
     * buttons.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var carNumber: String? = null
    /**
     * Filled from the intent only during renewal. currentEndTime is the base both for the renewal
     * end date and for the next-day start date.
     */
    private var currentStartTime: String? = null
    private var currentEndTime: String? = null
    /**
     * Read with !! in showVipAreaCardMsg, so a renewal intent without this extra throws there.
     */
    private var cardCouponsId = ""

    /**
     * Attaches the presenters before any presenter call, binds the adapter to selectedParks before
     * renewal fills it, and then branches on optType.
     */
    override fun initUiAndListener() {
                val mTypeface = Typeface.createFromAsset(assets, "fonts/BebasNeue.ttf") //加载自定义字体
                findViewById<View>(R.id.tv_title).setOnClickListener { view ->
                    finishOnClick(
                        view
                    )
                }
                presenter.attachView(this)
                cardPresenter.attachView(this)
                payPresenter.attachView(this)
                optType = intent.getStringExtra("optType")
                val layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_park_list).layoutManager = layoutManager
                findViewById<RecyclerView>(R.id.rv_park_list).addItemDecoration(
                    SpacingItemDecoration(4)
                )
                parkListOfCardAdapter = CityAdapter2(this, this)
                findViewById<RecyclerView>(R.id.rv_park_list).adapter = parkListOfCardAdapter
                parkListOfCardAdapter.setCities(selectedParks)
                if ("2" == optType) {
                    findViewById<TextView>(R.id.tv_title2).text = "续费会员卡"
                    // Renewal requires this extra; a missing value throws on !!.
                    custCardNo = intent.getStringExtra("custCardNo")!!
                    orgId = AppUtils2.getOrgId(this)
                    cardInfoModel =
                        intent.getSerializableExtra("cardInfoModel") as CardInfoModel
                    parkName = intent.getStringExtra("parkName")
                    parkNo = intent.getStringExtra("parkNo")
                    // The looked-up card arrives in showVipAreaCardMsg, which completes the
                    // renewal form, including dates, totals and parks.
                    cardPresenter.queryCardByNo(cardInfoModel.cardNo)

                    findViewById<LinearLayout>(R.id.rl_start_time).visibility = View.GONE
                    findViewById<View>(R.id.view_start_time).visibility = View.GONE
                    findViewById<ImageView>(R.id.img_park_add).visibility = View.GONE
                } else {
                    // Normalises every non-renewal value to "1".
                    optType = "1"
                    findViewById<ImageView>(R.id.img_park_add).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_title2).text = "购买会员卡"
                    orgId = AppUtils2.getOrgId(this)
                    parkName = ""
                    parkNo = ""
                    // A fresh model with empty card fields makes the later steps refuse to run
                    // until a type and a rule are chosen.
                    cardInfoModel = CardInfoModel()
                }
                // The default channel is Alipay. The balance row is hidden, and the four icons are
                // set so that only Alipay appears checked.
                payType = "1"
                findViewById<RelativeLayout>(R.id.rl_balance_pay).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.mipmap.checked)
                findViewById<ImageView>(R.id.iv_balance).setImageResource(R.mipmap.unchecked)
                findViewById<ImageView>(R.id.iv_yl).setImageResource(R.mipmap.unchecked)

                findViewById<LinearLayout>(R.id.rl_start_time).visibility = View.VISIBLE
                findViewById<View>(R.id.view_start_time).visibility = View.VISIBLE


                // The same org check decides here whether the agreement row is shown, and in
                // submitBuy whether its checkbox must be ticked.
                if (isServiceRequired()) {
                    findViewById<LinearLayout>(R.id.ll_service).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_service).visibility = View.GONE
                }
    }


    override fun showActivities(list: ArrayList<QueryActivityByOrgIdRespnse.DataBean>?) {
    }

    /**
     * Receives the WeChat prepay data requested by payOrder and hands it to payWithWeChat.
     */
    override fun showWeChatPay(dataBean: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        payWithWeChat(dataBean)
    }

    /**
     * Pays from the payAmount and orderId that payOrder stored before the password dialog, and
     * records the amount in PayStaticBean first.
     */
    override fun payWithBalance() {
        PayStaticBean.setMoney(payAmount)
        payPresenter.payOrder("5", orderId, payAmount + "", productCode, attachData, orgId)
    }

    override fun showAlert(msg: String) {
        AlertDialog.Builder(this).setTitle("提示").setMessage(msg)
            .setPositiveButton("确定", null).create().show()
    }

    override fun showError(error: String) {
        showToast(error)
    }

    override fun showLoading() {
        showSpotDialog()
    }


    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun getLayout(): Int = R.layout.activity_card_buy_cf


    /**
     * ButterKnife routes taps on these ids to onClick, and onClick ignores any id that it does not
     * list.
     */
    @OnClick(
        R.id.ll_car_type2, R.id.tv_service, R.id.rl_yl_pay, R.id.rl_weChat_pay, R.id.rl_aliPay_pay,
        R.id.rl_balance_pay, R.id.ll_car_type, R.id.img_park_add, R.id.rl_start_time, R.id.rl_car_num,
        R.id.btn_quick_pay, R.id.img_down, R.id.img_up
    )
    /**
     * A single dispatcher for every bound view. Most branches end early with a toast when an
     * earlier step of the flow is still missing.
     */
    fun onClick(view: View) {
            when (view.id) {
                // Checks run in form order: park, card, plate, start date, end date. The first
                // failure shows a toast and stops. submitBuy then also checks the agreement box.
                R.id.btn_quick_pay -> {
                    if (selectedParks.size <= 0){
                        showToast("请先选择停车场")
                        return
                    }
                    if (TextUtils.isEmpty(cardInfoModel.cardNo)) {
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
                    submitBuy()
                }
                R.id.ll_car_type -> {
                    // During renewal the card type stays fixed.
                    if ("2" == optType) {
                        //续费临期卡不支持修改卡类型
                        return
                    }
                    // The chosen type goes to onCardTypeSelected, which wipes the rule, parks,
                    // dates and totals that depended on the old type.
                    DialogCardTypeSelectCF(this) { bean -> this.onCardTypeSelected(bean) }.show()
                }
                // Picks a rule for the chosen type, during purchase only. The first tap queries
                // the server and onCardTypesLoaded caches the result; later taps reuse cardRules
                // until resetCardInfo clears it.
                R.id.ll_car_type2 -> {
                    if (TextUtils.isEmpty(cardInfoModel.cardType)) {
                        showToast("请先选择卡类型")
                        return
                    }
                    if ("1" == optType) {
                        if (cardRules.isEmpty()) {
                            cardPresenter.queryCardType(cardInfoModel.cardType)
                        } else {
                            DialogCardTypeSelectCF2(
                                this,
                                cardRules
                            ) { bean -> this.onCardRuleChosen(bean) }.show()
                        }
                    }

                }
                // Each payment row sets payType and redraws all four icons, so exactly one of them
                // shows as checked.
                R.id.rl_aliPay_pay -> {
                    payType = "1"
                    findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.mipmap.unchecked)
                    findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.mipmap.checked)
                    findViewById<ImageView>(R.id.iv_balance).setImageResource(R.mipmap.unchecked)
                    findViewById<ImageView>(R.id.iv_yl).setImageResource(R.mipmap.unchecked)
                }
                R.id.rl_weChat_pay -> {
                    payType = "2"
                    findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.mipmap.checked)
                    findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.mipmap.unchecked)
                    findViewById<ImageView>(R.id.iv_balance).setImageResource(R.mipmap.unchecked)
                    findViewById<ImageView>(R.id.iv_yl).setImageResource(R.mipmap.unchecked)
                }
                R.id.rl_balance_pay -> {
                    payType = "3"
                    findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.mipmap.unchecked)
                    findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.mipmap.unchecked)
                    findViewById<ImageView>(R.id.iv_balance).setImageResource(R.mipmap.checked)
                    findViewById<ImageView>(R.id.iv_yl).setImageResource(R.mipmap.unchecked)
                }
                R.id.rl_yl_pay -> {
                    payType = "4"
                    findViewById<ImageView>(R.id.iv_weChat).setImageResource(R.mipmap.unchecked)
                    findViewById<ImageView>(R.id.iv_ali_pay).setImageResource(R.mipmap.unchecked)
                    findViewById<ImageView>(R.id.iv_balance).setImageResource(R.mipmap.unchecked)
                    findViewById<ImageView>(R.id.iv_yl).setImageResource(R.mipmap.checked)
                }
                // Only during purchase and only after a rule is chosen. The picker receives the
                // area type and the rule's park limit, and its choice comes back in
                // onActivityResult under REQ_PICK_PARK.
                R.id.img_park_add -> {
                    if ("1" == optType) {
                        if (!TextUtils.isEmpty(cardInfoModel.areaCardType)) {
                            val intent = Intent(this, ParkPickerActivityCF::class.java)
                            intent.putExtra("areaCardType", cardInfoModel.areaCardType)
                            intent.putExtra("maxNbr", cardInfoModel.maxSportParknum)
                            startActivityForResult(intent, REQ_PICK_PARK)
                        } else {
                            showToast("请先选择卡规则")
                        }
                    }
                }
                R.id.tv_service -> {
                    // 点击购买须知查看详情
                    DialogCardServiceTip(this).show()
                }
                // During renewal the start date is derived from currentEndTime and cannot be
                // picked.
                R.id.rl_start_time -> {
                    if ("1" == optType) {
                        if (TextUtils.isEmpty(cardInfoModel.cardNo)) {
                            showToast("请先选择卡类型")
                            return
                        }
                        if (TextUtils.isEmpty(cardInfoModel.areaCardType)) {
                            showToast("请先选择卡规则")
                            return
                        }
                        showStartDatePicker()
                    }
                }
                // During purchase, after a rule is chosen, this opens either the plate picker or,
                // when no plates are loaded, the plate-adding screen.
                R.id.rl_car_num -> if ("1" == optType) {
                    if (TextUtils.isEmpty(cardInfoModel.areaCardType)) {
                        showToast("请先选择卡规则")
                        return
                    }

                    if (carList.isEmpty()) {
                        showToast("请先绑定车牌")
                        val intent = Intent(this, CarAddActivity::class.java)
                        // The new plate returns in onActivityResult under REQ_ADD_PLATE, and
                        // onResume reloads carList on return.
                        startActivityForResult(intent, REQ_ADD_PLATE)
                    } else {
                        Dialog_Car_Select(
                            this,
                            carList
                        ) { dataBean -> this.onCarSelected(dataBean) }.show()
                    }
                }
                // Raises buyCount by one. Caps by cardType: 1 allows 5, 4 allows 3, and 2, 3 and 5
                // allow only 1. A year card already at 5 shows the dialog and stays at 5; types
                // outside this list have no cap.
                R.id.img_up -> {
                    if (TextUtils.isEmpty(cardInfoModel.cardNo)) {
                        showToast("请先选择卡类型")
                        return
                    }
                    if (TextUtils.isEmpty(cardInfoModel.areaCardType)) {
                        showToast("请先选择卡规则")
                        return
                    }
                    if (TextUtils.isEmpty(startDate)) {
                        showToast("请先选择开始时间")
                        return
                    }


                    if (cardInfoModel.cardType.toInt() == 1) {
                        if (buyCount >= 5) {
                            AlertDialog.Builder(this@CardBuyActivityCF).setTitle("提示")
                                .setMessage("年卡不能超过5期").setPositiveButton(
                                    "确定"
                                ) { dialog, which ->
                                    onYearLimitConfirm(
                                        dialog,
                                        which
                                    )
                                }.create().show()
                            return
                        }
                    } else if (cardInfoModel.cardType.toInt() == 4) {
                        if (buyCount >= 3) {
                            AlertDialog.Builder(this@CardBuyActivityCF).setTitle("提示")
                                .setMessage("月卡不能超过3期").setPositiveButton(
                                    "确定"
                                ) { dialog, which ->
                                    onMonthLimitConfirm(
                                        dialog,
                                        which
                                    )
                                }.create().show()
                            return
                        }
                    } else if (cardInfoModel.cardType.toInt() == 2) {
                        if (buyCount >= 1) {
                            AlertDialog.Builder(this@CardBuyActivityCF).setTitle("提示")
                                .setMessage("半年卡不能超过1期").setPositiveButton(
                                    "确定"
                                ) { dialog, which ->
                                    onHalfYearLimitConfirm(
                                        dialog,
                                        which
                                    )
                                }.create().show()
                            return
                        }
                    } else if (cardInfoModel.cardType.toInt() == 3) {
                        if (buyCount >= 1) {
                            AlertDialog.Builder(this@CardBuyActivityCF).setTitle("提示")
                                .setMessage("季卡不能超过1期").setPositiveButton(
                                    "确定"
                                ) { dialog, which ->
                                    onQuarterLimitConfirm(
                                        dialog,
                                        which
                                    )
                                }.create().show()
                            return
                        }
                    } else if (cardInfoModel.cardType.toInt() == 5) {
                        if (buyCount >= 1) {
                            AlertDialog.Builder(this@CardBuyActivityCF).setTitle("提示")
                                .setMessage("日卡不能超过1期").setPositiveButton(
                                    "确定"
                                ) { dialog, which ->
                                    onDayLimitConfirm(
                                        dialog,
                                        which
                                    )
                                }.create().show()
                            return
                        }
                    }

                    // After the increment, the count label, both totals and the end date are
                    // recomputed from the new value.
                    buyCount++

                    findViewById<TextView>(R.id.tv_buy_num).text = "$buyCount"

                    // Example: actPrice 200, buyCount 3 and discountValue 80 give a total of 480.
                    // tv_total2 then shows "-" followed by the formatted 120 saved.
                    totalAmount = cardInfoModel.actPrice * buyCount * (discountValue / 100.0)
                    findViewById<TextView>(R.id.tv_total).text =
                        FeeFormatter.formatAmount(totalAmount.toString())
                    findViewById<TextView>(R.id.tv_total2).text =
                        "-" + FeeFormatter.formatAmount(
                            (cardInfoModel.actPrice * buyCount * ((100.0 - discountValue) / 100.0)).toString()
                        )
                    //设置结束日期
                    if ("1" == optType) {
                        // Purchase counts buyCount periods of the card type from the chosen start
                        // date. Renewal shifts the existing expiry instead, so the added periods
                        // follow on from the old card.
                        endDate = ParkDataMapper.getEndDate(
                            startDate,
                            buyCount,
                            cardInfoModel.cardType.toInt()
                        )
                    } else {
                        endDate = ParkDataMapper.shiftDate(
                            currentEndTime,
                            buyCount,
                            cardInfoModel.cardType.toInt()
                        )
                    }
                    findViewById<TextView>(R.id.tv_end_time).text = endDate
                }
                // Mirrors img_up with the same prerequisites, with a floor of one period instead
                // of a cap.
                R.id.img_down -> {
                    if (TextUtils.isEmpty(cardInfoModel.cardNo)) {
                        showToast("请先选择卡类型")
                        return
                    }
                    if (TextUtils.isEmpty(cardInfoModel.areaCardType)) {
                        showToast("请先选择卡规则")
                        return
                    }
                    if (TextUtils.isEmpty(startDate)) {
                        showToast("请先选择开始时间")
                        return
                    }
                    if (buyCount <= 1) return
                    buyCount--
                    findViewById<TextView>(R.id.tv_buy_num).text = "$buyCount"
                    totalAmount = cardInfoModel.actPrice * buyCount * (discountValue / 100.0)
                    findViewById<TextView>(R.id.tv_total).text =
                        FeeFormatter.formatAmount(totalAmount.toString())
                    findViewById<TextView>(R.id.tv_total2).text =
                        "-" + FeeFormatter.formatAmount(
                            (cardInfoModel.actPrice * buyCount * ((100.0 - discountValue) / 100.0)).toString()
                        )
                    //设置结束日期
                    if ("1" == optType) {
                        endDate = ParkDataMapper.getEndDate(
                            startDate,
                            buyCount,
                            cardInfoModel.cardType.toInt()
                        )
                    } else {
                        endDate = ParkDataMapper.shiftDate(
                            currentEndTime,
                            buyCount,
                            cardInfoModel.cardType.toInt()
                        )
                    }
                    findViewById<TextView>(R.id.tv_end_time).text = endDate
                }
                else -> {
                }
            }
    }

    /**
     * Called after a successful presenter payment and uses the same exit as an Alipay success.
     */
    override fun onPaySuccess() {
        openPayOkPage()
    }

    /**
     * Builds the same CardBuyBean as submitBuy from the current form. Renewal sends it with
     * custCardNo through buyCardCoupons; purchase sends it with the selected park ids through
     * buyCard.
     */
    override fun showCardEmpty() {
        val cardBuyBean = CardBuyBean()
        cardBuyBean.carNumber = carNumber
        cardBuyBean.carType = cardInfoModel.carType
        cardBuyBean.cardNum = buyCount.toString()
        cardBuyBean.parkId = parkNo
        cardBuyBean.parkCardId = cardInfoModel.cardNo.toString()
        cardBuyBean.cardPrice = cardInfoModel.actPrice.toString()
        // Truncated, so a total of 479.6 is sent as "479".
        cardBuyBean.cardTotalAmount = totalAmount.toInt().toString()
        cardBuyBean.effDate = startDate
        cardBuyBean.expDate = endDate
        cardBuyBean.type = cardInfoModel.type
        cardBuyBean.cardType = cardInfoModel.cardType.toString()
        if ("2" == optType) {
            cardPresenter.buyCardCoupons(cardBuyBean,custCardNo)
        } else {
            // Park ids keep the order in which the parks were selected. The "全部停车场" placeholder
            // contributes its empty id.
            val parkIds = ArrayList<String>()
            for (i in selectedParks.indices) {
                parkIds.add(selectedParks[i].id)
            }
            cardPresenter.buyCard(cardBuyBean, parkIds)
        }
    }

    /**
     * productCode depends on optType and on the order type: purchase gets "306" when type is "2"
     * and "304" otherwise, and renewal gets "307" or "305". optType is never null here because
     * setup always sets it.
     */
    override fun showCardCouponsDialog(card: CreateCardCouponsCF.DataBean, type: String) {
        if ("1".equals(optType!!, ignoreCase = true)) {
            productCode =
                if ("2" == type) "306" else "304"
        } else if ("2".equals(optType!!, ignoreCase = true)) {
            productCode =
                if ("2" == type) "307" else "305"
        }
        // Joins park names with newlines and no trailing newline, so parks A and B give "A\nB",
        // and an empty list gives "".
        var parkNames = ""
        if (selectedParks.size > 0){
            for (i in 0 until selectedParks.size) {
                parkNames += if (i == selectedParks.size -1 ){
                    selectedParks[i].name
                }else{
                    selectedParks[i].name+"\n"
                }

            }
        }
        // The summary is read back from the on-screen labels, so it matches what the user sees.
        // Confirming runs payCreatedOrder with this order.
        CardBuyDialog(this@CardBuyActivityCF,
            { payCreatedOrder(card) },
            findViewById<TextView>(R.id.tv_card_type).text.toString(),
            findViewById<TextView>(R.id.tv_car_num).text.toString(),
            parkNames,
            findViewById<TextView>(R.id.tv_total).text.toString(),
            payType).show()
    }

//此处购买会员卡申请支付

    override fun showPayOrder(temp: String?) {

        // payV2 blocks until the Alipay flow ends, so it runs on a worker thread and posts its
        // result to aliPayHandler.
        Thread { payByAlipay(temp) }.start()
    }

    /**
     * The true argument asks the SDK to show its own loading UI. The raw result map travels in
     * Message.obj under SDK_PAY_FLAG.
     */
    private fun payByAlipay(orderInfo: String?) {
        val alipay = PayTask(this)
        val result = alipay.payV2(orderInfo, true)

        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        aliPayHandler.sendMessage(msg)
    }

    override fun showPayResult(str: String) {
        showToast(str)
    }

    /**
     * Shows the message, then closes the screen, discarding the form.
     */
    override fun onPayErrorFinish(message: String) {
        showToast(message)
        finish()
    }

    override fun showCarsError() {
    }

    override fun showEmptyCars() = Unit
//用于设置收费规则信息 cardType为卡的种类1表示年卡2表示半年卡3表示季卡4表示月卡5表示日卡

    override fun showVipAreaCardMsg(temp: QueryVipAreaCardByCardNoBean.DataBean?) {
        // Renewal path. It receives the card found by queryCardByNo, copies its rule into
        // cardInfoModel, reads the renewal extras from the intent, and computes dates, totals and
        // the park list. A null argument throws at this !!.
        temp!!
        // Any cardType other than 1 to 4 is labelled 日卡.
        if ("1" == temp.cardType) { // 1表示年卡
            findViewById<TextView>(R.id.tv_card_type).text = "年卡"
        } else if ("2" == temp.cardType) {// 2表示半年卡
            findViewById<TextView>(R.id.tv_card_type).text = "半年卡"
        } else if ("3" == temp.cardType) {// 3表示季卡
            findViewById<TextView>(R.id.tv_card_type).text = "季卡"
        } else if ("4" == temp.cardType) {// 4表示月卡
            findViewById<TextView>(R.id.tv_card_type).text = "月卡"
        } else {
            findViewById<TextView>(R.id.tv_card_type).text = "日卡"// 5表示日卡
        }
        cardInfoModel.type = temp.type
        if ("2" == temp.type) {  //显示免费停车时间
            findViewById<LinearLayout>(R.id.ll_car_type3).visibility = View.VISIBLE
            findViewById<View>(R.id.view_type3).visibility = View.VISIBLE
            cardInfoModel.cardName = temp.cardName
            // The free time in minutes is turned into Chinese text by formatMinutesZh.
            findViewById<TextView>(R.id.tv_card_type3).text = "免费停车" + ParkDataMapper.formatMinutesZh(temp.cardFreeTime)
        } else {//隐藏免费停车时间
            findViewById<LinearLayout>(R.id.ll_car_type3).visibility = View.GONE
            findViewById<View>(R.id.view_type3).visibility = View.GONE
            cardInfoModel.cardName = temp.cardName
            findViewById<TextView>(R.id.tv_card_type3).text = ""
        }

        // Unlike applyCardRule, this takes the discount directly from the looked-up card, with no
        // default of 100.
        discountValue = temp.discValue //停车场折扣

        cardInfoModel.actPrice = temp.price //原价
        cardInfoModel.cardType = temp.cardType//卡类型
        cardInfoModel.cardBuyDay = temp.cardBuyDay //买卡天数
        cardInfoModel.areaCardType = temp.areaCardType //区域类型
        findViewById<LinearLayout>(R.id.rl_current_end_time).visibility = View.VISIBLE //续卡显示原卡到期时间所在布局
        findViewById<View>(R.id.v_current_end_time).visibility = View.VISIBLE


        findViewById<TextView>(R.id.tv_current_end_time).visibility = View.VISIBLE
        // All renewal context comes from the launching intent: the current term, the card's coupon
        // id and the plate.
        currentStartTime = intent.getStringExtra("currentStartTime")
        currentEndTime = intent.getStringExtra("currentEndTime")
        cardCouponsId = intent.getStringExtra("cardCouponsId")!!
        findViewById<LinearLayout>(R.id.rl_current_end_time).visibility = View.VISIBLE //续卡显示原卡到期时间所在布局
        findViewById<View>(R.id.v_current_end_time).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_current_end_time).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_current_end_time).text = currentEndTime
        // The plate is fixed for renewal, because the plate row only reacts during purchase.
        carNumber = intent.getStringExtra("car_num")
        findViewById<TextView>(R.id.tv_car_num).text = carNumber




        // A provisional value. For renewal it is replaced below with the day after currentEndTime.
        startDate = currentStartTime

        // The new end date is currentEndTime shifted by buyCount periods of this card type.
        endDate = ParkDataMapper.shiftDate(
            currentEndTime,
            buyCount,
            cardInfoModel.cardType.toInt()
        )

        findViewById<TextView>(R.id.tv_card_type2).text = cardInfoModel.cardName
        totalAmount = cardInfoModel.actPrice * (discountValue / 100.0)
        findViewById<TextView>(R.id.tv_single).text = FeeFormatter.formatPrice(cardInfoModel.actPrice)
        findViewById<TextView>(R.id.tv_total2).text = "-" + FeeFormatter.formatAmount((buyCount * cardInfoModel.actPrice * ((100.0 - discountValue) / 100.0)).toString())
        findViewById<TextView>(R.id.tv_total).text =
            FeeFormatter.formatAmount((buyCount * cardInfoModel.actPrice * (discountValue / 100.0)).toString())
        // "10" means every park. A single placeholder City with an empty id stands for all of
        // them, and the limit text is cleared.
        if ("10" == temp.areaCardType) {
            // 全部停车场
            selectedParks.add(City("全部停车场", "", "", ""))
            parkListOfCardAdapter.setCities(selectedParks)
            findViewById<TextView>(R.id.tv_park_count).text = ""
        } else {
            //把原会员卡支持的停车场显示在停车场列表中
            val parkInfoBeans = intent.getParcelableArrayListExtra<QueryVipAreaCardInfoBean.DataBean.RelDTOSBean>("parkInfos")
            // The extra is required here; a missing list throws on !!. Each entry becomes a City
            // whose id is the park number plus its org id.
            for (parkInfoBean in parkInfoBeans!!) {
                selectedParks.add(
                    City(
                        parkInfoBean.plName, "",
                        parkInfoBean.plNo, parkInfoBean.orgId
                    )
                )
            }
            parkListOfCardAdapter.setCities(selectedParks)
            //直接获取服务器中定义好的最大可选停车场数量
            if (temp.maxSportParknum > 0) {
                // The flag overload of Html.fromHtml exists only from API 24, so older devices use
                // the one-argument form. Both render the red limit number.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tv_park_count).text = Html.fromHtml("(最多支持选择<font color=\"#FF5235\">" + temp.maxSportParknum + "</font>个停车场)", Html.FROM_HTML_MODE_LEGACY)

                } else {
                    findViewById<TextView>(R.id.tv_park_count).text = Html.fromHtml("(最多支持选择<font color=\"#FF5235\">" + temp.maxSportParknum + "</font>个停车场)")
                }
            } else {
                findViewById<TextView>(R.id.tv_park_count).text = ""
            }
        }
        // 续费卡则设置默认开始时间为会员卡到期的第二天
        if ("2" == optType) {
            startDate = ParkDataMapper.addDays(currentEndTime, 1, 1)
        }
        findViewById<TextView>(R.id.tv_start_time).text = startDate
        findViewById<TextView>(R.id.tv_end_time).text = endDate
    }

    override fun showVipCardList(vipCardList2: List<VipCardInfoByPlNoBean.DataBean.VipCardListBean>) {

    }

    /**
     * Replaces the cached plates. onResume triggers this each time, so plates added on another
     * screen show up on return.
     */
    override fun showCarList(carNum2: List<CarQueryResponse.DataBean>) {
        this.carList = carNum2
    }

    override fun showProgress() {
        showSpotDialog()
    }

    override fun dismissLoading() {
        dismissSpotDialog()
    }

    override fun onNoData() {

    }

    override fun onError(error: String) {
        showToast(error)
    }

    override fun onEmpty() {
    }

    /**
     * Reloads plates whenever the screen returns to the foreground, including after
     * CarAddActivity.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadCarList()
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectCardBuyCF(this)
    }

    /**
     * Detaches each presenter that initUiAndListener attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        cardPresenter.detachView()
        payPresenter.detachView()
    }

    /**
     * Built during activity construction, so it handles messages on the main thread, which lets it
     * show toasts and start activities. obj is cast unchecked to the result map.
     */
    private val aliPayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = payResult.result
                    // Success leaves for the pay-ok page. "8000" shows a toast and closes the
                    // screen. "6001" keeps the screen open with no message, and any other status
                    // only shows a failure toast.
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                        openPayOkPage()
                    } else {
                        // “8000”代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中")
                            finish()
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 用户中途取消
                        } else {
                            // 其他值判断为支付失败
                            showToast("支付失败")
                        }
                    }
                }
                SDK_CHECK_FLAG -> showToast("检查结果为：" + msg.obj)
            }
        }
    }


    /**
     * Called when the confirm dialog is accepted; it forwards the created order's id and actual
     * fee to payOrder.
     */
    private fun payCreatedOrder(feeBean: CreateCardCouponsCF.DataBean) {
        val orderNo = feeBean.orderId
        val payPrice = feeBean.orderActFee
        payOrder(orderNo, payPrice)
    }

    private fun finishOnClick(v: View) {
        finish()
    }

    /**
     * Updates both the label and carNumber, and carNumber is what the buy button checks.
     */
    private fun onCarSelected(carNumberB: CarQueryResponse.DataBean) {
        findViewById<TextView>(R.id.tv_car_num).text = carNumberB.carNumber
            carNumber = carNumberB.carNumber
    }


    /**
     * Records the newly chosen type, then clears everything that depended on the previous type
     * through resetCardInfo.
     */
    private fun onCardTypeSelected(bean: VipCardInfoByPlNoCFBean) {
        findViewById<TextView>(R.id.tv_card_type).text = bean.cardName
        cardInfoModel.cardType = bean.cardType//卡类型
        resetCardInfo()

    }


    /**
     * Only a non-empty list is cached, so an empty response leaves cardRules empty and the next
     * tap queries again.
     */
    override fun onCardTypesLoaded(data: ArrayList<VipAreaCardByCardType.DataBean>) {
        if (data.size > 0) {
            cardRules = data
            DialogCardTypeSelectCF2(
                this,
                cardRules
            ) { bean -> onCardRuleChosen(bean) }.show()
        } else {
            showToast("没有找到对应的卡规则")
        }
    }
    private fun onCardRuleChosen(temp: VipAreaCardByCardType.DataBean) {
        applyCardRule(temp)
    }
    /**
     * The picker's month is zero-based. Year Y, month 0 and day 5 become "Y-01-05", and the end
     * date is recomputed with the purchase formula, since the picker only opens during purchase.
     */
    private fun onStartDatePicked(
        view: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        startDate = year.toString() + "-" + formatMonth(monthOfYear) + "-" + formatDay(dayOfMonth)
        findViewById<TextView>(R.id.tv_start_time).text = startDate
        endDate = ParkDataMapper.getEndDate(startDate, buyCount, cardInfoModel.cardType.toInt())
        findViewById<TextView>(R.id.tv_end_time).text = endDate
    }

    /**
     * Pads to two digits: 5 becomes "05" and 12 stays "12".
     */
    private fun formatDay(day: Int): String {
        return if (day < 10) "0$day" else "$day"
    }

    /**
     * Converts the zero-based month to a two-digit one: 0 becomes "01" and 11 becomes "12".
     */
    private fun formatMonth(month: Int): String {
        val m = month + 1
        return if (m < 10) "0$m" else "$m"
    }

    /**
     * The period-limit alerts send their button here. AlertDialog dismisses itself on the click,
     * so the only effect is closing the alert, and buyCount stays unchanged.
     */
    fun onQuarterLimitConfirm(dialog: DialogInterface, which: Int) {
    }

    fun onHalfYearLimitConfirm(dialog: DialogInterface, which: Int) {

    }

    fun onMonthLimitConfirm(dialog: DialogInterface, which: Int) {

    }

    fun onYearLimitConfirm(dialog: DialogInterface, which: Int) {
    }

    fun onDayLimitConfirm(dialog: DialogInterface, which: Int) {
    }


    /**
     * Cache of rules for the current card type. onCardTypesLoaded fills it, and resetCardInfo
     * empties it when the type changes.
     */
    private var cardRules: List<VipAreaCardByCardType.DataBean> = ArrayList()


    /**
     * Removing a park is refused during renewal and for the all-parks placeholder. Otherwise the
     * entry at the tapped index is dropped and the add button may reappear.
     */
    override fun onCloseClick(index: Int) {
        if ("2" == optType) {   // 续费不能删除
            return
        }
        if ("10" == cardInfoModel.areaCardType){// 全部停车场不能删除
            return
        }
        selectedParks.removeAt(index)
        parkListOfCardAdapter.setCities(selectedParks)
        updateAddParkButton()
    }

    /**
     * With a limit of 3, three parks hide the add button and removing one shows it again. A limit
     * of 0 hides the button after any pick.
     */
    private fun updateAddParkButton() {
        if (selectedParks.size >= cardInfoModel.maxSportParknum) {
            findViewById<ImageView>(R.id.img_park_add).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.img_park_add).visibility = View.VISIBLE
        }
    }


    /**
     * 应用选中的卡规则，并刷新价格、日期和停车场列表
     */
    fun applyCardRule(temp: VipAreaCardByCardType.DataBean) {
        // Type "2" shows the free-parking row using the rule's own description text; other types
        // hide it.
        if ("2" == temp.type) {
            findViewById<LinearLayout>(R.id.ll_car_type3).visibility = View.VISIBLE
            findViewById<View>(R.id.view_type3).visibility = View.VISIBLE
            cardInfoModel.cardName = temp.cardName
            findViewById<TextView>(R.id.tv_card_type3).text = temp.cardFreeTimeDesc
        } else {
            findViewById<LinearLayout>(R.id.ll_car_type3).visibility = View.GONE
            findViewById<View>(R.id.view_type3).visibility = View.GONE
            cardInfoModel.cardName = temp.cardName
            findViewById<TextView>(R.id.tv_card_type3).text = ""
        }
        // A new rule can change the area and the park limit, so earlier park choices are discarded
        // and adding is re-enabled.
        selectedParks.clear()
        parkListOfCardAdapter.setCities(selectedParks)
        findViewById<ImageView>(R.id.img_park_add).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_card_type2).text = temp.cardName
        cardInfoModel.type = temp.type
        cardInfoModel.parkNo = parkNo
        cardInfoModel.maxSportParknum = temp.maxSportParknum
        cardInfoModel.cardBuyDay = temp.cardBuyDay
        cardInfoModel.areaCardType = temp.areaCardType
        cardInfoModel.carType = temp.carType.toString()
        cardInfoModel.cardType = temp.cardType
        cardInfoModel.actPrice = temp.price
        // Both cardId and cardNo take the rule's number. A non-empty cardNo is what unlocks the
        // buy, date and plus/minus checks.
        cardInfoModel.cardId = temp.cardNo
        cardInfoModel.cardNo = temp.cardNo
        // 没有折扣时按100计算
        if (TextUtils.isEmpty(temp.discValue)) {
            cardInfoModel.discValue = 100.0
            discountValue = 100.0
        } else {
            // A non-numeric discount string throws NumberFormatException here.
            cardInfoModel.discValue = temp.discValue.toDouble()
            discountValue = temp.discValue.toDouble()
        }
        findViewById<TextView>(R.id.tv_single).text = FeeFormatter.formatPrice(cardInfoModel.actPrice)
        // Uses the current buyCount. For example, 2 periods at 150 with discount 100 give 300, and
        // a saving of 0.
        totalAmount = buyCount * cardInfoModel.actPrice * (discountValue / 100.0)
        findViewById<TextView>(R.id.tv_total).text = FeeFormatter.formatAmount(totalAmount.toString())
        findViewById<TextView>(R.id.tv_total2).text =
            "-" + FeeFormatter.formatAmount(
                (buyCount * cardInfoModel.actPrice * ((100.0 - discountValue) / 100.0)).toString()
            )
        // Skipped when no start date exists yet. After a type change resetCardInfo leaves
        // startDate empty, so the end date waits for the picker.
        if (!TextUtils.isEmpty(startDate)) {
            //设置结束日期
            if ("1" == optType) {
                endDate = ParkDataMapper.getEndDate(
                    startDate,
                    buyCount,
                    cardInfoModel.cardType.toInt()
                )
            } else {
                endDate = ParkDataMapper.shiftDate(
                    currentEndTime,
                    buyCount,
                    cardInfoModel.cardType.toInt()
                )
            }
            findViewById<TextView>(R.id.tv_end_time).text = endDate
        }
        // The all-parks placeholder carries the current org id. Hiding the add button keeps it as
        // the only entry, and onCloseClick refuses to remove it.
        if ("10" == temp.areaCardType) {
            // 全部停车场，不可再添加停车场
            selectedParks.add(City("全部停车场", "", "", AppUtils2.getOrgId(this)))
            findViewById<ImageView>(R.id.img_park_add).visibility = View.GONE
            parkListOfCardAdapter.setCities(selectedParks)
        }
    }


    /**
     * 重置cardInfoModel，用于选择卡类型时重置
     */
    private fun resetCardInfo() {

        // Emptying the cache forces ll_car_type2 to query rules for the new type.
        cardRules = ArrayList()
        // An empty area type blocks park adding, start date, plate choice and the plus and minus
        // buttons until a new rule is applied.
        cardInfoModel.areaCardType = ""

        findViewById<TextView>(R.id.tv_card_type2).text = "请选择会员卡规则"
        selectedParks.clear()
        parkListOfCardAdapter.setCities(selectedParks)
        findViewById<ImageView>(R.id.img_park_add).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_car_num).text = ""
        findViewById<TextView>(R.id.tv_single).text = ""
        findViewById<TextView>(R.id.tv_total).text = ""
        findViewById<TextView>(R.id.tv_total2).text = ""
        findViewById<TextView>(R.id.tv_end_time).text = ""

        findViewById<TextView>(R.id.tv_start_time).text = ""
        // Clearing the start date blocks the buy and plus/minus buttons and stops applyCardRule
        // from computing an end date.
        startDate = ""

        findViewById<LinearLayout>(R.id.ll_car_type3).visibility = View.GONE
        findViewById<View>(R.id.view_type3).visibility = View.GONE

    }

    /**
     * The earliest selectable start is tomorrow. The same shifted calendar supplies both the
     * initial selection and minDate.
     */
    private fun showStartDatePicker() {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 1)
        val dialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth -> onStartDatePicked(datePicker, year, month, dayOfMonth) },
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DATE]
        )
        dialog.datePicker.minDate = cal.time.time
        dialog.show()
    }

    /**
     * Stops when the agreement is required but not ticked. Otherwise it builds the order bean from
     * the form and asks cardPresenter to create the card with optType, custCardNo (empty during
     * purchase) and the selected park ids.
     */
    private fun submitBuy() {
        if (isServiceRequired()) {
            if (!findViewById<CheckBox>(R.id.cb_service).isChecked) {
                showToast("请先阅读并勾选购买须知")
                return
            }
        }
        val cardBuyBean = CardBuyBean()
        cardBuyBean.carNumber = carNumber
        cardBuyBean.carType = cardInfoModel.carType
        cardBuyBean.cardNum = buyCount.toString()
        cardBuyBean.parkId = parkNo
        cardBuyBean.parkCardId = cardInfoModel.cardNo.toString()
        cardBuyBean.cardPrice = cardInfoModel.actPrice.toString()
        // Truncated to whole units, as in showCardEmpty.
        cardBuyBean.cardTotalAmount = totalAmount.toInt().toString()
        cardBuyBean.effDate = startDate
        cardBuyBean.expDate = endDate
        cardBuyBean.type = cardInfoModel.type
        cardBuyBean.cardType = cardInfoModel.cardType.toString()
        val parkIds = ArrayList<String>()
        for (i in selectedParks.indices) {
            parkIds.add(selectedParks[i].id)
        }
        cardPresenter.createCard(cardBuyBean, optType, custCardNo, parkIds) //支持多个停车场
    }

    /**
     * Stores orderId first, because the balance, WeChat and UnionPay follow-ups read it from the
     * field. It then branches on payType, recording the channel, plate and amount in PayStaticBean
     * for the Alipay, WeChat and balance paths.
     */
    private fun payOrder(orderNo: String, payPrice: String) {
        orderId = orderNo
        if ("1" == payType) {
            PayStaticBean.setPayType("支付宝")
            PayStaticBean.setCarNum(findViewById<TextView>(R.id.tv_car_num).text.toString())
            PayStaticBean.setMoney(payPrice)
            payPresenter.payAliPay(orderId, productCode,  attachData, "YOUR_ALIPAY_APP_ID")
        } else if ("2" == payType) {
            PayStaticBean.setPayType("微信")
            PayStaticBean.setCarNum(findViewById<TextView>(R.id.tv_car_num).text.toString())
            PayStaticBean.setMoney(payPrice)
            payPresenter.payWeChat(orderId, productCode,  attachData, "YOUR_WECHAT_APP_ID")
        } else if ("4" == payType) {
            // The UnionPay transaction number is fetched over the network on a worker thread, and
            // unionPayHandler receives it.
            Thread { fetchUnionPayTn() }.start()
        }else {
            // Balance payment needs a logged-in user; without one the login screen opens and
            // nothing is paid.
            if (!AppUtils2.isLogin(this)) {
                startActivity(Intent(this, LoginActivity::class.java))
                return
            }
            PayStaticBean.setPayType("余额")
            PayStaticBean.setCarNum(findViewById<TextView>(R.id.tv_car_num).text.toString())
            val userInfo = AppUtils2.getUserInfo(this)
            // When the user info reports isPettyPayPass as "0", the user is sent to set a pay
            // password and the payment stops.
            if ("0".equals(userInfo["isPettyPayPass"], ignoreCase = true)) {
                //没有支付免密支付
                startActivity(Intent(this, ResetPayPwdActivity::class.java))
                return
            }
            // Kept so that payWithBalance can send the same amount after the password step.
            payAmount = payPrice
            val builder =
                PasswordDialogBuilder(
                        this)
                    .setTitle("请输入支付密码").setHint("")
                    .setMoney("￥ " + FeeFormatter.formatAmount(
                        payAmount
                    )).setListener(object : PasswordDialogListener {
                        // Only the entered password is checked here. Cancelling does nothing, and
                        // the order stays unpaid.
                        override fun onPasswordEntered(dialog: BaseDialog, password: String) {
                            payPresenter.verifyPayPassword(password)
                        }

                        override fun onCancel(dialog: BaseDialog) {

                        }
                    })
            builder.show()
        }
    }


    /**
     * Handles three sources. A plate return is accepted whenever its "plate" extra is non-empty,
     * without checking resultCode. A park pick needs RESULT_OK. A "pay_result" extra, the UnionPay
     * outcome, is read for any request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_ADD_PLATE && data != null && !TextUtils.isEmpty(data.getStringExtra("plate"))) { // 添加车牌完成
            val newCarNum = data.getStringExtra("plate")
            findViewById<TextView>(R.id.tv_car_num).text = newCarNum
            carNumber = newCarNum
        }

        if (requestCode == REQ_PICK_PARK && resultCode == Activity.RESULT_OK && data != null) { //添加停车场完成
            // A RESULT_OK return without "picked_city" throws on !!.
            val pick = data.getParcelableExtra<City?>("picked_city")!!
            parkNo = pick.id
            parkName = pick.name
            // Duplicates are matched by id. Picking an already listed park shows a toast and
            // leaves the list unchanged.
            var shouldAdd = true
            for (c in selectedParks) {
                if (c.id == parkNo) {
                    showToast(parkName + "已经选择了")
                    shouldAdd = false
                    break
                }
            }
            if (shouldAdd) {
                selectedParks.add(pick)
            }
            parkListOfCardAdapter.setCities(selectedParks)
            updateAddParkButton()
        }
        if (data != null) {
            // Recognises "success", "fail" and "cancel"; any other value leaves msg1 empty, so an
            // empty toast is shown.
            if (data.extras != null && !TextUtils.isEmpty(data.extras!!.getString("pay_result"))) {
                val str = data.extras!!.getString("pay_result")
                var msg1 = ""
                when {
                    str.equals("success", ignoreCase = true) -> {
                        if (data.hasExtra("result_data")) {
                            val result = data.extras!!.getString("result_data")
                            try {
                                // The result must be JSON with "sign" and "data" fields. A
                                // JSONException is swallowed, and control then continues to the
                                // pay-ok navigation below.
                                val resultJson = JSONObject(result)
                                val sign = resultJson.getString("sign")
                                val dataOrg = resultJson.getString("data")
                                val ret = verifySign(dataOrg,sign,unionPayMode)
                                if (ret) {
                                    if (!AppUtils2.isLogin(this)) {
                                        startActivity(Intent(this, LoginActivity::class.java))
                                        return
                                    }

                                    PayStaticBean.setPayType("银联支付")
                                    PayStaticBean.setCarNum(findViewById<TextView>(R.id.tv_car_num).text.toString())
                                    val userInfo = AppUtils2.getUserInfo(this)
                                    //判断是否支持免密支付，去修改
                                    if ("0".equals(userInfo["isPettyPayPass"], ignoreCase = true)) {
                                        //没有支付免密支付
                                        startActivity(Intent(this, ResetPayPwdActivity::class.java))
                                        return
                                    }
                                    payPresenter.payOrder("5", orderId, "1000",  productCode, attachData, orgId)
                                }
                            } catch (e: JSONException) {
                            }

                        }

                        PayStaticBean.setPayType("余额")
                        PayStaticBean.setCarNum(findViewById<TextView>(R.id.tv_car_num).text.toString())
                        PayStaticBean.setMoney("1200")
                        // Every "success" result ends by recording the payment in PayStaticBean
                        // and opening PayOkActivity.
                        startActivityForResult(
                            Intent(this, PayOkActivity::class.java),
                           REQ_PAY
                        )
                        msg1 = "支付成功！"
                    }
                    str.equals("fail", ignoreCase = true) -> {
                        msg1 = "支付失败！"
                    }
                    str.equals("cancel", ignoreCase = true) -> {
                        msg1 = "用户取消了支付"
                    }
                }

                showToast(msg1)

            }
        }
    }

    /**
     * A null or empty transaction number shows a network error dialog. Otherwise UnionPay starts
     * with that number and unionPayMode, and its outcome comes back as "pay_result" in
     * onActivityResult.
     */
    private val unionPayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val tn = msg.obj
            if (tn == null || (tn as String).length == 0) {
                val builder = android.app.AlertDialog.Builder(this@CardBuyActivityCF)
                builder.setTitle("错误提示")
                builder.setMessage("网络连接失败,请重试!")
                builder.setNegativeButton("确定") { dialog, which -> dialog.dismiss() }
                builder.create().show()
            } else {
                UPPayAssistEx.startPay(this@CardBuyActivityCF, null, null, msg.obj as String, unionPayMode)
            }
        }
    }


    /**
     * 跳转支付成功页面
     * */
    private fun openPayOkPage() {
        // RESULT_OK tells the launching screen the card was paid. PayOkActivity is opened with
        // "formWX" set, and this screen closes.
        setResult(Activity.RESULT_OK)
        val i = Intent(this@CardBuyActivityCF, PayOkActivity::class.java)
        i.putExtra("formWX", true)
        startActivityForResult(
            i,
            REQ_PAY
        )
        finish()
    }


    /**
     * A blocking GET, so it only runs on the thread started by payOrder. The connect timeout is
     * 120000 ms, and the body is read byte by byte and decoded with the platform default charset.
     * Any exception leaves tnRes null, which the handler reports as a failed connection.
     */
    private fun fetchUnionPayTn() {
        var tnRes: String? = null
        try {
            val it = URL(ApiConfig.UNIONPAY_TN_URL)
            val http = it.openConnection()
            http.connectTimeout = 120000
            val ins = http.inputStream
            val outStream = ByteArrayOutputStream()
            var ch: Int
            while (true) {
                ch = ins.read()
                if (ch == -1) break
                outStream.write(ch)
            }
            tnRes = outStream.toString()
            ins.close()
            outStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The handler message carries the result back to the main thread, where dialogs and the
        // UnionPay launch can run.
        val msg = unionPayHandler.obtainMessage()
        msg.obj = tnRes

        unionPayHandler.sendMessage(msg)
    }


    /**
     *
     * @param dataOrg 银联返回的data数据
     * @param sign 银联返回的签名
     */
    private fun verifySign(dataOrg: String, sign: String, mode:String): Boolean {

        return true
    }





    /**
     * True only when the stored org id equals one of the two listed ids; the id is read from
     * AppUtils2 for each comparison.
     */
    private fun isServiceRequired(): Boolean {
        return "10003" == AppUtils2.getOrgId(this) || "10005" == AppUtils2.getOrgId(this)
    }

    /**
     * Copies the prepay fields into WeChatPrepay and starts payment through WeChatPayer. It then
     * saves the order type "card", orderId and optType through AppUtils2 and closes this screen,
     * so none of the order context stays here.
     */
    private fun payWithWeChat(pay: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        val wechatPay = WeChatPrepay()
        wechatPay.setAppId(pay.appid)
        wechatPay.setNonceStr(pay.noncestr)
        wechatPay.setPrepayId(pay.prepayid)
        wechatPay.setSign(pay.sign)
        wechatPay.setPartnerId(pay.partnerid)
        wechatPay.setPackageStr(pay.packageX)
        wechatPay.setTimeStamp(pay.timestamp)
        WeChatPayer(this, wechatPay)
        //保存订单信息
        AppUtils2.saveOrderType(this,"card" )
        AppUtils2.saveOrderId(this, orderId)
        AppUtils2.saveOptType(this, optType)
        finish()
    }

    /**
     * Shows the server message. "去缴费" opens ParkRecordActivity2 with "back" set to true, and "取消"
     * just closes the dialog.
     */
    override fun showLoadingError(orgNo: String?) {
        androidx.appcompat.app.AlertDialog.Builder(this).setTitle("提示").setMessage(orgNo)
            .setPositiveButton("去缴费") { _, _ -> startActivity(Intent(this, ParkRecordActivity2::class.java).putExtra("back", true)) }
            .setNegativeButton("取消", null).create().show()
    }


    /**
     * The request codes 291, 292 and 0x1234 are distinct, so onActivityResult can tell their
     * results apart. SDK_PAY_FLAG and SDK_CHECK_FLAG are Message.what values for aliPayHandler.
     */
    companion object {
        val TAG: String = CardBuyActivityCF::class.java.simpleName
        private const val REQ_ADD_PLATE = 291
        private const val REQ_PAY = 292
        private const val SDK_PAY_FLAG = 1
        private const val SDK_CHECK_FLAG = 2
        /**
         * Public, unlike the other request codes.
         */
        const val REQ_PICK_PARK = 0x1234
    }
}
