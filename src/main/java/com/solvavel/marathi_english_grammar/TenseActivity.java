/*
 * Tense menu screen. Three tiles open TenseTypeActivity set up for present, past or future through
 * Intent extras, and a favourites tile opens TenseFavListActivity. Each tap logs to Flurry and to
 * Firebase Analytics, using one string resource as the event name, the parameter key and the
 * parameter value. A Google Analytics screen view is sent only on a fresh creation. The favourite
 * count is reloaded from DatabaseAccess in onResume, so it is refreshed each time the screen comes
 * back into view.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

public class TenseActivity extends AppCompatActivity {

    private Toolbar toolbar;
    FrameLayout Favourite;
    LinearLayout Present,Past,Future;
    TextView toolbar_title;
    DatabaseAccess db;
    private TextView favourite_count;

    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tense);

        // savedInstanceState is null only on a fresh start, not when the activity is recreated
        // after a configuration change such as rotation, so a rotation does not send a second
        // screen hit.
        if(savedInstanceState == null){

            trackerAnalytics();
        }

        // The handle is only obtained here; onResume opens and closes it.
        db = DatabaseAccess.getInstance(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        toolbar = (Toolbar)findViewById(R.id.toolbar);

        Favourite = (FrameLayout)findViewById(R.id.favourite);
        Present = (LinearLayout)findViewById(R.id.present_frm);
        Past = (LinearLayout)findViewById(R.id.past_frm);
        Future = (LinearLayout)findViewById(R.id.future_frm);
        toolbar_title = (TextView)findViewById(R.id.toolbar_title);
        favourite_count = (TextView)findViewById(R.id.fav_count);

        toolbar_title.setText("Tense");

        // The tap starts the favourites list first and then logs the event to Flurry and Firebase.
        Favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TenseActivity.this, TenseFavListActivity.class);
                startActivity(i);
                FlurryAgent.logEvent(getResources().getString(R.string.tense_favourite_click));
                // The Firebase parameter uses the same resource string as both key and value,
                // matching the event name.
                Bundle params = new Bundle();
                params.putString(getResources().getString(R.string.tense_favourite_click), getResources().getString(R.string.tense_favourite_click));
                mFirebaseAnalytics.logEvent(getResources().getString(R.string.tense_favourite_click),params);

            }
        });


        Present.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent(getResources().getString(R.string.present_t_click));
                Bundle params = new Bundle();
                params.putString(getResources().getString(R.string.present_t_click), getResources().getString(R.string.present_t_click));
                mFirebaseAnalytics.logEvent(getResources().getString(R.string.present_t_click),params);
                Intent present_intent = new Intent(TenseActivity.this,TenseTypeActivity.class);

                // All three tense handlers set the same ten extra keys, differing only in value.
                // For example, tab2 is "Simple (PT)", "Simple (Past T)" or "Simple (FT)", and
                // array_name is the title with an underscore.
                present_intent.putExtra("tense_type","Present Tense");
                present_intent.putExtra("array_name","Present_Tense");
                present_intent.putExtra("tab2","Simple (PT)");
                present_intent.putExtra("tab3","Continuous (PT)");
                present_intent.putExtra("tab4","Perfect (PT)");
                present_intent.putExtra("tab5","Perfect Continuous (PT)");
                present_intent.putExtra("simple","Simple Present Tense");
                present_intent.putExtra("continuous","Present Continuous Tense");
                present_intent.putExtra("perfect","Present Perfect Tense");
                present_intent.putExtra("perfect_continuous","Present Perfect Continuous Tense");
                startActivity(present_intent);
            }
        });

        // Same extra keys as the Present handler, with "Past" values.
        Past.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent(getResources().getString(R.string.past_t_click));
                Bundle params = new Bundle();
                params.putString(getResources().getString(R.string.past_t_click), getResources().getString(R.string.past_t_click));
                mFirebaseAnalytics.logEvent(getResources().getString(R.string.past_t_click),params);
                Intent past_intent = new Intent(TenseActivity.this,TenseTypeActivity.class);

                past_intent.putExtra("tense_type","Past Tense");
                past_intent.putExtra("array_name","Past_Tense");
                past_intent.putExtra("tab2","Simple (Past T)");
                past_intent.putExtra("tab3","Continuous (Past T)");
                past_intent.putExtra("tab4","Perfect (Past T)");
                past_intent.putExtra("tab5","Perfect Continuous (Past T)");
                past_intent.putExtra("simple","Simple Past Tense");
                past_intent.putExtra("continuous","Past Continuous Tense");
                past_intent.putExtra("perfect","Past Perfect Tense");
                past_intent.putExtra("perfect_continuous","Past Perfect Continuous Tense");
                startActivity(past_intent);
            }
        });

        // Same extra keys as the Present handler, with "Future" values.
        Future.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent(getResources().getString(R.string.future_t_click));
                Bundle params = new Bundle();
                params.putString(getResources().getString(R.string.future_t_click), getResources().getString(R.string.future_t_click));
                mFirebaseAnalytics.logEvent(getResources().getString(R.string.future_t_click),params);
                Intent future_intent = new Intent(TenseActivity.this,TenseTypeActivity.class);

                future_intent.putExtra("tense_type","Future Tense");
                future_intent.putExtra("array_name","Future_Tense");
                future_intent.putExtra("tab2","Simple (FT)");
                future_intent.putExtra("tab3","Continuous (FT)");
                future_intent.putExtra("tab4","Perfect (FT)");
                future_intent.putExtra("tab5","Perfect Continuous (FT)");
                future_intent.putExtra("simple","Simple Future Tense");
                future_intent.putExtra("continuous","Future Continuous Tense");
                future_intent.putExtra("perfect","Future Perfect Tense");
                future_intent.putExtra("perfect_continuous","Future Perfect Continuous Tense");
                startActivity(future_intent);
            }
        });

    }

    public void presentClick(View view){


    }

    public void pastClick(View view){


    }

    public void futureClick(View view){


    }


    public void trackerAnalytics(){

        // The cast requires the app's Application object to be an AnalyticsClass; any other class
        // throws ClassCastException here.
        Tracker t = ((AnalyticsClass)getApplication()).getTracker(AnalyticsClass.TrackerName.APP_TRACKER);
        t.setScreenName("Tense Main Activity");
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs after onCreate and again each time the screen returns to the foreground,
        // so the count is read fresh every time.
        db.open();
        // The count is turned into a String first, because setText(int) would treat the number as
        // a string resource id.
        favourite_count.setText(Integer.toString(db.getTensefavCount()));
        db.close();
    }
}
