/*
 * A dialog with no title that shows the string held in word in its txt_word view. word is read
 * only in onCreate, so it must be assigned before the dialog is first shown; later changes to it
 * are not displayed.
 */
package com.solvavel.marathi_english_grammar;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;

public class CustomDialog extends Dialog implements View.OnClickListener {

    public Activity c;
    public Dialog d;
    public TextView txtNext, txtWord;
    public Button no;
    public CustomDialog(Activity a) {
        super(a);
        this.c = a;
    }
    DatabaseAccess dbAccess;
    ArrayList<String> list_text_to_display;
    int res ;
    String word;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        txtWord = (TextView) findViewById(R.id.txt_word);
        txtWord.setText(word);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

}
