/*
 * Shows the email etiquette menu of three tappable sections, each opening DataActivity for its
 * topic. onCreate binds the views and attaches one click listener per section. A listener first
 * logs a Firebase event when NetworkConnection reports a network, then starts DataActivity with
 * "type" and "title" extras that both hold the same section label. trackerAnalytics sends one
 * screen view to the application's tracker, and only on a fresh start.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

public class EmailActivity extends AppCompatActivity {

    private Toolbar toolbar;
    FrameLayout Header, Body, Tips;
    TextView toolbar_title;
    DatabaseAccess db;
    NetworkConnection nc;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);

        // savedInstanceState is null only on the first creation, so a rotation or other recreation
        // does not send a second screen view.
        if (savedInstanceState == null) {
            trackerAnalytics();
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        nc = new NetworkConnection(this);
        db = DatabaseAccess.getInstance(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText("Email Etiquette");
        Header = (FrameLayout) findViewById(R.id.header);
        Body = (FrameLayout) findViewById(R.id.body);
        Tips = (FrameLayout) findViewById(R.id.tips);

        // The event name, parameter key and parameter value are all the same resource string.
        // Offline, the log is skipped, but navigation still happens.
        Header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nc.isNetworkAvailable()){
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.email_header_clicked),getResources().getString(R.string.email_header_clicked));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.email_header_clicked),params);
                }
                Intent data_intent = new Intent(EmailActivity.this,DataActivity.class);
                // Both extras carry the same label, here "Header".
                data_intent.putExtra("type","Header");
                data_intent.putExtra("title","Header");
                startActivity(data_intent);

            }
        });

        Body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nc.isNetworkAvailable()){
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.email_body_clicked),getResources().getString(R.string.email_body_clicked));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.email_body_clicked),params);
                }
                Intent data_intent = new Intent(EmailActivity.this,DataActivity.class);
                // Same flow as the header section, with email_body_clicked as the event and "Body
                // of Email" in both extras.
                data_intent.putExtra("type","Body of Email");
                data_intent.putExtra("title","Body of Email");
                startActivity(data_intent);
            }
        });

        Tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nc.isNetworkAvailable()){
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.email_tips_clicked),getResources().getString(R.string.email_tips_clicked));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.email_tips_clicked),params);
                }

                Intent data_intent = new Intent(EmailActivity.this,DataActivity.class);
                // Same flow again, with email_tips_clicked as the event and "Some more general
                // tips" in both extras.
                data_intent.putExtra("type","Some more general tips");
                data_intent.putExtra("title","Some more general tips");
                startActivity(data_intent);

            }
        });
    }
    /**
     * The cast needs the app's Application object to be an AnalyticsClass, or it throws
     * ClassCastException. It then takes the APP_TRACKER, names the screen "Email Etiquette" and
     * sends one app-view hit.
     */
    public void trackerAnalytics(){
        Tracker t = ((AnalyticsClass) getApplication()).getTracker(AnalyticsClass.TrackerName.APP_TRACKER);
        t.setScreenName("Email Etiquette");
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }
}
