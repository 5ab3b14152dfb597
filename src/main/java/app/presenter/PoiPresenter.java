/*
 * Reads saved points of interest from the local PoiDao, copies each one into a PoiBean, and passes
 * the list to the view. clearPois deletes every row and reloads, so the view then receives an
 * empty list. detachView sets view to null, so loading after a detach throws NullPointerException.
 */
package app.presenter;

import app.base.BaseView;
import app.contract.PoiListView;

import com.sysavex.tianshui.bean.PoiBean;
import com.sysavex.tianshui.db.Poi;
import com.sysavex.tianshui.db.PoiDao;

import java.util.ArrayList;
import java.util.List;

public class PoiPresenter {
    
    public PoiListView view;
    
    public PoiDao poiDao;

    public PoiPresenter(PoiDao poiDao) {
        this.poiDao = poiDao;
    }

    public void clearPois(){
        poiDao.deleteAll();
        loadPois();
    }

    public void loadPois(){
        // Each stored Poi is copied field by field: name, address, longitude, latitude and plType.
        List<Poi> poiList2 = poiDao.loadAll();
        List<PoiBean> poiList = new ArrayList<>();
        for(Poi poi : poiList2){
            PoiBean pb = new PoiBean();
            pb.setPoi(poi.getPoi());
            pb.setPoiaddress(poi.getPoiaddress());
            pb.setLng(poi.getLng());
            pb.setLat(poi.getLat());
            pb.setPlType(poi.getPlType());
            poiList.add(pb);
        }
        view.showPoiList(poiList);
    }

    public void attachView(BaseView view){
        this.view = (PoiListView) view;
    }

    public void detachView(){
        this.view = null;
    }


}
