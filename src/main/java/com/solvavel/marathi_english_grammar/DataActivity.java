/*
 * Shows one text entry. The title extra goes in the toolbar, and the type extra selects which
 * database text to load; that text is rendered as HTML.
 */
package com.solvavel.marathi_english_grammar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.Arrays;
import java.util.List;

public class DataActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView txtData, txtTitle;
    String title, data, type;
    DatabaseAccess databaseAccess;
    List email = Arrays.asList("Header", "Body of Email", "Some more general tips");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verb_data);
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);
        txtData = (TextView) findViewById(R.id.txt_data);
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // List.contains compares with equals. A type of Header, Body of Email or Some more general
        // tips loads email text, and every other type loads verb text.
        if (email.contains(type)) {
            data = databaseAccess.getEmaildata(type);
        } else {
            data = databaseAccess.getVerbData(type);
        }
        // The database is open only around the single query and is closed before the text is set,
        // since data is already a String by then.
        databaseAccess.close();
        txtData.setText(Html.fromHtml(data));
    }
}
