// Stands in for Room's database class: transactions and an open-state guard over a platform SQLiteDatabase.
package r1;

import android.database.sqlite.SQLiteDatabase;

public class Database {

    public final SQLiteDatabase db;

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
        db.beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void n() {
        db.setTransactionSuccessful();
    }

    /** Ends the current transaction: commits it when marked successful, else rolls it back. */
    public void j() {
        db.endTransaction();
    }
}
