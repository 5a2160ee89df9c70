package app.database;

import android.content.Context;

public class DatabaseHelper extends c.c.a.a_2 {

    /**
     * Opens bantoenglearningdb.db at schema version 2 through the parent class constructor.
     */
    public DatabaseHelper(Context context) {
        super(context, "bantoenglearningdb.db", null, 2);
        l = f;
    }
}
