/*
 * Runs once at launch: it gets the RoomDb instance, starts a background thread that seeds the
 * promotion table while the "promoValue" flag is unset, then opens HomeActivity and finishes
 * itself so Back does not return here.
 */
package com.branera.cloudsvideowallpaper.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.branera.cloudsvideowallpaper.RoomDatabase.RoomDb;

import app.ads.PromoDataLoader;
import app.thread.NamedThreadFactory;

/** The launcher screen: opens the database, seeds the promotion table once and opens HomeActivity. */
public class SplashScreenActivity extends AppCompatActivity {
    public RoomDb database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = RoomDb.getInstance(this);

        // PromoDataLoader sets "promoValue" once the rows are in, so later starts insert nothing.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        // getPreferences reads a file private to this activity, and a missing flag reads as false,
        // so a fresh install seeds the table.
        if (!preferences.getBoolean("promoValue", false)) {
            // HomeActivity is started without waiting for this thread, so on a first start the
            // rows may still be going in when it opens.
            new NamedThreadFactory("PromoDataLoader").newThread(new PromoDataLoader(this, preferences.edit())).start();
        }

        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
