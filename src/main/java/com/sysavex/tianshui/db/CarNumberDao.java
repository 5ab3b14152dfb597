/*
 * Maps CarNumber to the CAR_NUMBER table through greenDAO, with columns _id (INTEGER PRIMARY KEY)
 * and CARNUM (TEXT). The column order is fixed everywhere: the Properties ordinals 0 and 1, cursor
 * offsets +0 and +1, and statement indexes 1 and 2, since SQLite binds from 1. Reordering columns
 * means changing all of these together.
 */
package com.sysavex.tianshui.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class CarNumberDao extends AbstractDao<CarNumber, Long> {

    public static final String TABLENAME = "CAR_NUMBER";

    public static class Properties {
        /**
         * The true flag marks this the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Carnum = new Property(1, String.class, "carnum", false, "CARNUM");
    }


    public CarNumberDao(DaoConfig config) {
        super(config);
    }
    
    public CarNumberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false, SQLite raises an error if the table already exists; true makes
     * repeated calls harmless.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'CAR_NUMBER' (" +
                "'_id' INTEGER PRIMARY KEY ," +
                "'CARNUM' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CAR_NUMBER'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, CarNumber entity) {
        // The statement is reused between entities, and a null field leaves its slot unbound (read
        // by SQLite as NULL). Clearing first keeps a previous entity's value from leaking in. A
        // null id lets SQLite assign the rowid.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String carnum = entity.getCarnum();
        if (carnum != null) {
            stmt.bindString(2, carnum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(CarNumber entity) {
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
    public CarNumber readEntity(Cursor cursor, int offset) {
        CarNumber entity = new CarNumber(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CarNumber entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCarnum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * _id is an INTEGER PRIMARY KEY and so equals the SQLite rowid. An entity inserted with a null
     * id that gets rowId 5 leaves here with getId() == 5.
     */
    @Override
    public Long updateKeyAfterInsert(CarNumber entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
}
