/*
 * Main screen: it loads a banner ad, sets up a toolbar whose hamburger button opens a navigation
 * drawer, and styles the status bar by API level. The ocean button shows an interstitial ad after
 * a network check, the video button opens a reward prompt, and back opens an exit prompt. Both
 * prompts are stored in the same rewardDialog field, which holds the last dialog created.
 */
package com.branera.cloudsvideowallpaper.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.navigation.NavigationView;
import com.branera.cloudsvideowallpaper.R;

import dialog.LoadingDialog;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import codec.CodecUtil;

import app.ads.BannerAdListener;
import app.ads.DismissDialogClickListener;
import app.ads.DrawerNavigationListener;
import app.ads.InterstitialAdLoadCallback;
import app.ads.WatchRewardClickListener;

public class HomeActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public LinearLayout oceanButton, videoAddButton;
    public RewardedAd rewardedAd;
    public ActionBarDrawerToggle drawerToggle;

    public Dialog rewardDialog;


    public TextView titleView, subtitleView;
    public DrawerLayout drawerLayout;
    public NavigationView navView;
    public com.google.android.gms.ads.AdView adView;
    public Button exitYesButton, exitNoButton;
   public InterstitialAd interstitialAd;
    /**
     * Shows a loading dialog, then starts an asynchronous interstitial load for the ad unit in the
     * interestial_main string; the dialog is passed to the load callback and is not closed here.
     */
    public static void showInterstitialAd(HomeActivity homeActivity)
    {
        LoadingDialog loadingDialog = new LoadingDialog(homeActivity);
        loadingDialog.show();

        Log.d("TAG", "The  interstitial Ad "+" is Requested!");

        AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(homeActivity,homeActivity.getString(R.string.interestial_main),adRequest,new InterstitialAdLoadCallback(homeActivity, loadingDialog));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        titleView = findViewById(R.id.tv_toolbar_title);
        subtitleView = findViewById(R.id.tv_toolbar_sub_title);
        adView = findViewById(R.id.adview_cloudsmainhome);
        oceanButton = findViewById(R.id.btn_ocean);
        videoAddButton = findViewById(R.id.btn_videoAdd);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener());





        // drawerLayout is assigned inside this call, before the lines below use it; the two
        // strings describe the open and close actions for accessibility.
        drawerToggle = new ActionBarDrawerToggle(this, (drawerLayout = findViewById(R.id.drawer_layout)), R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Turn the drawer indicator on
        drawerToggle.setDrawerIndicatorEnabled(true);
        // Register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the toggle with the drawer's current state
        drawerToggle.syncState();


        navView = findViewById(R.id.nav_view);
        navView.getHeaderView(0);
        // Drawer item taps go to DrawerNavigationListener, which receives this activity.
        navView.setNavigationItemSelectedListener(new DrawerNavigationListener(this));


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 23
            // Light status bar icons over the app background colour
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bg));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 21
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorThemeDark));
        }

        Toolbar mToolbar = findViewById(R.id.toolbar);
        // The layout's toolbar becomes the action bar, so its home button arrives as
        // android.R.id.home in onOptionsItemSelected.
        getDelegate().setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden; the layout's own title views are styled below instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_hamburger);
        LinearLayout header = findViewById(R.id.header);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        // Fonts load from the assets folder on every onCreate; a missing file makes
        // createFromAsset throw.
        Typeface titleTypeface = Typeface.createFromAsset(getAssets(), "fonts/gothombold.OTF");
        titleView.setTypeface(titleTypeface);

        Typeface subtitleTypeface = Typeface.createFromAsset(getAssets(), "fonts/gothomlight.OTF");
        subtitleView.setTypeface(subtitleTypeface);

        oceanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The interstitial is requested only with a network connection; otherwise a
                    // short toast asks the user to check it. Any exception here is printed and the
                    // click is otherwise ignored.
                    if(CodecUtil.isNetworkConnected(HomeActivity.this.getApplicationContext())){
                        showInterstitialAd(HomeActivity.this);
                    }else{
                        String message = "Please Check Your Internet Connection";
                        Toast.makeText(HomeActivity.this.getApplicationContext(),message, Toast.LENGTH_SHORT).show();
                    }

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
                videoAddButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                            // A new dialog is built on every tap and replaces rewardDialog,
                            // dropping the reference to any earlier one.
                            rewardDialog = new Dialog(HomeActivity.this);
                            rewardDialog.setContentView(R.layout.layout_reward_dialog);

                            ImageButton yesButton= rewardDialog.findViewById(R.id.btnimgbackpress_yes);
                            ImageButton noButton= rewardDialog.findViewById(R.id.btnimgbackpress_no);
                            yesButton.setOnClickListener(new WatchRewardClickListener(HomeActivity.this));
                            noButton.setOnClickListener(new DismissDialogClickListener(HomeActivity.this));
                            // A transparent window background lets the layout's own shape show
                            // without the default dialog frame.
                            rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            rewardDialog.show();
                        }

                });
    }


    @Override
    public final void onBackPressed()
    {
        // Back never leaves directly: it builds an exit prompt, and the default back handling runs
        // only from its Yes button.
        rewardDialog = new Dialog(this);
        rewardDialog.setContentView(R.layout.layout_backpressed);

        exitYesButton= rewardDialog.findViewById(R.id.btnimgbackpress_yes);
        exitNoButton= rewardDialog.findViewById(R.id.btnimgbackpress_no);
        exitYesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Runs the default back handling, then finishAffinity finishes this activity and
                // those below it in the task that share its affinity.
                HomeActivity.super.onBackPressed();
                finishAffinity();
            }
        });
        exitNoButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reads rewardDialog at click time, so it dismisses whichever dialog that field
                // holds then.
                rewardDialog.dismiss();
            }
        });
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rewardDialog.show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the drawer. isDrawerOpen decides whether closeDrawer or
        // openDrawer runs, and the item still reaches super.
        if (item.getItemId() == android.R.id.home)
        {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
