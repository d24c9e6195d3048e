/*
 * Checks ThanksActivity's banner retry after a failed load, its exit button and its back handling.
 */
package com.branera.cloudsvideowallpaper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThanksActivityTest {
    @Test
    public void failedBannerRetriesAndTheButtonOpensHome() {
        ShadowConnectivityManager connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // The online network is kept before it is cleared so it can be restored later.
        NetworkInfo online = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(null);
        ThanksActivity thanks = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        // Offline at start, the first load fails and the banner stays empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdRequest.LOAD_MILLIS));
        assertEquals("", thanks.bannerAd.getText().toString());

        connectivity.setActiveNetworkInfo(online);
        // Two load periods cover the retry that follows the failure and that retry's own load,
        // which now succeeds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * AdRequest.LOAD_MILLIS));
        assertEquals("Ad", thanks.bannerAd.getText().toString());

        thanks.exitButton.performClick();
        // The exit button returns to HomeActivity and finishes this screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(thanks).getNextStartedActivity().getComponent().getClassName());
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void backClosesTheScreen() {
        ThanksActivity thanks = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        // Back finishes the screen directly rather than asking first.
        thanks.onBackPressed();
        assertTrue(thanks.isFinishing());
    }
}
