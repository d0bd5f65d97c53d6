/*
 * Builds one page per sentence pair for the category pager, showing the wrong and right sentence
 * with a favourite checkbox, a speaker button and a record button. The checkbox state is kept both
 * in the "sharedPrefs1" preferences, under the key category plus position, and in the database
 * through insertFavouriteCommonEng and deleteFavouriteCommonEng, so each page restores its tick
 * when it is created. A single TextToSpeech engine, started in the constructor and set to English
 * in onInit, reads the right sentence aloud. The record button must pass checkPermission before it
 * stores the sentence details in the "record" preferences and opens CustomDialogRecord.
 */
package com.solvavel.marathi_english_grammar.CommonMistakes;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvavel.marathi_english_grammar.CustomDialogRecord;
import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;
import java.util.Locale;

public class ViewPagerAdapter extends PagerAdapter implements TextToSpeech.OnInitListener {

    ArrayList<String> rightSentence = new ArrayList<>();
    ArrayList<String> wrongSentence = new ArrayList<>();
    Context context;
    String Category;

    /**
     * Each instantiateItem call overwrites these view fields, so they hold the views of the newest
     * page. The listeners below work through their captured position, not through these fields.
     */
    private TextView txtWrong, txtRight;
    private ImageView btnRecord;
    SharedPreferences sp ;
    SharedPreferences.Editor editor;
    DatabaseHelper mydb1;
    DatabaseAccess db;
    private CheckBox btnFav;
    private ImageView btnSound;
    TextToSpeech textToSpeech;

    public ViewPagerAdapter(Context c, ArrayList<String> right_list, ArrayList<String> wrong_list, String category){
        context = c;
        // The lists are kept by reference, not copied. rightSentence sets the page count, so
        // wrongSentence needs an entry for every page index too.
        rightSentence = right_list;
        wrongSentence = wrong_list;
        Category = category;

        // The engine starts asynchronously; this adapter is its listener and receives the result
        // in onInit.
        textToSpeech = new TextToSpeech(context, this);
        mydb1 = new DatabaseHelper(context);
        sp = context.getSharedPreferences("sharedPrefs1", Context.MODE_PRIVATE);
        db = DatabaseAccess.getInstance(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.viewpager_item, container, false);

        btnRecord = (ImageView) itemView.findViewById(R.id.record);
        txtRight = (TextView) itemView.findViewById(R.id.text_right);
        txtWrong = (TextView) itemView.findViewById(R.id.text_wrong);
        btnFav = (CheckBox) itemView.findViewById(R.id.checkBox);
        btnSound = (ImageView) itemView.findViewById(R.id.btn_sound);

        // The checkbox listener reads this field when tapped, so it uses the editor made for the
        // newest page. Every editor comes from the same preferences file.
        editor = sp.edit();

        txtWrong.setText(wrongSentence.get(position));
        txtRight.setText(rightSentence.get(position));

        // Clearing the listener first stops setChecked from firing it. Otherwise, just showing the
        // page would write the preference and insert or delete a favourite.
        btnFav.setOnCheckedChangeListener(null);
        // For category "tenses" at position 4 the key is "tenses4". A page that was never marked
        // reads as unticked.
        btnFav.setChecked(sp.getBoolean(Category+position,false));

        btnFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                editor.putBoolean(Category + position, isChecked);
                // commit writes synchronously, so the tick is stored before the database is
                // touched.
                editor.commit();

                if(isChecked){
                    db.open();
                    // The favourite is saved with its category and page position. It is deleted by
                    // the same pair, which also forms the preference key.
                    db.insertFavouriteCommonEng(rightSentence.get(position), wrongSentence.get(position), Category, position);
                    db.close();
                    Toast.makeText(context, "Added to Favourites ", Toast.LENGTH_SHORT).show();
                }
                else{
                    db.open();
                    db.deleteFavouriteCommonEng(Category, position);
                    db.close();
                    Toast.makeText(context, "Removed from Favourites ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                convertTextToSpeech(rightSentence.get(position));
            }
        });

        btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                System.out.println("record_btn_clicked");

                // The tap does nothing further unless both permissions are already granted.
                if (checkPermission()) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("record", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // commit finishes before the dialog is created, so the stored id, category and
                    // header are written when it opens.
                    editor.putLong("id", position);
                    editor.putString("category", Category);
                    editor.putString("header", rightSentence.get(position));
                    editor.commit();

                    // The dialog is owned by the activity that shows this pager.
                    final CustomDialogRecord cd = new CustomDialogRecord((Activity) context);
                    cd.setCanceledOnTouchOutside(false);
                    cd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                    cd.show();
                }
            }
        });
        // The page must be added to the container and the same view returned, because
        // isViewFromObject matches a page by that object.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void onInit(int status) {
        // A failed start, or English data that is missing or unsupported, is only logged; the
        // speaker buttons stay active.
        if (status == TextToSpeech.SUCCESS) {
            int result = textToSpeech.setLanguage(Locale.ENGLISH);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("error", "This Language is not supported");
            }
        } else {
            Log.e("error", "Initilization Failed!");
        }
    }

    private void convertTextToSpeech(String text) {
        // Null or empty text is replaced by a prompt. QUEUE_FLUSH drops anything still being
        // spoken, so only the latest tap is heard.
        if (null == text || "".equals(text)) {
            text = "Please give some input.";
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public int getCount() {
        return rightSentence.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are compared by identity.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view is enough, since instantiateItem returned the view itself as the
        // page's key object.
        container.removeView((View) object);
    }

    boolean checkPermission() {
        int result1 = 0, result2 = 0;
        // Before Android 6.0, permissions are granted at install, so the method returns true
        // without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result1 = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            result2 = context.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            if (result1 == PackageManager.PERMISSION_GRANTED &&
                    result2 == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            // Once a permission has been denied, a dialog explains it and its OK button asks
            // again; otherwise the permissions are asked for at once.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.RECORD_AUDIO)) {
                showMessageOKCancel("Please Grant Storage permission from Application Setting\n" + "Application manager->English Grammar In Marathi->Permissions",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    ActivityCompat.requestPermissions((Activity) context,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.RECORD_AUDIO},
                                            113);
                                }
                            }
                        });
            } else {
                // The caller gets false either way, so the user has to tap again after granting;
                // context must be an Activity for this cast.
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO},
                        113);
            }
            return false;
        }

        return true;
    }

    /**
     * Cancel only closes the dialog; the OK listener passed in makes the new permission request.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
}
