/*
 * Drives the home map screen: it follows the user's location, draws nearby car parks as markers,
 * shows a card for the chosen one, and offers text or voice search plus shortcuts to orders,
 * arrears, cars and invoices. Two presenters do the querying and answer through the view callbacks
 * at the bottom, which write the shared state lastLocation, city and selectedPot. A location fix
 * triggers the nearby query, and showMarkers2 asks for the first car park to be selected when none
 * is. Navigation and the details screen need that selection. initViews must bind the views and
 * attach the presenters before any callback arrives, and onDestroyView undoes each of those in
 * turn.
 */
package app.card

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.NearByMapBinding
import app.contract.LocationView
import app.contract.ParkMapView
import app.di.FragmentComponent
import app.presenter.LocationPresenter
import app.presenter.NearbyPotPresenter
import app.util.AppUtils2
import base.BaseFragment
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.sysavex.tianshui.bean.GetTicketResponse
import com.sysavex.tianshui.bean.Location
import com.sysavex.tianshui.bean.NearByMapFragmentNewEvent
import com.sysavex.tianshui.bean.ParkingRecordResponse2
import com.sysavex.tianshui.bean.PoiBean
import com.sysavex.tianshui.bean.PotInfo
import com.sysavex.tianshui.bean.QueryArrearageIsExistBean
import com.sysavex.tianshui.bean.ShowDialogCallBack2
import com.sysavex.tianshui.ui.activity.CarManagerActivity
import com.sysavex.tianshui.ui.activity.GetTicketNewActivity
import com.sysavex.tianshui.ui.activity.HomeActivityListActivity
import com.sysavex.tianshui.ui.activity.LoginActivity
import com.sysavex.tianshui.ui.activity.ParkInfoActivity
import com.sysavex.tianshui.ui.activity.ParkListNewActivity
import com.sysavex.tianshui.ui.activity.ParkRecordActivity2
import com.sysavex.tianshui.ui.activity.PoiSearchActivity
import com.sysavex.tianshui.ui.dialog.DialogActivityForBindCar
import com.sysavex.tianshui.ui.dialog.SelectParkForNaviDialog
import com.sysavex.tianshui.ui.dialog.WaveDialog
import com.sysavex.xuanhua.R
import module.ActivityModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequester
import recognition.HandlerRecognitionListener
import speech.DefaultSpeechParams
import speech.SpeechEngine

/**
 * The home map tab: car parks around the user as markers coloured by their free spaces, the card of
 * the chosen car park (details, navigation), destination search by text or voice, the car-park
 * list, the traffic layer, and the user's running orders, arrears and cars.
 */
class NearByMapFragment : BaseFragment(), ParkMapView, LocationView {

    @JvmField
    var locationPresenter: LocationPresenter? = null

    @JvmField
    var parkPresenter: NearbyPotPresenter? = null

    var callback: ShowDialogCallBack2? = null
    lateinit var binding: NearByMapBinding
    lateinit var map: BaiduMap
    /**
     * The latest fix from showLocation, which is null until the first one arrives; every action
     * needing a position returns or warns while it is null.
     */
    var lastLocation: LatLng? = null
    var city: String? = null
    /**
     * The car park shown on the card. showLocation and showNoPot clear it and showPotDetail sets
     * it, and both navigate and openPotDetails require it.
     */
    var selectedPot: PotInfo? = null
    var recognizer: SpeechEngine? = null
    var waveDialog: WaveDialog? = null
    /**
     * Bound to the main looper, so recognition messages are handled on the UI thread, where
     * onVoiceMessage touches the dialog and starts activities.
     */
    val voiceHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            onVoiceMessage(msg)
        }
    }

    companion object {
        /**
         * Shared by the text search and the voice search, so results from both arrive in
         * onActivityResult.
         */
        const val REQUEST_POI = 0x101

        fun newInstance(callback: ShowDialogCallBack2): NearByMapFragment {
            val fragment = NearByMapFragment()
            fragment.callback = callback
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_near_by_map_new

    /**
     * The cast requires the host activity to be an AppCompatActivity.
     */
    override fun injectDependencies() {
        FragmentComponent.builder()
            .appComponent(appComponent)
            .activityModule(ActivityModule(activity as AppCompatActivity))
            .build()
            .injectSettingsFragment(this)
    }

    override fun initViews(view: View) {
        binding = NearByMapBinding.bind(view)
        // Both presenters are attached before startLocation and queryFirstAd below, so their
        // answers find a view to report to.
        locationPresenter!!.attachView(this)
        parkPresenter!!.attachView(this)
        map = binding.mapMain.map
        binding.mapMain.showZoomControls(false)
        map.setMyLocationEnabled(true)
        map.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        // These entries start hidden, and only refreshUserState and its callbacks make them
        // visible.
        binding.tvNotice.visibility = View.GONE
        binding.llOrder.visibility = View.GONE
        binding.llPayBack.visibility = View.GONE
        binding.llSearch.setOnClickListener { openSearch() }
        binding.tvSearch.setOnClickListener { openSearch() }
        binding.ivVoice.setOnClickListener { startVoice() }
        binding.ivLocation.setOnClickListener { locationPresenter!!.startLocation() }
        binding.llRoadCondition.setOnClickListener { toggleTraffic() }
        binding.llPotlist.setOnClickListener { showRecommendPots() }
        binding.llNavi.setOnClickListener { navigate() }
        binding.llNavi2.setOnClickListener { openPotDetails() }
        binding.llParkDetails.setOnClickListener { openPotDetails() }
        binding.llActivity.setOnClickListener { startActivity(Intent(activity, HomeActivityListActivity::class.java)) }
        binding.llOrder.setOnClickListener { openRecords(0) }
        binding.llPayBack.setOnClickListener { openRecords(1) }
        binding.llCarList.setOnClickListener { openLoggedIn(Intent(activity, CarManagerActivity::class.java)) }
        binding.tvNotice.setOnClickListener { openLoggedIn(Intent(activity, GetTicketNewActivity::class.java)) }
        // Paired with the unregister in onDestroyView, so the subscription lasts exactly as long
        // as the view.
        EventBus.getDefault().register(this)
        locationPresenter!!.startLocation()
        parkPresenter!!.queryFirstAd("1")
    }

    override fun onResume() {
        super.onResume()
        binding.mapMain.onResume()
        // Runs on every resume, so the entries follow logins and logouts made on other screens.
        refreshUserState()
    }

    override fun onPause() {
        binding.mapMain.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        locationPresenter!!.stopLocation()
        parkPresenter!!.release()
        stopVoice()
        // The map view is destroyed last, after everything that could still draw on it has
        // stopped.
        binding.mapMain.onDestroy()
        super.onDestroyView()
    }

    /**
     * Pushed messages ask the map to refresh: the car parks around the user and their own state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NearByMapFragmentNewEvent) {
        // Reuses the last fix without moving the camera or clearing selectedPot, so the card keeps
        // its car park; before any fix, only the user state refreshes.
        lastLocation?.let { parkPresenter!!.queryPotsNear(map, it, null) }
        refreshUserState()
    }

    private fun isLoggedIn(): Boolean = AppUtils2.isLogin(requireContext())

    /** The running orders, arrears, cars and invoice entry of a logged-in user. */
    private fun refreshUserState() {
        // When logged out, the entries are hidden here directly, because no query runs whose
        // answer could hide them.
        if (isLoggedIn()) {
            parkPresenter!!.queryParkingRecords()
            parkPresenter!!.queryArrearage()
            parkPresenter!!.queryCars()
            parkPresenter!!.queryTicket()
        } else {
            binding.llOrder.visibility = View.GONE
            binding.llPayBack.visibility = View.GONE
            binding.tvNotice.visibility = View.GONE
        }
    }

    /**
     * A logged-out user is sent to LoginActivity instead, and the given intent is dropped.
     */
    private fun openLoggedIn(intent: Intent) {
        if (isLoggedIn()) {
            startActivity(intent)
        } else {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private fun openRecords(index: Int) {
        // index 0 opens the orders and 1 the arrears, matching llOrder and llPayBack in initViews.
        openLoggedIn(Intent(activity, ParkRecordActivity2::class.java).putExtra("index", index))
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        // showMarkers2 stored this index in list order, so it points into the presenter's car
        // parks.
        val index = marker.extraInfo.getInt("index")
        showMarkers2(parkPresenter!!.createMarkers(index), false)
        parkPresenter!!.selectPot(index)
        return true
    }

    private fun toggleTraffic() {
        // The icon's selected state mirrors the traffic layer.
        map.isTrafficEnabled = !map.isTrafficEnabled
        binding.ivRoadCondition.isSelected = map.isTrafficEnabled
    }

    private fun showRecommendPots() {
        val location = lastLocation
        // Before the first fix there is nothing to recommend around, so a toast asks the user to
        // retry.
        if (location == null) {
            showToast("定位中，请稍后再试")
        } else {
            parkPresenter!!.queryRecommendPots(location)
        }
    }

    private fun navigate() {
        // Does nothing until both a car park and a location are known.
        val pot = selectedPot ?: return
        val location = lastLocation ?: return
        callback?.showAbduction(location, pot)
    }

    private fun openPotDetails() {
        val pot = selectedPot ?: return
        val location = lastLocation ?: return
        val intent = Intent(activity, ParkInfoActivity::class.java)
        intent.putExtra("potInfo", pot)
        intent.putExtra("parkCode", pot.potCode)
        intent.putExtra("locLat", location.latitude)
        intent.putExtra("locLng", location.longitude)
        // Car parks of type "3" are other operators': only the platform's own ones have live spaces.
        intent.putExtra("isMyPark", "3" != pot.type)
        startActivity(intent)
    }

    private fun openSearch() {
        val intent = Intent(activity, PoiSearchActivity::class.java)
        intent.putExtra("city", city)
        startActivityForResult(intent, REQUEST_POI)
    }

    /**
     * A destination chosen on the search screen lists the car parks around it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_POI with result code 1 and some data is handled; a cancelled search, with
        // its different code, is ignored.
        if (requestCode != REQUEST_POI || resultCode != 1 || data == null) {
            return
        }
        val poi = data.getParcelableExtra<PoiBean>("poi") ?: return
        // Nothing opens without a fix or when the POI lacks a coordinate, since the list is given
        // both positions.
        val location = lastLocation ?: return
        if (poi.lat == null || poi.lng == null) {
            return
        }
        val intent = Intent(activity, ParkListNewActivity::class.java)
        intent.putExtra("latitude", poi.lat)
        intent.putExtra("longitude", poi.lng)
        intent.putExtra("locLatitude", location.latitude)
        intent.putExtra("locLongitude", location.longitude)
        startActivity(intent)
    }

    private fun startVoice() {
        // listen runs only when RECORD_AUDIO is granted; a refusal leaves the screen unchanged.
        PermissionRequester(requireActivity()).request(Manifest.permission.RECORD_AUDIO)
            .subscribe { granted -> if (granted) listen() }
    }

    private fun listen() {
        // Dismissing the dialog, whether by the user or by onVoiceMessage after a result, calls
        // stopVoice, so the recognizer does not outlive the dialog.
        waveDialog = WaveDialog(requireContext())
        waveDialog!!.setOnDismissListener { stopVoice() }
        waveDialog!!.show()
        val params = DefaultSpeechParams()
        recognizer = SpeechEngine.getInstance(requireContext(), HandlerRecognitionListener(voiceHandler))
        recognizer!!.loadAuth(DefaultSpeechParams.getAuthParams())
        recognizer!!.start(params.getParams(PreferenceManager.getDefaultSharedPreferences(requireContext())))
    }

    private fun stopVoice() {
        // Errors from stop or release are printed so teardown continues; recognizer is nulled
        // either way, so a second call does nothing.
        try {
            recognizer?.stop()
            recognizer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recognizer = null
    }

    /**
     * arg2 2 carries the volume, 1 the recognised words, which are searched as the destination.
     */
    private fun onVoiceMessage(msg: Message) {
        // msg.obj must be a Float here; the dialog's wave follows this volume.
        if (msg.arg2 == 2) {
            waveDialog?.setAmplitude(msg.obj as Float)
            return
        }
        if (msg.arg2 == 1) {
            waveDialog?.dismiss()
            // A trailing 。 is stripped, so "abc。" becomes "abc"; a result that is empty after
            // stripping opens nothing.
            val words = msg.obj.toString().removeSuffix("。")
            if (!TextUtils.isEmpty(words)) {
                val intent = Intent(activity, PoiSearchActivity::class.java)
                intent.putExtra("city", city)
                intent.putExtra("fromVoice", true)
                intent.putExtra("poi", words)
                // Uses the same request code, so a destination chosen here ends in
                // onActivityResult just like a typed search.
                startActivityForResult(intent, REQUEST_POI)
            }
        }
    }

    override fun showLocation(jsonLocation: Location) {
        val location = LatLng(jsonLocation.lat, jsonLocation.lng)
        lastLocation = location
        city = jsonLocation.city
        // The district is shown when present, else the city; showLocationName may overwrite it
        // later.
        binding.tvWeather.text = if (TextUtils.isEmpty(jsonLocation.district)) jsonLocation.city else jsonLocation.district
        map.setMyLocationData(
            MyLocationData.Builder().accuracy(jsonLocation.radius)
                .latitude(location.latitude).longitude(location.longitude).build()
        )
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(location).build()))
        // Clearing the selection lets showMarkers2 pick the first car park of the new query.
        selectedPot = null
        parkPresenter!!.queryPotsNear(map, location, null)
    }

    override fun showLocationName(cityName: String) {
        binding.tvWeather.text = cityName
    }

    /**
     * Redraws the markers; each keeps its index into the presenter's car parks, and the first one
     * of a new query is the chosen car park.
     */
    override fun showMarkers2(optionsList: List<MarkerOptions>, first: Boolean) {
        // Old overlays go first, so marker indexes start at 0 and match optionsList.
        map.clear()
        for ((index, options) in optionsList.withIndex()) {
            val marker = map.addOverlay(options) as Marker
            val extra = Bundle()
            extra.putInt("index", index)
            marker.extraInfo = extra
        }
        // A selection that survived, such as one kept after an event refresh, stays; otherwise the
        // first car park is chosen.
        if (selectedPot == null && optionsList.isNotEmpty()) {
            parkPresenter!!.selectPot(0)
        }
    }

    override fun showPotDetail(potInfo: PotInfo) {
        selectedPot = potInfo
        binding.cvDetails.visibility = View.VISIBLE
        binding.tvParkName.text = potInfo.potName
        binding.tvParkAdd.text = potInfo.address
        binding.tvParkDis.text = potInfo.distanceMsg
        binding.tvParkLeft.text = potInfo.left
        // For example, left 12 and total 40 show as "12" and "/40".
        binding.tvParkLeft2.text = "/" + potInfo.total
        // Any type other than "3", null included, gets the platform label and icon.
        if ("3" == potInfo.type) {
            binding.tvParkType.text = "其他车场"
            binding.imgParkType.setImageResource(R.mipmap.icon_park_other_new)
        } else {
            binding.tvParkType.text = "平台车场"
            binding.imgParkType.setImageResource(R.mipmap.icon_park_our_full_new)
        }
    }

    override fun showNoPot(message: String) {
        // Removing the markers, the card and the selection makes navigate and openPotDetails do
        // nothing until a new car park is shown.
        map.clear()
        selectedPot = null
        binding.cvDetails.visibility = View.GONE
        showToast(message)
    }

    override fun showPotList(potInfos: ArrayList<PotInfo>) {
        // Without a fix the list is dropped, since the dialog needs the user's position.
        val location = lastLocation ?: return
        SelectParkForNaviDialog(requireContext(), location.latitude, location.longitude, potInfos).show()
    }

    override fun showParkingRecord(dataEntity: ParkingRecordResponse2.DataEntity) {
        // A null list counts as 0 and hides the entry; for example, 3 records show "3" on a
        // visible entry.
        val count = dataEntity.dataList?.size ?: 0
        binding.countOrder.text = count.toString()
        binding.llOrder.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun showArrearageExist(dataBean: QueryArrearageIsExistBean.DataBean) {
        // Hidden when arrearageNum is 0 or less, which also removes an entry left from an earlier
        // refresh.
        binding.llPayBack.visibility = if (dataBean.arrearageNum > 0) View.VISIBLE else View.GONE
    }

    override fun showTicket(dataBean: GetTicketResponse.DataBean) {
        // Any answer shows the entry with fixed text; only a logged-out refresh hides it again.
        binding.tvNotice.text = "开具电子发票"
        binding.tvNotice.visibility = View.VISIBLE
    }

    override fun showCars() {
    }

    /**
     * A user with no car is asked once to add one.
     */
    override fun showNoCars() {
        val prefs = AppUtils2(requireContext())
        // The flag reads true when it was never written, so the dialog shows whenever the stored
        // value is absent or true.
        if (prefs.getBoolean("KEY_INDEX_ACTIVITY_0.0.1", true)) {
            DialogActivityForBindCar(requireContext(), R.style.MyDialog).show()
        }
    }

    override fun showError(error: String) {
        showToast(error)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }
}
