/*
 * Seeds the cross-promotion table. When run, it builds a fixed list of promo entries, inserts them
 * all through the splash activity's database DAO, and then records a "promoValue" flag in shared
 * preferences. The editor is supplied by the caller and is committed here, so the caller does not
 * need to save it. The flag is written only after insertAll returns, so an exception from the
 * insert leaves it unset.
 */
package app.ads;

import android.content.SharedPreferences;
import android.util.Log;

import com.branera.cloudsvideowallpaper.R;
import com.branera.cloudsvideowallpaper.ui.activity.SplashScreenActivity;
import model.PromoItem;

import java.util.ArrayList;

/**
 * Implements Runnable so the seeding work can be handed to a thread or executor. run has no return
 * value and reports completion only through the log line and the preference flag.
 */
public final class PromoDataLoader implements Runnable {
    /**
     * Supplies the database that the list is written into, so the activity must have its database
     * field set before run is called.
     */
    public final SplashScreenActivity activity;
    /**
     * Edited and committed inside run, so any other changes already pending on this editor are
     * committed along with the flag.
     */
    public final SharedPreferences.Editor editor;

    public PromoDataLoader(SplashScreenActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void run() {
        // Each entry pairs a drawable resource for the banner image with the store page address
        // the entry links to. The list is built in full before a single insertAll call.
        ArrayList<PromoItem> list = new ArrayList<>();
        // Twenty-nine entries are added in this fixed order, which is also the order handed to
        // insertAll.
        list.add(new PromoItem(R.drawable.ad_deeprelaxingzikrallahsund, "https://play.google.com/store/apps/details?id=com.example.deeprelaxingsounds"));
        list.add(new PromoItem(R.drawable.ad_4kbirds, "https://play.google.com/store/apps/details?id=com.example.birdsvideo4k"));
        list.add(new PromoItem(R.drawable.ad_3dsnowfall, "https://play.google.com/store/apps/details?id=com.example.a3dsnowfallanimationvideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_bitcoinshoppingcrt, "https://play.google.com/store/apps/details?id=com.example.bitcoinshopingcartvideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_catlive, "https://play.google.com/store/apps/details?id=com.example.catlivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_cloudsmovementincity, "https://play.google.com/store/apps/details?id=com.example.cloudsmovementincitylivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_gexagonanimation, "https://play.google.com/store/apps/details?id=com.example.hexagonanimationvideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_sunsetbirdsflying, "https://play.google.com/store/apps/details?id=com.example.sunsetbirdsflyinglivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_triangleinfinitezoom, "https://play.google.com/store/apps/details?id=com.example.triangleinfinitezoomlivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_whiterooster, "https://play.google.com/store/apps/details?id=com.example.whiteroosterlivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_winterscene, "https://play.google.com/store/apps/details?id=com.example.winterscenelivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_winterlandscape, "https://play.google.com/store/apps/details?id=com.example.winterlandscapelivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_angel, "https://play.google.com/store/apps/details?id=com.example.angellivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_autumnleaves, "https://play.google.com/store/apps/details?id=com.example.autumnleavesfallingdownvideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_bitcoinslideshow, "https://play.google.com/store/apps/details?id=com.example.bitcoinslideshowlivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_chameleon, "https://play.google.com/store/apps/details?id=com.example.chameleonlivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_circulargalaxy, "https://play.google.com/store/apps/details?id=com.example.circulergalaxylivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_cloudsmotionsky, "https://play.google.com/store/apps/details?id=com.example.cloudsvideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_cloudsreflections, "https://play.google.com/store/apps/details?id=com.example.cloudsreflectionlivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_discoball, "https://play.google.com/store/apps/details?id=com.example.discolightslivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_dnosauranimal, "https://play.google.com/store/apps/details?id=com.example.dinosaurlivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_galaxyparticles, "https://play.google.com/store/apps/details?id=com.example.galaxyparticleslivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_gerberaflowerparticles, "https://play.google.com/store/apps/details?id=com.example.flowerheartparticalesvideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_humanandtime, "https://play.google.com/store/apps/details?id=com.example.humantimerunningvideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_wavelivewallpaper, "https://play.google.com/store/apps/details?id=com.example.a3dvideowaveslivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_redheartlive, "https://play.google.com/store/apps/details?id=com.example.fluffyheartsparticalesvideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_squarerotationlive, "https://play.google.com/store/apps/details?id=com.example.squarerotationlivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_strawberryfalling, "https://play.google.com/store/apps/details?id=com.example.strawberryfallinglivevideowallpaper"));
        list.add(new PromoItem(R.drawable.ad_waterdrops, "https://play.google.com/store/apps/details?id=com.example.waterdropslivevideowallpaper"));

        // One batch insert covers the whole list; how rows that already exist are handled is
        // decided by the DAO, not here.
        this.activity.database.crossPromotionDao().insertAll(list);

        Log.d("TAG", "Data is inserted in  Cross Promo db");
        // The key "promoValue" set to true marks that the seeding insert has run and returned.
        this.editor.putBoolean("promoValue", true);
        // commit writes synchronously and blocks until the preferences are saved, unlike apply;
        // its boolean result is ignored here.
        this.editor.commit();
    }
}
