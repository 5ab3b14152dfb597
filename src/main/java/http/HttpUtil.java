/*
 * Sends form-encoded HTTP POST requests and returns the reply body as a UTF-8 string. postOrEmpty
 * wraps post, turning any IOException into a log entry and an empty string. post sets up the
 * connection, writes the arguments as key=value pairs joined by '&', and reads the whole reply
 * into memory. On a 301 status it calls itself with the Location header and the same arguments.
 */
package http;

import android.text.TextUtils;

import com.sdu.didi.openapi.utils.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import log.AppLogger;

public class HttpUtil {
    /**
     * Computed once when the class loads, then sent as the User-Agent header on every request post
     * makes.
     */
    public static final String userAgent = System.getProperty("http.agent") + " didi.sdk"
            + Utils.getCurrentVersion();

    /**
     * An empty result can mean a failure or an empty reply body, so callers cannot tell the two
     * apart.
     */
    public static String postOrEmpty(String address, Map<String, String> args) {
        try {
            return post(address, args);
        } catch (IOException e) {
            AppLogger.log("http", "doPost with " + address + " error");
            return "";
        }
    }

    public static String post(String address, Map<String, String> args) throws IOException {
        String string;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Both connecting and reading wait up to 15000 ms before an IOException is thrown.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", userAgent);
        connection.setDoOutput(true);
        OutputStream ops = connection.getOutputStream();


        BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(ops, "UTF-8"));
        boolean first = true;
        for (Map.Entry<String, String> entry : args.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with a null or empty key are dropped, and a null value is sent as an empty
            // string, so {a:"x y", b:null} is written as a=x+y&b=.
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (value == null) {
                value = "";
            }
            // first makes '&' appear only between written pairs, even after skipped keys.
            if (!first) {
                writer.write("&");
            }
            writer.write(URLEncoder.encode(key, "UTF-8"));
            writer.write("=");
            writer.write(URLEncoder.encode(value, "UTF-8"));
            first = false;
        }
        writer.flush();
        writer.close();

        BufferedInputStream ips = new BufferedInputStream(connection.getInputStream());


        ByteArrayOutputStream caches = new ByteArrayOutputStream();

        byte[] buf = new byte[1024];
        int len;
        while ((len = ips.read(buf)) != -1) {
            caches.write(buf, 0, len);
            caches.flush();
        }
        string = caches.toString("UTF-8");

        caches.close();
        ips.close();

        // This check runs only after the body has been read; the same args map is then posted to
        // the new address.
        if (connection.getResponseCode() == 301) {
            return post(connection.getHeaderField("Location"), args);
        }
        return string;
    }
}
