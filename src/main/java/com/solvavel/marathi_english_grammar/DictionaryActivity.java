/*
 * Reads every dictionary entry from the database once, in onCreate, and shows them in a plain
 * list. The list reuses the verbs screen layout with the toolbar text replaced.
 */
package com.solvavel.marathi_english_grammar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;

/**
 * Lists every dictionary entry as "word= meaning".
 */
public class DictionaryActivity extends AppCompatActivity {
    private ListView list;
    DatabaseAccess db;
    ArrayList<String> words;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbs);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText("Dictionary");
        list = (ListView) findViewById(R.id.list);
        db = DatabaseAccess.getInstance(this);
        // The database is opened only for this one read and closed before the adapter is set. The
        // adapter keeps the ArrayList it was handed, so closing does not empty the list.
        db.open();
        words = db.getDictionaryWords();
        db.close();
        list.setAdapter(new ArrayAdapter<>(this, R.layout.listview_item, R.id.label, words));
    }
}
