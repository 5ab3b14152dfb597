/*
 * Ties schema version 6 to the four tables for Poi, User, Cookie and CarNumber. createAllTables
 * and dropAllTables call each DAO's static table method in the same order. The open helpers create
 * the tables on first open, and the constructor registers each DAO class so newSession can build
 * sessions from the shared config map.
 */
package com.sysavex.tianshui.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases; with
     * DevBaseOpenHelper that means losing all stored rows.
     */
    public static final int SCHEMA_VERSION = 6;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        PoiDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        CookieDao.createTable(db, ifNotExists);
        CarNumberDao.createTable(db, ifNotExists);
    }
    
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        PoiDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        CookieDao.dropTable(db, ifExists);
        CarNumberDao.dropTable(db, ifExists);
    }
    
    /**
     * Creates the tables on first open but leaves onUpgrade to subclasses.
     */
    public static abstract class BaseOpenHelper extends SQLiteOpenHelper {
        
        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }
    }
    
    public static class DevBaseOpenHelper extends BaseOpenHelper {
        public DevBaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        /**
         * Any version change, even by one, deletes every stored row in all four tables.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrading drops all tables and recreates them
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each registration adds a DaoConfig to daoConfigMap, and DaoSession looks each one up by DAO
     * class. A DAO left out here gets a null lookup there.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PoiDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(CookieDao.class);
        registerDaoClass(CarNumberDao.class);
    }
    
    /**
     * Session scope caches loaded entities by key for the life of the session, so loading the same
     * key twice returns the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
