/*
 * Shows the active and passive voice forms of one tense, looked up by the type and subtype extras
 * and titled by the title extra. Both queries run within a single open and close of the shared
 * DatabaseAccess, before any text is placed in the views.
 */
package com.solvavel.marathi_english_grammar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

public class VoiceDataActivity extends AppCompatActivity {
private TextView txtActive,txtPassive,txtTitle;
    String active_voice,passive_voice,title;
    DatabaseAccess databaseAccess;
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_data);
        databaseAccess = DatabaseAccess.getInstance(this);
        // The open comes before the two queries and the close follows them at once, so the
        // connection is not held while the screen is shown.
        databaseAccess.open();
        active_voice=databaseAccess.getActiveVoice(getIntent().getStringExtra("type"),
                getIntent().getStringExtra("subtype"));
        passive_voice=databaseAccess.getPassiveVoice(getIntent().getStringExtra("type"),
                getIntent().getStringExtra("subtype"));
        databaseAccess.close();
        title=getIntent().getStringExtra("title");
        txtActive=(TextView)findViewById(R.id.txt_active);
        txtPassive=(TextView)findViewById(R.id.txt_passive);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title=(TextView)findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);
        txtActive.setText(active_voice);
        txtPassive.setText(passive_voice);
    }
}
