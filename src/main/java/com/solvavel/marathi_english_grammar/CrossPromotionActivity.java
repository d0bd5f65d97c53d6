/*
 * Shows a grid of other apps read from a Firebase location, opens a tapped app's store link, and
 * offers a button that moves on to MainActivity. onCreate wires it all: a child listener fills
 * three parallel lists with each app's image, link and name and hands them to a
 * CrossPromotionAdapter. The grid's click handler passes the tapped position to
 * openAppInPlayStore, which reads the matching link. The listener lives from onCreate until
 * onDestroy removes it, and the shown code only ever appends to the lists.
 */
package com.solvavel.marathi_english_grammar;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.solvavel.marathi_english_grammar.adapter.CrossPromotionAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class CrossPromotionActivity extends AppCompatActivity {
    ImageView enter_btn;
    Button btn_start;
    Firebase ref;
    ChildEventListener childEventListener;
    /**
     * Parallel lists: index i in AppName, AppLink and ImageLink describes the same app, because
     * onChildAdded appends to all three together.
     */
    ArrayList <String> AppName = new ArrayList<>();
    ArrayList <String> AppLink = new ArrayList<>();
    ArrayList <String> ImageLink = new ArrayList<>();
    CrossPromotionAdapter adapter;
    SharedPreferences sp;
    private Animation animation_btn;
    SQLiteDatabase db;
    private GridView gridView;
    private ProgressDialog mProgressDialog;
    NetworkConnection nc;
    PendingIntent pendingIntent;
    public AlarmManager alarmManager;
    Intent alarmIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_promotion);
        nc = new NetworkConnection(this);
        sp = getSharedPreferences("dbPref", Context.MODE_PRIVATE);
        animation_btn = AnimationUtils.loadAnimation(this, R.anim.button_scale_anim_main);
        gridView = (GridView)findViewById(R.id.grid_view);
        enter_btn = (ImageView)findViewById(R.id.enter_btn);
        enter_btn.startAnimation(animation_btn);
        // Firebase needs the Android context before any Firebase reference is created, so this
        // call comes before the ref below.
        Firebase.setAndroidContext(this);
        ref = new Firebase("https://promo-links.example/links");
        // Firebase calls onChildAdded once per existing child and again for each later one, so the
        // grid grows entry by entry. Changes, removals and moves are not reflected. The listener is
        // removed in onDestroy.
        childEventListener = ref.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Each child is read as a map that must hold the keys img, link and name. Their
                // string forms are appended in the same step, which keeps the three indices
                // aligned.
                HashMap <String, Object> map = dataSnapshot.getValue(HashMap.class);
                ImageLink.add(map.get("img").toString());
                AppLink.add(map.get("link").toString());
                AppName.add(map.get("name").toString());
                // A fresh adapter over the same three lists is set after every added child, so the
                // grid shows all entries received so far.
                adapter = new CrossPromotionAdapter(CrossPromotionActivity.this, AppName, AppLink, ImageLink);
                gridView.setAdapter(adapter);
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i is used as the index into AppLink, matching the order in which
                // entries were appended.
                openAppInPlayStore(CrossPromotionActivity.this, i);
            }
        });

        enter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CrossPromotionActivity.this, MainActivity.class);
                startActivity(i);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops later onChildAdded calls from touching this activity's lists
        // and grid once it is destroyed.
        ref.removeEventListener(childEventListener);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("", "onNewIntent(), intent = " + intent);

        if (intent.getExtras() != null)
            Log.i("", "in onNewIntent = " + intent.getExtras().getString("test"));

        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it rather than the intent that
        // first created the activity. The extra named test is logged only when extras exist.
        this.setIntent(intent);
    }



    public void openAppInPlayStore(Context context, int pos)
    {
        // The referrer parameter is joined with &, so each stored link is expected to carry a
        // query string already. A link ending in ?id=x gains &referrer=... as a second parameter.
        Uri uri = Uri.parse(AppLink.get(pos) + "&referrer=utm_source%3Dforts_of_maharashtra");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            context.startActivity(myAppLinkToMarket);
        }
        catch (ActivityNotFoundException e)
        {
            // When no installed app handles the view intent, a short toast is shown instead.
            Toast.makeText(context, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
        }
    }
}
