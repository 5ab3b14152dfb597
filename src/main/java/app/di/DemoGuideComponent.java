/*
 * Injects DemoGuideActivity with a FreeParkingPresenter built from the parent AppComponent's
 * ParkApi and Context. The builder needs both an ActivityModule2 and an AppComponent. initialize
 * turns the module into activityProvider, and each injection call creates a new presenter rather
 * than reusing one.
 */
package app.di;

import android.app.Activity;

import com.sysavex.tianshui.ui.navi.DemoGuideActivity;
import com.sysavex.tianshui.ui.navi.DemoGuideActivity_MembersInjector;

import module.ActivityModule2;
import app.module.ActivityFactory;

import app.presenter.FreeParkingPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DemoGuideComponent implements DemoGuideInjector {
  private final AppComponent appComponent;

  private final DemoGuideComponent self = this;

  private Provider<Activity> activityProvider;

  private DemoGuideComponent(ActivityModule2 guideModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(guideModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectDemoGuideActivity(DemoGuideActivity activity) {
    injectDemoGuideActivity2(activity);
  }

  private void initialize(final ActivityModule2 guideModuleParam,
      final AppComponent appComponentParam) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(guideModuleParam));
  }

  /**
   * Goes through DemoGuideActivity_MembersInjector, which receives the presenter created just for
   * this call.
   */
  private DemoGuideActivity injectDemoGuideActivity2(DemoGuideActivity instance) {
    DemoGuideActivity_MembersInjector.injectLocationNotifyPresenter(instance, createLocationPresenter());
    return instance;
  }

  private FreeParkingPresenter createLocationPresenter() {
    // checkNotNullFromComponent throws NullPointerException if the parent returns null for ParkApi
    // or Context. The argument order is ParkApi, then Context.
    return new FreeParkingPresenter(Preconditions.checkNotNullFromComponent(appComponent.provideApiService()), Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  public static final class Builder {
    private ActivityModule2 guideModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both requirements are checked before construction, so a missing module or parent component
     * fails here with IllegalStateException rather than later.
     */
    public DemoGuideInjector build() {
      Preconditions.checkBuilderRequirement(guideModule, ActivityModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DemoGuideComponent(guideModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stores the ActivityModule2 that build requires; null throws NullPointerException.
     */
    public Builder activityProvider(ActivityModule2 guideModule) {
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }
  }
}
