package com.branera.cloudsvideowallpaper.RoomDatabase;

import android.content.Context;

import dao.CrossPromotionDao;

import y0.r;
import y0.s_2;

public abstract class RoomDb extends s_2 {
    public static RoomDb instance;

    public abstract CrossPromotionDao crossPromotionDao();

    /**
     * Synchronized so concurrent first calls build only one instance. The application context is
     * used so no activity is held.
     */
    public static synchronized RoomDb getInstance(Context context) {
        if (instance == null) {
            s_2.a_2 builder = r.a(context.getApplicationContext(), RoomDb.class, "CarnivalEditor");
            builder.h = true;
            builder.i = false;
            builder.j = true;
            instance = (RoomDb) builder.b();
        }
        return instance;
    }
}
