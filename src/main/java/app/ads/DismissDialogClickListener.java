/*
 * Closes the home activity's reward dialog when the attached view is clicked, by calling dismiss
 * on its rewardDialog field.
 */
package app.ads;

import android.view.View;

import com.branera.cloudsvideowallpaper.ui.activity.HomeActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.rewardDialog.dismiss();
    }

    public DismissDialogClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
