/*
 * Shows the user's current VIP area cards in a pull-to-refresh list and opens the purchase or
 * card-selection screens from it. Dependencies are injected in onCreateView before the binding is
 * inflated. onViewCreated then attaches the fragment to the presenter and connects the refresh
 * listener, the list and the adapter's callbacks. Every onResume and every pull-to-refresh asks
 * the presenter to load again. Results return through the view methods implemented here, which
 * switch between the empty panel and the data panel. The presenter is detached only in onDestroy,
 * not in onDestroyView.
 */
package app.card

import app.adapter.VipAreaCardAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import app.binding.CardMineCfNowBinding
import com.sysavex.tianshui.bean.CardInfoModel
import com.sysavex.tianshui.bean.QueryVipAreaCardInfoBean
import com.sysavex.tianshui.ui.activity.CardBuyActivityCF
import com.sysavex.tianshui.ui.activity.CardInfoSelectMyActivity
import com.sysavex.xuanhua.R
import app.di.FragmentComponent
import app.contract.VipAreaCardInfoView
import module.ActivityModule
import app.presenter.VipAreaPresenter
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class CardMineNowFragment : BaseFragment(), VipAreaCardInfoView, VipAreaCardAdapter.OnPayClickListener,
    VipAreaCardAdapter.OnCardClickListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenter: VipAreaPresenter

    @Inject
    lateinit var adapter: VipAreaCardAdapter

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardMineCfNowBinding
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Casts the host to AppCompatActivity, so a host of another type fails with
     * ClassCastException. The injected presenter and adapter exist only after this runs, which is
     * why onCreateView calls it first.
     */
    override fun injectDependencies() {
        FragmentComponent.builder()
            .appComponent(appComponent)
            .activityModule(ActivityModule(activity as AppCompatActivity))
            .build()
            .injectLoginFragment(this)
    }

    override fun onPrepareData(bundle: Bundle?) {
        // No additional preparation needed
    }

    override fun onViewInflated(viewBase: View) {
        // setupClickListeners reads binding, so this must run only after onCreateView has assigned
        // it.
        setupClickListeners()
    }

    override fun showVipAreaCards(userCards: List<QueryVipAreaCardInfoBean.DataBean>) {
        // An empty result shows the empty panel with the third notice and hides the list. The
        // adapter still receives the list in both branches, so old rows are always replaced.
        if (userCards.isEmpty()) {
            binding.tvTips.text = getString(R.string.notice_card_three)
            binding.llEmpty.visibility = View.VISIBLE
            binding.llData.visibility = View.GONE
        } else {
            binding.llEmpty.visibility = View.GONE
            binding.llData.visibility = View.VISIBLE
        }
        adapter.setCards(userCards)
    }

    /**
     * On any error the empty panel is shown and the adapter is not cleared, so the previous rows
     * stay in the hidden list. Any code other than "4100" or "4101" falls back to the same notice
     * as an empty result.
     */
    override fun showVipAreaError(code: String) {
        binding.llEmpty.visibility = View.VISIBLE
        binding.llData.visibility = View.GONE
        when (code) {
            "4100" -> binding.tvTips.text = getString(R.string.notice_card_one)
            "4101" -> binding.tvTips.text = getString(R.string.notice_card_two)
            else -> binding.tvTips.text = getString(R.string.notice_card_three)
        }
    }

    override fun onCardClicked(cardInfoModel: QueryVipAreaCardInfoBean.DataBean) {
        // Card clicks need no handling here
    }

    override fun onPayClicked(cardInfo: QueryVipAreaCardInfoBean.DataBean) {
        // Builds the model the buy screen expects from the tapped card. parkNo is left blank
        // because this card type carries no single park.
        val cardInfoModel = CardInfoModel().apply {
            carType = cardInfo.carType
            parkNo = ""
            cardNo = cardInfo.cardNo
            cardType = cardInfo.cardType
            actPrice = cardInfo.actAmount
            cardName = cardInfo.cardName
            discValue = cardInfo.discountAmount
        }
        
        val intent = Intent(activity, CardBuyActivityCF::class.java).apply {
            putExtra("cardInfoModel", cardInfoModel)
            putExtra("optType", "2")
            putExtra("parkName", "")
            putExtra("parkNo", "")
            // Date(...) treats effDate and expDate as epoch milliseconds and formats them in the
            // device's default time zone. For example, 0 gives 1970-01-01 in a UTC zone.
            putExtra("currentStartTime", SimpleDateFormat("yyyy-MM-dd").format(Date(cardInfo.effDate)))
            putExtra("currentEndTime", SimpleDateFormat("yyyy-MM-dd").format(Date(cardInfo.expDate)))
            // cardCouponsId carries custCardNo, while the extra named custCardNo carries
            // renewalCardCode. The receiving screen reads these keys as written.
            putExtra("cardCouponsId", cardInfo.custCardNo)
            putExtra("car_num", cardInfo.carNumber)
            putParcelableArrayListExtra("parkInfos", cardInfo.relDTOS)
            putExtra("custCardNo", cardInfo.renewalCardCode)
            putExtra("paySrcType", "5")
        }
        // Starting from the host activity means the result goes to the activity's
        // onActivityResult, not to this fragment's. requireActivity throws if the fragment is
        // detached.
        requireActivity().startActivityForResult(intent, 291)
    }

    override fun onError(error: String) {
        showToast(error)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        injectDependencies()
        binding = CardMineCfNowBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun stopRefreshing() {
        // Clears the spinner only if it is spinning. Any exception here is printed, not
        // propagated.
        try {
            if (binding.swipe != null) {
                if (binding.swipe!!.isRefreshing) {
                    binding.swipe!!.isRefreshing = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRefresh() {
        presenter.loadVipAreaInfo()
    }

    override fun onResume() {
        // Reloading on every resume also refreshes the list after returning from the buy or
        // selection screen.
        super.onResume()
        presenter.loadVipAreaInfo()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs each time a view is created, while detachView waits for onDestroy, so a recreated
        // view attaches the same presenter again.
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
        adapter.setCardClickListener(this)
        adapter.setPayClickListener(this)
    }

    fun setupClickListeners() {
        binding.btnBuy.setOnClickListener { onSelectMyCard(it) }
    }

    fun onSelectMyCard(view: View) {
        val intent = Intent(activity, CardInfoSelectMyActivity::class.java).apply {
            // optType "1" opens the selection flow, while onPayClicked sends "2". Both use the
            // same request code 291.
            putExtra("optType", "1")
        }
        requireActivity().startActivityForResult(intent, 291)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResetState() {
        // No specific reset state needed
    }

    override fun getLayoutId(): Int = R.layout.fragment_card_mine_cf_now

    /**
     * Called from onDestroyView so cached views do not outlive the view hierarchy.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }
}
