/*
 * Holds the image_card ImageView of an inflated card, looked up once when the holder is made, for
 * both wallpaper and promotion rows.
 */
package model;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branera.cloudsvideowallpaper.R;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public WallpaperViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.image_card);
    }
}
