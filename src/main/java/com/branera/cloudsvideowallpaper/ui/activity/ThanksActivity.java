package com.branera.cloudsvideowallpaper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.branera.cloudsvideowallpaper.R;

import androidx.appcompat.app.AppCompatActivity;

import v3.c_2;
import v3.e_2;
import v3.i_2;

public class ThanksActivity extends AppCompatActivity
{
    public ImageButton exitButton;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);


        exitButton=(ImageButton) findViewById(R.id.imagebutton_Pleasure);

        bannerAd = findViewById(R.id.banner_thanks);

        e_2.a_2 adRequest = new e_2.a_2();

        e_2 adRequest1 = new e_2(adRequest);
        bannerAd.a(adRequest1);
        bannerAd.setAdListener(new c_2()
        {
            @Override
            public void a()
            {

            }

            @Override
            public void b(i_2 error)
            {
                // A failed load retries at once with the same request, with no count or delay
                // between attempts.
                bannerAd.a(adRequest1);
            }

            @Override
            public void I()
            {

            }

            @Override
            public void d()
            {

            }

            @Override
            public void e()
            {

            }

        });

        exitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getApplicationContext(),HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Back closes this screen without returning to HomeActivity, unlike the exit button, which
     * starts a new one.
     */
    @Override
    public final void onBackPressed()
    {
       finish();

        super.onBackPressed();
    }
}
