/*
 * Stores one cookie's fields as nullable wrapper types, with constructors for an empty row, an
 * id-only row and a fully filled row. The Boolean and Long fields may be null, so code that
 * unboxes them to boolean or long throws NullPointerException on a row where they were never set.
 */
package com.sysavex.tianshui.db;

/**
 * Row of the COOKIE table: one HTTP cookie the app's server set, kept across starts.
 */
public class Cookie {

    /**
     * Long, not long, so an unset key is null rather than 0.
     */
    private Long id;
    private String name;
    private String value;
    /**
     * Nullable Long; this class neither interprets nor checks it.
     */
    private Long expiresAt;
    private String domain;
    private String path;
    /**
     * secure, httpOnly, hostOnly and persistent are independent nullable flags, where null is a
     * third state distinct from false.
     */
    private Boolean secure;
    private Boolean httpOnly;
    private Boolean hostOnly;
    private Boolean persistent;

    /**
     * Leaves every field null; fill it through the setters.
     */
    public Cookie() {
    }

    public Cookie(Long id) {
        this.id = id;
    }

    /**
     * Assigns arguments in declaration order; swapping two Boolean or two String arguments still
     * compiles, since they share a type.
     */
    public Cookie(Long id, String name, String value, Long expiresAt, String domain, String path, Boolean secure, Boolean httpOnly, Boolean hostOnly, Boolean persistent) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.expiresAt = expiresAt;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.hostOnly = hostOnly;
        this.persistent = persistent;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getExpiresAt() {
        return this.expiresAt;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Boolean getSecure() {
        return this.secure;
    }

    public void setSecure(Boolean secure) {
        this.secure = secure;
    }

    public Boolean getHttpOnly() {
        return this.httpOnly;
    }

    public void setHttpOnly(Boolean httpOnly) {
        this.httpOnly = httpOnly;
    }

    public Boolean getHostOnly() {
        return this.hostOnly;
    }

    public void setHostOnly(Boolean hostOnly) {
        this.hostOnly = hostOnly;
    }

    public Boolean getPersistent() {
        return this.persistent;
    }

    public void setPersistent(Boolean persistent) {
        this.persistent = persistent;
    }
}
