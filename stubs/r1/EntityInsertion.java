// Stands in for Room's entity insertion adapter: runs a subclass's insert SQL with an entity's values bound.
package r1;

import android.database.sqlite.SQLiteStatement;

public abstract class EntityInsertion {

    private final Database database;

    public EntityInsertion(Database database) {
        this.database = database;
    }

    /** The insert SQL, with one ? per bound value. */
    protected abstract String createQuery();

    /** Binds the entity's values to the statement's arguments. */
    protected abstract void bind(SQLiteStatement statement, Object entity);

    /** Inserts the entity. */
    public final void G(Object entity) {
        // Compiles anew each insert; Room reuses one statement.
        SQLiteStatement statement = database.db.compileStatement(createQuery());
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
