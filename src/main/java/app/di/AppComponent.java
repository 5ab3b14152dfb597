/*
 * Declares what the app-wide graph exposes: six accessors hand out the PoiDao, ViolationService,
 * DataCallback, ParkApi, WeChatAuthApi and Context that child components such as FragmentComponent
 * pull into presenters, and five inject methods take the application and base activity types.
 */
package app.di;

import android.content.Context;

import com.sysavex.tianshui.SampleApplication;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.base.BaseSingleActivity;
import com.sysavex.tianshui.base.BaseSingleActivity2;
import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.db.PoiDao;

import app.api.ParkApi;
import app.api.WeChatAuthApi;
import app.api.ViolationService;

import app.data.DataCallback;

public interface AppComponent {

    PoiDao providePoiDao();

    ViolationService provideLocalService();

    /**
     * Returns a DataCallback, which FragmentComponent and WxEntryComponent pass into the
     * presenters that take one.
     */
    DataCallback provideRemoteService();

    ParkApi provideApiService();

    WeChatAuthApi provideSocketService();

    Context provideContext();

    void injectApplication(SampleApplication sampleApplication);

    void injectBaseActivity(BaseActivity baseActivity);

    void injectBaseSingleActivity(BaseSingleActivity baseSingleActivity);

    void injectBaseSingleActivity2(BaseSingleActivity2 baseSingleActivity2);

    void injectNormalActivity(NormalActivity normalActivity);
}
