/*
 * Exercises the wallpaper list screen and the live-wallpaper service against a test content
 * provider that serves videos under the videos.test authority. setUp registers that provider,
 * gives VIDEO one frame for thumbnails, and makes AsyncTask work run on a real thread that the
 * caller waits on; pick then walks through the add button, the document picker intent and its
 * result. Saved cards and the chosen wallpaper live in LWApplication, whose static
 * selectedWallpaper is reset before each test.
 */
package com.branera.cloudsvideowallpaper.ui.coreActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branera.cloudsvideowallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.common.util.concurrent.Uninterruptibles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

import model.WallpaperItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Longer than 30 characters, so the card name is cut: the tests expect LONG_NAME.substring(0,
     * 30).
     */
    static final String LONG_NAME = "a very long name for a video of clouds over the sea.mp4";
    /**
     * The authority matches the provider registered in setUp, and the last path segment becomes
     * the display name.
     */
    static final Uri VIDEO = Uri.parse("content://videos.test/" + LONG_NAME);

    /** Serves each video as an empty file under its name. */
    public static final class VideoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers every query with a single DISPLAY_NAME row, whatever projection or selection
            // is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // Each open makes a new empty temporary file, opened read-only; an IOException is
                // turned into the FileNotFoundException that the signature allows.
                return ParcelFileDescriptor.open(File.createTempFile("video", ".mp4"), ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports video/mp4.
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // selectedWallpaper is static, so a choice from an earlier test would otherwise leak in.
        LWApplication.selectedWallpaper = null;
        Robolectric.setupContentProvider(VideoProvider.class, "videos.test");
        // Only VIDEO gets a frame, 1920 by 1080, at time -1; other URIs such as blank.mp4 have
        // none, which the rejection test relies on.
        ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), VIDEO, -1, Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
        // ThumbnailTask works on a thread of its own; the test waits for it.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // Because the caller blocks until the worker ends, onPostExecute is already posted to
            // the main looper when execute returns, so one idle delivers it.
            Thread worker = new Thread(task);
            worker.start();
            Uninterruptibles.joinUninterruptibly(worker);
        });
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Picks the video through the screen's button and the system picker's answer. */
    private static void pick(MainActivity main, Uri video) {
        main.findViewById(R.id.btn_add_video).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("video/*", picker.intent.getType());
        // The picker's answer carries the video in its data, as ACTION_OPEN_DOCUMENT results do.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(video));
        // Runs the work posted by the result, including the completion of the thumbnail task.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String snackbar(Activity activity) {
        // The snackbar is shown through posted work, so the looper is idled before its text view
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void pickedVideoBecomesACardThatIsThereOnTheNextStart() {
        MainActivity main = start();
        assertEquals(0, main.wallpaperAdapter.getItemCount());
        pick(main, VIDEO);
        // The screen keeps a persisted permission on the picked URI, so the saved card can still
        // be opened on a later start.
        assertEquals(VIDEO, main.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        WallpaperItem card = main.wallpaperAdapter.wallpapers.get(0);
        assertEquals(LONG_NAME.substring(0, 30), card.name);
        // The 1920 by 1080 frame is scaled to 512 wide with its ratio kept: 1920 / 512 = 3.75, and
        // 1080 / 3.75 = 288.
        assertEquals(512, card.bitmap.getWidth());
        assertEquals(288, card.bitmap.getHeight());

        // A fresh MainActivity reloads the saved card with the same name, URI and thumbnail size,
        // and marks it valid.
        WallpaperItem again = start().wallpaperAdapter.wallpapers.get(0);
        assertEquals(card.name, again.name);
        assertEquals(VIDEO, again.uri);
        assertEquals(512, again.bitmap.getWidth());
        assertTrue(again.valid);
    }

    @Test
    public void aVideoTwiceOrWithoutAFrameIsRejected() {
        MainActivity main = start();
        pick(main, VIDEO);
        pick(main, VIDEO);
        String name = LONG_NAME.substring(0, 30);
        // The duplicate message takes the name twice, and the list still holds one card.
        assertEquals(main.getString(R.string.same_wallpaper, name, name), snackbar(main));
        assertEquals(1, main.wallpaperAdapter.getItemCount());

        pick(main, Uri.parse("content://videos.test/blank.mp4"));
        // blank.mp4 has no registered frame, so no thumbnail can be made and the card is refused.
        assertEquals(main.getString(R.string.no_thumbnail, "blank.mp4"), snackbar(main));
        assertEquals(1, main.wallpaperAdapter.getItemCount());
    }

    @Test
    public void aSavedVideoThatCanNoLongerBeReadIsReported() {
        // No provider serves gone.test, so the saved URI cannot be read on start.
        Uri gone = Uri.parse("content://gone.test/sea.mp4");
        WallpaperItem card = new WallpaperItem("sea", gone.toString(), gone, 2, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The card is written straight to storage through LWApplication, without the picker.
        LWApplication.saveWallpapers(RuntimeEnvironment.getApplication(), Collections.singletonList(card));
        MainActivity main = start();
        // The card stays in the list but is marked invalid, and a snackbar names it.
        assertFalse(main.wallpaperAdapter.wallpapers.get(0).valid);
        assertEquals(main.getString(R.string.removed_invalid_card, "sea"), snackbar(main));
    }

    @Test
    public void aTapOnACardOpensTheLiveWallpaperPreviewAndTheChoiceIsKept() {
        MainActivity main = start();
        pick(main, VIDEO);
        main.<RecyclerView>findViewById(R.id.rview_wallpapers).getChildAt(0).performClick();
        WallpaperItem card = main.wallpaperAdapter.wallpapers.get(0);
        assertSame(card, LWApplication.selectedWallpaper);
        ShadowActivity.IntentForResult preview = shadowOf(main).getNextStartedActivityForResult();
        // The preview is started for a result with request code 7 and names GLWallpaperService as
        // the live wallpaper to preview.
        assertEquals(7, preview.requestCode);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.intent.getAction());
        assertEquals(new ComponentName(main, GLWallpaperService.class),
                preview.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Accepting the preview saves the choice: clearing the static field and running the
        // application's onCreate again brings the same path back.
        shadowOf(main).receiveResult(preview.intent, Activity.RESULT_OK, null);
        LWApplication.selectedWallpaper = null;
        ((LWApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(card.path, LWApplication.selectedWallpaper.path);
    }

    @Test
    public void nativeAdSlotShowsTheAdIsHiddenOfflineAndDroppedWhenTheScreenIsGone() {
        MainActivity main = start();
        // One load period fills the native slot with the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdRequest.LOAD_MILLIS));
        TextView slot = main.findViewById(R.id.native_ad);
        assertEquals("Ad", slot.getText().toString());

        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        // A screen destroyed before its load completes must not show the ad once the load answers.
        gone.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdRequest.LOAD_MILLIS));
        assertEquals("", gone.get().<TextView>findViewById(R.id.native_ad).getText().toString());

        // The network stays off for the rest of this test, so the next start finds no connection
        // and hides the slot.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity offline = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdRequest.LOAD_MILLIS));
        assertEquals(View.GONE, offline.findViewById(R.id.native_ad).getVisibility());
    }

    @Test
    public void visibleEngineCompilesItsShadersAndPlaysTheSelectedVideo() {
        LWApplication.selectedWallpaper = new WallpaperItem("clouds", VIDEO.toString(), VIDEO, 2, null);
        // MediaInfo gives the video a 1000 ms duration and no preparation delay, so the player is
        // ready at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), VIDEO), new ShadowMediaPlayer.MediaInfo(1000, 0));
        GLWallpaperService service = Robolectric.setupService(GLWallpaperService.class);
        GLWallpaperService.VideoEngine engine = (GLWallpaperService.VideoEngine) service.onCreateEngine();
        // The engine is driven by hand: created, made visible, then given its GL surface with null
        // arguments.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        engine.renderer.onSurfaceCreated(null, null);
        // A non-zero program handle shows the shader program was built when the surface was
        // created.
        assertNotEquals(0, engine.renderer.program);
        assertTrue(engine.renderer.player.isPlaying());
        // The selected video plays in a loop while the wallpaper is visible.
        assertTrue(engine.renderer.player.isLooping());

        engine.onVisibilityChanged(false);
        // Hiding the wallpaper pauses playback; onDestroy then ends the engine's life cycle.
        assertFalse(engine.renderer.player.isPlaying());
        engine.onDestroy();
    }
}
