/*
 * Robolectric tests of KiipAdData's row for today. They cover creating it, reading the two shown
 * IDs by index 1 and 2, updating them, and updating when no row exists.
 */
package com.brirono.drawit.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KiipAdDataTest {

    private final KiipAdData ads = new KiipAdData(RuntimeEnvironment.getApplication());

    /** The first open seeds rows for today; each case starts from a day with no row yet. */
    @Before
    public void clearRows() {
        // A delete with a null where clause removes every row of the table.
        ads.dbhelper.getWritableDatabase().delete(KiipAdData.DB_TABLE, null, null);
    }

    @Test
    public void todaysRowIsCreatedReadAndSet() {
        assertFalse(ads.todayRecordExist());
        assertNull(ads.getKiipShownID(1));

        ads.createDefaultEntry();
        assertTrue(ads.todayRecordExist());
        assertEquals("1", ads.getKiipShownID(1));
        assertEquals("1", ads.getKiipShownID(2));

        assertEquals(0, ads.updateKiipShownSaveID(0));
        assertEquals(2, ads.updateKiipShownShareID(2));
        assertEquals("0", ads.getKiipShownID(1));
        assertEquals("2", ads.getKiipShownID(2));
    }

    @Test
    public void setWithNoRowTodayWritesNothing() {
        // The update methods return the value passed in even when no row was written, so the test
        // checks todayRecordExist to confirm nothing was created.
        assertEquals(7, ads.updateKiipShownSaveID(7));
        assertEquals(7, ads.updateKiipShownShareID(7));
        assertFalse(ads.todayRecordExist());
    }
}
