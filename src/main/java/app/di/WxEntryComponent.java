/*
 * Injects WXEntryActivity with a LoginPresenter2 assembled from the parent AppComponent's ParkApi,
 * Context, DataCallback and WeChatAuthApi. Each injection builds a new presenter, and the builder
 * requires only the parent component.
 */
package app.di;

import com.sysavex.tianshui.wxapi.WXEntryActivity;

import app.presenter.LoginPresenter2;

import app.wxapi.Injection;

import dagger.internal.Preconditions;

public final class WxEntryComponent implements WxEntryInjector {
  private final AppComponent appComponent;

  private final WxEntryComponent self = this;

  private WxEntryComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectWxEntryActivity(WXEntryActivity activity) {
    injectWXEntryActivity2(activity);
  }

  private WXEntryActivity injectWXEntryActivity2(WXEntryActivity instance) {
    // Injection.injectPresenter receives the presenter made just for this call.
    Injection.injectPresenter(instance, createWxApi());
    return instance;
  }

  private LoginPresenter2 createWxApi() {
    // provideRemoteService is called twice, for the third and fifth arguments. With
    // DaggerAppComponent both calls return the same DataCallback, because cacheProvider is a
    // DoubleCheck. Any null from the parent throws NullPointerException.
    return new LoginPresenter2(Preconditions.checkNotNullFromComponent(appComponent.provideApiService()), Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideRemoteService()), Preconditions.checkNotNullFromComponent(appComponent.provideSocketService()), Preconditions.checkNotNullFromComponent(appComponent.provideRemoteService()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException if appComponent was never called.
     */
    public WxEntryInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WxEntryComponent(appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
