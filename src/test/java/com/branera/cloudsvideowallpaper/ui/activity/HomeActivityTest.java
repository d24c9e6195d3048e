/*
 * Drives HomeActivity under Robolectric through its toolbar, ad-backed buttons, donation dialog,
 * exit dialog and navigation drawer. Ads answer when the main looper is idled for
 * AdRequest.LOAD_MILLIS, and online or offline is switched through the shadow ConnectivityManager,
 * which the screen reads when a button is clicked. Outcomes are read back from the activity's
 * fields, the latest dialog and toast, and the next started intent.
 */
package com.branera.cloudsvideowallpaper.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.branera.cloudsvideowallpaper.R;
import com.branera.cloudsvideowallpaper.ui.coreActivities.MainActivity;
import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import session.SessionState;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        // SessionState.screen is static and outlives a test, so it is cleared before each start;
        // the interstitial test expects it to hold "siting" afterwards.
        SessionState.screen = null;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void goOffline() {
        // A null active network is how the screen's connectivity check sees no connection.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Lets an ad load answer, then runs what it posts. */
    private void waitForAd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdRequest.LOAD_MILLIS));
    }

    /** Runs the drawer's slide frame by frame, as drawing would. */
    private void settleDrawer() {
        // Sixty frames of 16 ms give the slide about 960 ms; Robolectric does not draw, so
        // computeScroll is called by hand to move the drawer's scroller on.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            home.drawerLayout.computeScroll();
        }
    }

    @Test
    public void showsToolbarFontsStatusBarAndBanner() {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        // Masking with DISPLAY_SHOW_TITLE gives 0 when the action bar's own title is hidden,
        // leaving titleView and subtitleView to show the text.
        assertEquals(0, home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        // Both text views carry custom fonts: neither is the default typeface and the two differ
        // from each other.
        assertNotEquals(Typeface.DEFAULT, home.titleView.getTypeface());
        assertNotEquals(home.titleView.getTypeface(), home.subtitleView.getTypeface());
        assertEquals(ContextCompat.getColor(home, R.color.bg), home.getWindow().getStatusBarColor());
        waitForAd();
        assertEquals("Ad", home.adView.getText().toString());
    }

    @Test
    public void oceanButtonOnlineShowsInterstitialThenOpensWallpaperScreen() {
        home.oceanButton.performClick();
        // The loading dialog shown while the interstitial loads is the latest dialog right after
        // the click.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitForAd();
        assertFalse(loading.isShowing());
        // Once shown, the ad's reference is dropped, and the screen moves on to MainActivity with
        // "siting" recorded.
        assertNull(home.interstitialAd);
        assertEquals("siting", SessionState.screen);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oceanButtonOfflineShowsToast() {
        goOffline();
        home.oceanButton.performClick();
        // Offline, the click only toasts: no ad load and no screen change.
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void donationYesShowsRewardedAdThanksAndThanksScreen() {
        home.videoAddButton.performClick();
        assertTrue(home.rewardDialog.isShowing());
        // The yes button closes the confirmation dialog before the rewarded ad loads.
        home.rewardDialog.findViewById(R.id.btnimgbackpress_yes).performClick();
        assertFalse(home.rewardDialog.isShowing());
        waitForAd();
        // Only after the load period do the thanks toast, the dropped rewardedAd and the start of
        // ThanksActivity appear.
        assertEquals("Thanks For Donation ", ShadowToast.getTextOfLatestToast());
        assertNull(home.rewardedAd);
        assertEquals(ThanksActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void donationOfflineShowsToastAndNoClosesDialog() {
        goOffline();
        home.videoAddButton.performClick();
        home.rewardDialog.findViewById(R.id.btnimgbackpress_yes).performClick();
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());

        home.videoAddButton.performClick();
        // No dismisses the dialog and starts nothing, even after a full load period.
        home.rewardDialog.findViewById(R.id.btnimgbackpress_no).performClick();
        assertFalse(home.rewardDialog.isShowing());
        waitForAd();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void adsThatFailToLoadCloseTheLoadingDialog() {
        // The current network is kept so the second half can go back online.
        NetworkInfo online = home.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        home.oceanButton.performClick();
        Dialog interstitialLoading = ShadowDialog.getLatestDialog();
        // Going offline after the click but before the load period ends makes the pending load
        // fail; the loading dialog must still close.
        goOffline();
        waitForAd();
        assertFalse(interstitialLoading.isShowing());

        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online);
        home.videoAddButton.performClick();
        home.rewardDialog.findViewById(R.id.btnimgbackpress_yes).performClick();
        Dialog rewardedLoading = ShadowDialog.getLatestDialog();
        goOffline();
        waitForAd();
        assertFalse(rewardedLoading.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backOpensExitDialog() {
        // Back shows the exit dialog instead of finishing; its no button leaves the activity
        // running and its yes button finishes it.
        home.onBackPressed();
        home.exitNoButton.performClick();
        assertFalse(home.rewardDialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        home.exitYesButton.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void hamburgerTogglesDrawerAndItsItemOpensMoreApps() {
        // android.R.id.home is the toolbar's navigation button; each click toggles the drawer,
        // which settleDrawer then slides to rest.
        shadowOf(home).clickMenuItem(android.R.id.home);
        settleDrawer();
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        shadowOf(home).clickMenuItem(android.R.id.home);
        settleDrawer();
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));

        shadowOf(home).clickMenuItem(android.R.id.home);
        settleDrawer();
        // Choosing the more-apps item closes the drawer and starts Cross_PromotionActivity.
        home.navView.getMenu().performIdentifierAction(R.id.nav_more_apps, 0);
        settleDrawer();
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(Cross_PromotionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
