/*
 * Shows one coupon rule, passed in the "data" extra, and lets the user exchange points for a
 * chosen number of coupons. The quantity starts at 1, and the arrow buttons keep it between 1 and
 * the most the current points can pay for. The commit button sends the card number and quantity to
 * the presenter. On success, showTradeIntegral opens CertificateInfoChangeOKActivity with the
 * result and closes this screen.
 */
package com.sysavex.tianshui.ui.activity

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.QueryCouponRuleListResponseBean
import com.sysavex.tianshui.bean.TradeIntegral4CouponResponseBean

import javax.inject.Inject

import app.contract.TradeIntegralView
import app.di.ActivityComponent
import module.ActivityModule
import app.presenter.IntegralPresenter

class CertificateInfoActivity : BaseActivity(), TradeIntegralView {


    @Inject
    @JvmField
    var presenter: IntegralPresenter? = null


    /**
     * Set from the intent in initUiAndListener; the click handler reads it, so no click may be
     * handled before that method runs.
     */
    lateinit var data: QueryCouponRuleListResponseBean.DataBean

    /**
     * Selected quantity, kept in step with the tv_buy_num text that the commit and up-arrow
     * handlers read.
     */
    @JvmField
    var buyNum = 1

    /**
     * Grows the view from 30% to full size around its centre over 300 ms.
     */
    fun createScaleAnimation(): ScaleAnimation {
        val animation = ScaleAnimation(
            0.3f, 1.0f, 0.3f, 1.0f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 300
        return animation
    }

    /**
     * Slides the view up from half its own height below into place over 500 ms.
     */
    fun createTranslateAnimation(): TranslateAnimation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        animation.duration = 500
        return animation
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun getLayout(): Int {
        return R.layout.activity_certificate_info
    }

    override fun initUiAndListener() {
        presenter!!.attachView(this)
        // The cast throws if the extra is missing or holds another type, so the caller must always
        // put a DataBean under "data".
        data = intent.getSerializableExtra("data") as QueryCouponRuleListResponseBean.DataBean
        findViewById<TextView>(R.id.tv_jifen).setText(data.needIntegral)
        findViewById<TextView>(R.id.tv_name).setText(data.cardName)
        findViewById<TextView>(R.id.tv_content).setText(data.fullCutValueAllName)
        findViewById<TextView>(R.id.tv_jifen_all).setText(data.currentIntegral)
        findViewById<TextView>(R.id.tv_content2).setText(data.cardContent)
        findViewById<TextView>(R.id.tv_day).setText(data.validDays + "天")


        // All three animations start as soon as the screen is set up, and each call creates a new
        // Animation instance.
        findViewById<Button>(R.id.btn_commit).startAnimation(createScaleAnimation())
        findViewById<LinearLayout>(R.id.ll_jifen).startAnimation(createTranslateAnimation())
        findViewById<TextView>(R.id.tv_content2).startAnimation(createTranslateAnimation())
    }

    override fun showTradeIntegral(dataBean: TradeIntegral4CouponResponseBean.DataBean) {
        startActivity(
            Intent(
                this@CertificateInfoActivity,
                CertificateInfoChangeOKActivity::class.java
            ).putExtra("data", dataBean)
        )
        finish()
    }

    @OnClick(
        R.id.tv_title,
        R.id.btn_commit,
        R.id.img_down,
        R.id.img_up
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            com.sysavex.xuanhua.R.id.tv_title -> onBackPressed()
            // The quantity sent is the text of tv_buy_num, which the arrow handlers keep equal to
            // buyNum.
            com.sysavex.xuanhua.R.id.btn_commit -> presenter!!.exchangeCoupon(
                data.cardNo,
                findViewById<TextView>(R.id.tv_buy_num).text.toString()
            )
            // The quantity never drops below 1; taps at 1 are ignored.
            R.id.img_down -> if (buyNum <= 1) {
                return
            } else {
                buyNum -= 1
                findViewById<TextView>(R.id.tv_buy_num).text =
                    buyNum.toString()
            }
            // Checks whether one more coupon is affordable, using the quantity parsed from the
            // text. For example, with needIntegral 100, a quantity of 2 and currentIntegral 250,
            // 100×3 = 300 exceeds 250, so a toast is shown and the quantity stays 2. With
            // currentIntegral 300, 300 is not greater, so the quantity becomes 3. Non-numeric
            // values make toInt throw.
            R.id.img_up -> if (data.needIntegral.toInt() * (findViewById<TextView>(R.id.tv_buy_num).text.toString()
                    .toInt() + 1) > data.currentIntegral.toInt()
            ) {
                showToast("积分不足")
                return
            } else {
                buyNum = buyNum + 1
                findViewById<TextView>(R.id.tv_buy_num).text =
                    buyNum.toString()
            }
        }
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder().applicationComponent(applicationComponent).activityModule(ActivityModule(this)).build()
            .inject(this)
    }
}
