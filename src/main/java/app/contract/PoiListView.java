package app.contract;

import com.sysavex.tianshui.bean.PoiBean;

import java.util.List;

import app.base.BaseView;

/**
 * View fed a list of points of interest; the parameter holds the whole list, not one page.
 */
public interface PoiListView extends BaseView {
    void showPoiList(List<PoiBean> pageBean);
}
