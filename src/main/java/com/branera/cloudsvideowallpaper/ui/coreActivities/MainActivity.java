/*
 * Loads the saved cards into a two-column grid, saves the whole list whenever the adapter reports
 * inserted cards, and opens a document picker for videos. The picked video is named from the
 * provider's display name and handed to ThumbnailTask. A successful result for request 7 stores
 * the current selectedWallpaper as the selected card. The activity is also the host for
 * ThumbnailTask and WallpaperAdapter, and it loads the native ad into its slot.
 */
package com.branera.cloudsvideowallpaper.ui.coreActivities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branera.cloudsvideowallpaper.R;
import com.google.android.material.snackbar.Snackbar;

import adNative.NativeAdLoader;

/**
 * The wallpaper screen: the saved cards, a button that picks a video to add as a card, and a native
 * ad slot. A tap on a card opens the live-wallpaper preview (request 7).
 */
public class MainActivity extends AppCompatActivity implements ThumbnailTask.ThumbnailHost, WallpaperAdapter.AdapterHost {
    /**
     * Request code for the picker; the preview's result comes back under 7.
     */
    public static final int PICK_VIDEO = 1;

    public WallpaperAdapter wallpaperAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        wallpaperAdapter = new WallpaperAdapter(this, LWApplication.loadWallpapers(this), this);
        // A card that ThumbnailTask appends is saved at once.
        wallpaperAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                LWApplication.saveWallpapers(MainActivity.this, wallpaperAdapter.wallpapers);
            }
        });
        RecyclerView wallpaperList = findViewById(R.id.rview_wallpapers);
        wallpaperList.setLayoutManager(new GridLayoutManager(this, 2));
        wallpaperList.setAdapter(wallpaperAdapter);

        findViewById(R.id.btn_add_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read grant is kept, so the card's video can be played after a restart.
                Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("video/*")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivityForResult(pick, PICK_VIDEO);
            }
        });

        new NativeAdLoader(this, findViewById(R.id.native_ad)).load();
    }

    /** Shows a message in a snackbar on this screen. */
    public void showMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results of either request are dropped before the request code is looked at.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_VIDEO) {
            Uri video = data.getData();
            // The last path segment is the fallback name when the provider gives no display name.
            String displayName = video.getLastPathSegment();
            // try-with-resources accepts a null cursor and then closes nothing.
            try (Cursor cursor = getContentResolver().query(video, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(0);
                }
            }
            // The task takes two arguments: the display name and the URI's string form.
            new ThumbnailTask(this, this).execute(displayName, video.toString());
        } else if (requestCode == 7) {
            // The preview set the live wallpaper: it plays this card again after a restart.
            LWApplication.preferences(this).edit().putString(LWApplication.SELECTED, LWApplication.toCard(LWApplication.selectedWallpaper).toString()).apply();
        }
    }
}
