// Stands in for the library's query runner and debug logger.
package zb;

import android.database.Cursor;
import android.util.Log;

import r1.Database;
import r1.y_2;

public final class Debug {

    private Debug() {
    }

    /** Runs the query with its bound arguments. */
    public static Cursor r(Database database, y_2 query) {
        return database.db.rawQuery(query.sql, query.args);
    }

    public static void logFloat(String label, float value) {
        Log.d("Debug", label + ": " + value);
    }
}
