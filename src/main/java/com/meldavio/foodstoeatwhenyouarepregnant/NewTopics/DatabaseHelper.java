package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads babyname.db, which the screens copy from the assets; the tables come with that file, so
 * onCreate and onUpgrade have nothing to do. Each query opens the file afresh, so it reads the
 * copied file even though getReadableDatabase opened the file before the copy.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DBNAME = "babyname.db";
    private final Context mContext;

    public DatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private SQLiteDatabase openDatabase() {
        return SQLiteDatabase.openDatabase(mContext.getDatabasePath(DBNAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /* The rows the query gives, as name and meaning */
    public List<Baby> getBabyList(String query) {
        List<Baby> babyList = new ArrayList<>();
        SQLiteDatabase database = openDatabase();
        Cursor cursor = database.rawQuery(query, null);
        while (cursor.moveToNext()) {
            babyList.add(new Baby(cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("meaning"))));
        }
        cursor.close();
        database.close();
        return babyList;
    }

    /* The number of rows the query gives */
    public int getProfilesCount(String query) {
        SQLiteDatabase database = openDatabase();
        Cursor cursor = database.rawQuery(query, null);
        int count = cursor.getCount();
        cursor.close();
        database.close();
        return count;
    }
}
