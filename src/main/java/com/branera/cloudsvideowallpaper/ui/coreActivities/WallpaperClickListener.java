package com.branera.cloudsvideowallpaper.ui.coreActivities;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import model.WallpaperItem;

// listens for clicks on a wallpaper card
public final class WallpaperClickListener implements View.OnClickListener {
    /**
     * Each bound card gets its own listener tied to the item it shows.
     */
    public WallpaperClickListener(WallpaperAdapter adapter, WallpaperItem wallpaper) {
        this.adapter = adapter;
        this.wallpaper = wallpaper;
    }

    public final WallpaperAdapter adapter;
    public final WallpaperItem wallpaper;

    @Override
    public final void onClick(View v) {
        //request wallpaper service
        MainActivity host = (MainActivity) adapter.host; //get main activity
        // Get the clicked wallpaper
        WallpaperItem wallpaper = this.wallpaper; //wallpaper selected
        Objects.requireNonNull(host);
        // Remember the clicked item as the wallpaper to show
        LWApplication.selectedWallpaper = wallpaper;
        //ask the system to open the live wallpaper preview for this app's service
        Intent livewallpaper = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        livewallpaper.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(host, GLWallpaperService.class));
        // Request code 7 is how the activity's onActivityResult tells this preview's result apart
        // from others.
        host.startActivityForResult(livewallpaper, 7);

    }
}
