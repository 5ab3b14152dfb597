/*
 * Shows the user's profile card (avatar, masked phone, nickname, score) and a menu of entries that
 * open other screens; most entries first check the saved login flag and open LoginActivity when it
 * is unset. Data arrives in two steps: onResume reads saved account flags and calls
 * myInfoPresenter.loadUserInfo, and showUserInfo then sets the score and pay-password flag and
 * calls accountPresenter.loadPersonInfo, whose result fills the card in showPersonInfo.
 * onLoggedOut and onRefreshData reset the card through showLoggedOutState. onCreateView must run
 * first, since it injects both presenters and creates binding; onViewCreated(view) then attaches
 * the presenters, registers with EventBus and wires the clicks. A posted FrgMyInfoNewEvent shows
 * the message dot, and opening messages hides it again.
 */
package app.card

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.util.AppUtils2
import app.util.CacheManager
import app.binding.MyInfoBinding
import app.contract.MyInfoListener
import app.contract.UserInfoView
import app.di.ActivityComponent
import app.presenter.CustPersonInfoPresenter
import app.presenter.UserInfoPresenter

import com.bumptech.glide.Glide
import com.sysavex.tianshui.bean.CustPersonBaseInfo
import com.sysavex.tianshui.bean.FrgMyInfoNewEvent
import com.sysavex.tianshui.bean.UserInfoNowResponse
import com.sysavex.tianshui.ui.activity.AboutUsActivity
import com.sysavex.tianshui.ui.activity.AcctActivity
import com.sysavex.tianshui.ui.activity.CardMineActivityCF
import com.sysavex.tianshui.ui.activity.CertificateInfoListInfoActivity
import com.sysavex.tianshui.ui.activity.CertificateMyActivity
import com.sysavex.tianshui.ui.activity.IntegralDetialsActivity
import com.sysavex.tianshui.ui.activity.LoginActivity
import com.sysavex.tianshui.ui.activity.MessageActivity
import com.sysavex.tianshui.ui.activity.PwdActivity
import com.sysavex.tianshui.ui.activity.ResetPayPwdActivity
import com.sysavex.tianshui.ui.activity.ShareActivity
import com.sysavex.tianshui.ui.activity.SuggestActivity
import com.sysavex.tianshui.ui.activity.UserInfoActivity
import com.sysavex.xuanhua.R

import kotlin.text.Regex
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.request.RequestOptions
import base.BaseFragment
import module.ActivityModule

import org.greenrobot.eventbus.ThreadMode

class MyInfoFragment : BaseFragment(), MyInfoListener, UserInfoView {

    /**
     * Set from the saved account map on each resume.
     */
    @JvmField
    var openAcctType: String? = null
    /**
     * Holds the pay-password flag as a string, and onAccountClick treats only "1" as set. It is
     * read from saved info on resume, then replaced by the server value in showUserInfo.
     */
    @JvmField
    var pettyPayPass: String? = null
    /**
     * Injected by initInjection. Callers use !!, so it must be set before onViewCreated, the sign
     * click and onDestroy.
     */
    @JvmField
    var accountPresenter: CustPersonInfoPresenter? = null
    @JvmField
    var myInfoPresenter: UserInfoPresenter? = null
    /**
     * Assigned in onCreateView. Touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MyInfoBinding

    /**
     * Like most entries below, a false login flag opens LoginActivity instead of the target
     * screen.
     */
    private fun onCertificateClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(activity, CertificateInfoListInfoActivity::class.java))
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private fun onIntegralClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(activity, IntegralDetialsActivity::class.java))
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    /**
     * When logged in, this opens no screen. It only asks accountPresenter to refresh the person
     * info.
     */
    private fun onSignClick(view: View) {
        if (isLoggedIn()) {
            accountPresenter!!.refreshPersonInfo()
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private fun onShareClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(activity, ShareActivity::class.java))
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private fun onSuggestClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(activity, SuggestActivity::class.java))
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private fun onMessageClick(view: View) {
        if (isLoggedIn()) {
            // Hidden here before leaving. The dot comes back only through showMessageDot when a
            // new FrgMyInfoNewEvent arrives.
            binding.messageDot.visibility = View.GONE
            startActivity(Intent(activity, MessageActivity::class.java))
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private fun onPwdClick(view: View) {
        // Same check as isLoggedIn, but it passes the nullable activity directly instead of
        // requireActivity().
        if (AppUtils2.getLoginFlag(activity)) {
            startActivity(Intent(activity, PwdActivity::class.java))
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private fun onClearCacheClick(view: View) {
        // The positive button goes to onClearCacheConfirm. The negative one runs an empty handler,
        // and the dialog closes on its own.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("提示")
                .setMessage("是否清除缓存?")
                .setPositiveButton("确定") { di, i ->
                    onClearCacheConfirm(di, i)
                }
                .setNegativeButton("取消") { dialog, which ->
                    onDialogCancel(dialog, which)
                }
                .create()
                .show()
    }

    private fun onClearCacheConfirm(di: DialogInterface, i: Int) {
        // The cache is cleared at once. The toast is posted 300 ms later on a Handler tied to the
        // calling thread's looper, which is the main thread for dialog callbacks.
        CacheManager.getInstance().clearCache(activity)
        Handler().postDelayed(Runnable {
            showCacheClearedToast()
        }, 300L)
    }

    private fun showCacheClearedToast() {
        showToast("缓存已清除")
    }

    /**
     * Opens with no login check, as do clear cache and logout.
     */
    private fun onAboutClick(view: View) {
        startActivity(Intent(activity, AboutUsActivity::class.java))
    }

    /**
     * Same screen and same gate as onIntegralClick, reached from a different item.
     */
    private fun onPointsClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(activity, IntegralDetialsActivity::class.java))
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    /**
     * No login check here. The logout button only becomes visible in showPersonInfo.
     */
    private fun onLogoutClick(view: View) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setTitle("退出登录")
        builder.setMessage("确定要退出登录吗?")
        builder.setPositiveButton("确定") { di, i ->
            onLogoutConfirm(di, i)
        }
        builder.setNegativeButton("取消") { dialog, which ->
            onLogoutCancel(dialog, which)
        }
        builder.show()
    }

    private fun onLogoutConfirm(di: DialogInterface, i: Int) {
        // Dialog callbacks already run on the UI thread, so runOnUiThread executes performLogout
        // immediately.
        requireActivity().runOnUiThread {
            performLogout()
        }
    }

    private fun performLogout() {
        // Nothing here resets the card. showLoggedOutState runs only from onLoggedOut or
        // onRefreshData.
        myInfoPresenter!!.logout()
    }

    private fun onAccountClick(view: View) {
        if (isLoggedIn()) {
            // For example, "1" opens AcctActivity. Null, "0" or any other value opens
            // ResetPayPwdActivity with setPwd=true and shows a toast.
            if ("1" == pettyPayPass) {
                startActivity(Intent(activity, AcctActivity::class.java))
            } else {
                val intent = Intent(activity, ResetPayPwdActivity::class.java)
                intent.putExtra("setPwd", true)
                startActivity(intent)
                showToast("请先设置支付密码")
            }
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private fun onBankCardClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(activity, CardMineActivityCF::class.java))
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private fun onMyCertificateClick(view: View) {
        if (isLoggedIn()) {
            startActivity(Intent(activity, CertificateMyActivity::class.java))
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    override fun initInjection() {
        // Builds the component from the host activity and the app component, then fills the
        // injected fields.
        ActivityComponent.builder()
                .activityModule(ActivityModule(activity as AppCompatActivity?))
                .appComponent(getAppComponent())
                .build()
                .injectView(this)
    }

    override fun onLoggedOut() {
        showLoggedOutState()
    }

    /**
     * Reads the saved flag on every call. requireActivity throws IllegalStateException if the
     * fragment is detached.
     */
    fun isLoggedIn(): Boolean = AppUtils2.getLoginFlag(requireActivity())

    fun showLoggedOutState() {
        // Loads the bundled default avatar with circle crop, using the same image as placeholder
        // and error.
        Glide.with(requireActivity())
                .asBitmap()
                .load(R.mipmap.icon_header_default_myinfo)
                .apply(RequestOptions()
                        .circleCrop()
                        .placeholder(R.mipmap.icon_header_default_myinfo)
                        .error(R.mipmap.icon_header_default_myinfo))
                .into(binding.headImage)

        // Clears the card to its signed-out texts and hides the logged-in layout, hint, logout
        // button and message dot.
        binding.loggedInLayout.visibility = View.GONE
        binding.phoneText.text = ""
        binding.nicknameText.text = "请登录"
        binding.scoreText.text = "- -"
        binding.hintText.text = ""
        binding.hintText.visibility = View.GONE
        binding.logoutButton.visibility = View.GONE
        binding.messageDot.visibility = View.GONE
    }

    /**
     * Each item forwards its clicked view to a handler. Only onViewCreated calls this.
     */
    fun bindClickListeners() {
        binding.certificateItem.setOnClickListener { onCertificateClick(it) }
        binding.integralItem.setOnClickListener { onIntegralClick(it) }
        binding.pointsItem.setOnClickListener { onPointsClick(it) }
        binding.logoutButton.setOnClickListener { onLogoutClick(it) }
        binding.accountItem.setOnClickListener { onAccountClick(it) }
        binding.bankCardItem.setOnClickListener { onBankCardClick(it) }
        binding.myCertificateItem.setOnClickListener { onMyCertificateClick(it) }
        binding.signItem.setOnClickListener { onSignClick(it) }
        binding.shareItem.setOnClickListener { onShareClick(it) }
        binding.suggestItem.setOnClickListener { onSuggestClick(it) }
        binding.messageItem.setOnClickListener { onMessageClick(it) }
        binding.pwdItem.setOnClickListener { onPwdClick(it) }
        binding.clearCacheItem.setOnClickListener { onClearCacheClick(it) }
        binding.aboutItem.setOnClickListener { onAboutClick(it) }
    }

    override fun onRefreshData() {
        // The safe call lets this run even if injection has not happened, then the card is reset.
        myInfoPresenter?.release()
        showLoggedOutState()
    }

    override fun onLoginExpired() {
        // Only shows a toast and opens login. The card keeps whatever it showed until another
        // callback resets it.
        showToast("登录过期，请重新登录!")
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    override fun onViewCreated(view: View) {
        accountPresenter!!.attachView(this)
        myInfoPresenter!!.attachView(this)
        // Undone only in onDestroy. EventBus throws if the same subscriber registers twice, so
        // this must run once per instance.
        EventBus.getDefault().register(this)
        bindClickListeners()
    }

    override fun showUserInfo(bean: UserInfoNowResponse.DataBean?) {
        // Starts the second load before using the bean. A null bean throws at the next line, after
        // that request has been made.
        accountPresenter?.loadPersonInfo()
        binding.scoreText.setText(bean!!.totalScore)
        // Replaces the saved flag read in onResume, so onAccountClick uses the server value once
        // this arrives.
        pettyPayPass = bean.isPettyPayPass
    }

    override fun showError(s: String?) {
        // A null message throws NullPointerException.
        showToast(s!!)
    }

    fun showMessageDot() {
        try {
            binding.messageDot.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    override fun hideLoading() {
        // dismissLoading delegates here, so both end in dismissProgress.
        dismissProgress()
    }

    override fun openUserInfo(data: CustPersonBaseInfo.DataEntity) {
        val intent = Intent(activity, UserInfoActivity::class.java)
        // The entity must be Parcelable or Serializable for this putExtra overload to compile.
        intent.putExtra("data", data)
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // Injection runs before inflation so the presenters exist by the time onViewCreated uses
        // them. The view is returned detached (attachToParent false) for the fragment manager to
        // add.
        initInjection()
        initArguments(arguments)
        binding = MyInfoBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        accountPresenter!!.detachView()
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery lets the handler touch views. The event's contents are ignored, and any
     * instance shows the dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(frgMyInfoNewEvent: FrgMyInfoNewEvent) {
        showMessageDot()
    }

    /**
     * Account flags are reloaded on every resume from what was saved, then again when loadUserInfo
     * answers (showUserInfo), so a pay password set in another screen takes effect on return. Any
     * exception, including a null presenter, is swallowed, so the refresh can fail silently.
     */
    override fun onResume() {
        // The existing doc comment above covers this method.
        super.onResume()
        try {
            if (activity != null) {
                val map = AppUtils2.getAccountInfo(activity)
                openAcctType = map["openAcctType"]
                pettyPayPass = map["isPettyPayPass"]
                myInfoPresenter!!.loadUserInfo()
            }
        } catch (e: Exception) {
        }
    }

    override fun showPersonInfo(data: CustPersonBaseInfo.DataEntity) {
        // Loads the remote avatar with a placeholder but, unlike showLoggedOutState, no error
        // image.
        Glide.with(requireActivity())
                .asBitmap()
                .load(data.headPicUrl)
                .apply(RequestOptions().circleCrop()
                        .placeholder(R.mipmap.icon_header_default_myinfo))
                .into(binding.headImage)

        // The masking below keeps the first five and last three of eleven digits, so 12345678901
        // becomes 12345***901. Fewer than eleven digits are left unchanged. In a longer run of
        // digits, only the first eleven matched are rewritten.
        binding.loggedInLayout.visibility = View.VISIBLE
        // hide the middle digits of the phone number
        binding.phoneText.text = Regex("(\\d{5})\\d{3}(\\d{3})").replace(data.userPhone, "$1***$2")
        binding.nicknameText.text = data.custNickname
        binding.logoutButton.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        hideLoading()
    }

    /**
     * Empty on purpose to the code: the AlertDialog dismisses itself when a button is pressed.
     */
    private fun onDialogCancel(dialog: DialogInterface, which: Int) {
    }

    private fun onLogoutCancel(dialog: DialogInterface, which: Int) {
    }

    private val views: MutableMap<Int, View> = mutableMapOf()

    override fun initArguments(bundle: Bundle?) {}

    /**
     * Empties the views map when the view hierarchy goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        views.clear()
    }

    override fun showEmptyState() {}

    /**
     * Reported to BaseFragment. The view this fragment returns is inflated from MyInfoBinding in
     * onCreateView.
     */
    override fun getLayoutId(): Int = R.layout.frg_myinfo_new

    companion object {
        /**
         * Takes no arguments, and initArguments ignores the bundle anyway.
         */
        fun newInstance(): MyInfoFragment = MyInfoFragment()
    }
}
