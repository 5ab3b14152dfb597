/*
 * Base for screens built on FragmentActivity with the same start-up order as the other bases:
 * inject through the application component, call super.onCreate, set fitsSystemWindows on the
 * content frame's first child, set the layout from getLayout, bind with ButterKnife, then call
 * setupActivityComponent and initUiAndListener. A private loading dialog is created lazily and
 * dropped on dismiss, and showToast shows a short toast.
 */
package com.sysavex.tianshui.base

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.di.AppComponent
import butterknife.ButterKnife
import com.sysavex.tianshui.SampleApplication
import com.sysavex.tianshui.ui.dialog.LoadingDialog

abstract class BaseSingleActivity2 : FragmentActivity() {

    private var spotDialog: LoadingDialog? = null

    val applicationComponent: AppComponent
        get() = SampleApplication.getInstance().applicationComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        this.applicationComponent!!.injectBaseSingleActivity2(this)
        super.onCreate(savedInstanceState)
        initTheme()
        setContentView(this.getLayout())
        ButterKnife.bind(this)
        setupActivityComponent()
        initUiAndListener()
    }

    private fun initTheme() {
        // Only the content frame's first child gets the flag, and only if one exists at this
        // point; a null child is skipped.
        val contentView = findViewById(android.R.id.content) as ViewGroup
        val rootView = contentView.getChildAt(0)
        if (rootView != null && Build.VERSION.SDK_INT >= 14) {
            rootView.setFitsSystemWindows(true)
        }
    }

    abstract fun getLayout(): Int

    abstract fun initUiAndListener()

    abstract fun setupActivityComponent()

    fun showSpotDialog() {
        if (this.spotDialog == null) {
            this.spotDialog = LoadingDialog(this)
        }
        this.spotDialog!!.setCancelable(true)
        this.spotDialog!!.setCanceledOnTouchOutside(false)
        this.spotDialog!!.show()
    }

    fun dismissSpotDialog() {
        if (this.spotDialog != null) {
            // Dismisses and forgets any existing dialog, so the next show builds a new one.
            this.spotDialog!!.dismiss()
            this.spotDialog = null
        }
    }

    fun showToast(toast: String) {
        try {
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }

    }
}
