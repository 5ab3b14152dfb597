/*
 * Swaps the POI screen between a map fragment and a history fragment in the activity's content
 * container, and tells the PoiView whether voice mode is on. The FragmentManager is taken from the
 * activity at construction. attachView must run before either show method, since both call the
 * view after committing.
 */
package app.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.R;
import com.sysavex.tianshui.ui.fragment.FrgPoi;
import com.sysavex.tianshui.ui.fragment.FrgPoiHistory;

import app.base.BaseView;

import app.contract.PoiView;

public class PoiNavigatorPresenter{

    public PoiView view;
    public FragmentManager fragmentManager;

    public PoiNavigatorPresenter(AppCompatActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public void attachView(BaseView view) {
        this.view = (PoiView) view;
    }

    public void showPoiMap(String value, String flag){
        // The map fragment is created with value and flag as given and a fixed true third
        // argument.
        FrgPoi frgPoi = FrgPoi.newInstance(value, flag, true);
        // Replaces the fragment in R.id.content and commits.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, frgPoi);
        transaction.commit();
        // Voice mode is turned on with the map and turned off again in showPoiHistory.
        view.setVoiceMode(true);
    }

    public void showPoiHistory(){
        FrgPoiHistory frgPoiHistory = FrgPoiHistory.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, frgPoiHistory);
        transaction.commit();
        view.setVoiceMode(false);
    }

    public void onDestroy() {

    }
}
