/*
 * Shows a full-screen promotional image for up to five seconds with a countdown skip button, then
 * closes. Glide loads the image from the "data" extra. A failed load, the skip button or the end
 * of the countdown each finish the page, and a touch on the image navigates to the banner's target
 * first. countDownTimer is shared by these paths and is cancelled before leaving early.
 */
package com.sysavex.tianshui.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.binding.BannerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.sysavex.tianshui.bean.ActivityListByJumpType
import app.util.PageNavigator
import app.util.StatusBarUtils

class BannerActivity : AppCompatActivity() {

    var binding: BannerBinding? = null

    /**
     * Read from the "data" extra and used with !! throughout, so the extra must be present.
     */
    private var bannerData: ActivityListByJumpType.DataBean? = null

    var countDownTimer: CountDownTimer? = null

    fun initUiAndListener() {
        // 页面被带到前台时直接结束
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        bannerData =
            intent.getSerializableExtra("data") as ActivityListByJumpType.DataBean?
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightStatusBar(this)
        Glide.with(this)
            .load(bannerData!!.url)
            .apply(
                RequestOptions().
                override(1080, 1920)
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The timer is assigned only after the load starts, so it may still be null
                    // here, and the catch absorbs that. Returning false lets Glide run its default
                    // failure handling.
                    try {
                        countDownTimer!!.cancel()
                    } catch (e: Exception) {
                    }
                    skipToMain()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(binding!!.imgBanner)
        binding!!.tvNext.setOnClickListener {
            countDownTimer!!.cancel()
            skipToMain()
        }
        // Ticks every second for five seconds. Integer division floors, so 3400 ms remaining shows
        // 3.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val mill = (millisUntilFinished / 1000).toInt()
                binding!!.tvNext.text = "${mill}秒后跳过"
            }

            override fun onFinish() {
                skipToMain()
            }
        }
        countDownTimer!!.start()
        // A banner with appMappedAddress -1 and no jumpUrl ignores touches. Otherwise the first
        // touch event cancels the timer, navigates and closes the page. Returning false leaves the
        // event unconsumed.
        binding!!.imgBanner.setOnTouchListener { v, e ->
            if (bannerData!!.appMappedAddress == -1) {
                if (TextUtils.isEmpty(bannerData!!.jumpUrl)) {
                    return@setOnTouchListener false
                }
            }
            countDownTimer!!.cancel()
            val target = bannerData!!.jumpUrl
            PageNavigator.navigate(this, target, bannerData!!.appMappedAddress)
            finish()
            false
        }
    }

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BannerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initUiAndListener()
    }

    fun skipToMain() {
        finish()
    }

    /**
     * Back is ignored, so the page leaves only through the paths above.
     */
    override fun onBackPressed() {}
}
