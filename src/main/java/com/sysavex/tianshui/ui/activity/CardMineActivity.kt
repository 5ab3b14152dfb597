/*
 * Shows the user's VIP cards and lets them buy or renew a card. initUiAndListener attaches the
 * presenter, sets up the swipe refresh layout and the list, and asks for the user's cards; the
 * presenter answers through showVipCards, which switches between the empty and data views and
 * hands the list to the adapter. A card action opens CardBuyActivity with that card's details, and
 * the buy buttons open it with no card. A swipe, or a successful return from CardBuyActivity,
 * queries the cards again. The presenter is detached in onDestroy.
 */
package com.sysavex.tianshui.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.OnClick

import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.CardInfoModel
import com.sysavex.tianshui.bean.CreateCardCoupons
import com.sysavex.tianshui.bean.QueryUserVipCardsResponse
import com.sysavex.tianshui.bean.QueryVipCardMsgByCardNo

import javax.inject.Inject

import app.adapter.CardAdapterOld
import app.contract.VipCardView
import app.di.ActivityComponent
import module.ActivityModule
import app.presenter.VipCardPresenter

class CardMineActivity : BaseActivity(), VipCardView, CardAdapterOld.CardItemListener,
    CardAdapterOld.CardActionListener,
    SwipeRefreshLayout.OnRefreshListener {


    /**
     * Filled in by setupActivityComponent; it is declared nullable and used with !!, so any call
     * before injection throws.
     */
    @Inject
    @JvmField
    var presenter: VipCardPresenter? = null

    /**
     * Injected the same way as the presenter; initUiAndListener attaches it to the RecyclerView
     * and registers this activity as its item and action listener.
     */
    @Inject
    @JvmField
    var adapter: CardAdapterOld? = null

    override fun showVipCardMsg(bean: QueryVipCardMsgByCardNo.DataBean?) {

    }

    override fun onCardSelected(cardInfoModel: QueryUserVipCardsResponse.DataBean) {

    }

    /**
     * An empty list shows ll_empty and hides ll_data, and a non-empty list does the reverse.
     * setCards is called in both cases, so an empty result also replaces the rows the adapter held
     * before.
     */
    override fun showVipCards(userCards: List<QueryUserVipCardsResponse.DataBean>) {
        if (userCards.isEmpty()) {
            findViewById<NestedScrollView>(R.id.ll_empty).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_data).visibility = View.GONE
        } else {
            findViewById<NestedScrollView>(R.id.ll_empty).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE
        }
        adapter!!.setCards(userCards)
    }

    override fun showCreateCardCoupons(bean: CreateCardCoupons.DataBean?) {

    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    /**
     * The view is looked up again on each access, and the refresh flag is cleared only when it is
     * set. The null check covers a layout without the swipe view, and any exception is printed
     * instead of reaching the caller.
     */
    override fun stopRefreshing() {
        try {
            if (findViewById<SwipeRefreshLayout>(R.id.swipe) != null) {
                if (findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_card_mine
    }

    /**
     * The view is attached before queryUserCards so that the presenter's callbacks have a target.
     * The adapter listeners are also registered before the first data arrives.
     */
    override fun initUiAndListener() {
        presenter!!.attachView(this)
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(
            android.R.color.holo_blue_bright, android.R.color.holo_green_light,
            android.R.color.holo_orange_light, android.R.color.holo_red_light
        )
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(this)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecycle).setLayoutManager(layoutManager)
        findViewById<RecyclerView>(R.id.mRecycle).setAdapter(adapter)
        adapter!!.setCardActionListener(this)
        adapter!!.setCardItemListener(this)
        presenter!!.queryUserCards()


        // API 24 and above use the fromHtml overload with a mode flag, and older versions use the
        // single-argument form. Both render the same notice with one coloured span.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(
                "4、所有卡均<font color='#D29E0D' >不支持预留车位</font>，只适用于所选停车场进出" +
                        " 场结算。", Html.FROM_HTML_MODE_LEGACY, null, null
            )
        } else {
            findViewById<TextView>(R.id.tv_content).text =
                Html.fromHtml("4、所有卡均<font color='#D29E0D' >不支持预留车位</font>，只适用于所选停车场进出 场结算。")
        }
    }

    override fun openCardBuyPage(cardInfo: QueryUserVipCardsResponse.DataBean) {
        val model = CardInfoModel()
        model.carType = cardInfo.carType
        model.parkNo = cardInfo.parkNo
        model.cardNo = cardInfo.cardNo
        model.cardType = cardInfo.cardType
        model.actPrice = cardInfo.actPrice.toInt()
        model.cardName = cardInfo.cardName
        model.discValue = cardInfo.discount.toDouble()

        startActivityForResult(
            Intent(this, CardBuyActivity::class.java).putExtra("cardInfoModel", model).putExtra(
                "optType",
                "2"
            ).putExtra(
                "parkName",
                cardInfo.parkName
            ).putExtra("parkNo", cardInfo.parkNo).putExtra(
                "currentStartTime",
                cardInfo.effDate
            ).putExtra("currentEndTime", cardInfo.expDate).putExtra(
                "cardCouponsId",
                cardInfo.custCardNo
            ).putExtra("car_num", cardInfo.carNumber).putExtra("paySrcType", "5"), 4660
        );
    }

    /**
     * Goes to the login flow and closes this screen instead of staying on the card list.
     */
    override fun onBuyFinished() {
        navigateToLogin()
        finish()
    }

    override fun onError(error: String) {
        showToast(error)
    }

    /**
     * A refresh happens only when the result is RESULT_OK and the request code is 4660. A
     * cancelled or other result leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4660) {
                onRefresh()
            }
        }
    }

    /**
     * Reached both from the swipe gesture and from onActivityResult, and it only re-runs the card
     * query.
     */
    override fun onRefresh() {
        presenter!!.queryUserCards()
    }

    @OnClick(
        R.id.tv_title,
        R.id.btn_buy,
        R.id.ll_buy
    )
    /**
     * btn_buy and ll_buy open CardBuyActivity with optType "1" and no card extras, using the
     * request code that triggers a refresh on success.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_buy, R.id.ll_buy -> startActivityForResult(
                Intent(this, CardBuyActivity::class.java).putExtra(
                    "optType",
                    "1"
                ), 4660
            )
            com.sysavex.xuanhua.R.id.tv_title -> onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches after the base teardown, so the presenter has no view to call back into once
        // the activity is gone.
        presenter!!.detachView()
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder().applicationComponent(applicationComponent).activityModule(
            ActivityModule(this)
        ).build().inject(this)
    }
}
