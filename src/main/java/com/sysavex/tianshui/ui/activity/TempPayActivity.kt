/*
 * Lets the user key in a vehicle plate one character per slot, looks up its unpaid parking orders,
 * and opens a record or payment screen for the result. Keys from PlateInputPresenter arrive in
 * onKeyInput and fill or clear a fixed row of text views in order. confirmPlateInput joins those
 * views and calls startQuery when the length suits the chosen color. startQuery stores the plate,
 * color and save flag in fields that the later showParkingRecords callback reads to name the
 * plate, save history and build intents. Recent plates are kept as one JSON list in AppUtils2,
 * deduplicated and capped at four, and reloaded on every onResume.
 */
package com.sysavex.tianshui.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.CarManagerAdapter
import app.adapter.TempPayHistoryAdapter
import app.binding.TempPayBinding
import app.contract.CarParkingView
import app.presenter.CarQueryPresenter2
import app.util.AppUtils2
import app.util.ParkDataMapper
import app.util.PlateInputPresenter
import app.util.SpacingItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysavex.tianshui.base.BaseActivity
import com.sysavex.tianshui.bean.CarQueryResponse
import com.sysavex.tianshui.bean.ParkingRecordResponse
import com.sysavex.tianshui.bean.TempPayHistoryBean
import com.sysavex.xuanhua.R
import app.di.ActivityComponent
import module.ActivityModule
import javax.inject.Inject

/**
 * Serves as the view for CarQueryPresenter2 and as the keyboard's listener, so both presenters
 * call back into this activity.
 */
class TempPayActivity : BaseActivity(), CarParkingView, PlateInputPresenter.PlateInputListener {

    companion object {
        private val TAG = TempPayActivity::class.java!!.simpleName
    }

    /**
     * Inflated on first access; onCreate reaches it first through setContentView, before any
     * widget is read.
     */
    private val layout2 by lazy { TempPayBinding.inflate(layoutInflater) }

    /**
     * Filled by setupActivityComponent; attachView in initViews and detachView in onDestroy bound
     * the period in which it may call back.
     */
    @Inject
    internal lateinit var presenter: CarQueryPresenter2

    /**
     * Rebuilt by every initPresenter call, so onCreate and each onResume get a fresh instance.
     */
    private lateinit var parkPresenter: PlateInputPresenter

    private lateinit var mCarManagerAdpter: CarManagerAdapter

    //点击查询按钮后，记录查询的车牌信息
    private var plateNumber: String = ""
    //当前单选按钮选中的车牌颜色
    private var plateColor: String = ""
    //发起查询时的车牌颜色，用于保存历史记录
    private var queryColor: String = ""

    /**
     * Reassigned in saveHistory and loadHistory each time they run.
     */
    private lateinit var sp: AppUtils2

    //是否保存历史记录
    private var saveHistory: Boolean = false


    /**
     * Taps on a bound car come through here with save=false, so the user's own cars are not added
     * to history.
     */
    private fun launchPlate(plate: String, save: Boolean, color: String) {
        startQuery(plate, save, color)
    }

    /**
     * First press on the title closes the keyboard; only a press with the keyboard already hidden
     * leaves the screen.
     */
    private fun onBackClick(view: View) {
        if (parkPresenter.isKeyboardShown) {
            parkPresenter.hideKeyboard()
        } else {
            onBackPressed()
        }
    }

    private fun onRefreshClick(view: View) {
        parkPresenter.hideKeyboard()
    }

    private fun onSearchClick(view: View) {
        parkPresenter.showKeyboard()
    }

    private fun onConfirmClick(view: View) {
        confirmPlateInput()
    }

    /**
     * A logged-out user is sent to login instead of the add-car screen.
     */
    private fun onAddCarClick(view: View) {
        if (isLoggedIn()) {
            this.startActivity(Intent(this@TempPayActivity, CarAddActivity::class.java))
        } else {
            this.startActivity(Intent(this@TempPayActivity, LoginActivity::class.java))
        }
    }

    /**
     * Each fillPlate call takes the next empty slot, so on an empty display these two values land
     * in the province and type slots.
     */
    private fun fillDefaultPlate() {
        fillPlate("冀")
        fillPlate("G")
    }

    /**
     * plateColor ends as one of "0" to "4", because a RadioGroup keeps only one button checked.
     * Only green shows the sixth slot. Any other color hides that slot and empties it, so
     * switching back to green starts with it blank.
     */
    private fun onPlateTypeChanged(group: RadioGroup?, checkedId: Int) {
        if (layout2.rbBlue.isChecked) {             //蓝牌
            plateColor = "0"
        }
        if (layout2.rbYellow.isChecked) {           //黄牌
            plateColor = "1"
        }
        if (layout2.rbWhite.isChecked) {            //白牌
            plateColor = "2"
        }
        if (layout2.rbBlack.isChecked) {            //黑牌
            plateColor = "3"
        }
        if (layout2.rbGreen.isChecked) {            //新能源车牌
            plateColor = "4"
            layout2.tvNum6.visibility = View.VISIBLE
        } else {
            layout2.tvNum6.visibility = View.GONE
            layout2.tvNum6.text = null
        }
    }

    private fun isLoggedIn(): Boolean {
        return AppUtils2.getLoginFlag(this@TempPayActivity)
    }

    override fun onKeyInput(isDelete: Boolean, plate: String) {
        if (isDelete) {
            deletePlateChar()
        } else if (!"I".equals(plate, true) && !"O".equals(plate, true)) {
            fillPlate(plate)
        }
    }

    /**
     * Prepends the plate with queryColor, the color recorded by startQuery rather than the current
     * radio, then deduplicates and caps the list. Example: stored [A/0, B/1, C/0, D/2] and saving
     * B/1 gives [B/1, A/0, B/1, C/0, D/2], which is reduced to [B/1, A/0, C/0, D/2].
     */
    private fun saveHistory(plate: String) {
        sp = AppUtils2(this@TempPayActivity)
        val history = sp.getString("KEY_TEMP_PAY_HISTORY_XH")
        // Nullable because the Gson result is typed as nullable; it stays an empty list when
        // nothing is stored.
        var mHistory: ArrayList<TempPayHistoryBean>? = ArrayList()
        if (!TextUtils.isEmpty(history)) {
            val gson = Gson()
            val listType = object : TypeToken<ArrayList<TempPayHistoryBean>>() {

            }.type
            mHistory = gson.fromJson<ArrayList<TempPayHistoryBean>>(history, listType)
        }
        mHistory!!.add(0, TempPayHistoryBean(plate, queryColor))
        try {
            sp.putString("KEY_TEMP_PAY_HISTORY_XH", Gson().toJson(deduplicateHistory(mHistory)))
        } catch (e: Exception) {
        }

    }

    /**
     * Writes to the first empty slot in the order province, type, num1 to num5, and then num6 only
     * for a green plate. Once every applicable slot is full, further keys are ignored. Filling the
     * province sets provinceFilled and calls refreshKeys, so the keyboard redraws with the new
     * state.
     */
    private fun fillPlate(plate: String) {
        if (TextUtils.isEmpty(layout2.tvProvince.text.toString())) {
            layout2.tvProvince.text = plate
            parkPresenter.provinceFilled = true
            parkPresenter.refreshKeys()
        } else if (TextUtils.isEmpty(layout2.tvProvinceType.text.toString())) {
            layout2.tvProvinceType.text = plate
        } else if (TextUtils.isEmpty(layout2.tvNum1.text.toString())) {
            layout2.tvNum1.text = plate
        } else if (TextUtils.isEmpty(layout2.tvNum2.text.toString())) {
            layout2.tvNum2.text = plate
        } else if (TextUtils.isEmpty(layout2.tvNum3.text.toString())) {
            layout2.tvNum3.text = plate
        } else if (TextUtils.isEmpty(layout2.tvNum4.text.toString())) {
            layout2.tvNum4.text = plate
        } else if (TextUtils.isEmpty(layout2.tvNum5.text.toString())) {
            layout2.tvNum5.text = plate
        } else if ("4".equals(plateColor, true) && TextUtils.isEmpty(layout2.tvNum6.text.toString())) {
            layout2.tvNum6.text = plate
        }
    }

    /**
     * Resets provinceFilled along with the eight slots, so the next key goes into the province
     * slot again.
     */
    private fun clearPlateInputs() {
        layout2.tvProvince.text = ""
        layout2.tvProvinceType.text = ""
        layout2.tvNum1.text = ""
        layout2.tvNum2.text = ""
        layout2.tvNum3.text = ""
        layout2.tvNum4.text = ""
        layout2.tvNum5.text = ""
        layout2.tvNum6.text = ""
        parkPresenter.provinceFilled = false
        parkPresenter.refreshKeys()
    }

    /**
     * Any empty slot shortens the string and leads to the toast. Example: a non-green plate of
     * seven single characters has length 7 and is queried with save=true. A green plate needs num6
     * too, for length 8.
     */
    private fun confirmPlateInput() {
        plateNumber = layout2.tvProvince.text.toString() + layout2.tvProvinceType.text.toString() + layout2.tvNum1.text.toString() +
                layout2.tvNum2.text.toString() + layout2.tvNum3.text.toString() + layout2.tvNum4.text.toString() +
                layout2.tvNum5.text.toString()

        if ("4".equals(plateColor, true)) {
            plateNumber += layout2.tvNum6.text
        }

        if ("4".equals(plateColor, true) && plateNumber.length == 8) {                     //新能源车牌
            startQuery(plateNumber, true, plateColor)
        } else if (!"4".equals(plateColor, true) && plateNumber.length == 7) {             //除新能源外的其他车牌
            startQuery(plateNumber, true, plateColor)
        } else {
            showToast("请输入正确的车牌号码")
        }
    }
    /** Handle backspace on the plate display. */
    private fun deletePlateChar() {
        // Clears the last filled slot, scanning from the end; num6 is considered only for a green
        // plate. Clearing the province also resets provinceFilled, which restores the keyboard
        // state that fillPlate changed.
        when {
            "4".equals(plateColor, true) && !TextUtils.isEmpty(layout2.tvNum6.text.toString()) -> layout2.tvNum6.text = null
            !TextUtils.isEmpty(layout2.tvNum5.text.toString()) -> layout2.tvNum5.text = null
            !TextUtils.isEmpty(layout2.tvNum4.text.toString()) -> layout2.tvNum4.text = null
            !TextUtils.isEmpty(layout2.tvNum3.text.toString()) -> layout2.tvNum3.text = null
            !TextUtils.isEmpty(layout2.tvNum2.text.toString()) -> layout2.tvNum2.text = null
            !TextUtils.isEmpty(layout2.tvNum1.text.toString()) -> layout2.tvNum1.text = null
            !TextUtils.isEmpty(layout2.tvProvinceType.text.toString()) -> layout2.tvProvinceType.text = null
            !TextUtils.isEmpty(layout2.tvProvince.text.toString()) -> {
                layout2.tvProvince.text = null
                parkPresenter.provinceFilled = false
                parkPresenter.refreshKeys()
            }
        }
    }

    // 查询车辆列表
    override fun showCarList(carNum: ArrayList<CarQueryResponse.DataBean>) {
        // An empty list shows the bind-a-plate prompt in imgAd and hides the car list. Otherwise
        // the cars go to the adapter and it is set on rvCar again.
        if (carNum.size == 0) {
            layout2.imgAd.visibility = View.VISIBLE
            layout2.carList.visibility = View.GONE
            layout2.tvOne.setText("绑定车牌号享受更多优惠")
            layout2.tvTwo.setText("去绑定车牌")
        } else {
            layout2.imgAd.visibility = View.GONE
            layout2.carList.visibility = View.VISIBLE
            mCarManagerAdpter.setCars(carNum)
            layout2.rvCar.setAdapter(mCarManagerAdpter)
        }
    }

    /**
     * Keeps the first occurrence of each carNbr and carNumberColor pair in list order. Because
     * saveHistory prepends, a repeated plate keeps its newest position. If more than four pairs
     * remain, only the first four are returned.
     */
    private fun deduplicateHistory(mHistory: ArrayList<TempPayHistoryBean>?): ArrayList<TempPayHistoryBean> {
        val mNewHistory = ArrayList<TempPayHistoryBean>()
        for (item in mHistory!!) {
            var flag = false
            for (itemNew in mNewHistory) {
                if (itemNew.carNbr == item.carNbr && itemNew.carNumberColor == item.carNumberColor) {
                    flag = true
                }
            }
            if (!flag) mNewHistory.add(item)
        }
        if (mNewHistory.size > 4) {
            val lastHistory = ArrayList<TempPayHistoryBean>()
            // The range 0..3 is inclusive, giving exactly four entries.
            for (i in 0..3) {
                lastHistory.add(mNewHistory[i])
            }
            return lastHistory
        }
        return mNewHistory
    }

    /** Populate the recent plate history grid. */
    private fun loadHistory() {
        // A new adapter is built on each call (every onResume), and its item taps go to
        // onHistoryItemClick.
        val adapter = TempPayHistoryAdapter(this) { carNbr, color ->
            onHistoryItemClick(carNbr, color)
        }
        layout2.plateGrid.adapter = adapter
        sp = AppUtils2(this@TempPayActivity)
        val history = sp.getString("KEY_TEMP_PAY_HISTORY_XH")
        // An absent or empty stored string hides the whole history section.
        if (!TextUtils.isEmpty(history)) {
            layout2.llHistory.visibility = View.VISIBLE
            val gson = Gson()
            val listType = object : TypeToken<ArrayList<TempPayHistoryBean>>() {

            }.type
            val mList: ArrayList<TempPayHistoryBean>? = gson.fromJson<ArrayList<TempPayHistoryBean>>(history, listType)
            adapter.setItems(mList)
        } else {
            layout2.llHistory.visibility = View.GONE
        }
    }

    /** Show the inline plate keyboard and wire its callbacks. */
    private fun initPresenter() {
        parkPresenter = PlateInputPresenter(this)
        parkPresenter.prepare()
        parkPresenter.showKeyboard()
        // The listener is attached after the first showKeyboard call, so keys pressed from here on
        // reach onKeyInput.
        parkPresenter.setListener(this)
        // If the first showKeyboard did not leave the keyboard shown, prepare and show are tried
        // once more.
        if (!parkPresenter.isKeyboardShown) {
            parkPresenter.prepare()
            parkPresenter.showKeyboard()
        }
    }

    /** Bind the query/history/result UI widgets and fill a default plate. */
    fun initViews() {
        // The title view acts as a back button.
        findViewById<View>(R.id.tv_title).setOnClickListener { onBackClick(it) }
        // Attached before any query or car request can be made from this screen.
        presenter.attachView(this)

        val mLinearLayoutManager = LinearLayoutManager(this@TempPayActivity)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        layout2.rvCar.layoutManager = mLinearLayoutManager
        val mSpaceItemDecore = SpacingItemDecoration(resources.getDimensionPixelSize(com.sysavex.tianshui.R.dimen.space_cycleview))
        layout2.rvCar.addItemDecoration(mSpaceItemDecore)
        // The car list does not scroll on its own but scrolls with its parent.
        layout2.rvCar.isNestedScrollingEnabled = false


        mCarManagerAdpter = CarManagerAdapter(this@TempPayActivity, object : CarManagerAdapter.CarManagerListener {
            override fun onCarSelected(carNbr: String, carNumberColor: String) {
                launchPlate(carNbr, false, carNumberColor)
            }

            override fun onAddCarRequested() {
                this@TempPayActivity.startActivity(Intent(this@TempPayActivity, CarAddActivity::class.java))
            }
        })
        layout2.rvCar.setAdapter(mCarManagerAdpter)

        layout2.activityCarAdd.setOnClickListener { onRefreshClick(it) }
        layout2.llPlate.setOnClickListener { onSearchClick(it) }
        layout2.btnPay.setOnClickListener { onConfirmClick(it) }
        layout2.imgAd.setOnClickListener { onAddCarClick(it) }
        initPresenter()
        // Posted after initPresenter, so parkPresenter exists when fillPlate calls refreshKeys;
        // the 300 ms delay defers the default fill.
        mainHandler!!.postDelayed({ fillDefaultPlate() }, 300)

        // The listener is registered before blue is checked, so onPlateTypeChanged runs once, sets
        // plateColor to "0" and hides num6.
        layout2.grCarType.setOnCheckedChangeListener { group, checkedId -> onPlateTypeChanged(group, checkedId) }
        layout2.rbBlue.setChecked(true)
    }

    /**
     * A history tap queries with save=true, which moves that entry back to the front of the
     * history.
     */
    private fun onHistoryItemClick(carNbr: String, carNumberColor: String) {
        startQuery(carNbr, true, carNumberColor)
    }

    /**
     * Inputs are cleared whatever the outcome. History is saved only for a non-empty result from a
     * query that asked to save it.
     */
    override fun showParkingRecords(carNumberColor: String, mListOrder2: List<ParkingRecordResponse.DataEntity>, orgId: String) {
        clearPlateInputs()
        if (mListOrder2.isEmpty() || mListOrder2.size == 0) {
            showToast("亲！未找到" + plateNumber + "的停车场待支付订单")
        } else {
            if (saveHistory) {
                saveHistory(plateNumber)
            }
            // With several orders, index starts at 1 and becomes 0 if any order has state "2".
            // Example: states ["1","2"] give 0, and ["1","3"] give 1.
            if (mListOrder2.size > 1) {                 //查到多条记录
                var index = 1
                for (i in mListOrder2) {
                    if ("2" == i.orderState) {
                        index = 0
                    }
                }
                val intent = Intent(this@TempPayActivity, ParkRecordForScanActivity::class.java)
                intent.putExtra("carNum", plateNumber)
                intent.putExtra("orgId", orgId)
                intent.putExtra("carNumberColor", carNumberColor)
                intent.putExtra("index", index)
                startActivity(intent)
            } else {
                // Only one order reaches this loop. It is skipped when its source type is "5".
                // State "2" opens payment with paySrcType 101, and state "5" opens it with 103
                // plus unPayFee and isBack. Any other state opens nothing.
                for (item in mListOrder2) {
                    if ("5".equals(item.orderSourceType, ignoreCase = true)) {
                        continue
                    }

                    if ("2" == item.orderState) {
                        val intent = Intent(this@TempPayActivity, PayOrderActivity::class.java)
                        intent.putExtra("from", "order")
                        intent.putExtra("isParkPay", "yes")
                        intent.putExtra("parkCode", item.parkCode)
                        intent.putExtra("carNum", item.carNumber)
                        intent.putExtra("parkName", item.parkName)
                        intent.putExtra("inTime", item.parkInTime)
                        intent.putExtra("orderId", item.orderId)
                        intent.putExtra("paySrcType", "101")
                        intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(item.parkDuration))
                        intent.putExtra("orgId", item.orgId)
                        this@TempPayActivity.startActivity(intent)
                    } else if ("5" == item.orderState) {
                        val intent = Intent(this@TempPayActivity, PayOrderActivity::class.java)
                        intent.putExtra("from", "order")
                        intent.putExtra("isParkPay", "yes")
                        intent.putExtra("parkCode", item.parkCode)
                        intent.putExtra("carNum", item.carNumber)
                        intent.putExtra("parkName", item.parkName)
                        intent.putExtra("inTime", item.parkInTime)
                        intent.putExtra("unPayFee", item.unPayFee)
                        intent.putExtra("orderId", item.orderId)
                        intent.putExtra("paySrcType", "103")
                        intent.putExtra("isBack", true)
                        intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(item.parkDuration))
                        intent.putExtra("orgId", item.orgId)
                        this@TempPayActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * An error also clears the slots, so the user starts the plate over.
     */
    override fun showError(error: String) {
        clearPlateInputs()
        showToast(error)
    }

    /**
     * These fields must be set before the request, because showParkingRecords reads plateNumber
     * and saveHistory from them instead of receiving them; the org id comes from AppUtils2.
     */
    private fun startQuery(plate: String, save: Boolean, color: String) {
        saveHistory = save
        plateNumber = plate
        queryColor = color
        presenter.queryParkingRecords(plateNumber, AppUtils2.getOrgId(this@TempPayActivity), color)
    }

    override fun showLoginExpired() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout2.root)
        initViews()
    }

    public override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * The hardware back key mirrors onBackClick but calls finish. It returns true so the key is
     * consumed either way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (parkPresenter.isKeyboardShown) {
                parkPresenter.hideKeyboard()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs its work before super.onResume. A logged-in user gets a car request, whose result
     * arrives in showCarList; otherwise the login prompt is shown. The keyboard presenter is
     * rebuilt and history reloaded, so a plate saved before leaving appears on return.
     */
    override fun onResume() {
        if (isLoggedIn()) {
            layout2.imgAd.visibility = View.GONE
            presenter.queryCars()
            layout2.carList.visibility = View.VISIBLE
        } else {
            layout2.imgAd.visibility = View.VISIBLE
            layout2.carList.visibility = View.GONE
            layout2.tvOne.setText("登录将享受更多优惠")
            layout2.tvTwo.setText("去登录")
        }

        initPresenter()
        loadHistory()
        super.onResume()
    }

    /**
     * Builds the activity component and injects this activity, filling the presenter field that
     * initViews uses.
     */
    override fun setupActivityComponent() {
        ActivityComponent.builder()
                .appComponent(applicationComponent)
                .activityModule(ActivityModule(this))
                .build()
                .inject(this)
    }

    override fun initUiAndListener() {
        // No-op: initialization is handled in onCreate()/initViews().
    }

    override fun getLayout(): Int = com.sysavex.tianshui.R.layout.activity_temp_pay

    override fun showLoading() {
        showSpotDialog()
    }

    override fun hideLoading() {
        dismissSpotDialog()
    }


}
