/*
 * Returns RxJava's I/O scheduler, whose pool grows on demand and reuses idle threads, which suits
 * blocking network calls.
 */
package app.schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Where the API calls run: off the main thread, on RxJava's I/O pool.
 */
public class SchedulerUtils {

    public static Scheduler background() {
        return Schedulers.io();
    }
}
