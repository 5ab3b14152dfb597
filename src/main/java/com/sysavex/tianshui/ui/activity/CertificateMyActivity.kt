/*
 * Shows the signed-in user's cards in a swipeable list and lets the user delete a card or open a
 * dialog to exchange or bind one. The presenter is attached in initUiAndListener, asked for the
 * card list on every onResume, and detached in onDestroy. It reports back through the
 * CertificateView callbacks, which fill the adapter or show the empty view. Deleting first marks a
 * row in the adapter, and showCertificateEmpty later removes that marked row. A single
 * ExchangeCardDialog is created lazily and reused, and a barcode scan result is written into it
 * only while it is showing.
 */
package com.sysavex.tianshui.ui.activity

import permission.PermissionRequester
import app.adapter.CertificateMyAdapter
import app.contract.CertificateView
import app.di.ActivityComponent
import app.presenter.CertificatePresenter2
import app.util.AppUtils2
import app.util.SpacingItemDecoration
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.NormalActivity
import com.sysavex.tianshui.bean.CertificateMyBean
import com.sysavex.tianshui.ui.dialog.ExchangeCardDialog
import injector.CertificateMyActivityHolder
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_certificate_center.*
import module.ActivityModule

class CertificateMyActivity : NormalActivity(), CertificateView {

    @Inject
    @JvmField
    var presenter: CertificatePresenter2? = null
    /**
     * Assigned in initUiAndListener, so any callback that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCertificatenCenterAdapter: CertificateMyAdapter

    /**
     * SwipeRecyclerView calls this for each row to build its menus, and createMenu only fills the
     * right one.
     */
    private val swipeMenuCreator = SwipeMenuCreator { leftMenu: SwipeMenu, rightMenu: SwipeMenu, viewType: Int ->
        createMenu(leftMenu, rightMenu, viewType)
    }
    private val swipeMenuClickListener = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
        onMenuItemClick(menuBridge, position)
    }

    override fun getLayout(): Int = R.layout.activity_certificate_center

    override fun setupActivityComponent() {
        ActivityComponent.builder().applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this)).build().injectCertificateMy(this)
    }

    override fun initUiAndListener() {
        presenter!!.attachView(this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = layoutManager
        mCertificatenCenterAdapter = CertificateMyAdapter(this, CertificateMyActivityHolder(this))
        tv_exchanage.setOnClickListener { onExchangeClick(it) }
        tb_bind.setOnClickListener { onBindClick(it) }
        val spaceItemDecoration =
                SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.space_cycleview_certificate))
        rv.addItemDecoration(spaceItemDecoration)
        // The menu creator and click listener are set before the adapter because SwipeRecyclerView
        // refuses them once an adapter is attached.
        rv.setSwipeMenuCreator(swipeMenuCreator)
        rv.setOnItemMenuClickListener(swipeMenuClickListener)
        rv.adapter = mCertificatenCenterAdapter
        // A non-empty "barCode" extra opens the exchange dialog right away with that code filled
        // in.
        if (!intent.getStringExtra("barCode").isNullOrEmpty()) {
            if (exchangeDialog == null) {
                exchangeDialog = ExchangeCardDialog(this, intent.getStringExtra("barCode"))
            }
            exchangeDialog?.show()
        }
    }

    /**
     * Logged-out users are sent to LoginActivity and no dialog opens; otherwise the shared dialog
     * is created with empty input on first use and shown again afterwards.
     */
    private fun onExchangeClick(view: View) {
        if (!isLoggedIn()) {
            val i = Intent(this, LoginActivity::class.java)
            startActivity(i)
            return
        }
        if (null == exchangeDialog) {
            exchangeDialog = ExchangeCardDialog(this, "")
        }
        exchangeDialog?.show()
    }

    /**
     * Behaves the same as onExchangeClick and opens the same dialog instance.
     */
    private fun onBindClick(view: View) {
        if (!isLoggedIn()) {
            val i = Intent(this, LoginActivity::class.java)
            startActivity(i)
            return
        }
        if (null == exchangeDialog) {
            exchangeDialog = ExchangeCardDialog(this, "")
        }
        exchangeDialog?.show()
    }

    /**
     * adapterPosition is the list row, while menuBridge.position is the index of the menu button
     * inside that row's menu.
     */
    private fun onMenuItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
        menuBridge.closeMenu()
        val direction: Int = menuBridge.direction // 左侧还是右侧菜单。
        val position: Int = menuBridge.position // 菜单在RecyclerView的Item中的Position。
        // The right menu holds only the delete button, so right side with index 0 means delete;
        // the row is marked first so showCertificateEmpty can remove it later.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position == 0) {
            mCertificatenCenterAdapter.setSelectedPosition(adapterPosition)
            presenter!!.deleteCertificate(mCertificatenCenterAdapter.cards[adapterPosition].cardNo,
                mCertificatenCenterAdapter.cards[adapterPosition].id)
        }
    }

    /**
     * Adds a single delete button on the right, 140 wide and as tall as the row; no left menu is
     * ever added.
     */
    private fun createMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, viewType: Int) {
        rightMenu.addMenuItem(
            SwipeMenuItem(this).setBackground(R.drawable.back_delete_right)
                .setImage(R.mipmap.icon_right_delete).setText("删除").setTextColor(Color.WHITE)
                .setTextSize(14).setWidth(140).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanned value goes into the dialog only if the dialog exists and is showing;
        // otherwise the result is dropped.
        if (requestCode == HMS_SCAN_CODE && resultCode == Activity.RESULT_OK) {
            val scanUtil = data!!.getParcelableExtra<HmsScan>(ScanUtil.RESULT)
            val barCode = scanUtil.originalValue
            if (null != exchangeDialog) {
                if (exchangeDialog!!.isShowing) {
                    exchangeDialog?.setInput(barCode)
                }
            }
        }
    }

    //扫一扫读卡区域
    private fun onScanPermission(hasPermission: Boolean) {
        // A denied permission does nothing and shows no message.
        if (hasPermission) { // If the permission is granted, start scanning.
            startScan()
        }
    }

    /**
     * 使用默认选项启动扫码界面。
     */
    private fun startScan() {
        // Default options put no limit on which code formats are recognised.
        val options = HmsScanAnalyzerOptions.Creator().create()
        ScanUtil.startScan(this, HMS_SCAN_CODE, options)
    }

    /**
     * An empty list only switches to the empty view and leaves the adapter's old cards in place,
     * hidden.
     */
    override fun showCertificates(data: List<CertificateMyBean.DataEntity>) {
        if (data.isNotEmpty()) {
            mCertificatenCenterAdapter.setCards(data)
            rv.visibility = View.VISIBLE
            ll_empty.visibility = View.GONE
        } else {
            rv.visibility = View.GONE
            ll_empty.visibility = View.VISIBLE
        }
    }

    override fun showCertificateEmpty() {
        mCertificatenCenterAdapter.removeSelected()
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showError(error: String?) {
        // The dialog input is also cleared so the user can enter a new code.
        this@CertificateMyActivity.showToast(error!!)
        exchangeDialog?.setInput("")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from login or any other
        // screen.
        presenter!!.loadCertificates()
    }

    fun isLoggedIn(): Boolean {
        return AppUtils2.getLoginFlag(this)
    }

    //检查权限
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Asks for camera and storage access and starts scanning only after onScanPermission receives
     * a grant.
     */
    fun requestScanPermission() {
        PermissionRequester(this).request(*permissions).subscribe { this.onScanPermission(it) }
    }

    //缴费
    fun rechargeCard(trim: String) {
        presenter!!.rechargeByParkCard(trim)
    }

    /**
     * Reloads the list so the new card appears, then clears the dialog input for the next entry.
     */
    override fun onExchangeSuccess() {
        presenter!!.loadCertificates()
        exchangeDialog?.setInput("")
    }

    companion object {
        /**
         * Request code used to start the scanner and to recognise its result in onActivityResult.
         */
        private const val HMS_SCAN_CODE = 0X123
    }

    /**
     * Stays null until the first dialog request and is then reused for the life of the activity.
     */
    private var exchangeDialog: ExchangeCardDialog? = null
}
