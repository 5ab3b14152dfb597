/*
 * Lists the VIP area cards returned by the presenter and lets the user pick one to buy. The
 * presenter is attached in initUiAndListener, asked for cards on every onResume, and detached in
 * onDestroy. Its answer reaches showVipAreaByOrg, which fills the adapter or shows the empty view.
 * Picking a card opens CardBuyActivityCFNew with the card as "data", going through
 * DialogServiceCard first when the card has a buyNotesUrl.
 */
package com.sysavex.tianshui.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ActivityComponent
import module.ActivityModule
import app.contract.VipAreaByOrgView
import app.presenter.VipAreaCardPresenter
import app.util.SpacingItemDecoration
import app.adapter.VipCardAdapter
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.NormalActivity
import com.sysavex.tianshui.bean.QueryVipAreaCardByOrgIdBean
import com.sysavex.tianshui.ui.dialog.DialogServiceCard
import kotlinx.android.synthetic.main.activity_card_info_select.*
import javax.inject.Inject

class CardInfoSelectMyActivity: NormalActivity(), VipAreaByOrgView {

    override fun getLayout(): Int {
        return R.layout.activity_card_info_select
    }

    lateinit var mCertificatenCenterAdapter: VipCardAdapter

    @Inject
    @JvmField
    var presenter: VipAreaCardPresenter? = null

    override fun setupActivityComponent() {
        ActivityComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .injectCardInfoSelectMy(this)
    }

    override fun initUiAndListener() {
        presenter!!.attachView(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = linearLayoutManager
        // With no buyNotesUrl the purchase page opens at once; otherwise it opens only from the
        // DialogServiceCard callback.
        mCertificatenCenterAdapter = VipCardAdapter(this,{ data: QueryVipAreaCardByOrgIdBean.DataBean ->
            if (TextUtils.isEmpty(data.buyNotesUrl)) {
                 startActivity(Intent(this,CardBuyActivityCFNew::class.java).apply { putExtra("data",data) })
                } else {
                   DialogServiceCard(this,data.buyNotesUrl,{
                      startActivity(Intent(this,CardBuyActivityCFNew::class.java).apply { putExtra("data",data) })
                  }).show()
                }
            })
        val itemDecoration = SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.space_cycleview))
        rv.addItemDecoration(itemDecoration)
        rv.adapter = mCertificatenCenterAdapter
    }

    /**
     * An empty result hides the list without clearing the adapter, so earlier cards stay loaded
     * but unseen.
     */
    override fun showVipAreaByOrg(data: List<QueryVipAreaCardByOrgIdBean.DataBean>) {
        if (data.isNotEmpty()) {
            mCertificatenCenterAdapter.setCards(data)
            rv.visibility = View.VISIBLE
            ll_empty.visibility = View.GONE
        } else {
            rv.visibility = View.GONE
            ll_empty.visibility = View.VISIBLE
        }
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }

    /**
     * Querying here rather than once at setup reloads the cards each time the page returns to the
     * front.
     */
    override fun onResume() {
        super.onResume()
        presenter!!.queryVipAreaCard()
    }

}
