/*
 * Tests insertPreference and getLongPreference on the Preference table of a WorkDatabase: a second
 * insert under the same key replaces the row, a null value and a missing key both read as null,
 * and a failed insert leaves no transaction open, so later inserts still work.
 */
package imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteConstraintException;

import androidx.work.impl.WorkDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkPreferenceTest {

    private final WorkDatabase database = new WorkDatabase(RuntimeEnvironment.getApplication(), "work.db");
    private final Dispatcher dispatcher = new Dispatcher(database);

    @Test
    public void storesReplacesAndReadsPreferences() {
        dispatcher.insertPreference(new PreferenceEntity("last_cancel_all_time_ms", 10L));
        dispatcher.insertPreference(new PreferenceEntity("reschedule_needed", 1L));
        // The same key again replaces 10 with 20, since the insert uses INSERT OR REPLACE.
        dispatcher.insertPreference(new PreferenceEntity("last_cancel_all_time_ms", 20L));

        assertEquals(Long.valueOf(20L), dispatcher.getLongPreference("last_cancel_all_time_ms"));
        assertEquals(Long.valueOf(1L), dispatcher.getLongPreference("reschedule_needed"));
    }

    @Test
    public void missingKeyAndNullValueReadAsNull() {
        // A null value is bound as NULL and reads back as null, just like a key with no row.
        dispatcher.insertPreference(new PreferenceEntity("empty", null));

        assertNull(dispatcher.getLongPreference("empty"));
        assertNull(dispatcher.getLongPreference("missing"));
    }

    @Test
    public void failedInsertEndsItsTransaction() {
        // A null key is bound as NULL and breaks the NOT NULL key column, so the insert throws;
        // afterwards no transaction may stay open, and the next insert must succeed.
        assertThrows(SQLiteConstraintException.class, () -> dispatcher.insertPreference(new PreferenceEntity(null, 1L)));
        assertFalse(database.db.inTransaction());

        dispatcher.insertPreference(new PreferenceEntity("after", 2L));
        assertEquals(Long.valueOf(2L), dispatcher.getLongPreference("after"));
    }
}
