/*
 * Maps Poi objects to the POI table for greenDAO: the static methods create and drop the table,
 * bindValues writes a Poi into a prepared statement, and readKey and the readEntity pair rebuild
 * one from a cursor row. Properties, the CREATE TABLE list, the bind indexes and the cursor
 * indexes must stay in the same order. LAT and LNG are REAL columns moved with bindDouble and
 * getDouble, LOCAL is a boolean held as INTEGER 1 or 0, and any null field is stored as SQL NULL.
 */
package com.sysavex.tianshui.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO mapping for Poi, the places searched before. Column order follows the Poi
 * constructor: _id, POI, POIADDRESS, LOCAL, LAT, LNG, PL_TYPE.
 */
public class PoiDao extends AbstractDao<Poi, Long> {

    public static final String TABLENAME = "POI";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Poi = new Property(1, String.class, "poi", false, "POI");
        public final static Property Poiaddress = new Property(2, String.class, "poiaddress", false, "POIADDRESS");
        public final static Property Local = new Property(3, Boolean.class, "local", false, "LOCAL");
        public final static Property Lat = new Property(4, Double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(5, Double.class, "lng", false, "LNG");
        public final static Property PlType = new Property(6, String.class, "plType", false, "PL_TYPE");
    }

    public PoiDao(DaoConfig config) {
        super(config);
    }

    public PoiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise, creating a table that
        // already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the rowid alias, so SQLite picks the key when none is
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "'POI' (" +
                "'_id' INTEGER PRIMARY KEY ," +
                "'POI' TEXT," +
                "'POIADDRESS' TEXT," +
                "'LOCAL' INTEGER," +
                "'LAT' REAL," +
                "'LNG' REAL," +
                "'PL_TYPE' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'POI'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Poi entity) {
        // All bindings are reset so that a skipped null field binds NULL rather than whatever the
        // previous Poi left at that index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String poi = entity.getPoi();
        if (poi != null) {
            stmt.bindString(2, poi);
        }
 
        String poiaddress = entity.getPoiaddress();
        if (poiaddress != null) {
            stmt.bindString(3, poiaddress);
        }
 
        Boolean local = entity.getLocal();
        if (local != null) {
            // local true binds 1 and false binds 0; readEntity maps any non-zero value back to
            // true.
            stmt.bindLong(4, local ? 1L: 0L);
        }
 
        Double lat = entity.getLat();
        if (lat != null) {
            // Coordinates keep full double precision in the REAL column, and a null lat leaves
            // index 5 NULL.
            stmt.bindDouble(5, lat);
        }
 
        Double lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(6, lng);
        }
 
        String plType = entity.getPlType();
        if (plType != null) {
            stmt.bindString(7, plType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column of the row, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(Poi entity) {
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
    public Poi readEntity(Cursor cursor, int offset) {
        // offset + 4 and offset + 5 read back LAT and LNG; a NULL column gives null, not 0.0.
        Poi entity = new Poi(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0,
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Poi entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPoi(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPoiaddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocal(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setLat(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLng(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setPlType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public Long updateKeyAfterInsert(Poi entity, long rowId) {
        // Copies SQLite's new rowid into the entity so that later updates find the row by this
        // key.
        entity.setId(rowId);
        return rowId;
    }
}
