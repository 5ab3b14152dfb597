/*
 * Fills DemoGuideActivity's locationNotifyPresenter from a FreeParkingPresenter provider.
 * injectMembers asks the provider for an instance on each call and writes it straight into the
 * activity through the static helper, so whether presenters are shared depends on the provider.
 */
package com.sysavex.tianshui.ui.navi;

import app.presenter.FreeParkingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoGuideActivity_MembersInjector implements MembersInjector<DemoGuideActivity> {
  private final Provider<FreeParkingPresenter> locationNotifyPresenterProvider;

  public DemoGuideActivity_MembersInjector(
      Provider<FreeParkingPresenter> locationNotifyPresenterProvider) {
    this.locationNotifyPresenterProvider = locationNotifyPresenterProvider;
  }

  public static MembersInjector<DemoGuideActivity> create(
      Provider<FreeParkingPresenter> locationNotifyPresenterProvider) {
    return new DemoGuideActivity_MembersInjector(locationNotifyPresenterProvider);
  }

  @Override
  public void injectMembers(DemoGuideActivity instance) {
    injectLocationNotifyPresenter(instance, locationNotifyPresenterProvider.get());
  }

  /**
   * A direct field write, so the activity field must stay visible to this class.
   */
  public static void injectLocationNotifyPresenter(DemoGuideActivity instance,
      FreeParkingPresenter locationNotifyPresenter) {
    instance.locationNotifyPresenter = locationNotifyPresenter;
  }
}
