/*
 * Maps User objects to the three-column USER table for greenDAO, with one order shared by
 * Properties, CREATE TABLE, the one-based bind indexes and the zero-based cursor indexes from
 * offset. bindValues feeds inserts and updates, readKey and readEntity rebuild rows, and
 * updateKeyAfterInsert copies the rowid that SQLite assigns back into the entity.
 */
package com.sysavex.tianshui.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO mapping for User: _id, TOKEN, PHONE.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases the rowid, so leaving it unbound makes SQLite choose the
        // next key.
        db.execSQL("CREATE TABLE " + constraint + "'USER' (" +
                "'_id' INTEGER PRIMARY KEY ," +
                "'TOKEN' TEXT," +
                "'PHONE' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'USER'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, User entity) {
        // Without this reset, a User with a null token would reuse the token bound for the
        // previous entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column, and NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(User entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order: _id at offset, TOKEN at offset + 1 and PHONE at
        // offset + 2.
        User entity = new User(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public Long updateKeyAfterInsert(User entity, long rowId) {
        // The rowId from the insert becomes the entity's id, so a User built with a null id has
        // its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
}
