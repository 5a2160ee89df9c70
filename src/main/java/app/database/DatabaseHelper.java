/*
 * Serves the bundled asset database at version 2; a version rise replaces the installed copy.
 */
package app.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {

    public DatabaseHelper(Context context) {
        super(context, "bantoenglearningdb.db", null, 2);
        setForcedUpgrade();
    }
}
