package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the native-ad template view: a plain view that shows a word where the ad goes. */
public final class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in has no styles to apply. */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd ad) {
        // Ignores the ad's contents, unlike the template, which binds the ad's assets.
        setText("Ad");
    }
}
