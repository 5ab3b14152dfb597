/*
 * Builds the local database in one chain: a Context gives an open helper on the parking.db file,
 * its writable database backs a DaoMaster, and the DaoMaster opens the DaoSession from which each
 * DAO is taken. Changing DB_NAME points the app at a different, initially empty database file.
 */
package app.module;

import android.content.Context;

import com.sysavex.tianshui.db.CookieDao;
import com.sysavex.tianshui.db.DaoMaster;
import com.sysavex.tianshui.db.DaoSession;
import com.sysavex.tianshui.db.PoiDao;
import com.sysavex.tianshui.db.UserDao;

/**
 * The local database: one greenDAO session and its DAOs.
 */
public class RepoModule {
  public static final String DB_NAME = "parking.db";

  public DaoMaster.DevBaseOpenHelper provideOpenHelper(Context context) {
    return new DaoMaster.DevBaseOpenHelper(context, DB_NAME, null);
  }

  public DaoMaster provideDaoMaster(DaoMaster.DevBaseOpenHelper helper) {
    // getWritableDatabase opens the file, creating it on first use, so the DaoMaster always works
    // on a writable database.
    return new DaoMaster(helper.getWritableDatabase());
  }

  public DaoSession provideDaoSession(DaoMaster daoMaster) {
    return daoMaster.newSession();
  }

  public CookieDao provideCookieDao(DaoSession session) {
    return session.getCookieDao();
  }

  public UserDao provideUserDao(DaoSession session) {
    return session.getUserDao();
  }

  public PoiDao providePoiDao(DaoSession session) {
    return session.getPoiDao();
  }
}
