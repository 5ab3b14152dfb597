/*
 * Stores a PlateUploadPresenter in an ExamineActivity's public presenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ExamineActivity;

import dagger.MembersInjector;

import app.presenter.PlateUploadPresenter;

public final class ExamineActivityInjector {
  public static void injectMembers(ExamineActivity instance, PlateUploadPresenter plateUploadPresenter) {
    instance.presenter = plateUploadPresenter;
  }
}
