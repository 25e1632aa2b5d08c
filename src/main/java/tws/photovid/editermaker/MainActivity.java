/*
 * The home screen of the video maker runs here. onCreate sets up Config, prepares video folders
 * and effects on a background thread, and requests storage and camera permissions. It then reads a
 * shared-preferences flag to decide whether to open AdsMainActivity, styles the titles and, if ads
 * are enabled, loads a native ad and an interstitial. The two buttons open GalleryActivity or
 * MyVideoActivity, right away or after the interstitial closes, and pendingAction carries the
 * chosen target across that wait.
 */
package tws.photovid.editermaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.dralelio.new_adspage.AdsMainActivity;

import tws.photovid.editermaker.gallery.GalleryActivity;
import tws.photovid.editermaker.system.Config;
import tws.photovid.editermaker.util.FileUtil;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String EXTAR_PHOTO_PATH_LIST ="photo_id_list";
    //=============AD
    private int pendingAction;
    private AdView mAdView;
    /**
     * It is always constructed, but an ad unit, listener and load are set up only when
     * photography_const.isActive_adMob is true. With the flag off, no load is ever requested, so
     * isLoaded() is false and clicks navigate directly.
     */
    private InterstitialAd mInterstitialAd;
    //=============
    private Context mContext;
    private Activity activity;

    private Toolbar mtoolbar;
    private LinearLayout ButtonMyVideo, Buttonselectimages;

    private ProgressDialog mprogressDialog;
    private static final int PERMISSION_REQUEST_CODES = 1;

    private void setToolbar(){
        mtoolbar = (Toolbar) findViewById(R.id.toolbar);
        mtoolbar.setTitle("Kids Birthday Video Maker");
        setSupportActionBar(mtoolbar);
        // This icon calls finish() only, unlike onBackPressed, which also opens AdsMainActivity.
        mtoolbar.setNavigationIcon(R.mipmap.ic_back);
        mtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * setAdUnitId must already have run, which is why this is called only inside the
     * isActive_adMob branch and from the listener registered there.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config.init(MainActivity.this);
        // The file work runs off the UI thread so onCreate is not blocked; nothing waits for it to
        // finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtil.createVideoFolders();
                FileUtil.copyVideoEffect();
            }
        }).start();
        mContext = MainActivity.this;
        activity = this;
        // The strict > excludes LOLLIPOP itself, so API 21 and below skip the check entirely.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!checkPermission()) {
                // If even one of the three permissions is missing, all three are requested again.
                requestPermission();
            }
        }

        setContentView(R.layout.main_activity);
        setToolbar();

        try {
            SharedPreferences data = getSharedPreferences("localadsprefs", MODE_PRIVATE);
            // A missing key falls back to "no". Any value other than "yes", case-insensitively,
            // opens the ad page.
            String loadedstatus = data.getString("localadsloaded", "no");
            if(!loadedstatus.equalsIgnoreCase("yes")) {
                Intent adintent = new Intent(this, AdsMainActivity.class);
                adintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                overridePendingTransition(0,0);
                startActivity(adintent);
            }else{
                // A stored "yes" is used up: this launch skips the ad page and resets the flag to
                // "no", so the next onCreate opens it again.
                SharedPreferences.Editor editor = data.edit();
                editor.putString("localadsloaded", "no");
                // commit() writes synchronously, so the reset is saved before onCreate goes on.
                editor.commit();

            }
        } catch (Exception e) {
            // Any exception while reading or writing the preferences falls back to opening the ad
            // page, the same as the not-"yes" case.
            Log.e("Not data shared", e.toString());
            Intent adintent = new Intent(this, AdsMainActivity.class);
            adintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            overridePendingTransition(0,0);
            startActivity(adintent);
        }







        // The font is loaded once and applied to both title views.
        Typeface t =Typeface.createFromAsset(activity.getAssets(),"font/CaviarDreams.ttf");
        TextView mtxttitle = (TextView)findViewById(R.id.txttitle);
        TextView mtxttit2 = (TextView)findViewById(R.id.txttitle2);
        mtxttitle.setTypeface(t);
        mtxttit2.setTypeface(t);

        //=====================  AD
        pendingAction = 0;
        mInterstitialAd = new InterstitialAd(this);
        if(photography_const.isActive_adMob){
            NativeExpressAdView adView = (NativeExpressAdView)findViewById(R.id.adNative);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);

            mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // continue with the action that was pending when the ad was shown
                    if(pendingAction == 0){
                        finish();
                    }else if(pendingAction == 1){
                        Intent intent = new Intent(MainActivity.this, GalleryActivity.class);
                        // Unlike the direct path in onClick, this one adds
                        // FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of the target in the
                        // task is brought forward and activities above it are cleared.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }else if(pendingAction == 2){
                        Intent intent = new Intent(MainActivity.this, MyVideoActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    // A new load is requested after each close. Until it completes, isLoaded() is
                    // false and clicks navigate without an ad.
                    requestNewInterstitial();
                }

                @Override
                public void onAdLoaded() {
                }
            });
            // This first load lets the first click show an ad if it finishes in time.
            requestNewInterstitial();
        }
        iniUI();


    }


    private void iniUI(){
            Buttonselectimages = (LinearLayout) findViewById(R.id.lin_createvid);
            ButtonMyVideo = (LinearLayout) findViewById(R.id.lin_mywork);
            Buttonselectimages.setOnClickListener(this);
            ButtonMyVideo.setOnClickListener(this);
            mprogressDialog = new ProgressDialog(this);
            // Being non-cancelable, the dialog cannot be dismissed with the back key.
            mprogressDialog.setCancelable(false);
            mprogressDialog.setTitle(null);
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids are handled; clicks from any other view do nothing.
        switch (v.getId()){
            case R.id.lin_createvid:
                pendingAction = 1;
                // When the ad shows, navigation is deferred to onAdClosed, which reads pendingAction set
                // on the line above.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(MainActivity.this, GalleryActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.lin_mywork:
                pendingAction = 2;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(MainActivity.this, MyVideoActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private boolean checkPermission() {
        // This reads mContext, so it must run after onCreate assigns it, which happens just before
        // the permission check.
        int result = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA);

        // It returns true only when all three permissions are granted.
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA},
                PERMISSION_REQUEST_CODES);
    }
    @Override
    public void onBackPressed(){
        // The superclass call finishes this activity first; AdsMainActivity is then started with
        // FLAG_ACTIVITY_CLEAR_TOP.
        super.onBackPressed();
        Intent adintent = new Intent(this, AdsMainActivity.class);
        adintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        overridePendingTransition(0,0);
        startActivity(adintent);
    }



}
