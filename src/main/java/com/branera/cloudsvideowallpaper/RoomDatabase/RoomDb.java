/*
 * Keeps one Room database for the process, built on the first call from the application context;
 * synchronized stops two threads from each building an instance.
 */
package com.branera.cloudsvideowallpaper.RoomDatabase;

import android.content.Context;

import dao.CrossPromotionDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RoomDb extends RoomDatabase {
    public static RoomDb instance;

    public abstract CrossPromotionDao crossPromotionDao();

    public static synchronized RoomDb getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<RoomDb> builder = Room.databaseBuilder(context.getApplicationContext(), RoomDb.class, "CarnivalEditor");
            builder.allowMainThreadQueries();
            // A version change drops and recreates tables, losing stored rows.
            builder.fallbackToDestructiveMigration();
            instance = builder.build();
        }
        return instance;
    }
}
