/*
 * Lets the user change the login password by entering the old password and the new one twice, or
 * go to a reset screen instead. handleSubmitClick checks the fields in a fixed order and stops
 * with a toast at the first rule that fails; only input that passes every rule reaches the
 * presenter's bind call. The presenter reports back through showCoordinate, which toasts and
 * closes the screen, or through showError. Two checkboxes switch the old field and both new fields
 * between shown and masked text.
 */
package com.sysavex.tianshui.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import app.di.ActivityComponent
import app.contract.CoordinateAltView
import app.binding.ActivityModifyLoginPsdBinding
import javax.inject.Inject
import module.ActivityModule
import app.presenter.BindPresenter

class ModifyLoginPsdActivity : BaseActivity(), CoordinateAltView {
    @JvmField
    @Inject
    var presenter: BindPresenter? = null
    var binding: ActivityModifyLoginPsdBinding? = null

    private fun handleBackClick(view: View) {
        finish()
    }

    /**
     * Opens RegisterActivity with the isRest flag set to true.
     */
    private fun handleResetClick(view: View) {
        // The reset screen reports success through onActivityResult with request code 291
        startActivityForResult(Intent(this, RegisterActivity::class.java).apply {
            putExtra("isRest", true)
        }, 291)
    }

    /**
     * Checks, in order: old field empty, new field empty, confirmation empty, confirmation
     * mismatch, new same as old, then length and character rules. Example: "abc12345" passes (8
     * chars, has a letter and a digit, all alphanumeric), while "12345678" fails the letter check.
     */
    private fun handleSubmitClick(view: View) {
        val s = binding!!.psdNew.text.toString()
        if (TextUtils.isEmpty(binding!!.psdOld.text.toString())) {
            showToast("请输入原密码")
            return
        }
        if (TextUtils.isEmpty(binding!!.psdNew.text.toString())) {
            showToast("请输入账号新登录密码")
            return
        }
        if (TextUtils.isEmpty(binding!!.psdNewAgain.text.toString())) {
            showToast("请再次输入账号新登录密码")
            return
        }
        if (binding!!.psdNew.text.toString() != binding!!.psdNewAgain.text.toString()) {
            showToast("两次新密码不一致")
            return
        }
        if (binding!!.psdNew.text.toString() == binding!!.psdOld.text.toString()) {
            showToast("新密码和原来密码一致，请修改")
            return
        }
        // The bounds are inclusive, so lengths of 8 and 18 are accepted.
        if (s.length < 8 || s.length > 18) {
            showToast("请设置8～18位数字加字母密码")
            return
        }
        // matches() must cover the whole string, so the surrounding .* lets the letter appear
        // anywhere in it.
        if (!Regex(".*[a-zA-z].*").matches(s)) {
            showToast("请设置8～18位数字加字母密码")
            return
        }

        if (!Regex(".*[0-9].*").matches(s)) {
            showToast("请设置8～18位数字加字母密码")
            return
        }
        // Rejects any character that is not an ASCII letter or digit, such as a space or "!".
        if (!Regex("[a-zA-Z0-9]+").matches(s)) {
            showToast("请设置8～18位数字加字母密码")
            return
        }
        // The old and new values are read again from the fields rather than reusing s.
        presenter!!.bind(binding!!.psdOld.text.toString(), binding!!.psdNew.text.toString())

    }

    // Input type 144 shows the password characters, 129 masks them
    private fun togglePasswordVisibility(button: CompoundButton?, z: Boolean) {
        if (z) binding!!.psdOld.inputType = 144
        else binding!!.psdOld.inputType = 129
        // Puts the cursor back at the end of the text after the input type changes.
        binding!!.psdOld.setSelection(binding!!.psdOld.text.length)
    }

    /**
     * One checkbox drives both new-password fields, so they are always shown or masked together.
     */
    private fun toggleNewPasswordVisibility(button: CompoundButton?, z: Boolean) {


        if (z) {
            binding!!.psdNew.inputType = 144
            binding!!.psdNewAgain.inputType = 144

        } else {
            binding!!.psdNew.inputType = 129
            binding!!.psdNewAgain.inputType = 129
        }
        binding!!.psdNew.setSelection(binding!!.psdNew.text.length)
        binding!!.psdNewAgain.setSelection(binding!!.psdNewAgain.text.length)
    }

    fun initListeners() {
        binding!!.tvTitle.setOnClickListener(this::handleBackClick)
        binding!!.tvForget.setOnClickListener(this::handleResetClick)
        binding!!.btnCommit.setOnClickListener(this::handleSubmitClick)
    }

    override fun getLayout(): Int {
        return R.layout.activity_modify_login_psd
    }

    override fun initUiAndListener() {
    }

    override fun setupActivityComponent() {
        ActivityComponent.builder().applicationComponent(applicationComponent).activityModule(ActivityModule(this))
            .build().inject(this)
    }

    override fun showCoordinate() {
        showToast("修改成功")
        finish()
    }

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }

    override fun showError(error: String) {
        showToast(error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen closes only when the reset screen returns RESULT_OK for request 291; any
        // other result leaves it open.
        if (requestCode == 291 && resultCode == RESULT_OK)
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModifyLoginPsdBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initListeners()
        // From here on, presenter callbacks reach this activity until detachView runs in
        // onDestroy.
        presenter!!.attachView(this)
        binding!!.cbShowPsd.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            togglePasswordVisibility(
                compoundButton,
                b
            )
        }
        binding!!.cbShowPsd2.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            toggleNewPasswordVisibility(
                compoundButton,
                b
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }
}
