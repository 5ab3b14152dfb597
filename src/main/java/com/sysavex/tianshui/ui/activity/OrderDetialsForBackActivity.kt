/*
 * Shows one parking order's details and lets the user enlarge the entry or exit photo or go on to
 * payment. initUiAndListener attaches the presenter, asks it to load the order named by the
 * "orderId" extra, keeps the "isParkPay" extra and builds the image viewer. The data arrives
 * through the showOrderParkMsg view callback, which stores the bean and fills the screen. Click
 * handlers check that the bean has been stored before they use it, and the presenter is detached
 * in onDestroy.
 */
package com.sysavex.tianshui.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import butterknife.OnClick

import app.util.FeeFormatter
import app.util.ImageWatcherLoader
import app.util.ParkDataMapper

import app.contract.OrderParkMsgView
import app.di.ActivityComponent
import module.ActivityModule
import app.presenter.ParkOrderPresenter

import com.bumptech.glide.Glide
import com.github.ielse.imagewatcher.ImageWatcher
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.sysavex.tianshui.R
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.QueryOrderParkMsgByOrderIdBean

import kotlinx.android.synthetic.main.activity_order_detials.*

import javax.inject.Inject

class OrderDetialsForBackActivity :BaseActivity(),OrderParkMsgView {
    @Inject
    lateinit var presenter: ParkOrderPresenter
    /**
     * Set only in showOrderParkMsg; reading it earlier throws, which is why every click handler
     * that uses it checks isInitialized first.
     */
    lateinit var accountBalance:QueryOrderParkMsgByOrderIdBean.DataBean
    private var imageWatcher: ImageWatcher? = null
    /**
     * Keeps its initial value when the "isParkPay" extra is absent, and is passed unchanged to
     * PayOrderActivity.
     */
    private var parkPayFlag = ""

    override fun getLayout(): Int = R.layout.activity_order_detials

    override fun showMessage(msg: String) = Unit

    override fun hideLoading() = dismissSpotDialog()

    override fun initUiAndListener() {
        presenter.attachView(this)
        presenter.loadOrderParkMsg(intent.getStringExtra("orderId"))
        // Copied only when the extra exists, so a missing extra leaves the initial value in place.
        if (intent.getStringExtra("isParkPay") != null){
            parkPayFlag = intent.getStringExtra("isParkPay").toString()
        }
        // init ImageWatcher
        imageWatcher = ImageWatcherHelper.with(this).setLoader(ImageWatcherLoader()).setErrorImageRes(R.mipmap.error_picture).create()
    }

    override fun showOrderParkMsg(accountBalance: QueryOrderParkMsgByOrderIdBean.DataBean) {
        this.accountBalance = accountBalance
        tv_parkname.text = accountBalance.parkName
        tv_car_nbr.text = accountBalance.carNumber
        // Compares carNumberColor case-insensitively with "4", "3", "2" and "1" in that order. Any
        // other value, null included, falls through to the blue background with white text.
        if("4".equals(accountBalance.carNumberColor,true)){
            tv_car_nbr.setBackgroundResource(R.mipmap.icon_car_back_green)
            tv_car_nbr.setTextColor(Color.BLACK)
        }else if ("3".equals(accountBalance.carNumberColor,true)){
            tv_car_nbr.setBackgroundResource(R.mipmap.icon_car_back_black)
            tv_car_nbr.setTextColor(Color.WHITE)
        }else if ("2".equals(accountBalance.carNumberColor,true)){
            tv_car_nbr.setBackgroundResource(R.mipmap.icon_car_back_white)
            tv_car_nbr.setTextColor(Color.BLACK)
        }else if ("1".equals(accountBalance.carNumberColor,true)){
            tv_car_nbr.setBackgroundResource(R.mipmap.icon_car_back_yellow)
            tv_car_nbr.setTextColor(Color.BLACK)
        }else{
            tv_car_nbr.setBackgroundResource(R.mipmap.icon_car_back_blue)
            tv_car_nbr.setTextColor(Color.WHITE)
        }
        tv_in_time.text = accountBalance.parkInTime
        tv_out_time.text = accountBalance.parkOutTime
        tv_stay_time.text = ParkDataMapper.formatLongSecondsStrZh(accountBalance.parkDuration)
        // The yuan sign is prepended to FeeFormatter's output, so the label always starts with it.
        tv_money.text = "¥" + FeeFormatter.format(accountBalance.totalFee)
        // Glide fills the thumbnails here, and the same URLs are handed to ImageWatcher when a
        // thumbnail is tapped.
        Glide.with(this).load(accountBalance.picInUrl).into(img_in)
        Glide.with(this).load(accountBalance.picOutUrl).into(img_out)

    }


    @OnClick(R.id.tv_title,
            R.id.img_in,
            R.id.img_out,
            R.id.btn_next)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_title -> {
                onBackPressed()
            }
            // Builds single-element lists with the entry photo's Uri and the tapped ImageView at
            // index 0. The viewer therefore opens with exactly one image, starting from that
            // thumbnail; an empty URL does nothing.
            R.id.img_in -> {
                if (this::accountBalance.isInitialized && !TextUtils.isEmpty(accountBalance.picInUrl)){
                    val list = ArrayList<String>()
                    val sparseArray = SparseArray<ImageView>()

                    val url = accountBalance.picInUrl
                    list.add(url)
                    sparseArray.put(0,img_in)
                    val strings: MutableList<Uri> = ArrayList()
                    for (i in list.indices) {
                        val uri = Uri.parse(list[i])
                        strings.add(uri)
                    }
                    // Relies on initUiAndListener having created imageWatcher before any click
                    // arrives.
                    imageWatcher!!.show(img_in, sparseArray, strings)
                }
            }
            // Same as the entry photo, but with picOutUrl and img_out.
            R.id.img_out -> {
                if (this::accountBalance.isInitialized && !TextUtils.isEmpty(accountBalance.picOutUrl)){
                    val list = ArrayList<String>()
                    val sparseArray = SparseArray<ImageView>()

                    val url = accountBalance.picOutUrl
                    list.add(url)
                    sparseArray.put(0,img_out)
                    val strings: MutableList<Uri> = ArrayList()
                    for (i in list.indices) {
                        val uri = Uri.parse(list[i])
                        strings.add(uri)
                    }
                    imageWatcher!!.show(img_out, sparseArray, strings)
                }
            }
            R.id.btn_next -> {
                // Before showOrderParkMsg has run there is nothing to pay for, so the user only
                // gets a toast and stays on this screen.
                if (this::accountBalance.isInitialized){
                    val intent = Intent(this, PayOrderActivity::class.java)
                    intent.putExtra("from", "order")
                    // Most extras are forwarded from this activity's own intent rather than read
                    // from accountBalance; a missing extra is forwarded as null.
                    intent.putExtra("parkCode", getIntent().getStringExtra("parkCode"))
                    intent.putExtra("carNum", getIntent().getStringExtra("carNum"))
                    intent.putExtra("parkName", getIntent().getStringExtra("parkName"))
                    intent.putExtra("inTime", getIntent().getStringExtra("inTime"))
                    intent.putExtra("unPayFee", getIntent().getStringExtra("unPayFee"))
                    intent.putExtra("orderId", getIntent().getStringExtra("orderId"))
                    // paySrcType and isBack are fixed values, the same for every order opened
                    // here.
                    intent.putExtra("paySrcType", "103")
                    intent.putExtra("isBack", true)
                    intent.putExtra("isParkPay", parkPayFlag)
                    intent.putExtra("stay", getIntent().getStringExtra("stay"))
                    intent.putExtra("orgId", getIntent().getStringExtra("orgId"))
                    startActivity(intent)
                    // Finishing means that Back from the payment screen does not return to this
                    // details screen.
                    finish()
                }else{
                    showToast("获取数据超时，请退出界面重试")
                }
            }
        }
    }

    /**
     * The image viewer gets the Back press first, so an open viewer is closed before the activity
     * is. A tap on the title also comes through here.
     */
    override fun onBackPressed() {
        if (imageWatcher != null) {
            if (!imageWatcher!!.handleBackPressed()) {
                super.onBackPressed()
            }
        }
    }

    /**
     * Fills the lateinit presenter, which must be done before initUiAndListener calls attachView
     * on it.
     */
    override fun setupActivityComponent() {
        ActivityComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .injectOrderDetialsForBack(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showLoading() = showSpotDialog()

}
