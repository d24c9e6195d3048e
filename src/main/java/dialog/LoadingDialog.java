/*
 * Wraps a Dialog showing the layout_loading view. show opens it, and since Back and outside taps
 * can't close it, only a dismiss through the public dialog field does.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;

import com.branera.cloudsvideowallpaper.R;

/** The loading dialog shown while an ad is requested; the ad's load callback dismisses it. */
public final class LoadingDialog {
    public final Dialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.layout_loading);
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }
}
