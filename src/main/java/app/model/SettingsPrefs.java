/*
 * Stores user settings in the private "filename" preferences: a count for each category or level,
 * a text-to-speech setting and a night-mode flag. setCategoryCount turns the category label shown
 * to the user into the preference key it writes, so code that reads these counts must use those
 * same keys.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SettingsPrefs {
    public SharedPreferences prefs;

    public SettingsPrefs(Context context) {
        prefs = context.getSharedPreferences("filename", Context.MODE_PRIVATE);
    }

    /**
     * Writes count under the key matched to label n, so "Money - Bank" stores under "moneynbank".
     * A label not listed writes nothing, and a null label throws NullPointerException from the
     * String switch.
     */
    public void setCategoryCount(int count, String n) {
        switch (n) {
            case "Daily Life":
                // apply() updates the in-memory value at once and writes to disk later, so the
                // next read already sees the new count.
                prefs.edit().putInt("daily_life", count).apply();
                break;
            case "Communication - Time":
                prefs.edit().putInt("communicationn", count).apply();
                break;
            case "Family":
                prefs.edit().putInt("family", count).apply();
                break;
            case "Friendship - Memory - Emotions":
                prefs.edit().putInt("friendshipnmne", count).apply();
                break;
            case "Environment - Weather - Climate":
                prefs.edit().putInt("environmen", count).apply();
                break;
            case "Entertainment - Media":
                prefs.edit().putInt("entertainment", count).apply();
                break;
            case "Health":
                prefs.edit().putInt("health", count).apply();
                break;
            // This key is capitalised, and preference keys are case-sensitive, so readers must ask
            // for "Education" exactly.
            case "Education": {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("Education", count);
                editor.apply();
                Log.e("itemclick", "education called: ");
                break;
            }
            case "Travel - Transport - Vacation - Direction":
                prefs.edit().putInt("trvd", count).apply();
                break;
            case "Shopping":
                prefs.edit().putInt("shopping", count).apply();
                break;
            case "Work - Jobs - Office":
                prefs.edit().putInt("worknj", count).apply();
                break;
            case "Food and Restaurant":
                prefs.edit().putInt("foodnr", count).apply();
                break;
            case "Sports and Fitness":
                prefs.edit().putInt("sportsnf", count).apply();
                break;
            case "Money - Bank":
                prefs.edit().putInt("moneynbank", count).apply();
                break;
            case "Fashion - Clothes":
                prefs.edit().putInt("fashionnc", count).apply();
                break;
            case "House and Home":
                prefs.edit().putInt("housing", count).apply();
                break;
            case "Special Events":
                prefs.edit().putInt("speciale", count).apply();
                break;
            // The three level labels match the names DatabaseAccess.getSpecialItems accepts;
            // "intermediate" is stored under the key "intermidate".
            case "easy":
                prefs.edit().putInt("easy", count).apply();
                break;
            case "intermediate":
                prefs.edit().putInt("intermidate", count).apply();
                break;
            case "advanced":
                prefs.edit().putInt("advanced", count).apply();
                break;
        }
    }

    public int getTextToSpeech() {
        // Returns 1 until setTextToSpeech stores another value.
        return prefs.getInt("text_to_speech", 1);
    }

    public void setTextToSpeech(int count) {
        prefs.edit().putInt("text_to_speech", count).apply();
    }

    public boolean isNightMode() {
        // Reads false while the key is unset.
        return prefs.getBoolean("night_mode", false);
    }
}
