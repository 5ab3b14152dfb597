/*
 * Holds a ParkApi, a Context and a HomeView. attachView sets the view by casting the given
 * BaseView, which throws ClassCastException for any other view type.
 */
package app.presenter;

import android.content.Context;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.HomeView;

public class SimplePresenter {
    public HomeView view;
    public ParkApi api;
    public Context context;

    public SimplePresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView baseView) {
        view = (HomeView) baseView;
    }

}
