/*
 * Shows the details of one points-for-coupon exchange, identified by the "scoreDetailId" extra.
 * onCreate inflates the view binding and wires the title as a back button. initUiAndListener
 * attaches the presenter and asks it to load the record. The presenter calls showScoreCoupon,
 * which copies the rule fields, the count and the formatted times into the bound views.
 */
package com.sysavex.tianshui.ui.activity

import android.os.Bundle

import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.GetCouponByScoreDetailResponseBean

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import app.binding.CertificateDetailBinding
import app.contract.ScoreCouponView
import app.di.ActivityComponent
import module.ActivityModule
import app.presenter.ScoreDetailPresenter2

class CertificateInfoChangeDetialsActivity : BaseActivity(), ScoreCouponView {

    @Inject
    @JvmField
    var presenter: ScoreDetailPresenter2? = null

    @JvmField
    var binding: CertificateDetailBinding? = null

    /**
     * The message is forced non-null, so a null message from the presenter throws here.
     */
    override fun showMessage(s: String?) {
        showToast(s!!)
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun getLayout(): Int {
        return R.layout.activity_certificate_info_chanege_detials
    }


    /**
     * A null bean throws at the first field access. effDate and expDate are passed to Date as
     * epoch milliseconds and formatted in the device's default time zone. tvTime joins the two
     * dates as "yyyy/MM/dd - yyyy/MM/dd".
     */
    override fun showScoreCoupon(bean: GetCouponByScoreDetailResponseBean.DataBean?) {
        binding!!.tvJifen.text = bean!!.couponRule.needIntegral
        binding!!.tvName.text = bean.couponRule.cardName
        binding!!.tvContent.text = bean.couponRule.fullCutValueAllName
        binding!!.tvCount.text = bean.tradeNum.toString()
        binding!!.tvContent2.text = bean.couponRule.fullCutValueAllName
        binding!!.tvTimeCreate.text =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(bean.effDate))
        binding!!.tvTimeEff.text =
            "自兑换之日起" + bean.validDays + "天内使用有效"
        binding!!.tvTimeExp.text = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(bean.expDate))
        binding!!.tvCardNo.text = bean.couponRule.cardNo
        binding!!.tvTime.text =
            SimpleDateFormat("yyyy/MM/dd").format(
                Date(bean.effDate)
            ) + " - " +
                    SimpleDateFormat(
                        "yyyy/MM/dd"
                    ).format(Date(bean.expDate))
    }

    /**
     * Attaches before loading so the presenter's result callback has a view; the id comes straight
     * from the intent and may be null if the extra is absent.
     */
    override fun initUiAndListener() {
        presenter!!.attachView(this)

        presenter!!.loadScoreDetail(intent.getStringExtra("scoreDetailId"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created after the base onCreate, and its root replaces the activity's
        // content view.
        binding = CertificateDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        onViewClicked()
    }


    fun onViewClicked() {
        binding!!.tvTitle.setOnClickListener {
            onBackPressed()
        }
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder().applicationComponent(applicationComponent).activityModule(ActivityModule(this)).build()
            .inject(this)
    }
}
