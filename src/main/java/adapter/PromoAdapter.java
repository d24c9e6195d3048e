/*
 * Feeds a RecyclerView with PromoItem rows, reusing the wallpaper card layout and
 * WallpaperViewHolder; each bind sets the row's drawable and a click listener that hands the
 * item's appLink to whatever app handles an ACTION_VIEW intent.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branera.cloudsvideowallpaper.R;

import java.util.List;

import model.PromoItem;
import model.WallpaperViewHolder;

/** Shows each promoted app's image; a tap opens its store link. */
public final class PromoAdapter extends RecyclerView.Adapter<WallpaperViewHolder> {
    public final Context context;
    public final List<PromoItem> items;

    public PromoAdapter(Context context, List<PromoItem> items) {
        this.context = context;
        // The caller's list is kept, not copied, so rows added to it show only after the caller
        // notifies the adapter.
        this.items = items;
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // A row is an image card, as a wallpaper's is.
        return new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_card, parent, false));
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder holder, int position) {
        PromoItem item = items.get(position);
        holder.imageView.setImageResource(item.thumbnailImage);
        // A new listener is set on every bind, so a recycled holder always opens the link of the
        // item it now shows.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // link.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.appLink)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
