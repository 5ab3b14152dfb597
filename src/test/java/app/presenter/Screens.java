/*
 * A test fixture whose screen method builds a dynamic proxy for any view contract and records each
 * call in calls as its name and arguments. await polls that list and drains the Robolectric main
 * looper between checks, so callbacks posted to the main thread get to run; it fails after ten
 * seconds.
 */
package app.presenter;

import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.ParkApi;
import app.util.AppUtils2;
import okhttp3.OkHttpClient;
import server.ParkingServer;
import testing.Backend;

/**
 * What the presenter tests share: the replacement server on a free port, a ParkApi that reaches it,
 * and a screen that records the callbacks its presenter makes (a contract's default methods run, so
 * a callback handed on to the screen's own name is recorded under both).
 */
class Screens {
    final Context context = ApplicationProvider.getApplicationContext();
    final ParkingServer server = Backend.start();
    /**
     * Copy-on-write, so await can iterate while another thread adds a call.
     */
    final List<String> calls = new CopyOnWriteArrayList<>();
    final ParkApi api;

    Screens() {
        api = new ParkApi(new OkHttpClient());
    }

    void token(String token) {
        // commit writes synchronously, so the token is stored before the next line runs.
        AppUtils2.user(context).edit().putString(AppUtils2.KEY_TOKEN, token).commit();
    }

    <T> T screen(Class<T> contract) {
        InvocationHandler record = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods are not recorded: equals compares identity, while hashCode and
                // toString run on this Screens object.
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
            }
            // Recorded as the name plus Arrays.toString of the arguments, e.g. showError("x")
            // becomes showError[x].
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            // Default methods run their own body, so any contract method they call is recorded
            // too; all other methods return null.
            return method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : null;
        };
        return contract.cast(Proxy.newProxyInstance(contract.getClassLoader(), new Class<?>[]{contract}, record));
    }

    /** Runs the main looper until the screen got a call that starts with call, then returns it. */
    String await(String call) throws InterruptedException {
        // At most ten seconds of wall time, checking every 10 ms.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
            for (String c : calls) {
                if (c.startsWith(call)) {
                    return c;
                }
            }
        }
        fail("no " + call + " in " + calls);
        return null;
    }

    /** A ParkApi whose calls find no server (a closed port of this machine). */
    ParkApi unreachable() {
        // The host and port of every call are replaced before sending, whatever URL ParkApi
        // builds.
        return new ParkApi(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().host("127.0.0.1").port(1).build()).build())).build());
    }
}
