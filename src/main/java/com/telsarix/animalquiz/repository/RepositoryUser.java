/*
 * Persists the user record in the USER table: insert adds a row, update rewrites FIRST_USE for the
 * row matching the user's id, and searchUser reads back the first row. Each call opens and closes
 * the database on its own.
 */
package com.telsarix.animalquiz.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsarix.animalquiz.entities.User;

public class RepositoryUser {

    private SQLiteDatabase db;
    private SQLiteHelper dbHelper;

    public RepositoryUser(Context context) {
        dbHelper = new SQLiteHelper(context, "com.telsarix.animalquiz", 1);
    }

    protected long insert(User user){
        long result;
        ContentValues values = new ContentValues();
        values.put("FIRST_USE", user.getFirstUse());

        db = dbHelper.getWritableDatabase();
        result = db.insert("USER", null, values);
        db.close();

        return result;
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has that id, such as a User whose
     * id was never filled from the database.
     */
    protected long update(User user){
        long result;
        ContentValues values = new ContentValues();
        values.put("FIRST_USE", user.getFirstUse());

        db = dbHelper.getWritableDatabase();
        result = db.update("USER", values, "_id = ?", new String[] {String.valueOf(user.getId())});
        db.close();

        return result;
    }

    protected User searchUser(){
        User user = null;
        String columns[] = {
                "_id",
                "FIRST_USE"
        };

        db = dbHelper.getWritableDatabase();
        // Requests all columns, so the indexes in fillUser follow the table's create order: _id,
        // then FIRST_USE.
        Cursor cursor = db.query("USER", null, null, null, null, null, null);

        cursor.moveToFirst();
        // Only the first row is read; an empty table leaves user null.
        if (cursor != null && cursor.getCount() > 0){
            user = fillUser(cursor);
        }

        cursor.close();
        db.close();
        return user;
    }

    private User fillUser(Cursor cursor){
        User user = new User();
        user.setId(cursor.getLong(0));
        user.setFirstUse(cursor.getInt(1));

        return user;
    }
}
