/*
 * Covers the splash screen's first-run seeding of the cross-promotion table, the Room schema
 * check, and the more-apps list built from the seeded rows. Seeding runs on a background thread
 * named PromoDataLoader, so each test joins those threads before reading the database. RoomDb
 * keeps a static instance, which is closed and cleared after each test so the next one opens its
 * own.
 */
package com.branera.cloudsvideowallpaper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branera.cloudsvideowallpaper.R;
import com.branera.cloudsvideowallpaper.RoomDatabase.RoomDb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import model.PromoItem;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @After
    public void closeDatabase() {
        if (RoomDb.instance != null) {
            RoomDb.instance.close();
            RoomDb.instance = null;
        }
    }

    /** Waits for every seeding thread that a start began. */
    private static void joinPromoDataLoaders() throws InterruptedException {
        // getAllStackTraces lists only live threads; a loader that has already ended is skipped,
        // and join on one that ends meanwhile returns at once.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("PromoDataLoader")) {
                thread.join();
            }
        }
    }

    @Test
    public void startSeedsPromotionsOnceAndOpensHome() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash hands over to HomeActivity and finishes itself at once, without waiting for
        // seeding.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        joinPromoDataLoaders();
        // The promoValue preference marks that seeding has run; the loader sets it, so it is read
        // only after the join.
        assertTrue(splash.getPreferences(Context.MODE_PRIVATE).getBoolean("promoValue", false));
        List<PromoItem> rows = splash.database.crossPromotionDao().getAll();
        // All 29 rows are inserted in order: the first carries the deep-relaxing thumbnail and the
        // last the water-drops link.
        assertEquals(29, rows.size());
        assertEquals(R.drawable.ad_deeprelaxingzikrallahsund, rows.get(0).thumbnailImage);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.waterdropslivevideowallpaper", rows.get(28).appLink);

        // A second start sees promoValue set and adds nothing, so the count stays 29 rather than
        // 58.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        joinPromoDataLoaders();
        assertEquals(29, splash.database.crossPromotionDao().getAll().size());
    }

    @Test
    public void schemaCheckRejectsATableThatDiffers() {
        Context context = RuntimeEnvironment.getApplication();
        // A table named like the entity's, but with only two columns, is made in the
        // CarnivalEditor database before Room touches it.
        SQLiteDatabase older = context.openOrCreateDatabase("CarnivalEditor", Context.MODE_PRIVATE, null);
        older.execSQL("CREATE TABLE table_crossPromotion (ID INTEGER PRIMARY KEY, app_link TEXT)");
        older.close();
        try {
            // Room opens the database on the first query, so this call is where the schema check
            // runs and throws IllegalStateException listing the expected and found table info.
            RoomDb.getInstance(context).crossPromotionDao().getAll();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("table_crossPromotion(com.branera.cloudsvideowallpaper.RoomDatabase.EntityModel.CrossPromotionModal).\n Expected:"));
            assertTrue(e.getMessage().contains(" Found:\nTableInfo{name='table_crossPromotion'"));
        }
    }

    @Test
    public void moreAppsListsTheSeededAppsAndOpensTheirLinks() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        joinPromoDataLoaders();
        // The list is filled from the rows just seeded, so the join above must come first.
        Cross_PromotionActivity moreApps = Robolectric.buildActivity(Cross_PromotionActivity.class).setup().get();
        RecyclerView list = moreApps.promoRecyclerView;
        assertEquals(29, list.getAdapter().getItemCount());
        ImageView first = (ImageView) list.getChildAt(0);
        assertNotNull(first.getDrawable());

        // Tapping a thumbnail opens that app's link with ACTION_VIEW.
        first.performClick();
        Intent link = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.deeprelaxingsounds", link.getDataString());

        // The back button returns to HomeActivity and finishes the list screen.
        moreApps.backButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(moreApps).getNextStartedActivity().getComponent().getClassName());
        assertTrue(moreApps.isFinishing());
    }
}
