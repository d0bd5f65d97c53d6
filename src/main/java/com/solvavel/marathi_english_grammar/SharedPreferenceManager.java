package com.solvavel.marathi_english_grammar;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own key-value store. connectDB must run before the first get or set; each set is
 * written at once, so a set after closeDB is kept too. Missing keys read as "", 0 or false.
 */
public class SharedPreferenceManager {
    private static final String PREF_NAME = "marathi_english_grammar";
    private final Context context;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SharedPreferenceManager(Context context) {
        this.context = context;
    }

    public void connectDB() {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // One editor is kept for the life of this object, and every setter commits through it
        // right away.
        editor = preferences.edit();
    }

    public void closeDB() {
        // Each setter has already committed its own change, so this only writes edits made on the
        // editor some other way. Later sets still work.
        editor.commit();
    }

    public String getString(String key) {
        // A missing key gives "" rather than null, so callers need no null check.
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        editor.putString(key, value).commit();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }
}
