/*
 * Loads parking lists tied to a VIP card through ParkApi.getParkListForVipCard and passes them to
 * a ParkListVipAltView. Both loaders send the stored token. loadParkList sends an empty name with
 * a city code, and its result goes to showParkListVip. loadParkListByArea sends a keyword, an area
 * card type and a card number, and its result goes to showParkListVipDetail. Each callback returns
 * at once when detachView has cleared the view, so a reply that arrives after detaching is
 * dropped.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.ParkListForVipCardBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.ParkListVipAltView;

public class ParkListPresenter {
    public ParkApi apiService;
    public ParkListVipAltView view;
    public Context context;
    
    public ParkListPresenter(ParkApi apiService, Context context){
        this.apiService = apiService;
        this.context = context;
    }


    public void attachView(BaseView v) {
        // The cast throws ClassCastException when the given view does not implement
        // ParkListVipAltView.
        view= (ParkListVipAltView) v;
    }

    public void detachView() {
        view=null;
    }
    public void loadParkList(String city_code, String card_num) {
        // The empty string fills the name slot, so this list is not filtered by name. city_code
        // takes the slot that loadParkListByArea uses for areaCardType.
        apiService.getParkListForVipCard(context,AppUtils2.getToken(context),"",  city_code, card_num)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParkListForVipCardBean>() {
                    @Override
                    public void accept(ParkListForVipCardBean parkListForVipCardBean) throws Throwable {
                        // The request itself keeps running after detachView. Only its result is
                        // ignored once the view is null.
                        if (view == null) return;
                        // A non-"0" code shows the server's message, and a transport failure shows
                        // fixed text.
                        if("0".equals(parkListForVipCardBean.getCode())){
                            view.showParkListVip(parkListForVipCardBean.getData());
                        }else{
                            view.showError(parkListForVipCardBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if (view == null) return;
                        view.showError("网络繁忙，请稍后再试");
                    }
                });
    }

    /**
     * Searches the parks of an area card type by name; ParkApi sends keyword as plName,
     * areaCardType as areaCardType and cardNumber as cardNo.
     */
    public void loadParkListByArea(String keyword, String areaCardType,String cardNumber){
        apiService.getParkListForVipCard(context,AppUtils2.getToken(context), keyword,  areaCardType,cardNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParkListForVipCardBean>() {
                    @Override
                    public void accept(ParkListForVipCardBean parkListForVipCardBean) throws Throwable {
                        if (view == null) return;
                        if("0".equals(parkListForVipCardBean.getCode())){
                            // The request is the same as in loadParkList, but the list goes to the
                            // detail display.
                            view.showParkListVipDetail(parkListForVipCardBean.getData());
                        }else{
                            view.showError(parkListForVipCardBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if (view == null) return;
                        // The same null guard applies to errors, so no message is shown after
                        // detaching.
                        view.showError("网络繁忙，请稍后再试");
                    }
                });
    }
}
