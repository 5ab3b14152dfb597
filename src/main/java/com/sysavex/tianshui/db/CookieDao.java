/*
 * Maps Cookie objects to the COOKIE table of an SQLite database for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, and bindValues copies an entity's ten fields into
 * an insert or update statement. readKey and the two readEntity methods turn a cursor row back
 * into a Cookie. Properties, the CREATE TABLE list, the one-based bind indexes and the zero-based
 * cursor indexes counted from offset all share one column order, so adding or moving a column
 * means changing all four together. Nullable wrapper types carry SQL NULL both ways, and booleans
 * are stored as INTEGER 1 or 0.
 */
package com.sysavex.tianshui.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO mapping for Cookie: _id, NAME, VALUE, EXPIRES_AT, DOMAIN, PATH, SECURE, HTTP_ONLY,
 * HOST_ONLY, PERSISTENT.
 */
public class CookieDao extends AbstractDao<Cookie, Long> {

    public static final String TABLENAME = "COOKIE";

    /**
     * Each ordinal is the column's cursor index counted from offset and is one less than its bind
     * index. For example, ExpiresAt is ordinal 3, is bound at index 4 and is read at offset + 3.
     * Id is the only primary-key property.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property ExpiresAt = new Property(3, Long.class, "expiresAt", false, "EXPIRES_AT");
        public final static Property Domain = new Property(4, String.class, "domain", false, "DOMAIN");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property Secure = new Property(6, Boolean.class, "secure", false, "SECURE");
        public final static Property HttpOnly = new Property(7, Boolean.class, "httpOnly", false, "HTTP_ONLY");
        public final static Property HostOnly = new Property(8, Boolean.class, "hostOnly", false, "HOST_ONLY");
        public final static Property Persistent = new Property(9, Boolean.class, "persistent", false, "PERSISTENT");
    }

    public CookieDao(DaoConfig config) {
        super(config);
    }

    public CookieDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement succeeds on a database that already has the table
        // instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid alias: an insert with
        // no id bound gets a fresh key, and updateKeyAfterInsert copies that key back into the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "'COOKIE' (" +
                "'_id' INTEGER PRIMARY KEY ," +
                "'NAME' TEXT," +
                "'VALUE' TEXT," +
                "'EXPIRES_AT' INTEGER," +
                "'DOMAIN' TEXT," +
                "'PATH' TEXT," +
                "'SECURE' INTEGER," +
                "'HTTP_ONLY' INTEGER," +
                "'HOST_ONLY' INTEGER," +
                "'PERSISTENT' INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COOKIE'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Cookie entity) {
        // Clearing first matters because null fields are skipped below; without it, a reused
        // statement would keep the previous entity's value at that index instead of binding NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
 
        Long expiresAt = entity.getExpiresAt();
        if (expiresAt != null) {
            stmt.bindLong(4, expiresAt);
        }
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(5, domain);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
 
        Boolean secure = entity.getSecure();
        if (secure != null) {
            // Booleans go in as 1 or 0, so secure == true stores 1, and readEntity turns
            // getShort(offset + 6) == 1 back into true; a null Boolean leaves the column NULL.
            stmt.bindLong(7, secure ? 1L: 0L);
        }
 
        Boolean httpOnly = entity.getHttpOnly();
        if (httpOnly != null) {
            stmt.bindLong(8, httpOnly ? 1L: 0L);
        }
 
        Boolean hostOnly = entity.getHostOnly();
        if (hostOnly != null) {
            stmt.bindLong(9, hostOnly ? 1L: 0L);
        }
 
        Boolean persistent = entity.getPersistent();
        if (persistent != null) {
            stmt.bindLong(10, persistent ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset + 0 is read, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(Cookie entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEntityUpdateable() {
        // Returns true because Cookie has setters, which the in-place readEntity below relies on
        // to refresh an existing object.
        return true;
    }

    @Override
    public Cookie readEntity(Cursor cursor, int offset) {
        // offset is the index of _id in the cursor, 0 for a plain query on this table. The ten
        // arguments follow the column order from offset + 0 to offset + 9.
        Cookie entity = new Cookie(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0,
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0,
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0,
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Cookie entity, int offset) {
        // Uses the same column mapping as the constructor form but writes into an entity the
        // caller already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExpiresAt(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDomain(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSecure(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setHttpOnly(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setHostOnly(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setPersistent(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
    }

    @Override
    public Long updateKeyAfterInsert(Cookie entity, long rowId) {
        // rowId is the value SQLite assigned to _id, so the entity and the table agree after the
        // insert; returning it hands greenDAO the new key.
        entity.setId(rowId);
        return rowId;
    }
}
