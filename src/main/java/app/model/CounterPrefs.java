/*
 * Keeps a counter in the private "Counter" preferences, which reads 0 until it is set, and can
 * stamp an expiry time under "Expiresdata".
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public class CounterPrefs {
    public SharedPreferences prefs;

    public CounterPrefs(Context context) {
        prefs = context.getSharedPreferences("Counter", Context.MODE_PRIVATE);
    }

    public int getCount() {
        return prefs.getInt("count", 0);
    }

    public void setCount(int count) {
        prefs.edit().putInt("count", count).apply();
    }
    public void setExpiryTime() {
        SharedPreferences.Editor editor1 = prefs.edit();
        long currentTime = System.currentTimeMillis();
        // 2880 minutes is 48 hours, so the expiry lands 172,800,000 ms after the current time.
        long expiryTime = currentTime + TimeUnit.MINUTES.toMillis(2880);

        editor1.putLong("Expiresdata", expiryTime);
        editor1.apply();
    }
}
