package com.branera.cloudsvideowallpaper.ui.coreActivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;

import com.branera.cloudsvideowallpaper.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import model.WallpaperItem;

// This class makes thumbnails for the video. The thumbnail builds off the main thread so that the ui isn't blocked when this
// activity is run
public final class ThumbnailTask extends AsyncTask<String, Void, WallpaperItem> {
    /**
     * The activity is held only weakly, so a task still running does not keep a closed activity in
     * memory; host is held strongly.
     */
    public ThumbnailTask(AppCompatActivity activity, ThumbnailHost host) {
        this.hostRef = new WeakReference<AppCompatActivity>(activity);
        this.host = host;
    }

    public final WeakReference<AppCompatActivity> hostRef;
    public String errorMessage = null; // Error message set by doInBackground and shown when the task ends

    @Override
    public WallpaperItem doInBackground(String... videos) {

        // videos[0] is the display name and videos[1] the content URI string. Names over 30
        // characters keep their first 30, so a 45-character name shows characters 0 to 29.
        String friendlyName;

        //handle long names
        if(videos[0].length() > 30){
            friendlyName = videos[0].substring(0, 30);
        }else{
            friendlyName = videos[0];

        }

        //construct URI using string
        Uri videoPathUri = Uri.parse(videos[1]);

        //get a persistable permission to access the uri through the content resolver
        try {
            // The persistable read grant lets the saved URI be opened again after the app
            // restarts, not just during this pick.
            if (null != hostRef.get()) {
                hostRef.get().getContentResolver().takePersistableUriPermission(videoPathUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } catch (SecurityException er) {
            er.printStackTrace();
            if (hostRef.get() != null) {
                String errorSuffix = hostRef.get().getResources().getString(R.string.removed_invalid_card);
                errorMessage = String.format(errorSuffix, friendlyName);
            }
            // Cancelling makes AsyncTask call onCancelled instead of onPostExecute, which is where
            // errorMessage is shown.
            cancel(true);
            return null;
        }

        //use media metadata library to extract the thumbnail
        Bitmap thumbnail = null;

        if (null != hostRef.get()) {
            Context context = hostRef.get().getApplicationContext();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                //use the library to extract a thumbnail
                retriever.setDataSource(context, videoPathUri);
                // A negative time asks the retriever for any frame it treats as representative,
                // rather than a frame at a fixed position.
                thumbnail = retriever.getFrameAtTime(-1);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            } finally {
                try {
                    // Release runs in finally so the retriever is freed whether or not a frame was
                    // read.
                    retriever.release();
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            if (thumbnail != null) {
                //resize the thumbnail
                final int MAXTHUMBSIZE = 512;
                int oldHeight = thumbnail.getHeight();
                int oldWidth = thumbnail.getWidth();
                int maxSize = Math.max(oldHeight, oldWidth);
                // The longer side is scaled down to 512 and the aspect ratio kept. For example,
                // 1920x1080 gives scale 0.2667 and becomes 512x288. Frames of 512 or less are kept
                // as they are.
                if (maxSize > MAXTHUMBSIZE) {
                    float scale = (float) MAXTHUMBSIZE / (float) maxSize;
                    thumbnail = Bitmap.createScaledBitmap(
                            thumbnail,
                            Math.round(oldWidth * scale),
                            Math.round(oldHeight * scale),
                            true);
                }
            }
        }

        // A null thumbnail comes from a gone activity or a failed extraction. Both end in cancel,
        // but the message is only set while the activity exists.
        if (thumbnail != null) {
            //if the thumbnail was created use it to make a wallpaper Item
            WallpaperItem videoWallpaper = new WallpaperItem(friendlyName, videoPathUri.toString(), videoPathUri, 2, thumbnail);
            return videoWallpaper;
        } else if (hostRef.get() != null) {
            // post error message
            String errorSuffix = hostRef.get().getResources().getString(R.string.no_thumbnail);
            errorMessage = String.format(errorSuffix, friendlyName);
        }
        cancel(true);
        return null;

    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        String alertMessage = errorMessage;
        Objects.requireNonNull((MainActivity) host);
        if (alertMessage != null) {
            ((MainActivity) host).showMessage(alertMessage);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        String alertMessage = errorMessage;
        Objects.requireNonNull((MainActivity) host);
        if (alertMessage != null) {
            ((MainActivity) host).showMessage(alertMessage);
        }
    }

    @Override
    public void onPostExecute(WallpaperItem wallpaper) {
        super.onPostExecute(wallpaper);
        // A null result adds nothing.
        if (null != wallpaper) {
            String alertMessage = errorMessage;
            MainActivity activity = (MainActivity) host;
            // reject a wallpaper whose video is already in the list
            for (WallpaperItem existing : (ArrayList<WallpaperItem>) LWApplication.loadWallpapers(activity.getApplicationContext())) {
                if (Objects.equals(wallpaper.path, existing.path)) {
                    activity.showMessage(String.format(activity.getResources().getString(R.string.same_wallpaper), existing.name, wallpaper.name));
                    return;
                }
            }
            // append the new wallpaper to the list shown by the activity
            WallpaperAdapter adapter = activity.wallpaperAdapter;
            // Inserting at the current size appends. notifyItemInserted must get the same index so
            // only the new card is added to the view.
            int size = adapter.wallpapers.size();
            adapter.wallpapers.add(size, wallpaper);
            adapter.notifyItemInserted(size);
            if (alertMessage != null) {
                ((MainActivity) host).showMessage(alertMessage);
            }
        }
    }

    //Thumb host used to interact with main activity. Activity is expected to implement this interface
    public interface ThumbnailHost {
    }

    public final ThumbnailHost host;
}
