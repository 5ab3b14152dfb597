/*
 * Shows one parking bill and lets the user pay it by Alipay, WeChat or stored balance, with an
 * optional coupon. onCreate reads the order from intent extras and asks the presenter for the bill
 * detail. The presenter answers through showCarFee, which fills the screen and stores dataBean and
 * billEntity. The pay button then calls doPay, which routes on payType to a presenter submission.
 * Results come back through callbacks: Alipay goes through a worker thread and payHandler, WeChat
 * goes to WeChatPayer, and success opens PayOkActivity. The fields payType, orderId, cardNo,
 * couponType and disValue are resent with every bill query, so changing a channel or coupon
 * reprices the order.
 */
package com.sysavex.tianshui.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alipay.sdk.app.PayTask
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.BillQueryResponse
import com.sysavex.tianshui.bean.CarFee
import com.sysavex.tianshui.bean.PayOkEvent
import com.sysavex.tianshui.bean.PayResult
import com.sysavex.tianshui.bean.PayStaticBean
import com.sysavex.tianshui.bean.RecordInfo
import com.sysavex.tianshui.bean.WeChatPay
import com.sysavex.tianshui.bean.WeChatPrepay
import com.sysavex.tianshui.ui.dialog.BaseDialog
import com.sysavex.tianshui.ui.dialog.DialogPayFreeOrder
import com.sysavex.tianshui.ui.view.PayPsdInputView
import app.di.ActivityComponent
import app.contract.CarFeeView
import app.binding.ActivityPayOrderBinding
import dialog.PasswordDialogBuilder
import dialog.PasswordDialogListener
import javax.inject.Inject
import module.ActivityModule
import org.greenrobot.eventbus.EventBus
import app.helper.EventBusHelper
import pay.PayResultCallback
import app.presenter.PaymentPresenter3
import app.util.AppUtils
import app.util.FeeFormatter
import app.util.ParkDataMapper
import app.util.AppUtils2 as PrefUtils
import app.util.WeChatPayer

/**
 * The presenter's results arrive through the overridden view and pay-result callbacks, and the
 * fields below hold the order, coupon and payment state those callbacks share.
 */
class PayOrderActivity : BaseActivity(), CarFeeView, PayResultCallback, PayPsdInputView.PasswordCompareListener {
    /**
     * Read from the "parkCode" extra without a null check, so it can be null; it is sent as the
     * park code in every bill query and batch record.
     */
    var parkCode: String? = ""
        private set
    /**
     * Set only by showCarFee. The pay button's normal path and the coupon row read it with !!, so
     * both rely on at least one bill result having arrived.
     */
    private var dataBean: CarFee.QYERYPARKCARFEERESPONSEBean.DataBean? = null
    lateinit var binding: ActivityPayOrderBinding
        private set
    var carNum: String = ""
        private set
    private var parkName: String = ""
    private var inTime: String = ""
    /**
     * Taken from the required "orderId" extra; it is the order sent in every bill query, status
     * check and submission.
     */
    var orderId: String? = ""                //订单ID
        private set
    /**
     * Holds one of the PAY_TYPE constants and starts as balance. The channel rows change it, and
     * it is resent in each bill query so the server prices the order for that channel.
     */
    var payType = PAY_TYPE_BALANCE    //付款类型。
        private set
    /**
     * Display amount produced by FeeFormatter.changeF2Y from the payable fee of the latest bill
     * result.
     */
    private var orderFeeY: String = ""          //应付金额
    private var stay: String = ""
    /**
     * Copied from the "from" extra; several paths assert it is non-null with !!.
     */
    private var from: String? = null           //表明来自哪里

    /**
     * Cleared to "" in onCreate and replaced by the "cardNo" extra of a coupon result, which may
     * be null.
     */
    var cardNo: String? = "" // 扣款 卡号
        private set
    /**
     * Starts empty, is overwritten by custCardId on every bill result and by the coupon result's
     * "cardId". It is passed to every submission and to checkOrderStatus/unbindCard.
     */
    private var cardId: String = ""

    /**
     * 优惠券类型，通用：1；单次：2；有次数：3；储值：4
     */
    var couponType: String = ""
        private set
    private var discountType = ""
    var disValue: String = ""
        private set
    /**
     * Set by showCarFee when billQueryArrearageIsDiscount is "0". It decides which fee label the
     * pay button checks and which amount doPay receives.
     */
    var isArrearageDiscount: Boolean = false //欠费是否是优惠的
        private set
    /**
     * Recorded by doPay's balance branch together with payAmount just before the password dialog
     * opens.
     */
    private var pendingOrderId: String = "" // 余额支付时的订单ID
    private var billEntity: BillQueryResponse.DataEntity? = null

    /**
     * These three hold the values of PrefUtils.getPettyPayInfo; doPay reads "isPettyPayPass" to
     * decide whether a password must be set first.
     */
    private var pettyPayAmount: String? = null
    private var pettyPayState: String? = null
    private var pettyPayPass: String? = ""
    /**
     * Set by doPay's balance branch; the password dialog shows it, and onUnionPay submits it in
     * the non-batch case.
     */
    private var payAmount: String = ""

    private var orgId: String = ""
    /**
     * Seconds left for the "101" countdown. Each tick decrements it before displaying it, so the
     * first value shown is 179.
     */
    var countdownSeconds: Long = 180L
    /**
     * Created while the activity is constructed, so the countdown runnable runs on that thread's
     * looper.
     */
    val handler = Handler()
    /**
     * Amount for batch ("103") payments. It comes first from the "unPayFee" extra, then from
     * billEntity.orderFee on each bill result; it is also the amount paid in the arrearage case.
     */
    private var orderNotPayFee: String? = ""
    /**
     * In batch mode this list holds exactly one RecordInfo for the current order. It is passed to
     * the WithRecords submissions.
     */
    private var recordList: ArrayList<RecordInfo> = ArrayList() // 记录列表
    private var orderIdList: ArrayList<String> = ArrayList() // orderId列表
    /**
     * From the "paySrcType" extra. "103" selects the batch submissions and "101" starts the
     * countdown; it is dereferenced with !! in several places, so the extra must be present.
     */
    private var paySrcType: String? = null

    /**
     * Stays "" unless the "isParkPay" extra is non-empty; it is forwarded to the Alipay and WeChat
     * submissions.
     */
    private var isParkPay: String = ""

    /**
     * Filled by setupActivityComponent. onCreate attaches this view to it, and onDestroy releases
     * it.
     */
    @Inject
    lateinit var presenter: PaymentPresenter3

    /**
     * Builds the injection component from an ActivityModule for this activity plus the application
     * component, then injects presenter; nothing may touch presenter before this has run.
     */
    override fun setupActivityComponent() {
        ActivityComponent
            .builder()
            .activityModule(ActivityModule(this))
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_pay_order
    }

    override fun initUiAndListener() {

    }

    /**
     * Each channel row follows one pattern: store the new payType, tick only its own icon, and
     * requery the bill with the current coupon fields so the fees shown match that channel. The
     * fee labels, and so the pay button, only change once showCarFee returns.
     */
    fun bindClickListeners() {
        //微信支付
        binding.rlWeChatPay.setOnClickListener {
            payType = PAY_TYPE_WECHAT
            binding.ivWeChat.setImageResource(R.mipmap.checked)
            binding.ivAliPay.setImageResource(R.mipmap.unchecked)
            binding.ivBalance.setImageResource(R.mipmap.unchecked)
            binding.ivYl.setImageResource(R.mipmap.unchecked)
            presenter.queryBillDetail(
                parkCode, //停车场编号
                carNum, //车牌
                orderId, //订单ID
                cardNo, //卡号
                couponType, //优惠券类型
                disValue, //优惠金额
                payType //微信支付
            )
        }

        //支付宝支付
        binding.rlAliPayPay.setOnClickListener {
            payType = PAY_TYPE_ALI
            binding.ivWeChat.setImageResource(R.mipmap.unchecked)
            binding.ivAliPay.setImageResource(R.mipmap.checked)
            binding.ivBalance.setImageResource(R.mipmap.unchecked)
            binding.ivYl.setImageResource(R.mipmap.unchecked)
            presenter.queryBillDetail(
                parkCode, //停车场编号
                carNum, //车牌
                orderId, //订单ID
                cardNo, //卡号
                couponType, //优惠券类型
                disValue, //优惠金额
                payType //支付宝支付
            )
        }

        //余额支付
        binding.rlBalancePay.setOnClickListener {
            payType = PAY_TYPE_BALANCE
            binding.ivWeChat.setImageResource(R.mipmap.unchecked)
            binding.ivAliPay.setImageResource(R.mipmap.unchecked)
            binding.ivBalance.setImageResource(R.mipmap.checked)
            binding.ivYl.setImageResource(R.mipmap.unchecked)
            presenter.queryBillDetail(
                parkCode, //停车场编号
                carNum, //车牌
                orderId, //订单ID
                cardNo, //卡号
                couponType, //优惠券类型
                disValue, //优惠金额
                payType//余额支付
            )
        }

        //银联支付
        binding.rlYlPay.setOnClickListener {
            payType = PAY_TYPE_UNION
            binding.ivWeChat.setImageResource(R.mipmap.unchecked)
            binding.ivAliPay.setImageResource(R.mipmap.unchecked)
            binding.ivBalance.setImageResource(R.mipmap.unchecked)
            binding.ivYl.setImageResource(R.mipmap.checked)
            presenter.queryBillDetail(
                parkCode, //停车场编号
                carNum, //车牌
                orderId, //订单ID
                cardNo, //卡号
                couponType, //优惠券类型
                disValue, //优惠金额
                payType //银联支付
            )
        }

        //无感支付按钮
        binding.btnPayFree.setOnClickListener {
            // This button is visible only when the bill's isShowButton is 1; it hands order, card
            // and source type to checkOrderStatus instead of paying.
            presenter.checkOrderStatus(orderId, cardId, paySrcType)
        }

        //立即支付
        binding.btnPay.setOnClickListener {
            from!!
            // In the arrearage case the check uses tvFeeFount and the payment uses orderNotPayFee.
            // For example, a label of "0.00" parses to 0.0, so a toast is shown and nothing is
            // submitted.
            if (isArrearageDiscount) {
                if (!TextUtils.isEmpty(binding.tvFeeFount.text.toString().trim())) {
                    if (binding.tvFeeFount.text.toString().trim().toDouble() <= 0) {
                        showToast("没有产生费用，无法支付，请重试！")
                        return@setOnClickListener
                    }
                    doPay(orderId!!, orderNotPayFee!!)
                } else {
                    showToast("获取支付信息失败，请退出页面重新打开")
                }
            } else {
                if (!TextUtils.isEmpty(binding.tvFee.text.toString().trim())) {
                    // A payable fee of zero or less is not paid; the order and card go to
                    // unbindCard instead.
                    if (binding.tvFee.text.toString().trim().toDouble() <= 0) {
                        //0元订单
                        presenter.unbindCard(orderId, cardId, paySrcType)
                        return@setOnClickListener
                    }

                    // The order id and fee come from the latest bill result rather than the
                    // intent, so a coupon applied through a requery is reflected in the amount
                    // paid.
                    val beanOrderId = dataBean!!.orderId
                    val beanOrderFee = dataBean!!.orderFee

                    doPay(beanOrderId, beanOrderFee)
                } else {
                    showToast("获取支付信息失败，请退出页面重新打开")
                }
            }
        }
    }

    //执行支付
    fun doPay(beanOrderId: String, beanOrderFee: String) {
        if (PAY_TYPE_ALI == payType) { //阿里支付
            PayStaticBean.setPayType(payType)
            PayStaticBean.setCarNum(carNum)
            // A case-insensitive comparison; paySrcType must already be non-null here.
            if ("103".equals(
                    paySrcType!!,
                    true
                )
            ) {//103走批量接口
                PayStaticBean.setMoney(orderNotPayFee)
                presenter.submitAliPayWithRecords(
                    payType,
                    beanOrderId,
                    orderNotPayFee,
                    paySrcType,
                    carNum,
                    recordList,//记录列表
                    "YOUR_ALIPAY_APP_ID",
                    cardId,
                    isParkPay,
                    binding.pvPwd.passwordString
                )
            } else {
                PayStaticBean.setMoney(beanOrderFee)
                presenter.submitAliPayOrder(
                    beanOrderId, paySrcType,
                    cardId,
                    "YOUR_ALIPAY_APP_ID", isParkPay,
                    binding.pvPwd.passwordString
                )
            }

        } else if (PAY_TYPE_WECHAT == payType) { //微信支付
            PayStaticBean.setPayType(payType)
            PayStaticBean.setCarNum(carNum)
            if ("103".equals(
                    paySrcType!!,
                    true
                )
            ) {//走批量接口
                //统一统计支付金额
                PayStaticBean.setMoney(orderNotPayFee)
                presenter.submitWeChatPayWithRecords(
                    payType,
                    beanOrderId,
                    orderNotPayFee,
                    paySrcType,
                    carNum,
                    recordList,//记录列表
                    "YOUR_WECHAT_APP_ID", cardId,
                    isParkPay,
                    binding.pvPwd.passwordString
                )
            } else {
                PayStaticBean.setMoney(beanOrderFee)
                presenter.submitWeChatPay(
                    beanOrderId, paySrcType, cardId,
                    "YOUR_WECHAT_APP_ID", isParkPay,
                    binding.pvPwd.passwordString
                )
            }
        } else if (PAY_TYPE_UNION == payType) { //银联支付
            PayStaticBean.setPayType(payType)
            PayStaticBean.setCarNum(carNum)
            if ("103".equals(
                    paySrcType!!,
                    true
                )
            ) {
                PayStaticBean.setMoney(orderNotPayFee)
            } else {
                PayStaticBean.setMoney(beanOrderFee)
            }
        } else { //余额支付
            // The login check comes before any PayStaticBean write, so leaving for the login page
            // changes no payment state.
            if (!isLogin()) { //是否登录，未登录跳转登录页面
                startActivity(Intent(this@PayOrderActivity, LoginActivity::class.java))
                return
            }

            PayStaticBean.setPayType(payType)
            PayStaticBean.setCarNum(carNum)

            // A stored isPettyPayPass of "0" means no payment password has been set yet. In that
            // case the password-setup page opens with setPwd=true and the payment stops.
            PrefUtils.getPettyPayInfo(this@PayOrderActivity).let { mapPayInfo ->
                pettyPayAmount = mapPayInfo["pettyPayAmount"]
                pettyPayState = mapPayInfo["pettyPayState"]
                pettyPayPass = mapPayInfo["isPettyPayPass"]
                //判断用户是否设置密码，没有设置密码-跳转至设置密码
                if ("0".equals(pettyPayPass!!, true)) {
                    val intent = Intent(this, ResetPayPwdActivity::class.java)
                    intent.putExtra("setPwd", true)
                    startActivity(intent)
                    return
                }
            }

            // Kept on the activity because the submission happens in a later callback; onUnionPay
            // reads payAmount for its non-batch recharge.
            payAmount = beanOrderFee
            pendingOrderId = beanOrderId
            // The dialog shows the amount in the form "￥ " plus the formatted amount. The entered
            // password goes to presenter.verifyPayPassword, and cancelling does nothing.
            PasswordDialogBuilder(this)
                .setTitle("请输入支付密码")
                .setHint("")
                .setMoney("￥ " + FeeFormatter.changeF2Y(payAmount))
                .setListener(object : PasswordDialogListener {
                    override fun onPasswordEntered(dialog: BaseDialog, password: String) {
                        presenter.verifyPayPassword(password)
                    }

                    override fun onCancel(dialog: BaseDialog) {
                    }
                })
                .show()
        }
    }



    //当前停车订单
    override fun showCarFee(
        bean: CarFee.QYERYPARKCARFEERESPONSEBean.DataBean,
        data: BillQueryResponse.DataEntity
    ) {
        // Presenter callback for each bill query; it refreshes the whole screen from the two
        // responses. bean supplies the payable fee, discount and stay time, and data supplies
        // park, times, card and totals. Both are stored for the pay button and the coupon row.
        setCarPlateStyle(data)
        binding.tvParkName.text = data.parkName
        // Every bill result replaces cardId with the server's custCardId, so later submissions use
        // the value echoed back by the server.
        cardId = data.custCardId
        //无感支付
        if (data.isShowButton == 1){
            binding.btnPayFree.visibility = View.VISIBLE
            binding.btnPay.visibility = View.GONE
        }else{
            binding.btnPayFree.visibility = View.GONE
            binding.btnPay.visibility = View.VISIBLE
        }

        binding.tvInTime.text = data.inparktime
        binding.tvOutTime.text = data.outtime

        // A businessUsedType of 1 shows the merchant-ticket row with businessFee; any other value
        // hides it and clears the text.
        if (data?.businessUsedType == 1) {
            binding.llTicketShop.visibility = View.VISIBLE
            binding.tvFeeShop.text = FeeFormatter.changeF2Y(data.businessFee)
        } else {
            binding.tvFeeShop.text = ""
            binding.llTicketShop.visibility = View.GONE
        }
        orgId = bean.orgId

        dataBean = bean
        billEntity = data
        // In batch mode both lists are rebuilt from scratch, so repeated queries keep a single
        // record. Its amount is now the bill's orderFee rather than the intent's unPayFee.
        if ("103".equals(paySrcType!!, true)) {
            orderNotPayFee = billEntity!!.orderFee
            val recordInfo = RecordInfo()
            recordInfo.orderId = orderId
            recordInfo.orderNotPayFee = orderNotPayFee
            recordInfo.parkId = parkCode
            recordList = ArrayList()
            orderIdList = ArrayList()
            recordList.add(recordInfo)
            orderIdList.add(orderId!!)
        }

        // 欠费订单是否优惠
        if ("0".equals(
                dataBean?.billQueryArrearageIsDiscount,
                true
            )
        ) {
            isArrearageDiscount = true
            orderNotPayFee = billEntity!!.orderFee
            orderFeeY = FeeFormatter.changeF2Y(orderNotPayFee)
            binding.tvFeeFount.text = orderFeeY
            binding.tvFee.text = orderFeeY
            binding.llCoupon.isEnabled = false
            binding.tvDiscount.text = "不可使用优惠券"
        } else {
            // Normal branch: tvFee shows the payable fee from bean, tvFeeFount shows the bill's
            // orderTotalFee, and the stay time is rebuilt from staytime seconds. The discount
            // label turns red with discountDesc only when discountType is "1".
            isArrearageDiscount = false
            binding.llCoupon.isEnabled = true
            orderFeeY = FeeFormatter.changeF2Y(dataBean!!.orderFee)
            binding.tvFee.text = orderFeeY
            binding.tvStay.text = ParkDataMapper.formatLongSecondsStrZh(dataBean!!.staytime.toString())

            binding.tvFeeFount.text = FeeFormatter.changeF2Y(data.orderTotalFee)

            binding.tvContent.text = data.appOrderTimeout

            if ("1".equals(dataBean!!.discountType, true)) {
                binding.tvDiscount.text = dataBean!!.discountDesc
                binding.tvDiscount.setTextColor(Color.rgb(0xD4, 0x00, 0x1B))
            } else {
                binding.tvDiscount.text = "未使用优惠券"
                binding.tvDiscount.setTextColor(Color.rgb(0x74, 0x74, 0x74))
            }

        }



    }



    override fun showLoading() {
        navigateToLogin()
    }



    /**
     * 显示倒计时并开始计时
     */
    fun startCountdown() {
        binding.llTime.visibility = View.VISIBLE
        handler.post(countdownRunnable)
    }

    fun startCountdownAndSetSeconds() {

    }

    /**
     * 每秒减一，到0时关闭界面
     */
    private var countdownRunnable = object : Runnable {
        override fun run() {
            try {
                if (--countdownSeconds > 0) {
                    binding.tvTime.text = AppUtils.formatDurationHms(countdownSeconds)
                    // 继续下一次倒计时
                    handler.postDelayed(this, 1000)
                } else {
                    binding.tvTime.text = AppUtils.formatDurationHms(countdownSeconds)
                    // 倒计时结束时关闭界面
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 显示错误信息
     */
    override fun showError(msg: String) {
        showToast(msg)
    }

    override fun showDialogLoading() {
        showSpotDialog()
    }

    override fun hideDialogLoading() {
        dismissSpotDialog()
    }

    /**
     * Reads the stored login flag; it gates balance payment and coupon selection.
     */
    fun isLogin(): Boolean {
        return PrefUtils.getLoginFlag(this)
    }

    private val channelCode = "01"
    /**
     * Submits the balance recharge. Batch mode sends orderNotPayFee with recordList. Otherwise it
     * sends payAmount, recorded by doPay's balance branch, together with orgId, so doPay must run
     * first.
     */
    override fun onUnionPay() {
        if ("103".equals(
                paySrcType!!,
                true
            )
        ) {//走批量接口
            //统一统计支付金额
            PayStaticBean.setMoney(orderNotPayFee)
            presenter.submitRechargeWithRecords(
                PAY_TYPE_BALANCE,
                orderId,
                orderNotPayFee + "",
                paySrcType,
                carNum,
                recordList, //记录列表
                cardId, binding.pvPwd.passwordString
            )
        } else {
            PayStaticBean.setMoney(payAmount)
            presenter.submitRecharge(
                PAY_TYPE_BALANCE,
                orderId,
                payAmount + "", paySrcType,
                cardId, orgId, binding.pvPwd.passwordString
            )
        }
    }

    /**
     * A result code of "0000" counts as success: a toast, RESULT_OK and PayOkActivity under
     * request 292. Any other code only shows resultInfo.
     */
    override fun onPayResult(resultCode: String, resultInfo: String) {
        if ("0000" == resultCode) {
            // 成功
            showToast("支付成功")
            setResult(RESULT_OK)
            val intent = Intent(this, PayOkActivity::class.java)
            startActivityForResult(intent, 292)
        } else {
            showToast(resultInfo)
        }
    }

    /**
     * Unlike onPayResult, this closes the page directly without opening PayOkActivity.
     */
    override fun onPaySuccess() {
        showToast("支付成功")
        finish()
    }

    override fun showNoOrder() {
        showToast("暂无订单！")
        finish()
    }

    /**
     * Tells EventBus subscribers to refresh their order view, then opens the success page in
     * either case.
     */
    override fun onRefreshOrder() {
        EventBus.getDefault().post(PayOkEvent("刷新订单界面"))
        if (isArrearageDiscount) {
            openPayOkPage()
        } else {
            openPayOkPage()
        }
    }

    /**
     * Requeries the bill so the screen is current, then shows DialogPayFreeOrder with false;
     * messageId must be non-null.
     */
    override fun showPayFreeOrder(messageId: String?) {
        presenter.queryBillDetail(
            parkCode, //停车场编号
            carNum, //车牌
            orderId, //订单ID
            cardNo, //卡号
            couponType, //优惠券类型
            disValue, //优惠金额
            payType //支付类型
        )
        val dialog =
            DialogPayFreeOrder(this, this, R.style.MyDialog, false, messageId!!)

        dialog.show()
    }

    /**
     * Shows the server message, which must be non-null, then requeries so the fees on screen are
     * updated.
     */
    override fun showFeeInfo(data: String?) {
        showToast(data!!)
        presenter.queryBillDetail(
            parkCode, //停车场编号
            carNum, //车牌
            orderId, //订单ID
            cardNo, //卡号
            couponType, //优惠券类型
            disValue, //优惠金额
            payType //支付类型
        )
    }

    override fun showWeChatPay(entity: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        startWeChatPay(entity)
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted as MSG_ALI_PAY so that payHandler handles it on the thread that built the
     * activity.
     */
    override fun showPayOrder(orderInfo: String) {
        Thread {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = MSG_ALI_PAY
            msg.obj = result
            payHandler.sendMessage(msg)
        }.start()
    }

    /**
     * Same as showPayFreeOrder but opens the dialog with true.
     */
    override fun showFeeError(messageId: String?) {
        presenter.queryBillDetail(
            parkCode, //停车场编号
            carNum, //车牌
            orderId, //订单ID
            cardNo, //卡号
            couponType, //优惠券类型
            disValue, //优惠金额
            payType //支付类型
        )
        val dialog =
            DialogPayFreeOrder (this, this, R.style.MyDialog, true, messageId!!)
        dialog.show()
    }

    override fun closePage() {
        finish()
    }

    //微信支付
    fun startWeChatPay(entity: WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean) {
        if (TextUtils.isEmpty(orderFeeY) || "0" == orderFeeY || "0.00" == orderFeeY) {
            orderFeeY = "0.01"
        }
        // Copies the presenter's prepay fields one-to-one into WeChatPrepay and passes it to
        // WeChatPayer.
        val weChatPrepay = WeChatPrepay()
        weChatPrepay.setAppId(entity.appid)
        weChatPrepay.setNonceStr(entity.noncestr) //随机字符串
        weChatPrepay.setPrepayId(entity.prepayid) //预支付交易会话ID 统一下单接口返回的prepay_id参数值
        weChatPrepay.setSign(entity.sign) //签名
        weChatPrepay.setPartnerId(entity.partnerid)//商户号
        weChatPrepay.setPackageStr(entity.packageX) //扩展字段
        weChatPrepay.setTimeStamp(entity.timestamp)//时间戳
        WeChatPayer(this, weChatPrepay)
        // The order key, arrearage flag and order id are written to preferences before finish(),
        // since this activity's fields are gone once it closes.
        PrefUtils.saveOrderKey(this, ORDER_KEY)
        PrefUtils.saveIsArrearageDiscount(this, isArrearageDiscount)
        PrefUtils.saveOrderId(this, orderId)
        finish()
    }

    /**
     * 设置车牌号样式
     *
     * @param billEntity
     */
    fun setCarPlateStyle(billEntity: BillQueryResponse.DataEntity) { //1黄色 2白色 3黑色 4绿色 其它蓝色
        if ("4".equals(billEntity.carNumberColor, true)) { //绿色
            binding.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_green)
            binding.tvCarNum.setTextColor(Color.BLACK)
        } else if ("3".equals(billEntity.carNumberColor, true)) { //黑色
            binding.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_black)
            binding.tvCarNum.setTextColor(Color.WHITE)
        } else if ("2".equals(billEntity.carNumberColor, true)) { //白色
            binding.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_white)
            binding.tvCarNum.setTextColor(Color.BLACK)
        } else if ("1".equals(billEntity.carNumberColor, true)) { //黄色
            binding.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_yellow)
            binding.tvCarNum.setTextColor(Color.BLACK)
        } else {  //蓝色
            binding.tvCarNum.setBackgroundResource(R.mipmap.icon_car_back_blue)
            binding.tvCarNum.setTextColor(Color.WHITE)
        }
    }

    //请求结果
    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_ALI_PAY -> {
                    // msg.obj is the map that showPayOrder put there, so this cast matches what
                    // MSG_ALI_PAY carries.
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    val resultInfo = payResult.result// 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                        from!!
                        openPayOkPage()
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (!isArrearageDiscount) {
                            presenter.queryBillDetail(
                                parkCode, //停车场编号
                                carNum, //车牌
                                orderId, //订单ID
                                cardNo, //卡号
                                couponType, //优惠券类型
                                disValue, //优惠金额
                                payType //支付类型
                            )
                        }
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中")
                            finish()
                        } else if (!TextUtils.equals(resultStatus, "6001")) {// 6001以外的值视为支付失败
                            showToast("支付失败")
                        }
                    }
                }

                // Shows msg.obj after a fixed prefix; no code here sends MSG_CHECK.
                MSG_CHECK -> showToast("检查结果为：" + msg.obj)
                else -> {}
            }
        }
    }


    //支付成功以后跳转界面
    fun openPayOkPage() {
        setResult(RESULT_OK)
        val intent = Intent(this, PayOkActivity::class.java)
        startActivityForResult(intent, 292)
    }


    /**
     * 关闭键盘
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Called through the PasswordCompareListener registered on pvPwd; it only closes the soft
     * keyboard.
     */
    override fun onPasswordCompared(pass: String) {
        hideKeyboard()
    }

    /**
     * Acts only on RESULT_OK, and resets the discount label first so an unknown coupon type still
     * shows "no coupon". The locals shadow the fields of the same name and are copied back into
     * them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var cardNo: String?
        var cardId: String
        var couponType: String
        var disValue: String

        if (resultCode == RESULT_OK) {
            binding.tvDiscount.text = "未使用优惠券"

            // A coupon result: each extra is read inside try/catch, so a null data turns into "".
            // A missing cardId, couponType or disValue also fails its !! and becomes "". A missing
            // cardNo is not asserted, so it stays null.
            if (requestCode == 291) { //跳转优惠券
                cardNo = try {
                    data!!.getStringExtra("cardNo")
                } catch (e: Exception) {
                    ""
                }
                this.cardNo = cardNo
                cardId = try {
                    data!!.getStringExtra("cardId")!!
                } catch (e: Exception) {
                    ""
                }
                this.cardId = cardId
                couponType = try {
                    data!!.getStringExtra("couponType")!!
                } catch (e: Exception) {
                    ""
                }
                this.couponType = couponType
                disValue = try {
                    data!!.getStringExtra("disValue")!!
                } catch (e: Exception) {
                    ""
                }
                this.disValue = disValue

                // Types 2, 3 and 4 show the coupon's name. Type 1 shows the name when discountType
                // is "3", and otherwise the formatted "money" extra as a "-…元" reduction.
                if ("4".equals(couponType, true)) { //4:储值
                    binding.tvDiscount.text = data!!.getStringExtra("name")
                } else if ("3".equals(couponType, true)) { //3：次数
                    binding.tvDiscount.text = data!!.getStringExtra("name")
                } else if ("2".equals(couponType, true)) { //2：单次
                    binding.tvDiscount.text = data!!.getStringExtra("name")
                } else if ("1".equals(couponType, true)) { //1：通用
                    if ("3" == discountType) {
                        binding.tvDiscount.text = data!!.getStringExtra("name")
                    } else {
                        binding.tvDiscount.text =
                            "-" + FeeFormatter.changeF2Y(data!!.getStringExtra("money")) + "元"
                    }
                } else {
                    binding.tvDiscount.text = "未使用优惠券"
                }

                // Reprices the order with the chosen coupon; the new amounts reach the screen
                // through showCarFee.
                presenter.queryBillDetail(
                    parkCode, //停车场编号
                    carNum, //车牌
                    orderId, //订单ID
                    cardNo, //卡号
                    couponType, //优惠券类型
                    disValue, //优惠金额
                    payType //支付类型
                )
            }

            // PayOkActivity finished with RESULT_OK, so this page reports success to its caller
            // and closes.
            if (requestCode == 292) { //支付完成回调界面
                setResult(RESULT_OK)
                onBackPressed()
            }
        }
    }

    /**
     * The binding must be inflated before bindClickListeners, because every listener touches its
     * views. presenter.attachView must run before the first queryBillDetail. The extras orgId,
     * carNum, parkName, inTime, stay and orderId are asserted with !!, so launching without any of
     * them throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindClickListeners()
        EventBusHelper.getInstance(this).register(this)
        binding.tvFee.typeface = Typeface.createFromAsset(assets, "fonts/BebasNeue.ttf")
        from = intent.getStringExtra("from")

        if (!TextUtils.isEmpty(intent.getStringExtra("isParkPay"))) {
            isParkPay = intent.getStringExtra("isParkPay")!!
        }
        orgId = intent.getStringExtra("orgId")!!

        from!!
        (isArrearageDiscount).toString() + ""

        presenter.attachView(this)

        // Only the amount and state are read here; the password flag is read again in doPay, right
        // before a balance payment.
        PrefUtils.getPettyPayInfo(this@PayOrderActivity).let {
            pettyPayAmount = it["pettyPayAmount"]
            pettyPayState = it["pettyPayState"]
        }

        binding.tvTitle2.text = "支付"
        parkCode = intent.getStringExtra("parkCode")  //获取停车场编号
        carNum = intent.getStringExtra("carNum")!!
        parkName = intent.getStringExtra("parkName")!!
        inTime = intent.getStringExtra("inTime")!!
        stay = intent.getStringExtra("stay")!! //停车时长
        orderId = intent.getStringExtra("orderId")!! //获取订单号
        cardNo = "" //卡号清空
        paySrcType = intent.getStringExtra("paySrcType") //从哪里来
        binding.tvCarNum.text = carNum
        binding.tvStay.text = stay
        // Coupon selection needs a login. It clears disValue, sends the park, stay time, total
        // fee, plate, car type and channel, and expects the result under request 291. Because it
        // reads dataBean and billEntity with !!, the first bill result must have arrived.
        binding.llCoupon.setOnClickListener {

            // 未登录不要拿去选优惠券
            if (!isLogin()) { //是否登录，未登录跳转登录页面
                startActivity(Intent(this@PayOrderActivity, LoginActivity::class.java))
                return@setOnClickListener
            }
            disValue = ""
            val intent = Intent(this,CouponPersonActivity::class.java)
            intent.putExtra("plNo", parkCode)
            intent.putExtra("parkdura", "" + dataBean!!.staytime)
            intent.putExtra("parkingFee", billEntity!!.orderTotalFee)
            intent.putExtra("carNumber", dataBean!!.carNumber)
            intent.putExtra("carType", dataBean!!.carType)
            intent.putExtra("payType", payType)
            startActivityForResult(intent, 291)
        }
        //103时按批量订单处理
        if ("103".equals(paySrcType!!, true)) {
            orderNotPayFee = intent.getStringExtra("unPayFee")
            val recordInfo = RecordInfo()
            recordInfo.orderId = orderId
            recordInfo.orderNotPayFee = orderNotPayFee
            recordInfo.parkId = parkCode
            recordList = ArrayList()
            recordList.add(recordInfo)
            orderIdList.add(orderId!!)
            binding.tvContent.visibility = View.INVISIBLE
        } else {
            binding.tvContent.visibility = View.VISIBLE
        }

        //请求订单详情
        presenter.queryBillDetail(
            parkCode, //停车场编号
            carNum, //车牌
            orderId, //订单ID
            cardNo, //卡号
            couponType, //优惠券类型
            disValue, //优惠金额
            payType //支付类型
        )
        // Only source type "101" gets the automatic close timer.
        if ("101".equals(paySrcType!!, true)) { //101时开始支付倒计时
            startCountdown()
        }

        binding.tvTitle.setOnClickListener(View.OnClickListener { v: View? -> finish() })

        // 隐藏银联支付
        binding.rlYlPay.visibility = View.GONE

        // Registers this activity so pvPwd reports through onPasswordCompared.
        binding.pvPwd.setComparePassword(this)
    }

    /**
     * Releases the presenter and unregisters from EventBus before the base teardown.
     */
    override fun onDestroy() {
        presenter.release()
        EventBusHelper.getInstance(this).unregister()
        super.onDestroy()
    }

    /**
     * The discount label resets to "未使用优惠券" whenever the user is logged out, or when logged in but
     * no bill result has arrived yet; otherwise the label set by showCarFee or the coupon result
     * is kept.
     */
    override fun onResume() {
        super.onResume()
        if (isLogin()) {
            if (dataBean == null) {//初始化未使用优惠券
                binding.tvDiscount.text = "未使用优惠券"
            }
        } else {
            binding.tvDiscount.text = "未使用优惠券"
        }
    }

    /**
     * The PAY_TYPE codes go to the presenter, PayStaticBean and the coupon page. MSG_ALI_PAY and
     * MSG_CHECK are payHandler message codes. ORDER_KEY is the value startWeChatPay saves to
     * preferences.
     */
    companion object {
        const val ORDER_KEY = "order"
        val pageName = ORDER_KEY
        const val PAY_TYPE_ALI = "1"
        const val PAY_TYPE_WECHAT = "2"
        const val PAY_TYPE_BALANCE = "5"
        const val PAY_TYPE_UNION = "25"
        const val MSG_ALI_PAY = 1
        const val MSG_CHECK = 2
    }
}
