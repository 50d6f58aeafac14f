// Stands in for WorkManager's database: opens (or creates) it with its Preference table.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import r1.Database;

public class WorkDatabase extends Database {

    public WorkDatabase(Context context, String name) {
        super(open(context, name));
    }

    private static SQLiteDatabase open(Context context, String name) {
        SQLiteDatabase db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        return db;
    }
}
