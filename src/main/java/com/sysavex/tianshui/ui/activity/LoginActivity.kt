/*
 * Runs the login screen in two modes, SMS code and password, switched by cbChange and tracked in
 * loginType. It also offers social login and links to the register, reset-password and policy
 * pages. onCreate inflates one root layout, binds the code and password input bindings to it,
 * wires every click listener, and then attaches LoginPresenter4 and AuthorizePresenter. The
 * presenters call back into the overridden view methods to start the SMS countdown, ask for
 * registration, report results or post present notifications. Screens opened with request code 291
 * close this one when they return RESULT_OK, and results for request code 11101 are forwarded to
 * the presenter.
 */
package com.sysavex.tianshui.ui.activity

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import app.binding.CodeInputBinding
import app.binding.LoginBinding
import app.binding.PasswordInputBinding
import app.contract.QuickLoginView
import app.contract.LoginRetryView
import app.di.ActivityComponent
import module.ActivityModule
import app.presenter.AuthorizePresenter
import app.presenter.LoginPresenter4
import app.util.PhoneUtils
import app.util.StatusBarUtils
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.QuickLoginResponse
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class LoginActivity : BaseActivity(), QuickLoginView, LoginRetryView {
    @Inject
    lateinit var presenter: LoginPresenter4

    /**
     * Created on the first startCountDown and reused on every later call.
     */
    private var countDownTimer: SmsCountDownTimer? = null

    @Inject
    lateinit var quickLoginPresenter: AuthorizePresenter

    /**
     * All three bindings are filled in onCreate before any listener is set. Every later access
     * uses !! and relies on that order.
     */
    private var binding: LoginBinding? = null
    private var phoneLoginBinding: CodeInputBinding? = null
    private var passwordLoginBinding: PasswordInputBinding? = null
    /**
     * Notification ids count down from Integer.MAX_VALUE. The first present gets 2147483647 and
     * the next 2147483646, so presents posted while this activity lives do not replace each other.
     */
    private val notificationIdGenerator = AtomicInteger(Integer.MAX_VALUE)
    /**
     * Starts at 2, so onSubmitClick validates the password field until cbChange is checked.
     */
    private var loginType = 2 // 1 验证码登录 2 密码登录

    override fun initUiAndListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        // Both input bindings are bound to the same root as the main binding, so their views must
        // live inside the inflated login layout.
        phoneLoginBinding = CodeInputBinding.bind(binding!!.getRoot())
        passwordLoginBinding = PasswordInputBinding.bind(binding!!.getRoot())
        setContentView(binding!!.getRoot())
        // Listeners are wired only after all three bindings exist, because bindClickListeners
        // dereferences each of them with !!.
        bindClickListeners()

        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        presenter.attachView(this)
        quickLoginPresenter.attachView(this)
        binding!!.cbChange.setOnCheckedChangeListener { buttonView, isChecked -> this.onLoginModeChanged(buttonView, isChecked) }
        passwordLoginBinding!!.cbShowPsd.setOnCheckedChangeListener { buttonView, isChecked -> this.onPasswordVisibilityChanged(buttonView, isChecked) }
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(ActivityModule(this))
                .applicationComponent(
                        applicationComponent
                )
                .build().injectLogin(this)
    }

    private fun onClearPhoneClick(view: View) {
        binding!!.etPhone.setText("")
        binding!!.etPhone.requestFocus()
    }

    /**
     * The flag and the visible row change together. onSubmitClick picks the field to validate from
     * loginType alone, so the two must stay in step: checked gives loginType 1 with the code row
     * shown and the password row gone.
     */
    private fun onLoginModeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            loginType = 1
            binding!!.tvTitle.text = "账户验证码登录"
            binding!!.cbChange.text = "密码登录"
            passwordLoginBinding!!.llPsd.visibility = View.GONE
            phoneLoginBinding!!.llCode.visibility = View.VISIBLE
        } else {
            loginType = 2
            binding!!.tvTitle.text = "账户密码登录"
            binding!!.cbChange.text = "短信验证码登录"
            passwordLoginBinding!!.llPsd.visibility = View.VISIBLE
            phoneLoginBinding!!.llCode.visibility = View.GONE
        }
    }

    private fun onRegisterClick(view: View) {
        // 跳转注册
        val intent = Intent(this, RegisterActivity::class.java)
        // Register and reset open the same RegisterActivity with request code 291, and the isRest
        // extra tells them apart. A RESULT_OK return closes this screen in onActivityResult.
        intent.putExtra("isRest", false)
        startActivityForResult(intent, 291)
    }

    private fun onResetPasswordClick(view: View) {
        // 跳转重置密码
        val intent = Intent(this, RegisterActivity::class.java)
        intent.putExtra("isRest", true)
        startActivityForResult(intent, 291)
    }

    private fun onPasswordVisibilityChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) { // 字体可见
            passwordLoginBinding!!.etPassword.setInputType(
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        } else {
            passwordLoginBinding!!.etPassword.setInputType(
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
            )
        }
        // After the input type changes, the caret is put back at the end of the text. For example,
        // with 10 characters typed the selection is set to 10.
        passwordLoginBinding!!.etPassword.setSelection(passwordLoginBinding!!.etPassword.text.length)
    }

    private fun onGetCodeClick(view: View) {
        // The empty check runs first and PhoneUtils.isMobile second. Only a number that passes
        // both goes to checkPhone.
        if (TextUtils.isEmpty(binding!!.etPhone.text.toString())) {
            showToast("请输入手机号！")
        } else if (!PhoneUtils.isMobile(binding!!.etPhone.text.toString())) {
            showToast("手机号异常")
        } else {
            presenter.checkPhone(binding!!.etPhone.text.toString())
        }
    }

    private fun onQQLoginClick(view: View) {
        presenter.loginWithQQ()
    }

    private fun onWeChatLoginClick(view: View) {
        presenter.loginWithWeChat()
    }

    override fun requestQuickLoginCode(telephone: String?) {
        // Hands the phone number to AuthorizePresenter together with the fixed type "3".
        quickLoginPresenter.authorize(telephone, "3")
    }

    override fun startCountDown() {
        // The timer runs 60000 ms with 1000 ms ticks, which locks the get-code button for one
        // minute.
        if (countDownTimer == null) {
            countDownTimer = SmsCountDownTimer(60000, 1000)
        }
        countDownTimer!!.start()
        showToast("验证码已发送！")
        // Focus moves to the code field so the user can type the received code right away.
        this.phoneLoginBinding!!.etCode.requestFocus()
    }

    override fun showMessage(msg: String?) {
        showToast(msg!!)
    }

    override fun onSendCodeClick(){
        // 调用发送验证码的方法
        if (getString(R.string.str_phone_white).contains(binding!!.etPhone.text.toString())){
            startCountDown()
        } else {
            presenter.sendCode(binding!!.etPhone.text.toString())
        }
    }

    private fun onSubmitClick() {
        // Nothing is submitted unless cbAdmin is checked. Otherwise a dialog explains the choice
        // and offers only a close button.
        if (binding!!.cbAdmin.isChecked){
            val phone = binding!!.etPhone.text.toString()
            // Each mode checks the phone first and then its own field after trimming, so a
            // whitespace-only code or password is rejected. The phone itself is passed without
            // trimming.
            if (loginType == 1){ // 验证码登录
                if (TextUtils.isEmpty(phone)){
                    showToast("请输入手机号！")
                    return
                }
                if (TextUtils.isEmpty(phoneLoginBinding!!.etCode.text.toString().trim())){
                    showToast("验证码不能为空！")
                    return
                }
                presenter.loginByCode(phone, phoneLoginBinding!!.etCode.text.toString().trim())
            }else{ // 密码登录
                if (TextUtils.isEmpty(phone)){
                    showToast("请输入手机号！")
                    return
                }
                if (TextUtils.isEmpty(passwordLoginBinding!!.etPassword.text.toString().trim())){
                    showToast("请输入8~18位数字加字母密码！")
                    return
                }
                presenter.loginByPassword(phone, passwordLoginBinding!!.etPassword.text.toString().trim())
            }
        }else{
            AlertDialog.Builder(this).setTitle(R.string.str_login_admin_choice_title)
                    .setMessage(getString(R.string.str_login_admin_choice_message))
                    .setNegativeButton("关闭") { dialog, which -> onDialogCancel(dialog,which) }
                    .create().show()
        }
    }

    private fun onDialogCancel(dialog: DialogInterface, which: Int) {

    }

    private fun onPrivacyPolicyClick(){
        // 隐私政策
        val intent = Intent(this, WebViewActivityWithTitle::class.java)
        intent.putExtra("path", "https://app.example/protocol/Yszc.html")
        startActivity(intent)
    }

    private fun onUserAgreementClick(){
        // 服务协议
        val intent = Intent(this, WebViewActivityWithTitle::class.java)
        intent.putExtra("path", "https://app.example/protocol/Yhxy.html")
        startActivity(intent)
    }

    fun getPhoneLoginBinding(): CodeInputBinding? {
        return phoneLoginBinding
    }

    private fun bindClickListeners(){
        // 1.获取验证码
        phoneLoginBinding!!.btnGetCode.setOnClickListener { v -> onGetCodeClick(v) }
        // 2.QQ登录
        binding!!.imgLoginQq.setOnClickListener { v -> onQQLoginClick(v) }
        // 3.微信登录
        binding!!.imgLoginWechat.setOnClickListener { v -> onWeChatLoginClick(v) }
        // 4.清除手机号
        binding!!.imgClearPhone.setOnClickListener { v -> onClearPhoneClick(v) }
        // 5.登录按钮
        binding!!.btnLogin.setOnClickListener { onSubmitClick() }
        // 6.隐私政策
        binding!!.tvRule2.setOnClickListener { onPrivacyPolicyClick() }
        // 7.服务协议
        binding!!.tvUserRule.setOnClickListener { onUserAgreementClick() }
        // 8.注册
        binding!!.btnRegister.setOnClickListener { onRegisterClick(it) }
        // 9.忘记密码
        passwordLoginBinding!!.btnForgetPwd.setOnClickListener { v -> onResetPasswordClick(v) }

    }

    override fun onLoginSuccess() {
        presenter!!.hideLoading()
    }

    override fun onNeedRegister(msg: String) {
        showToast("$msg,请先完成注册!")
        // 跳转注册页面
        val intent = Intent(this, RegisterActivity::class.java)
        // The trimmed phone is handed to RegisterActivity, and it is opened with request code 291,
        // so finishing registration with RESULT_OK also closes this screen.
        intent.putExtra("phone", binding!!.etPhone.text.toString().trim())
        intent.putExtra("isRest", false)
        startActivityForResult(intent, 291)
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showQuickLoginResult(b: Boolean, passwordExits: String) {
        // On success the activity shows a toast and closes. Otherwise it hides the soft keyboard
        // from the code field (a failure there is only logged), sets RESULT_OK and hides the
        // loading dialog, and it stays open.
        if (b) {
            showToast("登录成功！")
            finish()
            return
        }
        try {
            val imm = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(phoneLoginBinding!!.etCode.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setResult(RESULT_OK)
        presenter!!.hideLoading()
    }

    override fun showLoginError(openId: String?, quickLoginType: String?) {
        // The returned openId and login type go to BindPhoneActivity. Its RESULT_OK return under
        // request code 291 closes this screen.
        val intent = Intent(this, BindPhoneActivity::class.java)
        intent.putExtra("openid", openId)
        intent.putExtra("bindingType", quickLoginType)
        startActivityForResult(intent, 291)
    }

    override fun showError(error: String) {
        showToast(error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two checks are independent. Any RESULT_OK from request 291 finishes the activity,
        // and request 11101 is forwarded to the presenter whatever its result code.
        if (resultCode == RESULT_OK && requestCode == 291) {
            finish()
        }
        if (requestCode == 11101) {
            presenter.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
        quickLoginPresenter.detachView()
    }

    override fun onQuickLoginSuccess(body: QuickLoginResponse) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The "presents" channel is created only on Android O and later, where notifications need
        // a channel. Older versions use the builder without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel("presents", "礼物",
                    NotificationManager.IMPORTANCE_DEFAULT))
        }
        val list = body.data.presentList
        // Each entry in presentList gets its own notification titled with its validTimeDesc. A
        // null list posts nothing.
        if (list != null) {
            for (i in list.indices) {
                // Tapping a present notification opens IndexActivity.
                val activity = PendingIntent.getActivity(
                        this,
                        0, Intent(applicationContext, IndexActivity::class.java), PendingIntent.FLAG_CANCEL_CURRENT
                )
                val description = list[i].validTimeDesc

                val notification = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        Notification.Builder(this, "presents") else Notification.Builder(this))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                        .setContentIntent(activity)
                        .setContentTitle(description)
                        .notification
                // FLAG_AUTO_CANCEL removes the notification once the user taps it.
                notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
                manager.notify(notificationIdGenerator.andDecrement, notification)
            }
        }
    }

    /**
     * An inner class, so it can reach the enclosing activity's getPhoneLoginBinding.
     */
    inner class SmsCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            getPhoneLoginBinding()!!.btnGetCode.isEnabled = true
            getPhoneLoginBinding()!!.btnGetCode.text = "重新获取"
        }

        override fun onTick(millisUntilFinished: Long) {
            // The button stays disabled on every tick. onFinish enables it again and changes the
            // text to the retry label.
            getPhoneLoginBinding()!!.btnGetCode.isEnabled = false
            // Seconds use integer division, so 59400 ms left shows "59 S".
            getPhoneLoginBinding()!!.btnGetCode.text = (millisUntilFinished / 1000).toString() + " S"
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_login
    }
}
