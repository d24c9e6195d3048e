/*
 * Shows the rows of the cross-promotion table in a vertical list through PromoAdapter, under a
 * toolbar titled More Apps in a bold asset font. Rows are read synchronously on the main thread
 * during onCreate, copied into promoItems and handed to the adapter once; the back button opens
 * HomeActivity.
 */
package com.branera.cloudsvideowallpaper.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branera.cloudsvideowallpaper.R;
import com.branera.cloudsvideowallpaper.RoomDatabase.RoomDb;

import adapter.PromoAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import model.PromoItem;

public class Cross_PromotionActivity extends AppCompatActivity
{
    public ImageButton backButton;
    public RecyclerView promoRecyclerView;
    public TextView titleText;
    public RoomDb roomDb;
    /**
     * Raw list filled from the database before the adapter is created; nothing adds to it
     * afterwards.
     */
    public ArrayList promoItems = new ArrayList<>();
    public PromoAdapter promoAdapter;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross__promotion);


        titleText=findViewById(R.id.tv_toolbar_title);
        TextView subtitle = findViewById(R.id.tv_toolbar_sub_title);
        backButton=findViewById(R.id.imagebutton_back);
        promoRecyclerView = findViewById(R.id.rview_promolist);
        roomDb = RoomDb.getInstance(this);



        Typeface titleTypeface = Typeface.createFromAsset(getAssets(), "fonts/gothombold.OTF");
        titleText.setTypeface(titleTypeface);
        titleText.setText("More Apps");
        promoRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Runs on the main thread, which works only because RoomDb allows main-thread queries.
        List<PromoItem> promodata=roomDb.crossPromotionDao().getAll();

        // Any exception while copying is caught and ignored, so the list keeps whatever rows were
        // added before it.
        try {
            for (int i =0; i < promodata.size(); i++) {
                Log.d("Eagle","Database size"+promodata.size());
                Log.d("Eagle","id......"+promodata.get(i).id);
                promoItems.add(promodata.get(i));
            }
        }catch (Exception e){
            e.getMessage();
        }


        promoAdapter=new PromoAdapter(this,promoItems);
        promoRecyclerView.setAdapter(promoAdapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a new HomeActivity rather than returning to an earlier one, then finishes
                // this screen.
                Intent intent = new Intent(getApplicationContext(),HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
