/*
 * Shows one invoice record, received as a parcelable "data" extra, and offers actions that depend
 * on its state. onCreate inflates the binding, wires the click handlers, and attaches the injected
 * presenter. It then fills the phone, email and transaction-count views and maps invoiceState onto
 * the visibility of the resend button and the invoice-link row. The companion helpers carry out
 * the actions: open the detail list, ask the presenter to resend by invoiceId, open the stored
 * URL, or dial the displayed phone number. Presenter progress comes back through the
 * PayProgressView callbacks as a spinner and toasts, and onDestroy detaches the presenter.
 */
package com.sysavex.tianshui.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.binding.TicketHistoryDetailBinding
import app.contract.PayProgressView
import app.di.ActivityComponent
import module.ActivityModule
import app.presenter.CardActionPresenter
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.QueryCustInvoiceHistoryListBean
import javax.inject.Inject

class TicketHistoryDetialsActivity:BaseActivity(),PayProgressView {

    /**
     * Assigned in onCreate from the "data" extra; the companion helpers read it only on clicks,
     * which happen after that assignment.
     */
    lateinit var invoiceData: QueryCustInvoiceHistoryListBean.DataBean
    /**
     * Filled by the component built in setupActivityComponent; attachView in onCreate and
     * detachView in onDestroy bracket its use.
     */
    @Inject lateinit var presenter: CardActionPresenter
    lateinit var binding: TicketHistoryDetailBinding

    override fun getLayout(): Int {
        return R.layout.activity_get_ticket_history_detials
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder().activityModule(ActivityModule(this))
            .applicationComponent(applicationComponent)
            .build()
            .injectTicketHistoryDetials(this)
    }

    override fun initUiAndListener() {

    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun onSendSuccess() {
       showToast("发送成功")
    }

    override fun showMessage(msg: String?) {
        // The !! makes a null message from the presenter throw instead of showing an empty toast.
        showToast(msg!!)
    }

    override fun hideLoading() {
       dismissSpotDialog()
    }

    var viewCache= mutableMapOf<Int,View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TicketHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Click handlers are registered before invoiceData is read, but they only touch
        // invoiceData and invoiceUrl when tapped, by which time onCreate has set both.
        onViewClicked()
        presenter.attachView(this)
        // The !! throws NullPointerException if the caller did not supply the "data" extra.
        invoiceData = intent.getParcelableExtra<QueryCustInvoiceHistoryListBean.DataBean>("data")!!
        binding.tvPhone.setText(invoiceData.servicePhone)
        binding.tvEmail.setText(invoiceData.custEmail)
        // The count is the size of custInvoiceHisDetailDTOList, e.g. three entries give
        // "该发票包含3笔交易".
        binding.tvCount.setText("该发票包含"+invoiceData.custInvoiceHisDetailDTOList.size+"笔交易")
        binding.llDetials.setOnClickListener{openInvoiceInfo(this@TicketHistoryDetialsActivity,it)}
        // State "2" shows the resend button, "3" and "4" hide it, and "4" may show the link row;
        // any other value, including null, is treated as pending with both hidden.
        if (invoiceData.invoiceState == "2"){
            binding.tvState.setText("已发送电子邮箱")
            binding.btnSend.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(invoiceData.invoiceUrl)){
                // invoiceUrl is copied only when non-empty; otherwise it stays "" and the row that
                // opens it is hidden.
                invoiceUrl = invoiceData.invoiceUrl
                binding.llHistory.visibility = View.VISIBLE
            }else{
                binding.llHistory.visibility = View.GONE
            }
        }
        else if (invoiceData.invoiceState == "3"){
            binding.tvState.setText("已开票")
            binding.btnSend.visibility = View.GONE
            binding.llHistory.visibility = View.GONE
        }
        else if (invoiceData.invoiceState == "4"){
            binding.tvState.setText("已开票")
            binding.btnSend.visibility = View.GONE
            // This is immediately overridden by the URL check below, which decides the final
            // visibility.
            binding.llHistory.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(invoiceData.invoiceUrl)){
                invoiceUrl = invoiceData.invoiceUrl
                binding.llHistory.visibility = View.VISIBLE
            }else{
                binding.llHistory.visibility = View.GONE
            }
        }
        else{
            binding.llHistory.visibility = View.GONE
            binding.tvState.setText("待开票")
            binding.btnSend.visibility = View.GONE
        }
    }
    companion object{
        fun openInvoiceInfo(activity: TicketHistoryDetialsActivity, v: View?) {
            val intent = Intent(activity,TicketHistoryInfoActivity::class.java)
            intent.putExtra("data",activity.invoiceData)
            activity.startActivity(intent)
        }
        fun requestInvoice(activity: TicketHistoryDetialsActivity, v: View?) {
            // Results arrive asynchronously through showLoading, onSendSuccess, showMessage and
            // hideLoading on this activity.
            activity.presenter.submitAction(activity.invoiceData.invoiceId)
        }
        fun openInvoiceUrl(activity: TicketHistoryDetialsActivity, v: View?) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // Parses whatever invoiceUrl holds; the row that calls this is visible only when a
            // non-empty URL was copied.
            val content_url = Uri.parse(activity.invoiceUrl)
            intent.data = content_url
            activity.startActivity(intent)
        }
        fun goBack(activity: TicketHistoryDetialsActivity, v: View?) {
            activity.onBackPressed()
        }
        fun dialServicePhone(activity: TicketHistoryDetialsActivity, v: android.view.View?) {
            val buffer = StringBuilder()
            // The number is read back from the displayed tvPhone text, with leading and trailing
            // characters up to space removed, e.g. " 0938 " becomes "tel:0938". ACTION_DIAL only
            // opens the dialer prefilled and places no call.
            buffer.append("tel:").append(activity.binding.tvPhone.getText().toString().trim { it <= ' ' })
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(buffer.toString()))
            activity.startActivity(intent)
        }
    }
    fun onViewClicked() {
        binding.btnSend.setOnClickListener{requestInvoice(this@TicketHistoryDetialsActivity,it)}
        binding.llHistory.setOnClickListener{openInvoiceUrl(this@TicketHistoryDetialsActivity,it)}
        binding.tvTitle.setOnClickListener{goBack(this@TicketHistoryDetialsActivity,it)}
        binding.tvPhone.setOnClickListener{dialServicePhone(this@TicketHistoryDetialsActivity,it)}
    }

    var permissions = arrayOf(Manifest.permission.CALL_PHONE)
     var invoiceUrl:String = ""


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
