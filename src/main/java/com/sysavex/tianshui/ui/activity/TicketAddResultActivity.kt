/*
 * Shows the outcome of an invoice application from the values the caller put in the intent.
 * onCreate inflates the binding, reads the "flag", "name", "taxid", "money", "email" and "msg"
 * extras, and then takes one of two branches: success shows the submitted details, failure shows
 * only the message. The two buttons send the user on through the companion helpers, which take the
 * activity as an explicit argument. They either open the history list or close this page.
 */
package com.sysavex.tianshui.ui.activity

import app.util.FeeFormatter
import android.content.Intent
import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import app.binding.TicketHistoryResultBinding

class TicketAddResultActivity : BaseActivity() {

    /**
     * Comes from the "flag" extra with a default of false, so a missing extra shows the failure
     * layout.
     */
    private var success: Boolean = false
    /**
     * These four fields and message are nullable because getStringExtra returns null for an absent
     * key, which replaces the "" defaults.
     */
    var name:String?=""
    var taxId:String?=""
    var money:String?=""
    var email:String?=""
    var message:String?=""
    lateinit var binding: TicketHistoryResultBinding

    companion object{
        /**
         * Finishing after starting the history page takes this result screen off the back stack,
         * so back from history does not return here.
         */
        fun goToHistory(activity: TicketAddResultActivity, v: View?){
            activity.startActivity(Intent(activity,TicketHistoryActivity::class.java))
            activity.finish()
        }

        /**
         * Only finishes; nothing is passed back to the caller.
         */
        fun closePage(activity: TicketAddResultActivity, v: View?){
            activity.finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_get_ticket_history_result
    }

    override fun setupActivityComponent() {
    }

    override fun initUiAndListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TicketHistoryResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title's back click was bound on the layout that setContentView has just replaced.
        ButterKnife.bind(this)
        success = intent.getBooleanExtra("flag",false)
        name = intent.getStringExtra("name")
        taxId = intent.getStringExtra("taxid")
        money = intent.getStringExtra("money")
        email = intent.getStringExtra("email")
        message = intent.getStringExtra("msg")
        // Only the success branch fills the name, tax id, amount and email views; the failure
        // branch sets the text and then hides tvContent.
        if (success) {//发票申请提交成功
            binding.imgIcon.setImageResource(R.mipmap.icon_pay_free_order_sucess)
            binding.tvContent.text = " 电子发票申请提交成功！"
            // message can be null here when the "msg" extra is missing.
            binding.tvTitle2.text = message
            binding.tvContent.visibility = View.VISIBLE
            binding.tvName.setText(name)
            binding.tvTaxid.setText(taxId)
            // The amount goes through FeeFormatter.format before display; a missing "money" extra
            // passes null into it.
            binding.tvMoney.setText("¥  "+ FeeFormatter.format(money))
            binding.tvEmail.setText(email)
        }
        else {
            binding.imgIcon.setImageResource(R.mipmap.icon_pay_free_order_error)
            binding.tvContent.text = "对不起，发票申请失败！"
            binding.tvTitle2.text = message
            binding.tvContent.visibility = View.GONE
        }
        // btnTwo leads to the history list and btnOne just closes; both pass the clicked view,
        // which the helpers ignore.
        binding.btnTwo.setOnClickListener{goToHistory(this@TicketAddResultActivity,it)}
        binding.btnOne.setOnClickListener{closePage(this@TicketAddResultActivity,it)}
    }

    @OnClick(com.sysavex.xuanhua.R.id.tv_title)
    fun onViewClicked(view: View) {
        when (view.id) {
            com.sysavex.xuanhua.R.id.tv_title -> {
                onBackPressed()
            }
        }
    }
    
}
