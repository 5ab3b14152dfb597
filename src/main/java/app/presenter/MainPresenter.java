/*
 * Backs the main tabbed screen. It builds the three tab fragments, switches tab colours and icons,
 * and runs the screen's ParkApi requests, passing main-thread replies to the attached IndexView.
 * It also keeps a push alias: refreshAlias creates a random alias, the handler hands it to
 * JPushInterface.setAlias, and on success aliasCallback uploads the alias to the server. selectTab
 * needs initTabIcons and initFragments first. Every handler that uses the view returns early once
 * detachView has cleared it, but the public request methods use the view directly, so they need
 * attachView first.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.FrgMyInfoNewEvent;
import com.sysavex.tianshui.bean.NearByMapFragmentNewEvent;
import com.sysavex.tianshui.bean.NoCarQRcodeInOutPark;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.ParkingRecordResponse2;
import com.sysavex.tianshui.bean.QueryToPayOrderIdByCarNumberBean;
import com.sysavex.tianshui.bean.ShowDialogCallBack2;
import com.sysavex.tianshui.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.xuanhua.R;

import app.rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import app.api.ParkApi;

import app.card.MyInfoFragment;
import app.card.NearByMapFragment;
import app.card.ServiceFragment;

import app.contract.IndexView;

import app.log.Logger;

import app.base.BaseView;

import androidx.core.content.ContextCompat;

public class MainPresenter {
    public ParkApi api;
    public Context context;
    public IndexView view;
    /**
     * Filled by initFragments in the order nearby map, service, my info, and indexed by tab
     * position in selectTab.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts empty and is replaced by refreshAlias; uploadAlias sends whatever value it holds when
     * it runs.
     */
    public String alias="";
    /**
     * All six tab icon resource ids stay 0 until initTabIcons sets them.
     */
    public int findIndexPressedRes;
    public int findIndexNormalRes;

    public int nearIndexPressedRes;
    public int nearIndexNormalRes;

    public int myIndexPressedRes;
    public int myIndexNormalRes;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates this presenter. Message 1001 carries the alias string in obj and calls
     * JPushInterface.setAlias with aliasCallback.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    JPushInterface.setAlias(context, (String) msg.obj, aliasCallback);
                    break;
            }
        }
    };

    /**
     * Result 0 uploads the alias to the server. Result 6002 re-posts message 1001 with the
     * returned alias after 1000 * 2 = 2000 ms, and it does so on every such result with no limit
     * on attempts. Any other result leads to no further call.
     */
    public final TagAliasCallback aliasCallback = (i, s, set) -> {
        String logs = "";
        try {
            switch (i) {
                case 0:
                    logs = "Set tag and alias success";
                    new StringBuilder().append("result alias: ").append(s);
                    try {
                        // uploadAlias sends the alias field rather than the callback's s argument.
                        uploadAlias();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    handler.sendMessageDelayed(handler.obtainMessage(1001, s), 1000 * 2);
                    break;

                default:
                    logs = "Failed with errorCode = " + i;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append("log: ").append(logs);
    };


    public MainPresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (IndexView) view;
    }

    /**
     * Callbacks that arrive after this point are ignored.
     */
    public void detachView() {
        view = null;
    }


    /**
     * Only sets fields that selectTab reads; without this call, the tab icons are resource id 0.
     */
    public void initTabIcons() {
        findIndexNormalRes=R.mipmap.find_index_normal;
        findIndexPressedRes=R.mipmap.find_index_pressed;
        nearIndexNormalRes=R.mipmap.near_index_normal;
        nearIndexPressedRes=R.mipmap.near_index_pressed;
    myIndexNormalRes=R.mipmap.my_index_normal;
    myIndexPressedRes=R.mipmap.my_index_pressed;

    }

    /**
     * Appends to the list, so a second call adds three more fragments; setFragments receives a
     * reference to the shared list itself.
     */
    public void initFragments(ShowDialogCallBack2 dialogCallBack) {
        fragments.add(NearByMapFragment.Companion.newInstance(dialogCallBack));
           fragments.add(ServiceFragment.Companion.newInstance());
        fragments.add(MyInfoFragment.Companion.newInstance());
        view.setFragments(fragments);
    }

    /**
     * The stored user token goes first, and the caller's token argument is forwarded as a
     * separate, later value.
     */
    public void queryFreeSpace(String parkCode, String plCode, String uid, String tid,
                               String token) {

        view.showLoading();
        String userToken= AppUtils2.getToken(context);
        api.getFreeParkingSpace(context,userToken,parkCode,plCode,uid,
                tid,token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onFreeSpaceLoaded,this::onFreeSpaceError);

    }

    /**
     * A failed lookup only hides loading and shows no message, unlike the QR-code and pay-order
     * failures.
     */
    private void onFreeSpaceError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
    }

    private void onFreeSpaceLoaded(FreeParkingSpace freeParkingSpace) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Logs the whole reply as JSON through Gson before the code is checked.
        Logger.logDefault(new Gson().toJson(freeParkingSpace));
        if("0".equals(freeParkingSpace.getCode())){
            view.locationMessage(freeParkingSpace.getData());
        }else {
            view.showMessage(freeParkingSpace.getMessage());
        }
    }


    /**
     * params are forwarded as given, together with the stored user token.
     */
    public void queryNoCarQrcode(Map<String, String> params) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        api.getNoCarQrCodeInOutPark(context,token,params)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onNoCarQrcodeLoaded,this::onNoCarQrcodeError);
    }

    /**
     * Shows the error before hiding loading, the reverse of the order the other handlers use.
     */
    private void onNoCarQrcodeError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.showError("网络繁忙，请稍后再试");
        view.hideLoading();
    }

    private void onNoCarQrcodeLoaded(NoCarQRcodeInOutPark noCarQRcodeInOutPark) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if("0".equals(noCarQRcodeInOutPark.getCode())){
            // Code "0" passes the data to onCarEntered; other codes go to showError rather than
            // showMessage.
            view.onCarEntered(noCarQRcodeInOutPark.getData());
        }else {
            view.showError(noCarQRcodeInOutPark.getMessage());
        }
    }

    /**
     * position must lie within the fragment list, or fragments.get throws
     * IndexOutOfBoundsException before the switch. With three fragments, any position other than
     * 0, 1 or 2 changes no colours or icons.
     */
    public void selectTab(int position,boolean i) {
        if (fragments.get(position) != null) {
            // getActivity is null until the fragment is attached, so onResume is called directly
            // only on attached fragments.
            if (fragments.get(position).getActivity() != null) {
                fragments.get(position).onResume();
            }
        }
        // Each case gives the chosen slot the pressed colour and icon and the other two the normal
        // ones. For example, position 1 gives colours (no_press, press, no_press) and icons
        // (findIndexNormalRes, nearIndexPressedRes, myIndexNormalRes).
        switch (position) {

            case 0:
                view.setTabTextColors(ContextCompat.getColor(context, R.color.text_index_press),
                        ContextCompat.getColor(context, R.color.text_index_no_press),
                        ContextCompat.getColor(context, R.color.text_index_no_press));
                view.setTabIcons(findIndexPressedRes,nearIndexNormalRes,myIndexNormalRes);
                break;
            case 1:
                view.setTabTextColors(ContextCompat.getColor(context, R.color.text_index_no_press),
                        ContextCompat.getColor(context, R.color.text_index_press),
                        ContextCompat.getColor(context, R.color.text_index_no_press));
                view.setTabIcons(findIndexNormalRes,nearIndexPressedRes,myIndexNormalRes);
                break;
            case 2:
                view.setTabTextColors(ContextCompat.getColor(context, R.color.text_index_no_press),
                        ContextCompat.getColor(context, R.color.text_index_no_press),
                        ContextCompat.getColor(context, R.color.text_index_press));
                view.setTabIcons(findIndexNormalRes,nearIndexNormalRes,myIndexPressedRes);
                break;
        }
    }


    /**
     * Four arguments are fixed: username "1", page "100000", an empty plate and parkCode "10".
     * Only the token and the date range come from the caller.
     */
    public void queryParkingRecord(String token, String sdate, String edate) {
        view.showLoading();
        String username = "1";
        String page = "100000";
        String plate = "";
        String parkCode = "10";
        String userToken = AppUtils2.getToken(context);
        api.getParkingRecordListByOrg(context, userToken, username, page, parkCode, plate, token, sdate, edate)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<ParkingRecordResponse2>() {
                    @Override
                    public void accept(ParkingRecordResponse2 parkingRecordResponse) throws Throwable {
                        // sdate and edate are captured so the view gets back the range it asked
                        // for, together with the list.
                        onParkingRecordLoaded(sdate, edate, parkingRecordResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onRecordError(throwable);
                    }
                });
    }

    /**
     * Failure only hides loading and shows no message.
     */
    private void onRecordError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
    }

    private void onParkingRecordLoaded(String sdate, String edate, ParkingRecordResponse2 parkingRecordResponse) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equalsIgnoreCase(parkingRecordResponse.getCode())) {
            // Only the inner data list is passed on, together with the requested dates.
            view.showParkingRecords(parkingRecordResponse.getData().getDataList(), sdate, edate);
        } else {
            view.showMessage(parkingRecordResponse.getMessage());
        }
    }

    /**
     * map should carry plNo and carNumber, because the success handler reads both back; missing
     * keys reach openPayOrder as null.
     */
    public void queryPayOrderId(Map<String, String> map) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        api.getToPayOrderIdByCarNumber(context, token, map)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<QueryToPayOrderIdByCarNumberBean>() {
                    @Override
                    public void accept(QueryToPayOrderIdByCarNumberBean queryToPayOrderIdByCarNumberBean) throws Throwable {
                        // The request map is captured so its values are still available when the
                        // reply arrives.
                        onPayOrderIdLoaded(map, queryToPayOrderIdByCarNumberBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onPayOrderIdError(throwable);
                    }
                });
    }

    private void onPayOrderIdError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.showMessage("网络繁忙，请稍后再试");
        view.hideLoading();
    }

    private void onPayOrderIdLoaded(Map<String, String> map, QueryToPayOrderIdByCarNumberBean queryToPayOrderIdByCarNumberBean) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equals(queryToPayOrderIdByCarNumberBean.getCode())) {
            view.openPayOrder(queryToPayOrderIdByCarNumberBean.getData(), map.get("plNo"), map.get("carNumber"));

        } else {
            view.showError(queryToPayOrderIdByCarNumberBean.getMessage());
        }
    }

    /**
     * Unlike the other requests, no loading indicator is shown, so neither handler hides one.
     */
    public void openCoupon(String couponNo) {
        String token = AppUtils2.getToken(context);
        api.getUserCouponAndOpen(context,token,couponNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<UserPersoGetCouponAndOpenBean>() {
                    @Override
                    public void accept(UserPersoGetCouponAndOpenBean userPersoGetCouponAndOpenBean) throws Throwable {
                        onCouponLoaded(userPersoGetCouponAndOpenBean);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onCouponError(throwable);
                    }
                });
    }

    /**
     * Failures of the coupon request end here and change nothing on screen.
     */
    public static void onCouponError(Throwable throwable) throws Throwable {

    }

    private void onCouponLoaded(UserPersoGetCouponAndOpenBean userPersoGetCouponAndOpenBean) throws Throwable {
        if (view == null) {
            return;
        }
        // Only code "0" opens the coupon dialog; other codes are ignored without a message.
        if("0".equalsIgnoreCase(userPersoGetCouponAndOpenBean.getCode())){
            view.showCouponDialog(userPersoGetCouponAndOpenBean.getData());
        }
    }

    /**
     * 上传alias别名
     */
    public final void uploadAlias() {
        // Called from aliasCallback when setAlias succeeds. The reply and any failure go to empty
        // static handlers, so nothing is shown either way.
        String token = AppUtils2.getToken(context);
        api.updateAlias(context, token,alias)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<NormalResponse>() {
                    @Override
                    public void accept(NormalResponse normalResponse) throws Throwable {
                        onUploadLoaded(normalResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onUploadError(throwable);
                    }
                });
    }

    public static void onUploadError(Throwable throwable) throws Throwable {
    }

    public static void onUploadLoaded(NormalResponse normalResponse) throws Throwable {
    }





    /**
     * Sends the org id stored through AppUtils2 to updateOrgId with the user token. The reply is
     * not used, since both handlers are empty.
     */
    public void fetchProfile() {
        String token = AppUtils2.getToken(context);
        api.updateOrgId(context, token, AppUtils2.getOrgId(context))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<NormalResponse>() {
                    @Override
                    public void accept(NormalResponse normalResponse) throws Throwable {
                        onProfileLoaded(normalResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onProfileError(throwable);
                    }
                });
    }

    public static void onProfileError(Throwable throwable) throws Throwable {
    }

    public static void onProfileLoaded(NormalResponse normalResponse) throws Throwable {

    }

    public void postNearByMapEvent() {
        // Posts a NearByMapFragmentNewEvent with no payload on the default EventBus for any
        // subscribers.
        EventBus.getDefault().post(new NearByMapFragmentNewEvent());
    }

    /**
     * Only posts a FrgMyInfoNewEvent on the default EventBus; no push data is read here.
     */
    public void handlePushReceived() {
        EventBus.getDefault().post(new FrgMyInfoNewEvent());
    }

    public void refreshAlias() {
        // A random UUID with its four hyphens removed, giving 32 hex characters.
        alias = UUID.randomUUID().toString().replaceAll("-", "");
        // The handler starts setAlias on its own thread, which is the same path the 6002 retry
        // reuses. fetchProfile then runs at once, without waiting for setAlias.
        handler.sendMessage(handler.obtainMessage(1001, alias));
        fetchProfile();
    }

}
