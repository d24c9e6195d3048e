package app.ads;

import com.google.android.material.navigation.NavigationView;
import com.branera.cloudsvideowallpaper.ui.activity.HomeActivity;

/**
 * Holds the activity but declares no methods of its own.
 */
public final class DrawerNavigationListener implements NavigationView.a_2 {
    public final HomeActivity activity;

    public DrawerNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }
}
