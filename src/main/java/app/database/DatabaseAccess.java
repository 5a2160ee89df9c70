/*
 * Reads lesson content from the bundled SQLite database through one shared instance. getInstance
 * builds it around DatabaseHelper, open() must then fill database, and every query reads through
 * that handle, so a query run before open() fails on a null database. Each list query walks its
 * cursor from the first row to past the last, turns the rows into CategoryItem objects and closes
 * the cursor before returning. The single-row lookups return null when nothing matches.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.CategoryItem;

import java.util.ArrayList;

public class DatabaseAccess {
    /**
     * Shared by all callers through getInstance; it stays null until the first call.
     */
    public static DatabaseAccess instance;
    /**
     * Null until open(); every query method uses it directly.
     */
    public SQLiteDatabase database;
    public SQLiteOpenHelper dbHelper;

    public DatabaseAccess(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * The instance is created on the first call only, so the helper keeps the first caller's
     * context and later context arguments are ignored.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public CategoryItem getSentenceById(int id) {
        CategoryItem sentence = null;
        // An id of zero or below skips the query and returns null, as does an id with no matching
        // row.
        if (id > 0) {
            Log.d("iddd", String.valueOf(id));
            String selectQuery = "SELECT * FROM everyday_sentences WHERE id=" + id;
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                // Only the first row's topic and details are used, even if several rows share the
                // id.
                cursor.moveToFirst();
                String key = cursor.getString(cursor.getColumnIndexOrThrow("topic"));
                String value = cursor.getString(cursor.getColumnIndexOrThrow("details"));
                sentence = new CategoryItem(key, value);
            }
            cursor.close();
        }
        return sentence;
    }

    public ArrayList<CategoryItem> getEverydaySentences() {
        ArrayList<CategoryItem> sentences = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT id, topic FROM everyday_sentences", null);
        if (cursor != null) {
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                String key = cursor.getString(cursor.getColumnIndexOrThrow("topic"));
                // These items carry only the id and topic; getSentenceById returns the topic and
                // details for such an id.
                sentences.add(new CategoryItem(id, key));
                cursor.moveToNext();
            }
            cursor.close();
        } else {
            sentences = null;
        }
        return sentences;
    }

    public ArrayList<CategoryItem> getItemsFromTable(String tableName) {
        ArrayList<CategoryItem> sentences = new ArrayList<>();
        // The table name is joined into the query, so it must name a table that has id and title
        // columns, or the query fails.
        String query = "SELECT id, title FROM " + tableName;
        Cursor cursor = database.rawQuery(query, null);

        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                sentences.add(new CategoryItem(id, title));
                cursor.moveToNext();
            }
            cursor.close();
        } else {
            sentences = null;
        }

        return sentences;
    }

    public ArrayList<CategoryItem> getSpecialItems(String innerlevel) {
        ArrayList<CategoryItem> sentences = new ArrayList<>();
        String selectedQuery = "";

        // The level names map to Level values 1, 2 and 3, and each row yields its SubLevel and
        // Subject.
        if (innerlevel.equals("easy")) {
            selectedQuery = "SELECT SubLevel, Subject from special_all_c WHERE Level=1";
        } else if (innerlevel.equals("intermediate")) {
            selectedQuery = "SELECT SubLevel, Subject from special_all_c WHERE Level=2";
        } else if (innerlevel.equals("advanced")) {
            selectedQuery = "SELECT SubLevel, Subject from special_all_c WHERE Level=3";
        }
        Cursor cursor = database.rawQuery(selectedQuery, null);
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int subLevel = cursor.getInt(cursor.getColumnIndexOrThrow("SubLevel"));
                String subject = cursor.getString(cursor.getColumnIndexOrThrow("Subject"));
                sentences.add(new CategoryItem(subLevel, subject));
                cursor.moveToNext();
            }
            cursor.close();
        } else {
            sentences = null;
        }

        return sentences;
    }

    public ArrayList<CategoryItem> getSportsQuestions(int level, int sublevel) {
        Log.e("Databaseaccess", "recved level: " + level);
        Log.e("Databaseaccess", "recved sublevel: " + sublevel);
        ArrayList<CategoryItem> sentences = new ArrayList<>();
        // Both numbers are joined into the query; each row where both level and sublevel match
        // becomes an item holding the question, the four options and the correct answer, in that
        // order.
        String selectQuery = "SELECT question, answera, answerb, answerc, answerd, correctanswer from sports_qdetails WHERE level = " + level + " AND sublevel = " + sublevel;
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String question = cursor.getString(cursor.getColumnIndexOrThrow("question"));
                String optionA = cursor.getString(cursor.getColumnIndexOrThrow("answera"));
                String optionB = cursor.getString(cursor.getColumnIndexOrThrow("answerb"));
                String optionC = cursor.getString(cursor.getColumnIndexOrThrow("answerc"));
                String optionD = cursor.getString(cursor.getColumnIndexOrThrow("answerd"));
                String correctAnswer = cursor.getString(cursor.getColumnIndexOrThrow("correctanswer"));

                sentences.add(new CategoryItem(question, optionA, optionB, optionC, optionD, correctAnswer));
                cursor.moveToNext();
            }
            cursor.close();
        }
        // Here a null cursor leaves the empty list to be returned, while getEverydaySentences and
        // getItemsFromTable return null in that case.
        return sentences;
    }

    public void open() {
        // getWritableDatabase lets the helper create or upgrade the file first, and every query
        // needs this call to have run.
        this.database = dbHelper.getWritableDatabase();
    }

    public ArrayList<CategoryItem> getFashionConversations() {
        ArrayList<CategoryItem> sentences = new ArrayList<>();
        // LIMIT 1 caps the list at one item, the first row SQLite returns.
        Cursor cursor = database.rawQuery("SELECT id, title FROM fashionnc_conversation LIMIT 1", null);

        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                String key = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                sentences.add(new CategoryItem(id, key));
                cursor.moveToNext();
            }
            cursor.close();
        } else {
            sentences = null;
        }

        return sentences;
    }

    public ArrayList<CategoryItem> searchEverydaySentences(String query) {
        ArrayList<CategoryItem> sentences = new ArrayList<>();
        String selectQuery = "SELECT id, topic FROM everyday_sentences WHERE topic LIKE ?";
        // The search text is bound as an argument wrapped in % signs, so "eat" becomes "%eat%" and
        // matches any topic that contains it; a % or _ typed by the user also acts as a wildcard.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{"%" + query + "%"});

        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                String key = cursor.getString(cursor.getColumnIndexOrThrow("topic"));
                sentences.add(new CategoryItem(id, key));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return sentences;
    }

    public ArrayList<CategoryItem> getTopics() {
        ArrayList<CategoryItem> topics = new ArrayList<>();
        // Reads the more_sentences table, whose details getTopicdetail fetches by the same id.
        Cursor cursor = database.rawQuery("SELECT id, topic FROM more_sentences", null);
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                String key = cursor.getString(cursor.getColumnIndexOrThrow("topic"));
                topics.add(new CategoryItem(id, key));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return topics;
    }

    public CategoryItem getTopicdetail(int id) {
        CategoryItem topic = null;
        // The id is bound as an argument; an id with no row returns null.
        Cursor cursor = database.rawQuery("SELECT topic, details FROM more_sentences WHERE id=?",
                new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            String key = cursor.getString(cursor.getColumnIndexOrThrow("topic"));
            String value = cursor.getString(cursor.getColumnIndexOrThrow("details"));
            topic = new CategoryItem(key, value);
        }
        cursor.close();
        return topic;
    }
}
