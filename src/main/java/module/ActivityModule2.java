/*
 * Same pattern for a plain Activity: the constructor stores it, and provideActivity always returns
 * that instance.
 */
package module;

import android.app.Activity;

/**
 * ActivityModule for screens that are not AppCompatActivity (the navigation guide).
 */
public class ActivityModule2 {
  private final Activity activity;

  public ActivityModule2(Activity activity) {
    this.activity = activity;
  }

  public Activity provideActivity() {
    return activity;
  }
}
