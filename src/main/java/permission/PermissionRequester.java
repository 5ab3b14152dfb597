/*
 * Turns a permission request on the AndroidX activity result registry into an RxJava Observable.
 * If every permission is already held, the result is true with no prompt. Otherwise a one-off
 * launcher is registered under a fresh key and launched, and its callback completes an
 * AsyncSubject, which emits only once it is completed.
 */
package permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.AsyncSubject;

/**
 * Asks the user for runtime permissions. The request starts at once; the returned Observable
 * gives true when every permission is granted, false otherwise.
 */
public class PermissionRequester {
    /**
     * Shared by every instance, so each registration key is distinct within the process; the
     * atomic counter keeps concurrent calls apart.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    private final ComponentActivity activity;

    public PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        if (isGranted(permissions)) {
            return Observable.just(true);
        }
        AsyncSubject<Boolean> result = AsyncSubject.create();
        // A one-slot array lets the callback reach the launcher, which register returns only after
        // the callback already exists.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "PermissionRequester#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    launcher[0].unregister();
                    // Rechecked against the system rather than read from the callback's map, so
                    // the answer reflects the permissions actually held now.
                    result.onNext(isGranted(permissions));
                    result.onComplete();
                });
        launcher[0] = request;
        request.launch(permissions);
        return result;
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
