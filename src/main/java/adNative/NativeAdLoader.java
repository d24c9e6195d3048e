/*
 * Builds an AdLoader for the ad unit id in the native_ad string and sends one request. Both
 * listeners get this loader, so they reach the screen and the template view through its public
 * activity and adTemplate fields.
 */
package adNative;

import android.app.Activity;

import com.branera.cloudsvideowallpaper.NativeAdFailedListener;
import com.branera.cloudsvideowallpaper.NativeAdLoadedListener;
import com.branera.cloudsvideowallpaper.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import ads.TemplateView;

/** Loads the native ad of a screen's ad slot: the loaded listener shows it, the failed one hides the slot. */
public final class NativeAdLoader {
    public final Activity activity;
    public final TemplateView adTemplate;

    public NativeAdLoader(Activity activity, TemplateView adTemplate) {
        this.activity = activity;
        this.adTemplate = adTemplate;
    }

    public void load() {
        // Every call builds a fresh loader and request, so calling load twice asks for two ads.
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_ad))
                .forNativeAd(new NativeAdLoadedListener(this)).withAdListener(new NativeAdFailedListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
