/*
 * Shows a consent screen whose text embeds two clickable agreement titles, each opening
 * WebViewActivityWithTitleForFirstStart with a fixed "path" URL. The finish button only closes the
 * screen. The commit button calls AppUtils2.setFirstStart with false, launches MainActivity with
 * "startFlag" set to "restart", and finishes. The activity extends plain Activity and sets up the
 * status bar itself through StatusBarUtils. The text is built in onCreate: each title becomes a
 * SpannableString carrying a colour span and a click span, and both are appended into one
 * SpannableStringBuilder before being set on tvContent.
 */
package com.sysavex.tianshui.ui.activity

import app.util.AppUtils2
import app.util.StatusBarUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.binding.RuleServiceAdminBinding
import com.sysavex.tianshui.MainActivity

class UserServiceAdminActivity : Activity() {

    companion object{
        fun goBack(activity: UserServiceAdminActivity, v: View?) {
            activity.finish()
        }
        fun restartApp(activity: UserServiceAdminActivity, v: View?) {
            // The flag is written before MainActivity starts, and finish() keeps this screen off
            // the back stack.
            AppUtils2.setFirstStart(activity,false)
            val intenta = Intent(activity, MainActivity::class.java)
            intenta.putExtra("startFlag", "restart")
            activity.startActivity(intenta)
            activity.finish()
        }
    }

    lateinit var binding: RuleServiceAdminBinding
    var viewCache= mutableMapOf<Int,View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RuleServiceAdminBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        binding.btnFinish.setOnClickListener{goBack(this@UserServiceAdminActivity,it)}
        binding.btnCommit.setOnClickListener{restartApp(this@UserServiceAdminActivity,it)}
        val sp = SpannableStringBuilder()
        val span1 = SpannableString("《示例停车服务协议》")
        // The span covers the whole title, and EXCLUSIVE_EXCLUSIVE keeps text appended next to it
        // from inheriting the colour.
        span1.setSpan(ForegroundColorSpan(Color.parseColor("#F76A68")),0,span1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span1.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(this@UserServiceAdminActivity, WebViewActivityWithTitleForFirstStart::class.java)
                intent.putExtra("path", "https://park.example/protocol/Yhxy.html")
                startActivity(intent)
            }

            // Overriding without super skips ClickableSpan's default link colour and underline, so
            // the ForegroundColorSpan colour shows without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        },0,span1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        val span2 = SpannableString("《隐私政策》")
        span2.setSpan(ForegroundColorSpan(Color.parseColor("#FC0D1B")),0,span2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span2.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(this@UserServiceAdminActivity, WebViewActivityWithTitleForFirstStart::class.java)
                intent.putExtra("path", "https://park.example/protocol/Yszc.html")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        },0,span2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps on the text would never reach the ClickableSpans.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance())

        // the first two characters are a transparent indent
        sp.append("缩进为保障您自身的权益，在使用示例停车服务前，请您务必认真阅读").append(span1).append("和").append(span2).append("后再点击同意。点击同意即表示您已阅读并同意上述协议条款。")
            .setSpan(ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        Unit.toString()
        binding.tvContent.setText(sp)

    }
}
