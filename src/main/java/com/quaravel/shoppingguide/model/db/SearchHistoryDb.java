/*
 * SQLite helper for a search history table in which each term appears once and the newest comes
 * first. save deletes any row with the same name before inserting, so a reused term gets a new
 * autoincrement _id. loadNames orders by _id descending to list recent terms first, and clear
 * empties the table.
 */
package com.quaravel.shoppingguide.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史（Goods_Search_Hot_New 表），最近的在前，同一个词只保留一条
 */
public class SearchHistoryDb extends SQLiteOpenHelper {
    private static final String TABLE = "Goods_Search_Hot_New";

    public SearchHistoryDb(Context context) {
        super(context, "search_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, act INTEGER, name TEXT, describe TEXT)");
    }

    /**
     * The schema is at version 1 and has no upgrade steps.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void save(Goods_Search_Hot_New word) {
        SQLiteDatabase db = getWritableDatabase();
        // Removing the old row first is what gives a repeated term a new, larger _id and so moves
        // it to the front of loadNames.
        db.delete(TABLE, "name = ?", new String[]{word.getName()});
        ContentValues values = new ContentValues();
        values.put("act", word.getAct());
        values.put("name", word.getName());
        values.put("describe", word.getDescribe());
        db.insert(TABLE, null, values);
    }

    public List<String> loadNames() {
        List<String> names = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"name"}, null, null, null, null, "_id DESC");
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    public void clear() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
