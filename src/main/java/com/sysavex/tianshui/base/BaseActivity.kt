/*
 * Base for app screens: onCreate injects through the application component, ignoring any
 * exception, then runs platform setup, sets the layout from getLayout, binds views with
 * ButterKnife, and calls setupActivityComponent and then initUiAndListener, so both hooks see
 * bound views. One loading dialog held in loadingDialog is shared by the show and dismiss methods,
 * and other helpers open the login screen and show a centred short toast.
 */
package com.sysavex.tianshui.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import butterknife.ButterKnife
import com.sysavex.tianshui.SampleApplication
import com.sysavex.tianshui.ui.activity.LoginActivity
import com.sysavex.tianshui.ui.dialog.LoadingDialog

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Each read builds a new Handler on the main looper rather than reusing one.
     */
    val mainHandler: Handler
        get() = Handler(
            Looper.getMainLooper()
        )

    var loadingDialog: LoadingDialog? = null

    open fun navigateToLogin() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        startActivity(loginIntent)
    }

    open val applicationComponent: AppComponent
        get() = SampleApplication.getInstance().applicationComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Injection runs before super.onCreate; an exception here is dropped and creation
            // carries on.
            applicationComponent!!.injectBaseActivity(this)
        } catch (e: Exception) {
        }
        super.onCreate(savedInstanceState)
        initTheme()
        setContentView(getLayout())
        ButterKnife.bind(this)
        setupActivityComponent()
        initUiAndListener()
    }

    fun initTheme() {

    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    // 显示WaitDialog
    fun showSpotDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialog(this)
        }
        // Reuses the dialog kept from an earlier call, so repeated calls show the same instance.
        this.loadingDialog!!.setCancelable(true)
        this.loadingDialog!!.setCanceledOnTouchOutside(false)
        this.loadingDialog!!.show()
    }

    // 隐藏WaitDialog
    fun dismissSpotDialog() {
        if (this.loadingDialog != null) {
            // The reference is cleared only when the dialog was showing; a hidden one is kept and
            // reused by the next showSpotDialog.
            if (this.loadingDialog!!.isShowing) {
                this.loadingDialog!!.dismiss()
                this.loadingDialog = null
            }
        }
    }

    abstract fun getLayout(): Int

    abstract fun initUiAndListener()

    abstract fun setupActivityComponent()

    fun showToast(toast: String) {
        try {
            var toastEntity = Toast.makeText(this, toast, Toast.LENGTH_SHORT)
            toastEntity.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL,0,0)
            toastEntity.show()
        } catch (e: Exception) {
        }
    }
}
