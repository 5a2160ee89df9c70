/*
 * Shows the splash layout while a background thread opens the shared database, runs one
 * conversation query, closes the underlying SQLiteDatabase and then starts MainActivity. The night
 * mode stored in the "filename" preferences is applied before super.onCreate.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.database.DatabaseAccess;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

public class PracticeActivity extends AppCompatActivity {
    public DatabaseAccess database;

    @Override
    public void onCreate(Bundle bundle) {
        // Mode 0 is MODE_PRIVATE; this is the same file and key that the other screens read for
        // night mode.
        SharedPreferences sharedPreferences = super.getSharedPreferences("filename", 0);

        boolean nightMode = sharedPreferences.getBoolean("night_mode", false);
        if (nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // prepares the database in the background, then opens the main screen
        Thread loaderThread = new Thread() {
            @Override
            public void run() {
                try {
                    // The database is opened before the query, and the underlying handle is closed
                    // only when it is not null.
                    PracticeActivity.this.database = DatabaseAccess.getInstance(PracticeActivity.this);
                    PracticeActivity.this.database.open();
                    PracticeActivity.this.database.getFashionConversations();
                    SQLiteDatabase db = PracticeActivity.this.database.database;
                    if (db != null) {
                        db.close();
                    }
                } finally {
                    // Because the intent is sent in finally, MainActivity starts even if opening
                    // or querying the database throws; such an exception still ends the thread
                    // afterwards.
                    Intent intent = new Intent(PracticeActivity.this, MainActivity.class);
                    PracticeActivity.this.startActivity(intent);
                }
            }
        };
        // The database work runs off the main thread, so the splash layout is shown while it runs.
        loaderThread.start();
    }
}
