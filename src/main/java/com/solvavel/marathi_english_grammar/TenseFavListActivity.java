/*
 * Shows tense favourites built from two parallel database queries, one for the type and one for
 * the subtype, and hands the tapped row's position to TenseFavPagerActivity. That position is the
 * only link between the two screens, so both rely on the favourites coming back in the same order.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.adapter.TenseFavListAdapter;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

/**
 * Lists the saved tense favourites, reloaded on every resume; a tap opens TenseFavPagerActivity.
 */
public class TenseFavListActivity extends AppCompatActivity {
    private ListView list;
    DatabaseAccess db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbs);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText("Tense favourite");
        list = (ListView) findViewById(R.id.list);
        db = DatabaseAccess.getInstance(this);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(TenseFavListActivity.this, TenseFavPagerActivity.class)
                        .putExtra("position", position));
            }
        });
    }

    /**
     * The adapter is rebuilt on every resume, not once in onCreate, so favourites added or removed
     * on the pager screen show when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A single open and close brackets both queries, so the type and subtype lists are read in
        // the same session and line up row by row.
        db.open();
        list.setAdapter(new TenseFavListAdapter(this, db.getTensFavourite_tenseType(),
                db.getTensFavourite_tensesubType()));
        db.close();
    }
}
