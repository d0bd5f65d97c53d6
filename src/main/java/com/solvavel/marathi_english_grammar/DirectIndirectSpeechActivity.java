/*
 * Lists sentence categories for direct and indirect speech and opens SpeechDataActivity for the
 * one tapped, passing its name as the type extra. The screen title comes from the title extra, and
 * MyListAdapter renders the category array that the click handler indexes by position.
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

import com.solvavel.marathi_english_grammar.adapter.MyListAdapter;

public class DirectIndirectSpeechActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView txtTitle, txtInterrogative, txtImperative, txtExclamatory, txtStatements;
    private ListView list;
    private String title;
    /**
     * The list follows this array's order, and a tap is resolved by the text stored at the tapped
     * index.
     */
    String[] category = {
            "Statements",
            "abc",
            "Interrogative Sentences",
            "Imperative Sentences",
            "Exclamatory Sentences"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_indirect_speech);
        title = getIntent().getStringExtra("title");
        list = (ListView) findViewById(R.id.list);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);
        MyListAdapter adapter = new MyListAdapter(this, category);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch matches the tapped text and sends that same string as the type
                // extra, so the label here and the key SpeechDataActivity receives stay identical.
                // An entry that matches no branch starts nothing.
                if (category[position].equals("Statements")) {
                    Intent data_intent = new Intent(DirectIndirectSpeechActivity.this, SpeechDataActivity.class);
                    data_intent.putExtra("type", "Statements");
                    startActivity(data_intent);

                } else if (category[position].equals("Interrogative Sentences")) {
                    Intent data_intent = new Intent(DirectIndirectSpeechActivity.this, SpeechDataActivity.class);
                    data_intent.putExtra("type", "Interrogative Sentences");
                    startActivity(data_intent);
                } else if (category[position].equals("Imperative Sentences")) {
                    Intent data_intent = new Intent(DirectIndirectSpeechActivity.this, SpeechDataActivity.class);
                    data_intent.putExtra("type", "Imperative Sentences");
                    startActivity(data_intent);
                } else if (category[position].equals("Exclamatory Sentences")) {
                    Intent data_intent = new Intent(DirectIndirectSpeechActivity.this, SpeechDataActivity.class);
                    data_intent.putExtra("type", "Exclamatory Sentences");
                    startActivity(data_intent);
                }
            }
        });

    }
}
