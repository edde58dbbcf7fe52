/*
 * Stores and lists quiz rankings in the RANKING table of the app's SQLite database. Each method
 * opens the database through the helper, runs one insert or query, and closes it before returning,
 * so the db field holds a handle only during a call.
 */
package com.telsarix.animalquiz.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsarix.animalquiz.entities.Ranking;

import java.util.ArrayList;

public class RepositoryRanking {

    private SQLiteDatabase db;
    private SQLiteHelper dbHelper;

    public RepositoryRanking(Context context) {
        dbHelper = new SQLiteHelper(context, "com.telsarix.animalquiz", 1);
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row, for example a null name given the
     * NOT NULL column.
     */
    protected long insert(Ranking ranking){
        long result;
        ContentValues values = new ContentValues();
        values.put("NAME", ranking.getName());
        values.put("SCORE", ranking.getScore());

        db = dbHelper.getWritableDatabase();
        result = db.insert("RANKING", null, values);
        db.close();

        return result;
    }

    protected ArrayList<Ranking> searchRankings(){
        ArrayList<Ranking> rankings = new ArrayList<>();
        String columns[] = {
                "_id",
                "NAME",
                "SCORE"
        };

        db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query("RANKING", columns, null, null, null, null, "SCORE DESC");

        // On an empty result isAfterLast is already true, so the loop is skipped and an empty list
        // is returned.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            Ranking ranking = fillRanking(cursor);
            rankings.add(ranking);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        return rankings;
    }

    /**
     * Reads by position, so it depends on the columns array order _id, NAME, SCORE.
     */
    private Ranking fillRanking(Cursor cursor){
        Ranking ranking = new Ranking();
        ranking.setId(cursor.getLong(0));
        ranking.setName(cursor.getString(1));
        ranking.setScore(cursor.getInt(2));

        return ranking;
    }
}
