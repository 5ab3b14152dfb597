/*
 * Lets a user top up their account balance. The presenter loads the charge amounts and account
 * data into showBalanceCharge, which fills the grid adapter and preselects the first amount. Taps
 * on the grid come back through onPriceSelected, and taps on the pay rows set selectedPayType.
 * Submitting asks the presenter for an Alipay or WeChat order, and the presenter answers through
 * showPayUrl or showWeChatPay. The Alipay call runs on a worker thread, and its result returns
 * through handler, which decides from the status code whether to close the page.
 */
package com.sysavex.tianshui.ui.activity

import app.adapter.ChargePriceAdapter
import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityBalanceChargeBinding
import com.alipay.sdk.app.PayTask
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.BalanceChargeResponse
import com.sysavex.tianshui.bean.ChargePriceModel
import com.sysavex.tianshui.bean.PayResult
import com.sysavex.tianshui.bean.PayStaticBean
import com.sysavex.tianshui.bean.PayType
import com.sysavex.tianshui.bean.WeChatPayResponse
import com.sysavex.tianshui.bean.WeChatPrepay
import app.di.ActivityComponent
import app.contract.PaymentView
import module.ActivityModule
import app.presenter.PaymentPresenter6
import app.util.FeeFormatter
import app.util.ParkDataMapper
import app.util.WeChatPayer
import javax.inject.Inject

/**
 * 描述：充值
 */
class BalanceChargeActivity : BaseActivity(), PaymentView, ChargePriceAdapter.ChargePriceSelectListener {

    /**
     * Pay-type keys are stored in selectedPayType and compared in submitPay; the two *_WHAT values
     * tag the messages sent to handler.
     */
    companion object {
        private val PAY_TYPE_1 = "1"
        private val PAY_TYPE_2 = "2"
        private val PAY_TYPE_3 = "25"
        private val ALIPAY_WHAT = 1
        private val CHECK_RESULT_WHAT = 2
    }

    private var binding: ActivityBalanceChargeBinding? = null

    @Inject
    @JvmField
    var presenter: PaymentPresenter6? = null

    @Inject
    @JvmField
    var adapter: ChargePriceAdapter? = null
    /**
     * Holds the amount currently selected in the grid. It is set first by showBalanceCharge and
     * then by onPriceSelected, and submitPay reads it with !! when privilegeType is "1".
     */
    private var mChargePriceModel: ChargePriceModel? = null
    private var selectedPayType = PAY_TYPE_1
    /**
     * Both are filled only by showBalanceCharge. A privilegeType of "1" switches amounts to their
     * rechargeCode and switches the submitted privilege code to the model's privilegeCode.
     */
    lateinit var accountBalance: String
    lateinit var privilegeType: String
    /**
     * Code of the chosen amount. It is shown formatted in tvPrice and sent as the order amount,
     * and it stays empty until data arrives.
     */
    private var selectedCode: String = ""

    /**
     * Created while the activity is constructed, so it is bound to the main looper. The worker
     * thread in showPayUrl posts here so that toasts and finish run on the UI thread.
     */
    private val handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ALIPAY_WHAT -> {
                    val resultMap = msg.obj as Map<String, String>
                    val payResult = PayResult(resultMap)
                    val resultStatus = payResult.result
                    // resultCode holds PayResult.resultStatus. A value of 9000 or 8000 shows a
                    // toast and closes the page, and 6001 leaves the page open silently. Any other
                    // value shows a failure toast and keeps the page open so the user can pay
                    // again.
                    val resultCode = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultCode, "9000")) {
                        showToast("支付成功")
                        finish()

                    } else if (TextUtils.equals(resultCode, "8000")) {
                        showToast("支付结果确认中")
                        finish()

                    } else if (TextUtils.equals(resultCode, "6001")) {
                        // 用户中途取消

                    } else {
                        showToast("支付失败")
                    }
                }
                CHECK_RESULT_WHAT -> showToast("检查结果为：" + msg.obj)
            }
        }
    }

    override fun getLayout() = R.layout.activity_balance_charge

    override fun initUiAndListener() {}

    /**
     * binding must be inflated before initViews and onClick, which dereference it with !!. The
     * injected presenter and adapter must also be present by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceChargeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initViews()
        onClick()
    }

    /**
     * Receives the order string from the presenter after createAliPayOrder. payV2 blocks until the
     * Alipay flow ends, so it runs on a new thread and hands its result map to handler as an
     * ALIPAY_WHAT message.
     */
    override fun showPayUrl(data: String) {
        val payRunnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(data, true)

            val msg = Message()
            msg.what = ALIPAY_WHAT
            msg.obj = result
            handler.sendMessage(msg)

        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun navigateToLogin() {
        super.navigateToLogin()
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder()
            .activityModule(ActivityModule(this))
            .applicationComponent(applicationComponent)
            .build().injectBalanceCharge(this)

    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    /**
     * Called by the adapter when an amount is tapped. Only items whose name equals the tapped one
     * are marked checked, so two amounts sharing a name would both show as checked. selectedCode
     * is then recomputed with the same privilegeType rule as showBalanceCharge.
     */
    override fun onPriceSelected(chargePriceModel: ChargePriceModel) {
        mChargePriceModel = chargePriceModel
        for (item in adapter!!.prices) {
            if (item.name == mChargePriceModel!!.name) {
                item.isChecked = true
            } else {
                item.isChecked = false
            }
        }
        adapter!!.notifyDataSetChanged()

        if ("1" == privilegeType) {
            selectedCode = mChargePriceModel!!.rechargeCode
            binding!!.tvPrice.text = FeeFormatter.format(selectedCode)
        } else {
            selectedCode = mChargePriceModel!!.code
            binding!!.tvPrice.text = FeeFormatter.format(selectedCode)
        }
    }

    /**
     * Attaches the view before loadBalanceCharge so the presenter's callbacks can reach this
     * activity. The grid shows two amounts per row.
     */
    private fun initViews() {
        binding!!.tvPrice.typeface =
          Typeface.createFromAsset(assets, "fonts/BebasNeue.ttf")
        presenter!!.attachView(this)
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding!!.rvPrices.layoutManager = gridLayoutManager
        binding!!.rvPrices.adapter = adapter
        adapter!!.setListener(this)
        // Tapping the title bar acts as back.
        findViewById<View>(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener { onBackPressed() }
        presenter!!.loadBalanceCharge()
        // The pay type 3 row is hidden, so only the Alipay and WeChat rows can be chosen on this
        // screen.
        binding!!.llPayType3.visibility = View.GONE
    }

    /**
     * The three pay rows act as a radio group: each tap records its key in selectedPayType and
     * shows the checked icon on its own row only. selectedPayType is PAY_TYPE_1 before any tap.
     */
    private fun onClick() {
        binding!!.llPayType3.setOnClickListener {
            selectedPayType = PAY_TYPE_3
            binding!!.ivPayType2.setImageResource(R.mipmap.unchecked)
            binding!!.ivPayType1.setImageResource(R.mipmap.unchecked)
            binding!!.ivPayType3.setImageResource(R.mipmap.checked)
        }
        binding!!.llPayType2.setOnClickListener {
            selectedPayType = PAY_TYPE_2
            binding!!.ivPayType2.setImageResource(R.mipmap.checked)
            binding!!.ivPayType1.setImageResource(R.mipmap.unchecked)
            binding!!.ivPayType3.setImageResource(R.mipmap.unchecked)
        }
        binding!!.llPayType1.setOnClickListener {
            selectedPayType = PAY_TYPE_1
            binding!!.ivPayType2.setImageResource(R.mipmap.unchecked)
            binding!!.ivPayType1.setImageResource(R.mipmap.checked)
            binding!!.ivPayType3.setImageResource(R.mipmap.unchecked)
        }
        binding!!.btnSubmit.setOnClickListener { submitPay() }
    }

    /**
     * Does nothing until showBalanceCharge has run, because accountBalance and privilegeType are
     * lateinit and throw if read earlier.
     */
    private fun submitPay() {
        if (!::accountBalance.isInitialized || !::privilegeType.isInitialized) return
        // Without a privilege, the privilege code sent equals the amount code. With privilegeType
        // "1", selectedCode carries rechargeCode while the privilege code comes from the model.
        // For example, a model with rechargeCode A and privilegeCode P sends amount A with
        // privilege P.
        var privilegeCode = selectedCode
        if ("1" == privilegeType) {
            privilegeCode = mChargePriceModel!!.privilegeCode
        }
        // The trailing "1" or "2" passed to the presenter matches PAY_TYPE_1 or PAY_TYPE_2 of the
        // chosen branch.
        when (selectedPayType) {
            PAY_TYPE_1 -> {
                presenter!!.createAliPayOrder(
                    "1", accountBalance,
                    selectedCode,
                    privilegeCode, "1"

                )
            }
            PAY_TYPE_2 -> {
                presenter!!.createWeChatPayOrder(
                  "1", accountBalance,
                    selectedCode,
                    privilegeCode, "2"
                )
            }
        }
    }

    /**
     * A null button listener just dismisses the dialog, so the page stays open after the message.
     */
    override fun showPayMessage(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("返回", null)
            .create()
            .show()
    }

    /**
     * Copies the presenter's prepay fields into a WeChatPrepay and hands it to WeChatPayer. It
     * then stores TYPE_RECHARGE in the static PayStaticBean.carNum, which outlives this activity,
     * and closes the page.
     */
    override fun showWeChatPay(data: WeChatPayResponse.DataBean) {

        val wxPrepay = WeChatPrepay()
        wxPrepay.appId = data.appid
        wxPrepay.nonceStr = data.noncestr
        wxPrepay.prepayId = data.prepayid
        wxPrepay.sign = data.sign
        wxPrepay.partnerId = data.partnerid
        wxPrepay.packageStr = data.packageX
        wxPrepay.timeStamp = data.timestamp
        WeChatPayer(this, wxPrepay)
        PayStaticBean.carNum = PayType.TYPE_RECHARGE
        finish()

    }

    override fun showError(msg: String) {
        showToast(msg)
    }

    /**
     * Entry point for loaded data. It sets privilegeType and accountBalance, which submitPay waits
     * for, and preselects the first amount. privilegeList must map to at least one model, because
     * index 0 is read directly and an empty list would throw.
     */
    override fun showBalanceCharge(chargePrice: BalanceChargeResponse.DataBean) {

        // INVISIBLE keeps the reminder's space in the layout, while the privilege text below uses
        // GONE and collapses.
        if (!TextUtils.isEmpty(chargePrice.reminder)) {
            binding!!.tvReminder.visibility = View.VISIBLE
            binding!!.tvReminder.text = chargePrice.reminder
        } else {
            binding!!.tvReminder.visibility = View.INVISIBLE
            binding!!.tvReminder.text = ""
        }
        privilegeType = chargePrice.privilegeType
        if ("1" == privilegeType) {
            binding!!.tvPrivilege.visibility = View.VISIBLE
            binding!!.tvPrivilege.text = chargePrice.privilegeDesc
        } else {
            binding!!.tvPrivilege.visibility = View.GONE
            binding!!.tvPrivilege.text = ""
        }

        accountBalance = chargePrice.acctBalance
        val priceModels = ParkDataMapper.toChargePriceModels(chargePrice.privilegeList)
        mChargePriceModel = priceModels[0]
        priceModels[0].isChecked = true
        adapter!!.setData(priceModels)
        // Same rule as onPriceSelected: privilegeType "1" shows and submits rechargeCode, and any
        // other value uses code.
        if ("1" == privilegeType) {
            selectedCode = mChargePriceModel!!.rechargeCode
        } else {
            selectedCode = mChargePriceModel!!.code
        }
        binding!!.tvPrice.text = FeeFormatter.format(selectedCode)
    }

}
