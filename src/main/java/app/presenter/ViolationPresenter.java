/*
 * Queries traffic violations through ViolationService with a parameter map built by the caller. It
 * parses the raw string reply with Gson into a ViolatactionBean and reports the result or an error
 * to a ViolationView. Progress is shown before the request. Both callbacks return at once when
 * detachView has cleared the view, and otherwise hide progress first.
 */
package app.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sysavex.tianshui.bean.ViolatactionBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

import app.base.BaseView;

import app.api.ViolationService;

import app.contract.ViolationView;

public class ViolationPresenter {
    public ViolationView view;
    public ViolationService service;
    public Context context;

    public ViolationPresenter(ViolationService service,
                              Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseView v) {
        view = (ViolationView) v;
    }

    public void detachView() {
        view = null;
    }

    /**
     * paramMap is passed on unchanged. No token or other key is added here.
     */
    public void queryViolation(Map<String, String> paramMap) {
        // showProgress has no null guard, so attachView must run before queryViolation.
        view.showProgress();
        service.queryViolation(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                if (view == null) return;
                                view.hideProgress();
                                // The service returns the reply as a String, and it is parsed here
                                // with a new Gson instance for each reply.
                                ViolatactionBean bean = new Gson()
                                        .fromJson(s, ViolatactionBean.class);
                                // error_code is numeric, and only 0 counts as success, passing
                                // getResult to showViolations. Any other value shows fixed text
                                // without the server's detail.
                                if (bean.getError_code() == 0) {
                                    view.showViolations(bean.getResult());

                                } else {
                                    view.showError("查询失败");
                                }
                            }
                        },


                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                if (view == null) return;
                                view.hideProgress();
                                view.showError("网络繁忙，请稍后再试");

                            }
                        }
                );
    }
}
