/*
 * Backs a RecyclerView of wallpaper cards, binding each WallpaperItem to an inflated
 * wallpaper_card with its bitmap and a WallpaperClickListener. The list is held by reference, so
 * code that adds to wallpapers must notify the adapter itself. host must be a MainActivity,
 * because binding an invalid item casts it.
 */
package com.branera.cloudsvideowallpaper.ui.coreActivities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branera.cloudsvideowallpaper.R;

import java.util.List;

import model.WallpaperItem;
import model.WallpaperViewHolder;

// adapter for the wallpaper cards shown by the main activity
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperViewHolder>{

    public final Context context;
    public final List<WallpaperItem> wallpapers;
    public final WallpaperAdapter.AdapterHost host;

    public WallpaperAdapter(Context context, List<WallpaperItem> wallpaperItemList, WallpaperAdapter.AdapterHost host) {

        this.context = context;
        this.wallpapers = wallpaperItemList;
        this.host = host;
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.wallpaper_card, parent, false);

        return new WallpaperViewHolder(view);
    }


    //add wallpaper images cards
    @Override
    public void onBindViewHolder(WallpaperViewHolder holderAdapter, int position) {
        WallpaperItem wallpaper = wallpapers.get( holderAdapter.getAdapterPosition() );

        // Invalid items are still shown, and the message comes again each time the card is bound,
        // such as after scrolling back.
        if (!wallpaper.valid) {
            ((MainActivity) host).showMessage(String.format(((MainActivity) host).getResources().getString(R.string.removed_invalid_card), wallpaper.name));
        }

        holderAdapter.imageView.setImageBitmap(wallpaper.bitmap);
        holderAdapter.imageView.setOnClickListener(new WallpaperClickListener(this, wallpaper));
    }


    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public interface AdapterHost {
    }
}
