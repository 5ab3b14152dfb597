/*
 * Holds one USER row as three nullable fields that UserDao reads and writes; because each is a
 * reference type, any of them can stand for SQL NULL.
 */
package com.sysavex.tianshui.db;

/**
 * Row of the USER table: a signed-in user's session; a null id lets SQLite assign the key on insert.
 */
public class User {

    private Long id;
    private String token;
    private String phone;

    public User() {
    }

    /**
     * Leaves token and phone null, which UserDao stores as NULL columns.
     */
    public User(Long id) {
        this.id = id;
    }

    public User(Long id, String token, String phone) {
        this.id = id;
        this.token = token;
        this.phone = phone;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
