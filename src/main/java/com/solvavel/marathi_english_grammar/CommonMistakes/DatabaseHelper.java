/*
 * SQLite helper for a local "Student.db" database holding mistake entries, each an integer ID, a
 * wrong text, a right text and a name. Constructing the helper opens the database at once, so the
 * table exists before insertData, GetAllData or deleteData is called. Every method gets the same
 * writable database from the helper.
 */
package com.solvavel.marathi_english_grammar.CommonMistakes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "Student.db";
    public static final String TABLE_NAME1 = "Gen";
    /**
     * Only onUpgrade names this table, and only to drop it; onCreate builds the Gen table alone.
     */
    public static final String TABLE_NAME2 = "Mee";
    public static final String COL_1 = "ID";
    public static final String COL_2 = "WRONG";
    public static final String COL_3 = "RIGHT";
    public static final String COL_4 = "NAME";

    public DatabaseHelper(Context context) {
        // Schema version 1; raising it runs onUpgrade, which drops the tables and so loses every
        // stored row.
        super(context, DATABASE_NAME, null, 1);
        // Opening here makes onCreate run during construction on a fresh install, rather than on
        // the first query.
        this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names here must match COL_1 to COL_4, because insertData keys its values by
        // those constants; with no key or unique constraint, duplicate IDs are accepted.
        db.execSQL("create table " + TABLE_NAME1 + " (ID INTEGER,WRONG TEXT,RIGHT TEXT,NAME TEXT) ");

    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME1);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME2);
        onCreate(db);
    }

    public boolean insertData(int id, String wrong, String right, String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1, id);
        contentValues.put(COL_2, wrong);
        contentValues.put(COL_3, right);
        contentValues.put(COL_4, name);


        // insert returns the new row ID, or -1 on failure, so true means the row was stored.
        return db.insert(TABLE_NAME1, null, contentValues) != -1;
    }


    public Cursor GetAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The cursor stays open for the caller, with columns in table order: ID, WRONG, RIGHT,
        // NAME.
        return db.rawQuery("select * from " + TABLE_NAME1, null);

    }

    public Integer deleteData(String wrong) {


        SQLiteDatabase db = this.getWritableDatabase();
        // Rows are matched on the WRONG text; returns how many rows were removed.
        return db.delete(TABLE_NAME1, "WRONG=?", new String[]{wrong});
    }

}
