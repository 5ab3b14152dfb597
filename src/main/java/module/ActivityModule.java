/*
 * Holds one activity from construction and returns that same instance on every provideActivity
 * call; the field is final, so a module never switches screens.
 */
package module;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Supplies the screen that an ActivityComponent is built for, to the presenters and adapters that
 * need the activity itself rather than the application context.
 */
public class ActivityModule {
  private final AppCompatActivity activity;

  public ActivityModule(AppCompatActivity activity) {
    this.activity = activity;
  }

  public AppCompatActivity provideActivity() {
    return activity;
  }
}
