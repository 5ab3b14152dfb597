/*
 * Holds the server addresses as constants read once from system properties when the class loads;
 * setting a property later has no effect on them.
 */
package app.config;

/**
 * Where the app's server is. A setting read at start (system property {@code parking.baseUrl}); the
 * default points at a server on this machine. It must end in "/": the API paths are relative.
 */
public class ApiConfig {

    public static final String BASE_URL = System.getProperty("parking.baseUrl", "http://127.0.0.1:8080/");

    /** The violation lookup's host (system property {@code parking.violationBaseUrl}). */
    public static final String VIOLATION_BASE_URL = System.getProperty("parking.violationBaseUrl", "http://127.0.0.1:8080/");

    /**
     * Where the card screens fetch a UnionPay transaction number (system property
     * {@code parking.unionpayTnUrl}); by default the server on this machine answers it.
     */
    public static final String UNIONPAY_TN_URL = System.getProperty("parking.unionpayTnUrl", BASE_URL + "sim/getacptn");
}
