/*
 * Builds the app-wide object graph once per component and serves it to child components.
 * initialize wires fifteen providers, each wrapped in DoubleCheck so its value is created on the
 * first get() and then reused, and each factory receives the providers it depends on. The provide
 * methods only call get() on the matching provider, so the first call builds the whole chain
 * behind it. Builder supplies the three modules, and only AppModule must be given.
 */
package app.di;

import android.content.Context;

import com.sysavex.tianshui.SampleApplication;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.base.BaseSingleActivity;
import com.sysavex.tianshui.base.BaseSingleActivity2;
import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.db.CookieDao;
import com.sysavex.tianshui.db.DaoMaster;
import com.sysavex.tianshui.db.DaoSession;
import com.sysavex.tianshui.db.PoiDao;
import com.sysavex.tianshui.db.UserDao;

import okhttp3.OkHttpClient;

import app.api.ParkApi;
import app.api.WeChatAuthApi;
import app.api.ViolationService;

import app.data.DataCallback;

import app.store.Store;

import app.module.AppModule;
import app.module.DataModule;
import app.module.RepoModule;
import app.module.OpenHelperFactory;
import app.module.DaoMasterFactory;
import app.module.DaoSessionFactory;
import app.module.CookieDaoFactory;
import app.module.PoiDaoFactory;
import app.module.UserDaoFactory;
import app.module.StoreFactory;
import app.module.SocketOkHttpFactory;
import app.module.ContextFactory;
import app.module.OkHttpFactory;
import app.module.RemoteOkHttpFactory;
import app.module.CacheFactory;
import app.module.ViolationServiceFactory;
import app.module.ApiServiceFactory;
import app.module.SocketServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field is assigned once, in initialize, and holds a DoubleCheck, so each value
   * below is a singleton for the life of this component.
   */
  private Provider<Context> contextProvider;

  private Provider<DaoMaster.DevBaseOpenHelper> openHelperProvider;

  private Provider<DaoMaster> daoMasterProvider;

  private Provider<DaoSession> daoSessionProvider;

  private Provider<CookieDao> cookieDaoProvider;

  private Provider<Store> storeProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<DataCallback> cacheProvider;

  /**
   * There are three separate OkHttpClient providers, each built from storeProvider by a different
   * factory; they back ViolationService, ParkApi and WeChatAuthApi respectively.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ViolationService> localServiceProvider;

  private Provider<OkHttpClient> remoteOkHttpProvider;

  private Provider<ParkApi> apiServiceProvider;

  private Provider<PoiDao> poiDaoProvider;

  private Provider<OkHttpClient> socketOkHttpProvider;

  private Provider<WeChatAuthApi> socketServiceProvider;

  private final DaggerAppComponent self = this;

  private DaggerAppComponent(AppModule appModuleParam, DataModule dataModuleParam,
      RepoModule repoModuleParam) {

    initialize(appModuleParam, dataModuleParam, repoModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first call builds the chain PoiDao needs: Context, then the open helper, DaoMaster and
   * DaoSession. Later calls return the same PoiDao.
   */
  @Override
  public PoiDao providePoiDao() {
    return poiDaoProvider.get();
  }

  @Override
  public ViolationService provideLocalService() {
    return localServiceProvider.get();
  }

  /**
   * Served by cacheProvider, whose DataCallback needs Context, Store and UserDao; Store in turn
   * needs CookieDao, so this one call can open the database.
   */
  @Override
  public DataCallback provideRemoteService() {
    return cacheProvider.get();
  }

  @Override
  public ParkApi provideApiService() {
    return apiServiceProvider.get();
  }

  @Override
  public WeChatAuthApi provideSocketService() {
    return socketServiceProvider.get();
  }

  @Override
  public Context provideContext() {
    return contextProvider.get();
  }

  // Singleton providers for the database, the HTTP clients and the services built on them.
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam,
      final RepoModule repoModuleParam) {
    // Order matters: each factory captures the provider fields passed to it at this moment, so a
    // provider must be assigned before any line that uses it. For example, moving storeProvider
    // below okHttpClientProvider would hand OkHttpFactory a null provider.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));
    this.openHelperProvider = DoubleCheck.provider(OpenHelperFactory.create(repoModuleParam, contextProvider));
    this.daoMasterProvider = DoubleCheck.provider(DaoMasterFactory.create(repoModuleParam, openHelperProvider));
    this.daoSessionProvider = DoubleCheck.provider(DaoSessionFactory.create(repoModuleParam, daoMasterProvider));
    this.cookieDaoProvider = DoubleCheck.provider(CookieDaoFactory.create(repoModuleParam, daoSessionProvider));
    // Store depends on CookieDao, and storeProvider is shared by the cache and by all three
    // OkHttpClient providers below.
    this.storeProvider = DoubleCheck.provider(StoreFactory.create(appModuleParam, cookieDaoProvider));
    this.userDaoProvider = DoubleCheck.provider(UserDaoFactory.create(repoModuleParam, daoSessionProvider));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(appModuleParam, contextProvider, storeProvider, userDaoProvider));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpFactory.create(appModuleParam, storeProvider));
    this.localServiceProvider = DoubleCheck.provider(ViolationServiceFactory.create(dataModuleParam, okHttpClientProvider));
    this.remoteOkHttpProvider = DoubleCheck.provider(RemoteOkHttpFactory.create(appModuleParam, storeProvider));
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(dataModuleParam, remoteOkHttpProvider));
    this.poiDaoProvider = DoubleCheck.provider(PoiDaoFactory.create(repoModuleParam, daoSessionProvider));
    this.socketOkHttpProvider = DoubleCheck.provider(SocketOkHttpFactory.create(appModuleParam, storeProvider));
    this.socketServiceProvider = DoubleCheck.provider(SocketServiceFactory.create(dataModuleParam, socketOkHttpProvider));
  }

  @Override
  public void injectApplication(SampleApplication paramSampleApplication) {
  }

  @Override
  public void injectBaseActivity(BaseActivity activity) {
  }

  @Override
  public void injectBaseSingleActivity(BaseSingleActivity activity) {
  }

  @Override
  public void injectBaseSingleActivity2(BaseSingleActivity2 activity) {
  }

  @Override
  public void injectNormalActivity(NormalActivity activity) {
  }

  public static final class Builder {
    private DataModule dataModule;

    private RepoModule repoModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * appModule must have been set, or checkBuilderRequirement throws IllegalStateException.
     * dataModule and repoModule have no setters, so they are always default instances, created on
     * the first build and reused if build runs again.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (repoModule == null) {
        this.repoModule = new RepoModule();
      }
      // Each build returns a new component with its own set of singletons, so two builds yield two
      // separate database and client graphs.
      return new DaggerAppComponent(appModule, dataModule, repoModule);
    }

    /**
     * Passing null throws NullPointerException from checkNotNull.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
