/*
 * Confirms a completed exchange using the TradeIntegral4CouponResponseBean.DataBean that
 * CertificateInfoActivity passes under "data". initUiAndListener fills in the rule's points, name,
 * description and card number, the validity range, and a notice built from the number of coupons
 * traded and the card name. The title acts as a back button, and nothing is injected.
 */
package com.sysavex.tianshui.ui.activity

import android.view.View
import android.widget.TextView

import butterknife.OnClick

import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.TradeIntegral4CouponResponseBean
import com.sysavex.tianshui.ui.view.PayPsdInputView

import java.text.SimpleDateFormat
import java.util.Date

class CertificateInfoChangeOKActivity : BaseActivity(), PayPsdInputView.PasswordCompareListener {

    lateinit var dataBean: TradeIntegral4CouponResponseBean.DataBean

    override fun getLayout(): Int {
        return R.layout.activity_certificate_info_chanege_ok
    }

    override fun initUiAndListener() {

        // The cast throws if the extra is missing or of another type.
        dataBean =
            intent.getSerializableExtra("data") as TradeIntegral4CouponResponseBean.DataBean

        findViewById<TextView>(R.id.tv_jifen).text = dataBean.couponRule.needIntegral
        findViewById<TextView>(R.id.tv_name).text = dataBean.couponRule.cardName

        findViewById<TextView>(R.id.tv_content).text = dataBean.couponRule.fullCutValueAllName

        findViewById<TextView>(R.id.tv_card_no).text = dataBean.couponRule.cardNo
        // effDate and expDate are epoch milliseconds, shown as a "yyyy/MM/dd - yyyy/MM/dd" range
        // in the default time zone.
        findViewById<TextView>(R.id.tv_time).text =
            SimpleDateFormat("yyyy/MM/dd").format(Date(dataBean.effDate)) + " - " +
                    SimpleDateFormat("yyyy/MM/dd").format(Date(dataBean.expDate))
        // The notice is assembled from tradeNum and the card name around fixed text.
        findViewById<TextView>(R.id.tv_notice).text =
            "恭喜您！已经成功兑换" + dataBean.tradeNum + "张" + dataBean.couponRule.cardName + "!"

    }


    @OnClick(
        R.id.tv_title

    )
    fun onViewClicked(view: View) {
        when (view.id) {
            com.sysavex.xuanhua.R.id.tv_title -> onBackPressed()


        }
    }

    override fun setupActivityComponent() {

    }

    override fun onPasswordCompared(pwd: String) {

    }


}
