/*
 * Shows one activity's details from the intent extra "data": its date range, its remark text, and
 * an image loaded with Glide. After the base onCreate has set up the screen, the view binding's
 * root replaces that layout, so views are reached through binding from then on. A pre-draw
 * listener sizes the image to its measured width at a 10:6 ratio and also starts the image load.
 */
package com.sysavex.tianshui.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.binding.ActivityDetailBinding
import com.bumptech.glide.Glide
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.NormalActivity
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivityDetialsActivity  :  NormalActivity(){

    val layoutId = R.layout.activity_activity_detials

    var binding:ActivityDetailBinding? = null


    private fun onBackClicked(view: View){
        onBackPressed()
    }

    override fun getLayout(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.rootLayout)
        bindActivityData()
    }

    var activityData:QueryActivityByOrgIdRespnse.DataBean? = null
    fun bindActivityData(){
        // The extra must be this bean with non-null beginTime and endTime, given to Date as epoch
        // milliseconds, or the !! calls below throw; the two formatted dates are joined by a
        // hyphen.
        activityData = intent.getSerializableExtra("data") as QueryActivityByOrgIdRespnse.DataBean?
        binding!!.tvTime.text = "${SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date(activityData?.beginTime!!))}-"+
                "${SimpleDateFormat("yyyy年MM月dd日").format(Date(activityData?.endTime!!))}"
        binding!!.tvContent.text = activityData?.remark
        binding!!.tvTitle.setOnClickListener {
            onBackClicked(it)
        }
        val vto = binding!!.imgActivity.viewTreeObserver
        // The listener is never removed, so it runs before every draw; it sizes the image and
        // loads it only when the width changes.
        vto.addOnPreDrawListener {
            adjustImageSize()
        }
    }

    private fun adjustImageSize():Boolean{
        val imageWidth = binding!!.imgActivity.measuredWidth
        // Height is 60 percent of width; for example, a width of 1000 pixels gives a height of
        // 600.
        val imageHeight = binding!!.imgActivity.measuredWidth * 6/10
        // new params on every frame would ask for another layout pass each time
        if (binding!!.imgActivity.layoutParams.width == imageWidth) return true
        val params = LinearLayout.LayoutParams(imageWidth, imageHeight)
        binding!!.imgActivity.layoutParams = params
        val url1 = activityData!!.getUrl()
        Glide.with(this)
            .load(url1)
            .into(binding!!.imgActivity)
        // Returning true lets the current draw go ahead.
        return true
    }

    override fun initUiAndListener() {

    }

    override fun setupActivityComponent() {

    }
}
