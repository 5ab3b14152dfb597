/*
 * Lets the user type a card number and exchange it through the injected presenter, which answers
 * through showError or onExchangeSuccess. setupActivityComponent must inject the presenter before
 * initUiAndListener attaches this view to it, and onDestroy detaches it.
 */
package com.sysavex.tianshui.ui.activity

import android.text.TextUtils
import android.view.View
import app.contract.ExchangeCardView
import app.di.ActivityComponent
import module.ActivityModule
import app.presenter.ParkCardRechargePresenter2
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.NormalActivity
import kotlinx.android.synthetic.main.activity_exchange_card.*
import javax.inject.Inject

class ExchangeCardActivity : NormalActivity(),ExchangeCardView {

    @Inject
    lateinit var presenter : ParkCardRechargePresenter2

    override fun getLayout(): Int {
        return R.layout.activity_exchange_card
    }

    override fun initUiAndListener() {
        presenter.attachView(this)

        btn_commit.setOnClickListener {
            onCommitClick(it)
        }
    }

    override fun showError(data: String) {
        showToast(data)
    }

    private fun onCommitClick(it: View?) {
        val edtCardNbr = edt_card_nbr.text.toString()
        // The text is checked after trimming, so whitespace-only input such as "   " only shows
        // the prompt and sends nothing. The number that is sent is trimmed the same way.
        if (TextUtils.isEmpty(edtCardNbr.trim())){
            showToast("请输入卡号")
            return
        }
        presenter.recharge(edt_card_nbr.text.toString().trim())
    }

    override fun onExchangeSuccess() {
        showToast("兑换成功")
        // The field is cleared after success, so a second tap on commit hits the empty check
        // instead of sending the same number again.
        edt_card_nbr.setText("")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .injectExchangeCard(this)
    }
}
