/*
 * Handles every drawer menu selection the same way, whatever item was chosen: it starts the
 * cross-promotion activity from the home activity, then closes the drawer on the start edge.
 */
package app.ads;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.branera.cloudsvideowallpaper.ui.activity.Cross_PromotionActivity;
import com.branera.cloudsvideowallpaper.ui.activity.HomeActivity;

/**
 * The drawer menu's item opens the More Apps screen and closes the drawer.
 */
public final class DrawerNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public DrawerNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        activity.startActivity(new Intent(activity, Cross_PromotionActivity.class));
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so the navigation view shows it as the
        // selected item.
        return true;
    }
}
