/*
 * Registration and password-reset screen; the "isRest" extra picks the mode, kept in isRestMode.
 * onCreate inflates the view binding, wires the click listeners, attaches LoginPresenter3, reads
 * the extras and calls init to lay out the chosen mode. The click handlers validate the phone, SMS
 * code and passwords, then call the presenter method that matches the mode. The presenter answers
 * through the view callbacks: onCodeSent starts a 60-second countdown on the get-code button, and
 * showRegisterHint switches back to registration. setQuickLoginEnabled and onResetSuccess close or
 * continue the screen, and onQuickLoginSuccess posts one notification per present.
 */
package com.sysavex.tianshui.ui.activity

import android.app.Activity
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
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton

import app.util.PhoneUtils
import app.util.StatusBarUtils

import app.binding.ActivityRegisterBinding
import app.contract.QuickLoginAutoView
import app.di.ActivityComponent
import module.ActivityModule
import app.presenter.LoginPresenter3

import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.QuickLoginResponse

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

class RegisterActivity: BaseActivity(), QuickLoginAutoView {
    @Inject lateinit var presenter: LoginPresenter3
    /**
     * Created lazily on the first onCodeSent and reused for every later code request.
     */
    private var countDownTimer: SendCodeTimer? = null

    /**
     * Read by onSendCodeClick, onSubmitClick and init. It is set from the "isRest" extra in
     * onCreate and cleared by showRegisterHint.
     */
    private var isRestMode: Boolean = false

    private lateinit var binding: ActivityRegisterBinding

    /**
     * getAndDecrement hands out MAX_VALUE, then MAX_VALUE - 1, and so on. Each notification posted
     * by this activity gets its own id, so none replaces an earlier one.
     */
    private val notificationIdCounter = AtomicInteger(Int.MAX_VALUE)

    override fun getLayout()= R.layout.activity_register

    /**
     * All setup is done in onCreate instead.
     */
    override fun initUiAndListener() = Unit

    fun onSendCodeClick(view: View) {
        // The phone is checked in order: empty, then PhoneUtils validity. Only a number that
        // passes both reaches the presenter.
        if (TextUtils.isEmpty(binding.etPhone.text.toString()) ) {
            showToast("请输入手机号！")
        } else if (!PhoneUtils.isValidPhone(binding.etPhone.text.toString())) {
            showToast("手机号异常")
        } else {
            // In reset mode the number goes to verifyCode; in registration mode an SMS code is
            // requested directly.
            if (isRestMode) {
                presenter.verifyCode(binding.etPhone.text.toString())
            } else {
                presenter.requestSmsCode(binding.etPhone.text.toString())
            }
        }
    }

    fun onClearPhoneClick(view: View) {
        binding.etPhone.setText("")
        binding.etPhone.requestFocus()
    }

    fun onSubmitClick(view: View) {
        // The agreement checkbox must be ticked. Otherwise only an explanatory dialog is shown and
        // nothing is sent.
        if (binding.cbAdmin.isChecked) {
            val phone = binding.etPhone.text.toString()
            // The code and both passwords are trimmed, while the phone is used as typed.
            val smsCode = binding.etCode.text.toString().trim().toString()
            val password = binding.etPassword.text.toString().trim().toString()
            val passwordAgain = binding.etPasswordAgain.text.toString().trim().toString()

            // The first failing branch shows its toast and stops. For example, "abc12345" passes
            // (8 chars, a letter, a digit, only alphanumerics), "abcdefgh" fails for lacking a
            // digit, and "abc 12345" fails because of the space.
            when {
                TextUtils.isEmpty(phone) -> showToast("请输入手机号！")
                TextUtils.isEmpty(smsCode) -> showToast("验证码不能为空！")
                TextUtils.isEmpty(password) -> showToast("密码不能为空！")
                password.length < 8 || password.length > 18 || !Regex(".*[a-zA-z].*").matches(password) || !Regex(".*[0-9].*").matches(password) || !Regex("[a-zA-Z0-9]+").matches(password) -> showToast("请输入8～18位数字加字母密码")
                // The confirmation is checked only in registration mode, because init hides that
                // field in reset mode.
                !isRestMode && !passwordAgain.equals(password, true) -> showToast("两次密码不一致")
                // Reset mode calls registerAccount and registration mode calls quickLogin, each
                // with the phone, password and code.
                isRestMode -> presenter.registerAccount(phone,password,smsCode)
                else -> presenter.quickLogin(phone, password, smsCode)
            }
        } else {
            AlertDialog.Builder(this)
                    .setTitle(R.string.str_login_admin_choice_title)
                    .setMessage(R.string.str_login_admin_choice_message)
                    .setNegativeButton("关闭") { dialog, which -> onDialogCancel(dialog, which) }
                    .create()
                    .show()
        }
    }

    /**
     * The dialog closes on its own; nothing else happens here.
     */
    private fun onDialogCancel(dialog: DialogInterface, which: Int) = Unit

    fun onPrivacyClick(view: View) {
        val intent = Intent(this, WebViewActivityWithTitle::class.java)
        intent.putExtra("path", "https://parking.example/protocol/Yszc.html")
        startActivity(intent)
    }

    fun onAgreementClick(view: View) {
        val intent = Intent(this, WebViewActivityWithTitle::class.java)
        intent.putExtra("path", "https://parking.example/protocol/Yhxy.html")
        startActivity(intent)
    }

    //show or hide password
    fun onPasswordVisibilityChanged(button: CompoundButton, z: Boolean) {
        // z is the new checked state of cbShowPsd.
        if (z) {
            // The variation is combined with TYPE_CLASS_TEXT, as in the hidden branch
            // below; both lines keep the two fields in sync.
            binding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            binding.etPasswordAgain.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else {
            binding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            binding.etPasswordAgain.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        // After the input type changes, the caret is put back at the end of each field.
        binding.etPassword.setSelection(binding.etPassword.text.length)
        binding.etPasswordAgain.setSelection(binding.etPasswordAgain.text.length)
    }

    /**
     * Requests an SMS for whatever the phone field holds at the moment of the callback.
     */
    override fun onSendCodeRequested() {
        presenter.requestSmsCode( binding.etPhone.text.toString())
    }

    override fun onCodeSent() {
        if (countDownTimer == null) {
            // 1000 * 60 gives 60000 ms, ticking every 1000 ms.
            countDownTimer = SendCodeTimer(1000 * 60.toLong(), 1000)
        }
        // The same timer instance is started again on each successful send.
        countDownTimer!!.start()
        showToast("验证码已发送！")
        binding.etCode.requestFocus()
    }

    override fun onResetSuccess() {
        showToast("重置成功")
        finish()
    }

    override fun showRegisterHint(str: String) {
        showToast("$str,请先完成注册!")
        // Leaving reset mode and calling init again brings back the confirmation field and the
        // registration labels.
        isRestMode = false
        init()
    }

    inner class SendCodeTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = "重新获取"
        }

        /**
         * Integer division drops the remainder, so for example 42500 ms left shows "42 S". The
         * button stays disabled until onFinish enables it again.
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.isEnabled = false
            binding.tvGetCode.text = (millisUntilFinished / 1000).toString() + " S"
        }
    }

    /**
     * true shows a toast and closes the screen. false hides the keyboard, sets RESULT_OK and loads
     * user info while the screen stays open.
     */
    override fun setQuickLoginEnabled(z: Boolean) {
        if (z) {
            showToast("登录成功！")
            finish()
        } else {
            try {
                // Any failure here is only logged, so setResult and loadUserInfo still run.
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.etCode.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setResult(Activity.RESULT_OK)
            presenter.loadUserInfo()
        }
    }

    override fun showError(error: String) {
        showToast(error)
    }

    /**
     * Switches the title, reset link, button text, confirmation row and its divider by isRestMode.
     * It is called from onCreate and showRegisterHint.
     */
    fun init() {
        if (isRestMode) {
            binding.tvTitle.text = "找回密码"
            binding.tvReset.visibility = View.VISIBLE
            binding.btnRegister.text = "完 成"
            binding.llPasswordAgain.visibility = View.GONE
            binding.viewPasswordAgain.visibility = View.GONE
        } else {
            binding.tvTitle.text = "注册新账户"
            binding.tvReset.visibility = View.GONE
            binding.btnRegister.text = "注 册"
            binding.llPasswordAgain.visibility = View.VISIBLE
            binding.viewPasswordAgain.visibility = View.VISIBLE
        }
    }



    private fun initListeners() {
        // Each view is routed to its handler here; cbShowPsd is wired separately at the end of
        // onCreate.
        binding.tvGetCode .setOnClickListener {view-> onSendCodeClick(view) }
        binding.imgClearPhone .setOnClickListener{view-> onClearPhoneClick(view) }
        binding.btnRegister .setOnClickListener{view-> onSubmitClick(view) }
        binding.tvRule2 .setOnClickListener{view-> onPrivacyClick(view) }
        binding.tvUserRule .setOnClickListener { view-> onAgreementClick(view) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be inflated before initListeners or any handler touches
        // it.
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListeners()

        StatusBarUtils.applyStatusBar(this)
        StatusBarUtils.applyStatusBarMode(this)

        presenter.attachView(this)
        // Must be read before init, which lays out the screen from this flag.
        isRestMode = intent.getBooleanExtra("isRest", false)
        // Pre-fills the phone field only when the extra is present.
        if (intent.getStringExtra("phone") != null) {
            binding.etPhone.setText(intent.getStringExtra("phone"))
        }
        init()

        binding.cbShowPsd .setOnCheckedChangeListener  { buttonView: CompoundButton, isChecked: Boolean ->  onPasswordVisibilityChanged(buttonView, isChecked)  }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun setupActivityComponent() {
        ActivityComponent
                .builder()
                .activityModule(ActivityModule(this))
                .applicationComponent(applicationComponent)
                .build()
                .injectRegister(this)
    }

    override fun showLoading() = showSpotDialog()

    override fun hideLoading() = dismissSpotDialog()

    override fun onQuickLoginSuccess(quickLoginResponse: QuickLoginResponse) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The "presents" channel is created on Android O and later before any builder below refers
        // to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel("presents", "礼物",
                    NotificationManager.IMPORTANCE_DEFAULT))
        }
        var n: Notification
        val presentList = quickLoginResponse.data.presentList
        // One notification per presentList entry, titled with its validTimeDesc; an empty list
        // posts nothing.
        for (i in presentList.indices) {
            // Tapping any of these notifications opens IndexActivity.
            val pendingIntent =  PendingIntent.getActivity(this, 0, Intent(applicationContext, IndexActivity::class.java), PendingIntent.FLAG_CANCEL_CURRENT)
            val builder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    Notification.Builder(this, "presents") else Notification.Builder(this))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    .setContentIntent(pendingIntent)
                    .setContentTitle(presentList[i].validTimeDesc)
            n = builder.getNotification()
            // FLAG_AUTO_CANCEL is OR-ed into the existing flags so that a tap also dismisses the
            // notification.
            n.flags = n.flags or Notification.FLAG_AUTO_CANCEL
            manager.notify(notificationIdCounter.getAndDecrement(), n)

        }
    }
}
