/*
 * Loads the city list and runs violation queries through ViolationService, parsing the raw JSON
 * strings it returns. loadCities rebuilds the shared cities list from every entry of the "result"
 * object and passes that same list to the view, so a later load replaces its contents in place.
 * Both requests show a progress dialog first and get their results on the main thread. Their
 * handlers do nothing once detachView has cleared the view.
 */
package app.presenter;

import util.JsonUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.sysavex.tianshui.bean.CityBean;
import com.sysavex.tianshui.bean.ViolatactionBean;

import app.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.base.BaseView;

import app.api.ViolationService;

import org.json.JSONException;
import org.json.JSONObject;

import app.contract.CityListView;

public class CityViolationPresenter {

    public CityListView view;
    /**
     * Owned by the presenter and reused across loads; showCityList receives this instance itself.
     */
    public ArrayList<CityBean> cities = new ArrayList<>();
    public Context context;
    public ViolationService service;

    public CityViolationPresenter(ViolationService service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (CityListView) view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * 加载城市列表
     */
    public void loadCities() {
        view.showProgressDialog();
        service.queryCities()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onCitiesResponse, this::onCitiesError);
    }

    private void onCitiesResponse(String response) throws Throwable {
        if (view == null) return;
        JSONObject object = JsonUtils.parse(response);
        view.hideProgressDialog();
        // Only error_code 0 touches the list; any other code hides the dialog and leaves the
        // previous cities and view as they were.
        if (JsonUtils.getInt(object, "error_code") == 0) {
            cities.clear();
            JSONObject object1 = JsonUtils.getJsonObject(object, "result");
            // Each key of "result" maps to one city object; only the value is kept, and the key
            // itself is dropped.
            Iterator<String> keys = object1.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    JSONObject json = object1.getJSONObject(key);
                    CityBean bean = new Gson().fromJson(json.toString(), CityBean.class);
                    cities.add(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            view.showCityList(cities);
        }
    }

    private void onCitiesError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.hideProgressDialog();
        view.showError("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    /**
     * 加载违章
     */
    public void queryViolations(Map<String, String> params) {
        view.showProgressDialog();
        service.queryViolations(params)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onViolationResponse, this::onViolationError);
    }

    private void onViolationResponse(String response) throws Throwable {
        if (view == null) return;
        view.hideProgressDialog();
        ViolatactionBean bean = new Gson().fromJson(response, ViolatactionBean.class);
        // Only error_code 0 counts as success; the view gets no data from the parsed bean, just
        // the success signal.
        if (bean.getError_code() == 0) {
            view.showViolationResult();
        } else {
            view.showError("查询失败");
        }
    }

    private void onViolationError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.hideProgressDialog();
        view.showError("网络繁忙，请稍后再试");
    }
}
