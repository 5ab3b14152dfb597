/*
 * Opens a greenDAO session before each test, then checks that car numbers and place-history rows
 * survive a round trip through the database, and that the place table empties on deleteAll.
 */
package com.sysavex.tianshui.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private DaoSession session;

    @Before
    public void openDatabase() {
        // Each test gets a new helper on "parking.db" with no cursor factory, and a session built
        // from its writable database.
        DaoMaster.DevBaseOpenHelper helper = new DaoMaster.DevBaseOpenHelper(
                ApplicationProvider.getApplicationContext(), "parking.db", null);
        session = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    @Test
    public void carNumbersAreStoredAndReadBack() {
        CarNumberDao dao = session.getCarNumberDao();
        long id = dao.insert(new CarNumber(null, "甘E12345"));

        // Clearing the session's identity scope makes load read the row back from the table
        // instead of returning the object just inserted, so the test checks what was really
        // stored.
        session.clear();
        CarNumber read = dao.load(id);
        assertEquals("甘E12345", read.getCarnum());
    }

    @Test
    public void poiHistoryIsStoredReadBackAndCleared() {
        PoiDao dao = session.getPoiDao();
        // A null id lets the database assign one, which the later non-null id check relies on.
        dao.insertOrReplace(new Poi(null, "Station", "1 Road", true, 34.58, 105.72, "2"));

        session.clear();
        List<Poi> all = dao.loadAll();
        assertEquals(1, all.size());
        Poi poi = all.get(0);
        assertNotNull(poi.getId());
        assertEquals("Station", poi.getPoi());
        assertEquals("1 Road", poi.getPoiaddress());
        assertTrue(poi.getLocal());
        // A delta of 0 demands exactly the double that was written.
        assertEquals(34.58, poi.getLat(), 0);
        assertEquals(105.72, poi.getLng(), 0);
        assertEquals("2", poi.getPlType());

        dao.deleteAll();
        assertTrue(dao.loadAll().isEmpty());
    }
}
