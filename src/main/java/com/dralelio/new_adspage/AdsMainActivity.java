/*
 * Turns the start button into the way out of this page. A click records in shared preferences that
 * the page was passed, then opens the activity named by API's package and class names and finishes
 * itself, so Back does not return here.
 */
package com.dralelio.new_adspage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import tws.photovid.editermaker.R;

/**
 * The ads page shown at launch and exit. The apps it promotes come from the ad service at API's
 * URLs, which is not rebuilt here, so the page lists none: it only leads on to the app.
 */
public class AdsMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_main_activity);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so the flag is stored before the next activity can
                // read it.
                getSharedPreferences("localadsprefs", MODE_PRIVATE).edit().putString("localadsloaded", "yes").commit();
                Intent intent = new Intent();
                intent.setClassName(API.PACKAGE_NAME, API.CLASS_NAME);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
