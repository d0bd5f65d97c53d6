/*
 * Shows the grammar topic list and sends each tap to the screen for that topic. onCreate fills a
 * ListView from the category array through MyListAdapter and sends a one-time screen view. The
 * item listener reads the label at the tapped position and compares it with fixed strings in an
 * if-else chain. Each matched branch logs a Firebase event named by a string resource when
 * NetworkConnection reports a network. It then starts the topic's activity, some of them with
 * "title" and "type" extras.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavel.marathi_english_grammar.adapter.MyListAdapter;

public class EnglishGrammerActivity extends AppCompatActivity{

    private ListView list;
    /**
     * Array order is display order. The click listener matches entries by their exact text, so a
     * label changed here must also be changed in its equals check. An entry with no matching
     * check, such as "abc", does nothing when tapped.
     */
    String[] category = new String[]{
            "Tense", "abc", "Verbs", "Voice", "Non finite verbs", "Sequence of tense", "Direct and Indirect speech", "Question Tag"
    };
    private Toolbar toolbar;
    NetworkConnection nc;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_grammer);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        nc = new NetworkConnection(this);
        list = (ListView) findViewById(R.id.list);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(R.string.app_name);

        // Only a fresh start sends the screen view; a recreation after rotation carries a saved
        // state and skips it.
        if (savedInstanceState == null){
            trackerAnalytics();
        }

        // The adapter gets the same array the listener indexes, so a tapped position maps straight
        // to a label; for example, tapping row 2 gives "Verbs".
        MyListAdapter adapter = new MyListAdapter(this, category);
        list.setAdapter(adapter);


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch is by label rather than by position, so reordering the array keeps each
                // row's target. For example, "Tense" at position 0 opens TenseActivity with no
                // extras.
                if (category[position].equals("Tense")){
                    Intent intent_tense = new Intent(EnglishGrammerActivity.this, TenseActivity.class);
                    startActivity(intent_tense);
                    // In this branch the event is logged after startActivity; the other branches
                    // log before starting.
                    if (nc.isNetworkAvailable()) {
                        Bundle params = new Bundle();
                        params.putString(getResources().getString(R.string.tense_clicked),getResources().getString(R.string.tense_clicked));
                        mFirebaseAnalytics.logEvent(getResources().getString(R.string.tense_clicked), params);
                    }

                } else if (category[position].equals("Verbs")) {
                    if (nc.isNetworkAvailable()) {
                        Bundle params = new Bundle();
                        params.putString(getResources().getString(R.string.verb_clicked),getResources().getString(R.string.verb_clicked));
                        mFirebaseAnalytics.logEvent(getResources().getString(R.string.verb_clicked), params);
                    }
                    Intent intent_verbs = new Intent(EnglishGrammerActivity.this, VerbsActivity.class);
                    startActivity(intent_verbs);
                } else if (category[position].equals("Voice")){
                    if (nc.isNetworkAvailable()) {
                        Bundle params = new Bundle();
                        params.putString(getResources().getString(R.string.vioce_clicked),getResources().getString(R.string.vioce_clicked));
                        mFirebaseAnalytics.logEvent(getResources().getString(R.string.vioce_clicked), params);
                    }
                    Intent intent_voice = new Intent(EnglishGrammerActivity.this, VoiceActivity.class);
                    startActivity(intent_voice);
                } else if (category[position].equals("Non finite verbs")){
                    // Here the Bundle is built even when offline, but it is passed to logEvent
                    // only when a network is reported.
                    Bundle params = new Bundle();
                    if (nc.isNetworkAvailable()) {
                        params.putString(getResources().getString(R.string.nonfinite_verb_clicked),getResources().getString(R.string.nonfinite_verb_clicked));
                        mFirebaseAnalytics.logEvent(getResources().getString(R.string.nonfinite_verb_clicked), params);
                    }
                    Intent intent_nonfinite_verbs = new Intent(EnglishGrammerActivity.this, NonfiniteVerbActivity.class);
                    // NonfiniteVerbActivity gets only a "title" extra and no "type".
                    intent_nonfinite_verbs.putExtra("title","Non finite verbs");
                    startActivity(intent_nonfinite_verbs);
                } else if (category[position].equals("Sequence of tense")){
                    if (nc.isNetworkAvailable()) {
                        Bundle params = new Bundle();
                        params.putString(getResources().getString(R.string.tense_sequence_clicked),getResources().getString(R.string.tense_sequence_clicked));
                        mFirebaseAnalytics.logEvent(getResources().getString(R.string.tense_sequence_clicked), params);
                    }

                    // Sequence of tense has no activity of its own. It goes to DataActivity with
                    // its label as both "title" and "type".
                    Intent intent_sequence_tense = new Intent(EnglishGrammerActivity.this, DataActivity.class);
                    intent_sequence_tense.putExtra("title","Sequence of tense");
                    intent_sequence_tense.putExtra("type","Sequence of tense");
                    startActivity(intent_sequence_tense);
                } else if (category[position].equals("Direct and Indirect speech")){
                    Bundle params = new Bundle();
                    if (nc.isNetworkAvailable()) {
                        params.putString(getResources().getString(R.string.speech_clicked),getResources().getString(R.string.speech_clicked));
                        mFirebaseAnalytics.logEvent(getResources().getString(R.string.speech_clicked), params);
                    }
                    // DirectIndirectSpeechActivity, like the non-finite branch, receives only a
                    // "title" extra.
                    Intent speech_intent = new Intent(EnglishGrammerActivity.this, DirectIndirectSpeechActivity.class);
                    speech_intent.putExtra("title","Direct and Indirect speech");
                    startActivity(speech_intent);
                } else if (category[position].equals("Question Tag")){
                    if (nc.isNetworkAvailable()) {
                        Bundle params = new Bundle();
                        params.putString(getResources().getString(R.string.Qtag_clicked),getResources().getString(R.string.Qtag_clicked));
                        mFirebaseAnalytics.logEvent(getResources().getString(R.string.Qtag_clicked), params);
                    }
                    // Question Tag also reuses DataActivity, with its label in both extras.
                    Intent tag_intent = new Intent(EnglishGrammerActivity.this,DataActivity.class);
                    tag_intent.putExtra("title","Question Tag");
                    tag_intent.putExtra("type","Question Tag");
                    startActivity(tag_intent);
                }
            }
        });

    }
    /**
     * The cast needs the Application to be an AnalyticsClass. It then sends one app-view hit on
     * the APP_TRACKER for the screen named "English Grammar".
     */
    public void trackerAnalytics(){
        Tracker t = ((AnalyticsClass) getApplication()).getTracker(AnalyticsClass.TrackerName.APP_TRACKER);
        t.setScreenName("English Grammar");
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }
}
