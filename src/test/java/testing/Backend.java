/*
 * Runs one ParkingServer for the whole JVM and publishes its address in the system properties
 * parking.baseUrl and parking.violationBaseUrl while the class initialises, so code that reads
 * them afterwards reaches this server. start() only forces that initialisation and returns the
 * shared server. signIn builds on it to create numbered accounts through ParkApi and store their
 * session in UserCache.
 */
package testing;

import android.content.Context;

import com.sysavex.tianshui.bean.QuickLoginResponse;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.ParkApi;
import app.data.UserCache;
import okhttp3.OkHttpClient;
import server.ParkingServer;

/**
 * The server replacement on a free port of this machine, once per test JVM (per Robolectric sandbox),
 * set as the app's server before ApiConfig loads: every test class that reaches ApiConfig calls
 * {@link #start()} first (a static block, or the first line of a shared helper).
 */
public final class Backend {
    public static final ParkingServer server = new ParkingServer();
    private static final AtomicInteger phones = new AtomicInteger();

    static {
        try {
            String url = "http://127.0.0.1:" + server.start(0) + "/";
            System.setProperty("parking.baseUrl", url);
            System.setProperty("parking.violationBaseUrl", url);
        } catch (IOException e) {
            // If the server cannot start, class initialisation fails, and every later use of
            // Backend in this JVM fails with it.
            throw new ExceptionInInitializerError(e);
        }
    }

    private Backend() {
    }

    public static ParkingServer start() {
        return server;
    }

    /**
     * Registers a new account (password abc12345) through the app's own API with the SMS code the
     * server sent, and keeps its session and profile in the app as a login does; returns its phone.
     */
    public static String signIn(Context context) {
        // Numbers come from a counter shared across the JVM: the first call gives 17700000001 and
        // the second 17700000002; past 9999 the phone gains a digit.
        String phone = String.format("1770000%04d", phones.incrementAndGet());
        ParkApi api = new ParkApi(new OkHttpClient());
        api.sendVerifyCode(context, phone).blockingFirst();
        // The server is asked for the code it sent to this phone, so sendVerifyCode above must run
        // first.
        QuickLoginResponse login = api.loginByVerifyCode(context, phone, "abc12345", server.smsCode(phone)).blockingFirst();
        UserCache cache = new UserCache(context);
        cache.saveLoginToken(login.getData().getToken(), phone);
        cache.saveUserInfo(api.getUserInfo(context, login.getData().getToken()).blockingFirst().getData());
        return phone;
    }
}
