/*
 * Drives a service home screen: an account balance, a banner carousel, a news list and a grid of
 * shortcuts that open other activities, some of them only for logged-in users. onCreateView
 * injects the presenter and inflates the bindings, onViewCreated registers for EventBus and wires
 * clicks, and initViews attaches this fragment to the presenter and starts the first loads. The
 * presenter answers through the ActivityListView callbacks (showAccountBalance, showBanner,
 * showActivityIds, showLoggedOutState, stopRefreshing), which write into the same bindings.
 * onResume and swipe-to-refresh ask for the balance again, and onDestroyView undoes the EventBus
 * registration made in onViewCreated.
 */
package app.card

import app.util.DensityUtils
import app.util.FeeFormatter
import app.util.IconMapper
import app.util.AppUtils2
import app.util.PageNavigator
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.youth.banner.indicator.CircleIndicator
import com.sysavex.tianshui.bean.AccountBalanceResponse
import com.sysavex.tianshui.bean.ActivityListByJumpType
import com.sysavex.tianshui.bean.EventHomeBean
import com.sysavex.tianshui.ui.activity.BalanceChargeActivity
import com.sysavex.tianshui.ui.activity.BalanceDetialsActivity
import com.sysavex.tianshui.ui.activity.CarManagerActivity
import com.sysavex.tianshui.ui.activity.GetTicketNewActivity
import com.sysavex.tianshui.ui.activity.LoginActivity
import com.sysavex.tianshui.ui.activity.NewsListActivity
import com.sysavex.tianshui.ui.activity.ParkRecordActivity2
import com.sysavex.tianshui.ui.activity.QueryMapActivity
import com.sysavex.tianshui.ui.activity.ViolationsActivity
import com.sysavex.tianshui.ui.activity.TempPayActivity
import com.sysavex.tianshui.ui.activity.WebViewActivityWithTitle
import com.sysavex.xuanhua.R
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject
import base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.binding.FragmentServiceNewBinding
import app.binding.ServiceHeaderBinding
import app.di.ActivityComponent
import module.ActivityModule
import app.adapter.ActivityBannerAdapter
import app.adapter.BannerActivityAdapter
import app.adapter.NewsServiceAdapter
import app.contract.ActivityListView
import app.presenter.AccountBalancePresenter

class ServiceFragment : BaseFragment(), ActivityListView, SwipeRefreshLayout.OnRefreshListener{
   /**
    * Emptied by clearViewCache on every onDestroyView, so no cached view outlives the view it came
    * from.
    */
   val viewCache = mutableMapOf<Int, View>()

    /**
     * Set in onCreateView; every view access below uses !!, so none of it may run before that.
     */
    private var binding: FragmentServiceNewBinding? = null
    /**
     * Bound to the same rootLayout as binding, so the header views share its tree and its
     * lifetime.
     */
    private var headerBinding: ServiceHeaderBinding? = null
    /**
     * Keeps the last balance the presenter delivered.
     */
    private var balanceData: AccountBalanceResponse.DataBean? = null
    private var adapter: NewsServiceAdapter?=null
    private var openAcctType: String? = null
    private var pettyPayPass: String? = null



    companion object{
        /**
         * Takes no arguments, which matches the empty parseArguments.
         */
        fun newInstance():ServiceFragment{
            val fragment = ServiceFragment()
            return fragment
        }
    }
    @JvmField
    @Inject
    var presenter: AccountBalancePresenter? = null
    override fun getLayoutId(): Int {
        // 返回布局文件
        return R.layout.frg_service_new
    }

    override fun injectDependencies() {
        // The host must be an AppCompatActivity, or the cast throws; this runs first in
        // onCreateView so the presenter is set before anything uses it.
        ActivityComponent.builder()
                .activityModule(ActivityModule(requireActivity() as AppCompatActivity))
                .appComponent(getAppComponent())
                .build()
                .injectService(this)

    }


    override fun parseArguments(args: Bundle?) {
    }

     override fun initViews(view: View) {
        // Attaching comes before the loads so their callbacks have a view to reach.
        presenter!!.attachView(this)
        presenter!!.loadBalance("-1")
        presenter!!.loadBanners()
        presenter!!.showDefaultBanner()
       // The pre-draw listener stays registered and runs before every frame; adjustBannerSize
       // returns true, so drawing always goes ahead.
       view.viewTreeObserver.addOnPreDrawListener{
            adjustBannerSize()
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        headerBinding!!.recyclerView.layoutManager = linearLayoutManager
        adapter = NewsServiceAdapter(requireContext())
        headerBinding!!.recyclerView.adapter = adapter
        // createFromAsset throws if the font file is missing from assets.
        val typeFace = Typeface.createFromAsset(requireActivity().assets, "fonts/sf-pro-text_regular.ttf")
        binding!!.tvMoneyService.typeface = typeFace

    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        injectDependencies()
        parseArguments(arguments)
       binding = FragmentServiceNewBinding.inflate(inflater, container, false)
        headerBinding = ServiceHeaderBinding.bind(binding!!.rootLayout)
        return binding!!.rootLayout

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        binding!!.refreshLayout.setOnRefreshListener(this)
        binding!!.refreshLayout.setColorSchemeResources(R.color.color_title_new, R.color.lava, R.color.sun, R.color.greenpressed)
        bindClickListeners()
    }

  /**
   * Sizes the banner from the root width. For example, a 1080px root at density 3 gives 15dp =
   * 45px, so the width is 1080 − 90 = 990 and the height is 990 × 6 / 25 = 237 after integer
   * division.
   */
  private fun adjustBannerSize() : Boolean {
        // 左右各留 15dp
        val viewWidth =
                binding!!.llRoot.measuredWidth - DensityUtils.dp2px(
                        requireContext(), 15f) * 2
        // Only a change of width lays the banner out again; new params on every frame would ask
        // for another layout pass each time.
        if (binding!!.banner.layoutParams.width == viewWidth) {
            return true
        }
        // 高宽比 6:25
        val lp = LinearLayout.LayoutParams(
                viewWidth,
                viewWidth * 6 / 25
        )
        // Banner 居中
        lp.gravity = Gravity.CENTER_HORIZONTAL
        // 设置一些边距
        lp.setMargins(
                0,
                DensityUtils.dp2px(requireContext(), 15f),
                0,
                DensityUtils.dp2px(requireContext(), 15f)
        )
        binding!!.banner.layoutParams = lp
        return true
    }

    //buttons
    private fun bindClickListeners() {
        // The news entry sits in the header binding; every other entry is in the main binding.
        headerBinding!!.llNews.setOnClickListener { onNewsClick(it) }
        binding!!.llDzfp.setOnClickListener { onGetTicketClick(it) }
        binding!!.llJyz.setOnClickListener { onGasStationClick(it) }
        binding!!.llWeiz.setOnClickListener { onViolationClick(it) }
        binding!!.tvYue.setOnClickListener { onBalanceChargeClick(it) }
        binding!!.llYueDetails.setOnClickListener { onBalanceDetailsClick(it) }
        binding!!.llParkRecord.setOnClickListener { onParkRecordClick(it) }
        binding!!.llCarManager.setOnClickListener { onCarManagerClick(it) }
        binding!!.llBus.setOnClickListener { onBusClick(it) }
        binding!!.llQcmr.setOnClickListener { onCarBeautyClick(it) }
        binding!!.llTempPay.setOnClickListener { onTempPayClick(it) }
    }

    /**
     * The map screen gets a search text and an icon id from IconMapper; onBusClick and
     * onGasStationClick work the same way with their own text and id.
     */
    private fun onCarBeautyClick(view: View) {
        val intent = Intent(requireActivity(), QueryMapActivity::class.java).apply {
            putExtra("queryStr", "汽车美容")
            putExtra("ImageId", IconMapper.getImageId(15))
        }
        startActivity(intent)
    }

    /**
     * Car manager, tickets, balance charge, balance details and park record all send logged-out
     * users to LoginActivity instead.
     */
    private fun onCarManagerClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(requireActivity(), CarManagerActivity::class.java))
        } else {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
    }

    private fun onBusClick(view: View) {
        val intent = Intent(requireActivity(), QueryMapActivity::class.java).apply {
            putExtra("queryStr", "公交车")
            putExtra("ImageId", IconMapper.getImageId(7))
        }
        startActivity(intent)
    }

    private fun onTempPayClick(view: View) {
        startActivity(Intent(requireActivity(), TempPayActivity::class.java))
    }

    private fun onNewsClick(view: View) {
        startActivity(Intent(requireActivity(), NewsListActivity::class.java))

    }

    private fun onGetTicketClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(requireActivity(), GetTicketNewActivity::class.java))
        } else {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
    }

    private fun onGasStationClick(view: View) {
        val intent = Intent(requireActivity(), QueryMapActivity::class.java).apply {
            putExtra("queryStr", "加油站")
            putExtra("ImageId", IconMapper.getImageId(9))
        }
        startActivity(intent)
    }


    private fun onViolationClick(view: View) {
        startActivity(Intent(requireActivity(), ViolationsActivity::class.java))
    }

    private fun onBalanceChargeClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(requireActivity(), BalanceChargeActivity::class.java))
        } else {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
    }

    private fun onBalanceDetailsClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(requireActivity(), BalanceDetialsActivity::class.java))
        } else {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
    }

    private fun onParkRecordClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(requireActivity(), ParkRecordActivity2::class.java))
        } else {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
    }

    /**
     * Reads the flag again on each call, so a login or logout made in another screen shows up at
     * the next click or resume.
     */
    private fun isLoggedIn(): Boolean {
        return AppUtils2.getLoginFlag(requireActivity())
    }




    override fun showMessage(message: String) {
    }

    /**
     * The presenter calls this when there is no login, and onResume calls it for the same case.
     */
    override fun showLoggedOutState() {
        resetBalanceView()
    }

    /**
     * Same banner setup as showBanner, but with ActivityBannerAdapter, a click listener that does
     * nothing, and stop() so the carousel does not auto-play. Whichever of the two runs last sets
     * the adapter.
     */
    override fun showActivityIds(list: List<Int>?) {
        if (binding!!.banner == null) return
        binding!!.banner.addBannerLifecycleObserver(this).setAdapter(ActivityBannerAdapter(list))
                .setOnBannerListener { data, position ->
                }.setIndicator(CircleIndicator(requireContext())).stop()
    }

    override fun showAccountBalance(data: AccountBalanceResponse.DataBean) {
        balanceData = data
        // BigDecimal(String) throws NumberFormatException unless formatFee returns a numeric
        // string.
        val s = FeeFormatter.formatFee(data.acctBalance)
        // Always two decimals, grouped by thousands: 12345.6 shows as "12,345.60" and 0.5 as
        // "0.50". The grouping and decimal marks follow the default locale.
        val decimalFormat = DecimalFormat("###,##0.00")
        binding!!.tvMoneyService.text = decimalFormat.format(BigDecimal(s))
    }

    private fun  resetBalanceView(){
        // Placeholder text replaces the amount, and the notice dot is hidden along with it.
        binding!!.tvMoneyService.text = "- -"
        binding!!.imgNotice.visibility = View.GONE
    }

    /**
     * Delivered on the main thread, so the dot can be toggled directly. Any exception is
     * swallowed, which leaves the dot as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventHomeBean) {
        try {
            if (event.event) {
                binding!!.imgNotice.visibility = View.VISIBLE
            } else {
                binding!!.imgNotice.visibility = View.GONE
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onRefresh() {
        // Same balance request as initViews and onResume. The spinner is cleared later, when the
        // presenter calls stopRefreshing.
        presenter?.loadBalance("-1")
        presenter!!.onStop()
    }

    override fun showBanner(data: ArrayList< ActivityListByJumpType.DataBean>) {
        if (binding!!.banner == null) return
        // addBannerLifecycleObserver ties the carousel to this fragment's lifecycle; start()
        // begins auto-play.
        binding!!.banner.addBannerLifecycleObserver(this).setAdapter(BannerActivityAdapter(data))
                .setOnBannerListener { item, position ->
                    onBannerClick(data, item, position)
                }.setIndicator(CircleIndicator(requireContext())).start()

    }

    /**
     * The item is cast to DataBean, and a banner of any other type would throw here. A non-empty
     * jumpUrl opens the web view with data[position]'s URL; otherwise jumpUrl and appMappedAddress
     * go to PageNavigator.
     */
    private fun onBannerClick(data: ArrayList<ActivityListByJumpType.DataBean>, data1: Any?, position: Int) {
        val bean: ActivityListByJumpType.DataBean = data1 as ActivityListByJumpType.DataBean
        if (!TextUtils.isEmpty(bean.jumpUrl))  {
            val intent = Intent(requireActivity(), WebViewActivityWithTitle::class.java)
            intent.putExtra("path", data[position].jumpUrl)
            requireActivity().startActivity(intent)
        }  else{
           PageNavigator.navigate(requireContext(),bean.jumpUrl,bean.appMappedAddress)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Clears the balance before the reload, so a logged-out user sees the placeholder.
            if (!isLoggedIn()) {
                showLoggedOutState()
            }
            if (requireActivity() != null) {
                // Account fields are read again from AppUtils2 on each resume; a missing key
                // yields null.
                val rst = AppUtils2.getAccountInfo(requireActivity())
                openAcctType = rst["openAcctType"]
                pettyPayPass = rst["isPettyPayPass"]

                // Reloads on each resume. Any exception, such as a null presenter, is swallowed,
                // and the reload is skipped without notice.
                presenter!!.loadBalance("-1")
                presenter!!.loadBanners()
                presenter!!.onStop()
            }
        } catch (ignored: Exception) { }
    }

    override fun stopRefreshing() {
        try {
            if (binding!!.refreshLayout != null) {
                // Only hides the spinner when it is showing, so calls made outside a refresh
                // change nothing.
                if (binding!!.refreshLayout.isRefreshing) {
                    binding!!.refreshLayout.setRefreshing(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    override fun onDestroy() {
        super.onDestroy()
        presenter!!.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // EventBus throws if one subscriber registers twice, so this unregister must pair with the
        // register in onViewCreated each time the view is recreated.
        EventBus.getDefault().unregister(this)
        clearViewCache()
    }

    override fun clearViewCache(){
        viewCache.clear()
    }

}
