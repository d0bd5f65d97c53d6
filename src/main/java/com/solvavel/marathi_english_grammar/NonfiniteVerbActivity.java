/*
 * Fills a list from a fixed array and turns a tap on a row into a DataActivity launch. The toolbar
 * text is whatever "title" extra the starting intent carried, so the caller must supply the name
 * of this screen.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.adapter.MyListAdapter;

/**
 * Menu of the non-finite verb forms; each row opens DataActivity with its own name as title and
 * type. "abc" sits behind the ad row at position 1, as in VerbsActivity.
 */
public class NonfiniteVerbActivity extends AppCompatActivity {
    private ListView list;
    /**
     * List positions index straight into this array, so "abc" keeps position 1 taken. Dropping it
     * would shift Gerund and Participle down by one and open the wrong form.
     */
    String[] list_content = {"Infinitive", "abc", "Gerund", "Participle"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbs);
        list = (ListView) findViewById(R.id.list);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(getIntent().getStringExtra("title"));
        list.setAdapter(new MyListAdapter(this, list_content));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the "abc" row starts nothing. For example, position 2 opens
                // DataActivity with both title and type set to "Gerund".
                if (!list_content[position].equals("abc")) {
                    Intent intent = new Intent(NonfiniteVerbActivity.this, DataActivity.class);
                    intent.putExtra("title", list_content[position]);
                    intent.putExtra("type", list_content[position]);
                    startActivity(intent);
                }
            }
        });
    }
}
