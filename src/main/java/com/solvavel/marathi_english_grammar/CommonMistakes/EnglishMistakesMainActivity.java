/*
 * Menu screen for common English mistakes, with six category tiles that each open List_Activity.
 * Each tap passes a lowercase category key in the "category" extra, logs an event to Flurry every
 * time, and sends the same event to Firebase only while NetworkConnection reports a network.
 * onCreate also requests a native ad and shows its view once an ad has loaded. A Google Analytics
 * screen view is sent only on a fresh creation, not when the activity is rebuilt from saved state.
 */
package com.solvavel.marathi_english_grammar.CommonMistakes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavel.marathi_english_grammar.AnalyticsClass;
import com.solvavel.marathi_english_grammar.NetworkConnection;
import com.solvavel.marathi_english_grammar.R;

import java.util.ArrayList;

public class EnglishMistakesMainActivity extends AppCompatActivity {
    private DatabaseHelper mydb1;
    TextView wrong_text_random;
    ArrayList<String> countryList = new ArrayList<String>();
    ArrayList<String> countryList1 = new ArrayList<String>();
    SQLiteDatabase db;
    SharedPreferences sp;
    NetworkConnection nc;
    private NativeExpressAdView adview;
    TextView right_text_random;
    /**
     * Each tile's click handler differs only in its category key and its event string resource.
     */
    FrameLayout General, Meeting, Interview, Vowels, Articles, Writing;
    ImageView btn_refresh;
    TextView title;
    TextView title1;
    private Toolbar toolbar;
    private AdView mAdView;
/**
 * Shared by all six click handlers; it is assigned in onCreate before any listener can fire.
 */
FirebaseAnalytics mFirebaseAnalytics;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_mistakes_main);
        // savedInstanceState is non-null when the activity is recreated, for example after
        // rotation, so this check keeps that recreation from counting as a second screen view.
        if (savedInstanceState == null) {
            trackerAnalytics();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Queried on every tile tap, so the Firebase log depends on connectivity at tap time
        // rather than at creation.
        nc = new NetworkConnection(this);




        toolbar = (Toolbar) findViewById(R.id.toolbar);

        ((TextView) findViewById(R.id.toolbar_title)).setText("Common mistakes in English");
        wrong_text_random = (TextView) findViewById(R.id.wrong_text);
        right_text_random = (TextView) findViewById(R.id.right_text);
        btn_refresh = (ImageView) findViewById(R.id.refresh_btn);
        title = (TextView) findViewById(R.id.text_title);
        title1 = (TextView) findViewById(R.id.text_title1);
        General = (FrameLayout) findViewById(R.id.general);
        Meeting = (FrameLayout) findViewById(R.id.meeting);
        Interview = (FrameLayout) findViewById(R.id.interview);
        Vowels = (FrameLayout) findViewById(R.id.vowels);
        Articles = (FrameLayout) findViewById(R.id.articles);
        Writing = (FrameLayout) findViewById(R.id.writting);
        sp = getApplicationContext().getSharedPreferences("dbPref", Context.MODE_PRIVATE);
        adview = (NativeExpressAdView) findViewById(R.id.adView);
        // Requests from the listed test device get test ads, and other devices get normal ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8263296A046EC49CB78C859B6C5EA75D")
                .build();
        adview.loadAd(adRequest);
        // The listener is attached right after loadAd; only onAdLoaded changes anything, making
        // the ad view visible.
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("NATIVE AD LOADED");
                // The view becomes visible only when an ad has loaded, so a failed request leaves
                // it at whatever visibility the layout gives it.
                adview.setVisibility(View.VISIBLE);
            }
        });
        /**
         * on Click of the first Layout Operation
         ***/
        General.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // List_Activity reads this "category" extra to pick its content; the other tiles
                // pass "meeting", "interview", "vowels", "articles" and "writing".
                Intent i = new Intent(EnglishMistakesMainActivity.this, List_Activity.class);
                i.putExtra("category", "general");
                startActivity(i);
                // The Flurry event is logged whether or not a network is available; only the
                // Firebase event below is conditional.
                FlurryAgent.logEvent(getResources().getString(R.string.general_click));
                if (nc.isNetworkAvailable()) {
                    Bundle params = new Bundle();
                    // The event name serves as both the parameter key and its value, so the bundle
                    // holds a single entry such as general_click mapped to itself.
                    params.putString(getResources().getString(R.string.general_click), getResources().getString(R.string.general_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.general_click), params);
                }


            }
        });
        // Same pattern as the General tile, with the key "meeting" and the meeting_click event.
        Meeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(EnglishMistakesMainActivity.this, List_Activity.class);
                i.putExtra("category", "meeting");
                startActivity(i);
                FlurryAgent.logEvent(getResources().getString(R.string.meeting_click));
                if (nc.isNetworkAvailable()) {
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.meeting_click), getResources().getString(R.string.meeting_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.meeting_click), params);
                }

            }
        });
        // Same pattern, with the key "interview" and the interview_click event.
        Interview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(EnglishMistakesMainActivity.this, List_Activity.class);
                i.putExtra("category", "interview");
                startActivity(i);
                FlurryAgent.logEvent(getResources().getString(R.string.interview_click));
                if (nc.isNetworkAvailable()) {
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.interview_click), getResources().getString(R.string.interview_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.interview_click), params);
                }
            }
        });
        // Same pattern, with the key "vowels" and the vowels_click event.
        Vowels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(EnglishMistakesMainActivity.this, List_Activity.class);
                i.putExtra("category", "vowels");
                startActivity(i);
                FlurryAgent.logEvent(getResources().getString(R.string.vowels_click));
                if (nc.isNetworkAvailable()) {
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.vowels_click), getResources().getString(R.string.vowels_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.vowels_click), params);
                }

            }
        });
        // This tile sends the key "articles" but logs under the article_click resource, so its
        // extra and its event name differ in form.
        Articles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(EnglishMistakesMainActivity.this, List_Activity.class);
                i.putExtra("category", "articles");
                startActivity(i);
                FlurryAgent.logEvent(getResources().getString(R.string.article_click));
                if (nc.isNetworkAvailable()) {
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.article_click), getResources().getString(R.string.article_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.article_click), params);
                }

            }
        });
        // This tile's view ID is R.id.writting, while the extra it sends is "writing".
        Writing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(EnglishMistakesMainActivity.this, List_Activity.class);
                i.putExtra("category", "writing");
                startActivity(i);
                FlurryAgent.logEvent(getResources().getString(R.string.writing_click));
                if (nc.isNetworkAvailable()) {
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.writing_click), getResources().getString(R.string.writing_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.writing_click), params);
                }
            }
        });
    }


    /**
     * Only delegates to the superclass; nothing on this screen is refreshed on resume.
     */
    public void onResume() {
        super.onResume();


    }

    /**
     * Only delegates to the superclass; no listeners or ad views are released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Called from onCreate only when there is no saved state, so each fresh visit sends one screen
     * view.
     */
    public void trackerAnalytics() {
        // The cast needs the application object to be an AnalyticsClass; any other Application
        // class makes it throw ClassCastException.
        Tracker t = ((AnalyticsClass) getApplication()).getTracker(
                AnalyticsClass.TrackerName.APP_TRACKER);
        // Set screen name.

        t.setScreenName("Common English Mistakes");

        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

        // Enable advertising ID collection.
        t.enableAdvertisingIdCollection(true);
    }

}
