/*
 * Thank-you screen with a banner ad and a button that opens HomeActivity; a failed banner load is
 * retried at once with the same request.
 */
package com.branera.cloudsvideowallpaper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.branera.cloudsvideowallpaper.R;

import androidx.appcompat.app.AppCompatActivity;

public class ThanksActivity extends AppCompatActivity
{
    public ImageButton exitButton;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);


        exitButton= findViewById(R.id.imagebutton_Pleasure);

        bannerAd = findViewById(R.id.banner_thanks);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        // Only the failure callback does anything; the other overrides are empty.
        bannerAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError error)
            {
                // Each failure starts another load with no count or delay, so a failing slot keeps
                // requesting.
                bannerAd.loadAd(adRequest);
            }

            @Override
            public void onAdClicked()
            {

            }

            @Override
            public void onAdLoaded()
            {

            }

            @Override
            public void onAdOpened()
            {

            }

        });

        exitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Starts a new HomeActivity instead of returning to an earlier one, then closes
                // this screen.
                Intent intent = new Intent(getApplicationContext(),HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public final void onBackPressed()
    {
       // finish() and the default back handling both close this screen; unlike the exit button, no
       // HomeActivity is started.
       finish();

        super.onBackPressed();
    }
}
