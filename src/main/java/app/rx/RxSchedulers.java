/*
 * Returns the Android main-thread scheduler, so observeOn(RxSchedulers.mainThread()) delivers
 * results on the thread where views may be touched.
 */
package app.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The scheduler the presenters observe server answers on.
 */
public class RxSchedulers {
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
