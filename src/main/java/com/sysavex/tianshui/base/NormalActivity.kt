/*
 * Base for screens with a title bar: onCreate injects through the application component, calls
 * super.onCreate, sets fitsSystemWindows on the content frame's first child, sets the layout from
 * getLayout, and binds it with ButterKnife. It then makes the tv_title view close the screen when
 * tapped, calls setupActivityComponent, creates the main-thread handler, and only then calls
 * initUiAndListener, so handler can be used there but not in setupActivityComponent. It also keeps
 * one loading dialog and offers title and toast helpers.
 */
package com.sysavex.tianshui.base

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import butterknife.ButterKnife
import com.sysavex.tianshui.SampleApplication
import com.sysavex.tianshui.ui.dialog.LoadingDialog
import com.sysavex.xuanhua.R

abstract class NormalActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate just before initUiAndListener; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var handler: Handler

    var loadingDialog: LoadingDialog? = null

    val applicationComponent: AppComponent
        get() = SampleApplication.getInstance().applicationComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        this.applicationComponent!!.injectNormalActivity(this)
        super.onCreate(savedInstanceState)
        initTheme()
        setContentView(this.getLayout())
        ButterKnife.bind(this)
        // Every layout returned by getLayout needs a TextView with id tv_title, or this call fails
        // on the missing view.
        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            onBackButtonClicked(it)
        }
        setupActivityComponent()
        handler = Handler(Looper.getMainLooper())
        initUiAndListener()
    }

    private fun onBackButtonClicked(view: View) {
        finish()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    abstract fun getLayout(): Int

    abstract fun initUiAndListener()

    abstract fun setupActivityComponent()

    fun showSpotDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialog(this)
        }
        this.loadingDialog!!.setCancelable(true)
        this.loadingDialog!!.setCanceledOnTouchOutside(false)
        this.loadingDialog!!.show()
    }

    fun dismissSpotDialog() {
        if (this.loadingDialog != null) {
                    // Dismisses whenever a dialog exists, then drops it so showSpotDialog creates
                    // a fresh one.
                    this.loadingDialog!!.dismiss()
                    this.loadingDialog = null
                }
    }

    private fun initTheme() {
        val contentView = findViewById(android.R.id.content) as ViewGroup
        val rootView = contentView.getChildAt(0)
        if (rootView != null && Build.VERSION.SDK_INT >= 14) {
            rootView.setFitsSystemWindows(true)
        }
    }

    fun setTitleText(str:String){
        // Writes to the same tv_title view that closes the screen on tap.
        findViewById<TextView>(R.id.tv_title).setText(str)
    }

    fun showToast(toast: String) {
        try {
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

}
