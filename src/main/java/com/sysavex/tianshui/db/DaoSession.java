/*
 * Per-session holder for the four DAOs. Each DaoConfig from DaoMaster's map is cloned and given an
 * identity scope of the requested type. The DAOs are built on those clones and registered by
 * entity class so the base session's generic operations can find them. clear empties every entity
 * cache at once.
 */
package com.sysavex.tianshui.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig poiDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig cookieDaoConfig;
    private final DaoConfig carNumberDaoConfig;

    private final PoiDao poiDao;
    private final UserDao userDao;
    private final CookieDao cookieDao;
    private final CarNumberDao carNumberDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the identity scope created here private to this session instead of
        // shared with other sessions built from the same map.
        poiDaoConfig = daoConfigMap.get(PoiDao.class).clone();
        poiDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        cookieDaoConfig = daoConfigMap.get(CookieDao.class).clone();
        cookieDaoConfig.initIdentityScope(type);

        carNumberDaoConfig = daoConfigMap.get(CarNumberDao.class).clone();
        carNumberDaoConfig.initIdentityScope(type);

        poiDao = new PoiDao(poiDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        cookieDao = new CookieDao(cookieDaoConfig, this);
        carNumberDao = new CarNumberDao(carNumberDaoConfig, this);

        // Registering by entity class lets AbstractDaoSession route generic calls, such as
        // inserting a Poi, to the matching DAO.
        registerDao(Poi.class, poiDao);
        registerDao(User.class, userDao);
        registerDao(Cookie.class, cookieDao);
        registerDao(CarNumber.class, carNumberDao);
    }
    
    /**
     * Drops cached entities only; database rows are untouched, and later loads read fresh objects.
     */
    public void clear() {
        poiDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
        cookieDaoConfig.getIdentityScope().clear();
        carNumberDaoConfig.getIdentityScope().clear();
    }

    public PoiDao getPoiDao() {
        return poiDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public CookieDao getCookieDao() {
        return cookieDao;
    }

    public CarNumberDao getCarNumberDao() {
        return carNumberDao;
    }

}
