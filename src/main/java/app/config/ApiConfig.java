package app.config;

/**
 * Where the app's server is. A setting read at start (system property {@code parking.baseUrl}); the
 * default points at a server on this machine. It must end in "/": the API paths are relative.
 */
public class ApiConfig {

    public static final String BASE_URL = System.getProperty("parking.baseUrl", "http://127.0.0.1:8080/");

    /** The violation lookup's host (system property {@code parking.violationBaseUrl}). */
    public static final String VIOLATION_BASE_URL = System.getProperty("parking.violationBaseUrl", "http://127.0.0.1:8080/");
}
