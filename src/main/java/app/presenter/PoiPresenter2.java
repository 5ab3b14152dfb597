/*
 * Keeps a local history of searched places and searches parking lots by name. savePoi writes a
 * PoiBean to the PoiDao table unless a row with the same poi text already exists.
 * searchParkingLots queries ParkApi and shows the mapped results on the attached PoiView2 on the
 * main thread. attachView keeps the first view it receives, and detachView clears nothing.
 */
package app.presenter;

import app.util.ParkDataMapper;

import android.content.Context;

import com.sysavex.tianshui.bean.PoiBean;
import com.sysavex.tianshui.bean.QueryParkingLotsByParkNameResponse;
import com.sysavex.tianshui.db.Poi;
import com.sysavex.tianshui.db.PoiDao;

import app.rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.PoiView2;

public class PoiPresenter2 {
    public PoiDao poiDao;
    public ParkApi api;
    public Context context;
    public PoiView2 view;

    public PoiPresenter2(Context context, PoiDao poiDao, ParkApi api) {
        this.context = context;
        this.poiDao = poiDao;
        this.api = api;
    }

    public void attachView(BaseView view) {
        // Only the first attach takes effect; a later call keeps the earlier view.
        if (this.view == null) {
            this.view = (PoiView2) view;
        }
    }

    public void detachView() {

    }

    /**
     * Loads every stored row and compares poi strings with equals on each save. A PoiBean with a
     * null poi never matches, so it is inserted every time.
     */
    public void savePoi(PoiBean poiBean) {
        boolean isExist = false;
        List<Poi> all = poiDao.loadAll();
        for (Poi poi : all) {
            if (poi.getPoi().equals(poiBean.getPoi())) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            Poi poi = new Poi();
            poi.setLat(poiBean.getLat());
            poi.setPoiaddress(poiBean.getPoiaddress());
            poi.setPoi(poiBean.getPoi());
            poi.setLng(poiBean.getLng());
            poi.setPlType(poiBean.getPlType());
            // Reached only for new poi text, so an existing entry keeps its old coordinates and
            // type.
            poiDao.insertOrReplace(poi);
        }
    }

    public void searchParkingLots(String poi) {
        // No loading indicator is shown here, though both handlers call hideLoading.
        api.searchParkingLotsByName(context, poi)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<QueryParkingLotsByParkNameResponse>() {
                    @Override
                    public void accept(QueryParkingLotsByParkNameResponse queryParkingLotsByParkNameResponse) throws Throwable {
                        onParkingLotsLoaded(queryParkingLotsByParkNameResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onParkingLotsError(throwable);
                    }
                });
    }

    private void onParkingLotsError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showToast("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    private void onParkingLotsLoaded(QueryParkingLotsByParkNameResponse queryParkingLotsByParkNameResponse) throws Throwable {
        view.hideLoading();
        // Only code "0" updates the list, after ParkDataMapper converts the data to PoiBeans;
        // other codes show nothing.
        if ("0".equals(queryParkingLotsByParkNameResponse.getCode())) {
            List<PoiBean> poiBeans = ParkDataMapper.toPoiBeans(queryParkingLotsByParkNameResponse.getData());
            view.showPoiList(poiBeans);
        }
    }
}
