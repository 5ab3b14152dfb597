/*
 * Persists OkHttp cookies through the CookieDao. saveFromResponse replaces rows by name, domain
 * and path. loadForRequest turns rows back into cookies, deletes expired rows and returns only the
 * cookies that match the URL. Both methods are synchronized on the Store, so a load never
 * interleaves with a save on the same instance.
 */
package app.store;

import com.sysavex.tianshui.db.Cookie;
import com.sysavex.tianshui.db.CookieDao;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookie jar of the app's HTTP clients. Cookies the servers set are kept in the COOKIE table,
 * so a session survives a restart; expired ones are dropped when they are next looked up.
 */
public class Store implements CookieJar {
  private final CookieDao cookieDao;

  public Store(CookieDao cookieDao) {
    this.cookieDao = cookieDao;
  }

  @Override
  public synchronized void saveFromResponse(HttpUrl url, List<okhttp3.Cookie> cookies) {
    // Rows are read once per response. The url is not consulted because OkHttp has already set
    // each cookie's domain, defaulting it to the request host.
    List<Cookie> rows = cookieDao.loadAll();
    for (okhttp3.Cookie cookie : cookies) {
      for (Cookie row : rows) {
        // Name, domain and path together identify a cookie, so a new value for the same triple
        // replaces the old row instead of adding a second one.
        if (row.getName().equals(cookie.name()) && row.getDomain().equals(cookie.domain())
            && row.getPath().equals(cookie.path())) {
          cookieDao.delete(row);
        }
      }
      // A cookie the server clears arrives with a past expiry. It is still written here, and the
      // next loadForRequest then deletes it.
      cookieDao.insert(new Cookie(null, cookie.name(), cookie.value(), cookie.expiresAt(),
          cookie.domain(), cookie.path(), cookie.secure(), cookie.httpOnly(), cookie.hostOnly(),
          cookie.persistent()));
    }
  }

  @Override
  public synchronized List<okhttp3.Cookie> loadForRequest(HttpUrl url) {
    List<okhttp3.Cookie> out = new ArrayList<>();
    long now = System.currentTimeMillis();
    for (Cookie row : cookieDao.loadAll()) {
      // A row already expired at request time is removed from the table, not merely skipped, so
      // the table shrinks as cookies age out.
      if (row.getExpiresAt() != null && row.getExpiresAt() < now) {
        cookieDao.delete(row);
        continue;
      }
      okhttp3.Cookie.Builder builder = new okhttp3.Cookie.Builder()
          .name(row.getName())
          .value(row.getValue())
          .path(row.getPath())
          .expiresAt(row.getExpiresAt());
      // hostOnlyDomain matches only that exact host, while domain also matches its subdomains.
      // Restoring the flag sends the cookie to the same hosts as before the restart.
      if (Boolean.TRUE.equals(row.getHostOnly())) {
        builder.hostOnlyDomain(row.getDomain());
      } else {
        builder.domain(row.getDomain());
      }
      if (Boolean.TRUE.equals(row.getSecure())) {
        builder.secure();
      }
      if (Boolean.TRUE.equals(row.getHttpOnly())) {
        builder.httpOnly();
      }
      okhttp3.Cookie cookie = builder.build();
      // matches checks host, path and the secure flag against the URL, so a secure cookie is left
      // out of plain http requests.
      if (cookie.matches(url)) {
        out.add(cookie);
      }
    }
    return out;
  }
}
