package imagepicker;

import android.database.sqlite.SQLiteStatement;

import r1.Database;
import r1.EntityInsertion;

/**
 * Insertion adapter whose kind selects the entity it inserts. Kind 1 inserts a PreferenceEntity,
 * replacing a row with the same key.
 */
public final class PreferenceInsertion extends EntityInsertion {

    /** Only kind 1 is made, by Dispatcher(WorkDatabase), its owner. */
    public PreferenceInsertion(Object owner, Database database, int kind) {
        // The owner and kind are ignored, so this adapter always builds the Preference insert.
        super(database);
    }

    @Override
    protected String createQuery() {
        // OR REPLACE makes a second insert under the same key overwrite its long_value.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        PreferenceEntity preference = (PreferenceEntity) entity;
        // A null key binds NULL, which the NOT NULL key column then rejects.
        if (preference.key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, preference.key);
        }
        if (preference.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.value.longValue());
        }
    }
}
