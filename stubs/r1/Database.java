// Stands in for Room's database class: transactions and an open-state guard over a platform SQLiteDatabase.
package r1;

import android.database.sqlite.SQLiteDatabase;

public class Database {

    public final SQLiteDatabase db;
    private boolean successful;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    /** The guard run before each access. */
    public void b() {
        if (!db.isOpen()) {
            throw new IllegalStateException("Cannot access database on a closed database");
        }
    }

    /** Begins a transaction. */
    public void c() {
        successful = false;
        db.beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void n() {
        successful = true;
    }

    /** Ends the current transaction: commits it when marked successful, else rolls it back. */
    public void j() {
        if (successful) {
            db.setTransactionSuccessful();
        }
        successful = false;
        db.endTransaction();
    }
}
