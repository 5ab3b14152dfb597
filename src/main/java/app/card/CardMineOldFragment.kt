/*
 * Shows the user's VIP cards in a pull-to-refresh list backed by VipCardsPresenter and opens
 * CardBuyActivity to buy or renew. Injection happens in onCreateView before inflation, and
 * onViewCreated attaches the presenter and connects the list, the refresh listener and the adapter
 * listeners. The list reloads on every resume and on pull-to-refresh. Purchases start with plain
 * startActivity, so no result comes back to this screen. The reload in onResume is what refreshes
 * the list afterwards.
 */
package app.card

import app.adapter.CardAdapterOld
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import app.binding.CardMineCfOldBinding
import com.sysavex.tianshui.bean.CardInfoModel
import com.sysavex.tianshui.bean.QueryUserVipCardsResponse
import com.sysavex.tianshui.ui.activity.CardBuyActivity
import com.sysavex.xuanhua.R
import app.di.FragmentComponent
import app.contract.UserVipCardView
import module.ActivityModule
import app.presenter.VipCardsPresenter
import javax.inject.Inject

class CardMineOldFragment : BaseFragment(), UserVipCardView, CardAdapterOld.CardItemListener,
        CardAdapterOld.CardActionListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenter: VipCardsPresenter

    @Inject
    lateinit var adapter: CardAdapterOld

    /**
     * Assigned in onCreateView, so it is unusable before that.
     */
    lateinit var binding: CardMineCfOldBinding
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Needs an AppCompatActivity host. It must run before presenter or adapter is touched, so
     * onCreateView calls it first.
     */
    override fun injectDependencies() {
        FragmentComponent.builder()
                .appComponent(appComponent)
                .activityModule(ActivityModule(activity as AppCompatActivity))
                .build()
                .injectPayFragment(this)
    }

    override fun onPrepareData(bundle: Bundle?) {
        // No additional preparation needed
    }

    override fun onViewInflated(viewBase: View) {
        setupClickListeners()
    }

    /**
     * Unlike the Now list, the empty branch sets no tip text, so tvTips shows whatever it already
     * held. The adapter receives the list either way.
     */
    override fun showVipCards(userCards: List<QueryUserVipCardsResponse.DataBean>) {
        if (userCards.isEmpty()) {
            binding.llEmpty.visibility = View.VISIBLE
            binding.llData.visibility = View.GONE
        } else {
            binding.llEmpty.visibility = View.GONE
            binding.llData.visibility = View.VISIBLE
        }
        adapter.setCards(userCards)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View {
        injectDependencies()
        binding = CardMineCfOldBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached here rather than in onDestroyView, so attachView in onViewCreated may run again
        // on the same presenter after view recreation.
        presenter.detachView()
    }

    override fun onError(error: String) {
        showToast(error)
    }

    override fun onRefresh() {
        presenter.loadVipCards()
    }

    override fun onResume() {
        super.onResume()
        presenter.loadVipCards()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        presenter.attachView(this)
        binding.swipe.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        )
        binding.swipe.setOnRefreshListener(this)
        val layoutManager = LinearLayoutManager(activity)
        binding.mRecycle.layoutManager = layoutManager
        binding.mRecycle.adapter = adapter
        adapter.setCardItemListener(this)
        adapter.setCardActionListener(this)
    }

    /**
     * Renewal entry reached through the adapter's action listener. It fills the model from the
     * card, including its park number.
     */
    override fun startBuyCard(cardInfo: QueryUserVipCardsResponse.DataBean) {
        val cardInfoModel = CardInfoModel().apply {
            carType = cardInfo.carType
            parkNo = cardInfo.parkNo
            cardNo = cardInfo.cardNo
            cardType = cardInfo.cardType
            actPrice = cardInfo.actPrice.toInt()
            cardName = cardInfo.cardName
            discValue = cardInfo.discount.toDouble()
        }
        val intent = Intent(activity, CardBuyActivity::class.java).apply {
            putExtra("cardInfoModel", cardInfoModel)
            putExtra("optType", "2")
            putExtra("parkName", cardInfo.parkName)
            putExtra("parkNo", cardInfo.parkNo)
            // The dates are passed on exactly as the bean holds them, with no formatting applied
            // here.
            putExtra("currentStartTime", cardInfo.effDate)
            putExtra("currentEndTime", cardInfo.expDate)
            putExtra("cardCouponsId", cardInfo.custCardNo)
            putExtra("car_num", cardInfo.carNumber)
            putExtra("paySrcType", "5")
        }
        // No request code, so the buy screen's outcome is seen only through the reload in
        // onResume.
        startActivity(intent)
    }

    fun setupClickListeners() {
        binding.btnBuy.setOnClickListener { onBuyNewCard(it) }
    }

    fun onBuyNewCard(view: View) {
        val intent = Intent(activity, CardBuyActivity::class.java).apply {
            // optType "1" with no card model starts a fresh purchase, while "2" in startBuyCard
            // carries the existing card.
            putExtra("optType", "1")
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun stopRefreshing() {
        // Clears the spinner only if it is spinning. Failures are printed, not propagated.
        try {
            if (binding.swipe != null) {
                if (binding.swipe.isRefreshing) {
                    binding.swipe.isRefreshing = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResetState() {
        // No specific reset state needed
    }

    override fun onCardSelected(cardInfoModel: QueryUserVipCardsResponse.DataBean) {
        // Card selection needs no handling here
    }

    override fun getLayoutId(): Int = R.layout.fragment_card_mine_cf_old

    /**
     * Runs from onDestroyView so cached views do not outlive the view hierarchy.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }
}
