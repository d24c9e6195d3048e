/*
 * Holds one saved wallpaper card; valid is the only field that can change after construction, and
 * LWApplication.fromCard sets it after trying to open the video.
 */
package model;

import android.graphics.Bitmap;
import android.net.Uri;

/** A wallpaper card: the video's name, its URI as path and as Uri, its type and its thumbnail. */
public final class WallpaperItem {
    public final String name;
    public final String path;
    public final Uri uri;
    public final int type;
    /**
     * Null when the thumbnail file could not be decoded.
     */
    public final Bitmap bitmap;
    /** False once the video can no longer be read. */
    public boolean valid = true;

    public WallpaperItem(String name, String path, Uri uri, int type, Bitmap bitmap) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.type = type;
        this.bitmap = bitmap;
    }
}
