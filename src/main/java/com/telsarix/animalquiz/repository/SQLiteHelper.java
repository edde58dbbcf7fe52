/*
 * Defines the schema for the app database: onCreate builds the RANKING and USER tables on first
 * open, and onUpgrade drops both and rebuilds them, so all stored rankings and user data are lost.
 */
package com.telsarix.animalquiz.repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

    private static final String SCRIPT_DB_CREATE_RANKING = "create table RANKING (_id integer primary key autoincrement, "
            + "SCORE integer not null,"
            + "NAME text not null);";
    private static final String SCRIPT_DB_DELETE_RANKING = "DROP TABLE IF EXISTS RANKING";

    private static final String SCRIPT_DB_CREATE_USER = "create table USER (_id integer primary key autoincrement, "
            + "FIRST_USE integer not null);";
    private static final String SCRIPT_DB_DELETE_USER = "DROP TABLE IF EXISTS USER";

    public SQLiteHelper(Context context, String name, int version) {
        // A null factory gives default cursors; version is compared with the stored one to decide
        // whether onUpgrade runs.
        super(context, name, null, version);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SCRIPT_DB_CREATE_RANKING);
        db.execSQL(SCRIPT_DB_CREATE_USER);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SCRIPT_DB_DELETE_RANKING);
        db.execSQL(SCRIPT_DB_DELETE_USER);
        onCreate(db);
    }
}
