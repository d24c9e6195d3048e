/*
 * Keeps the wallpaper list and the chosen wallpaper in the "wallpapers" preferences as JSON arrays
 * of name, path and type, with each thumbnail stored as a PNG in the files directory under a name
 * taken from the path's hash. onCreate restores selectedWallpaper, so the live wallpaper can play
 * after a restart. loadWallpapers and saveWallpapers read and write the whole "cards" list, and
 * fromCard and toCard convert a single card.
 */
package com.branera.cloudsvideowallpaper.ui.coreActivities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.WallpaperItem;

/**
 * The app's Application. It keeps the wallpaper cards (name, path and type in preferences, each
 * thumbnail in a file) and the wallpaper that the live wallpaper plays, so both outlive the process.
 */
public class LWApplication extends Application {
    public static final String PREFERENCES = "wallpapers";
    public static final String SELECTED = "selected";

    /**
     * Null until a selection is restored or set; GLWallpaperService reads it when it starts the
     * video.
     */
    public static WallpaperItem selectedWallpaper;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            String selected = preferences(this).getString(SELECTED, null);
            if (selected != null) {
                selectedWallpaper = fromCard(this, new JSONArray(selected));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The saved cards in their order; a card whose video can no longer be read comes back with valid false. */
    public static List<WallpaperItem> loadWallpapers(Context context) {
        ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
        try {
            // A missing key reads as "[]", which gives an empty list; a malformed entry stops the
            // loop, and the cards read before it are still returned.
            JSONArray saved = new JSONArray(preferences(context).getString("cards", "[]"));
            for (int i = 0; i < saved.length(); i++) {
                wallpapers.add(fromCard(context, saved.getJSONArray(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wallpapers;
    }

    /** A saved card with its thumbnail; valid is false when its video can no longer be read. */
    public static WallpaperItem fromCard(Context context, JSONArray card) throws JSONException {
        // Indices 0, 1 and 2 follow toCard's order of name, path and type.
        String path = card.getString(1);
        // decodeFile gives null when the file is missing, so the card's bitmap can be null.
        Bitmap thumbnail = BitmapFactory.decodeFile(thumbnailFile(context, path).getPath());
        WallpaperItem wallpaper = new WallpaperItem(card.getString(0), path, Uri.parse(path), card.getInt(2), thumbnail);
        // Opening the video for reading checks that the URI still resolves and the read grant
        // still holds; a null descriptor also counts as unreadable.
        try (ParcelFileDescriptor video = context.getContentResolver().openFileDescriptor(wallpaper.uri, "r")) {
            wallpaper.valid = video != null;
        } catch (IOException | SecurityException e) {
            wallpaper.valid = false;
        }
        return wallpaper;
    }

    /** What is saved of a card: its name, path and type. */
    public static JSONArray toCard(WallpaperItem wallpaper) {
        return new JSONArray().put(wallpaper.name).put(wallpaper.path).put(wallpaper.type);
    }

    public static void saveWallpapers(Context context, List<WallpaperItem> wallpapers) {
        JSONArray saved = new JSONArray();
        for (WallpaperItem wallpaper : wallpapers) {
            File thumbnail = thumbnailFile(context, wallpaper.path);
            // An existing file is kept, so each save writes only the thumbnails of new cards.
            if (!thumbnail.exists()) {
                try (FileOutputStream out = new FileOutputStream(thumbnail)) {
                    wallpaper.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            saved.put(toCard(wallpaper));
        }
        preferences(context).edit().putString("cards", saved.toString()).apply();
    }

    public static File thumbnailFile(Context context, String path) {
        // The name uses the path's hashCode in hex; a hash of -1, for example, gives
        // thumbnail_ffffffff.png.
        return new File(context.getFilesDir(), "thumbnail_" + Integer.toHexString(path.hashCode()) + ".png");
    }
}
