/*
 * Picks a random word at start-up: it loads the word list from DatabaseAccess, chooses one entry
 * by index, and keeps the text before its "=" in word, trimmed and upper-cased.
 */
package com.solvavel.marathi_english_grammar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;
import java.util.Random;

public class ResultActivity extends AppCompatActivity {

    String word;
    ArrayList<String> words;
    TextView txtNext;

    DatabaseAccess db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        db = DatabaseAccess.getInstance(this);

        words = new ArrayList<>();


        txtNext = (TextView)findViewById(R.id.txt_next);

        db.open();

        words = db.getWords();

        db.close();

        Random r = new Random( );
        int min = 0;
        int max = words.size() - 1;
        // The bound is size, so position falls in 0..size-1. With 5 words, nextInt(5) gives 0..4.
        // An empty list makes the bound 0, which nextInt rejects with IllegalArgumentException.
        int position = r.nextInt((max - min) + 1) + min;

        // Each entry must contain "=", or indexOf returns -1 and substring throws. For example,
        // "apple = ..." becomes "APPLE".
        word = words.get(position).substring(0,words.get(position).indexOf("=")).trim().toUpperCase();

        System.out.println("word = "+word);


        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
