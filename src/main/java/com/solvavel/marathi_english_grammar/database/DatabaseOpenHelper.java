/*
 * Opens the prepackaged english_grammer.db, which SQLiteAssetHelper copies from the app's assets.
 */
package com.solvavel.marathi_english_grammar.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "english_grammer.db";
    private static final int DATABASE_VERSION = 4;



    public DatabaseOpenHelper(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Forcing an upgrade to version 4 makes the library replace an older copy on the device
        // with the asset file, so rows written on the device do not survive it.
        setForcedUpgradeVersion(DATABASE_VERSION);
    }

}
