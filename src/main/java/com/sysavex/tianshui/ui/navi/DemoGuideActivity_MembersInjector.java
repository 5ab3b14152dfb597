package com.sysavex.tianshui.ui.navi;

import app.presenter.FreeParkingPresenter;

import e7.a_2;

/**
 * Sets the presenter field on the activity. A new instance comes from the provider on every
 * injection.
 */
public final class DemoGuideActivity_MembersInjector implements a_2<DemoGuideActivity> {
  private final i8.a_2<FreeParkingPresenter> locationNotifyPresenterProvider;

  public DemoGuideActivity_MembersInjector(
      i8.a_2<FreeParkingPresenter> locationNotifyPresenterProvider) {
    this.locationNotifyPresenterProvider = locationNotifyPresenterProvider;
  }

  public static a_2<DemoGuideActivity> create(
      i8.a_2<FreeParkingPresenter> locationNotifyPresenterProvider) {
    return new DemoGuideActivity_MembersInjector(locationNotifyPresenterProvider);
  }

  @Override
  public void injectMembers(DemoGuideActivity instance) {
    injectLocationNotifyPresenter(instance, locationNotifyPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why locationNotifyPresenter has to be public.
   */
  public static void injectLocationNotifyPresenter(DemoGuideActivity instance,
      FreeParkingPresenter locationNotifyPresenter) {
    instance.locationNotifyPresenter = locationNotifyPresenter;
  }
}
