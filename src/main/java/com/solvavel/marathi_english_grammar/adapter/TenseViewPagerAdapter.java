/*
 * Builds swipeable pages of tense sentences, one page per index of four parallel lists: type,
 * subtype, singular text and plural text. Each page has a favourite checkbox whose state lives in
 * SharedPreferences under the type and subtype joined together. Toggling it also adds or removes a
 * row through DatabaseAccess. The class also handles the text-to-speech init callback, setting
 * English once the engine reports success.
 */
package com.solvavel.marathi_english_grammar.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.TenseFavPagerActivity;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;
import java.util.Locale;

public class TenseViewPagerAdapter extends android.support.v4.view.PagerAdapter implements TextToSpeech.OnInitListener {
    /**
     * All four lists are read at the same position. tenseType sets the page count, so the other
     * three need at least as many entries.
     */
    ArrayList<String> tenseType=new ArrayList<>();
    ArrayList<String> tenseSubtype=new ArrayList<>();
    ArrayList<String> singular=new ArrayList<>();
    ArrayList<String> plural=new ArrayList<>();
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    Context context;
    String Category;
    private TextToSpeech textToSpeech;
    /**
     * Every instantiateItem call overwrites these fields, so they hold the widgets of the page
     * built last. The listener below relies on its captured position, not on these fields.
     */
    private TextView txtTitle,txtsingular,txtplural;
    private CheckBox btnFav;
    private ImageView btnSound;
    DatabaseAccess db;
    public TenseViewPagerAdapter(Context context, ArrayList<String> tenseType, ArrayList<String> tenseSubtype, ArrayList<String> singular, ArrayList<String> plural){
        this.tenseType=tenseType;
        this.tenseSubtype=tenseSubtype;
        this.singular=singular;
        this.plural=plural;
        this.context=context;

        sp = context.getSharedPreferences("sharedPrefs2", Context.MODE_PRIVATE);
        db = DatabaseAccess.getInstance(context);

    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.fragment_tense_data, container, false);

        txtTitle = (TextView) itemView.findViewById(R.id.txt_title);
        txtsingular = (TextView) itemView.findViewById(R.id.txt_singular);
        txtplural = (TextView) itemView.findViewById(R.id.txt_plural);


        txtTitle.setText(tenseType.get(position) + "\n" + tenseSubtype.get(position));
        System.out.println("tenseType = "+tenseType.get(position)+" tenseSubtype = "+tenseSubtype.get(position));

        btnFav=(CheckBox)itemView.findViewById(R.id.checkBox);
        btnSound=(ImageView)itemView.findViewById(R.id.btn_sound);

        editor=sp.edit();


        txtsingular.setText(singular.get(position));
        txtplural.setText(plural.get(position));

        // The listener is cleared before setChecked so that restoring the saved state does not
        // fire it. Firing it would rewrite the preference, finish the activity and change the
        // database.
        btnFav.setOnCheckedChangeListener(null);

        // The key is the type followed directly by the subtype, the same string the listener
        // writes. A missing key reads as not a favourite.
        boolean checkState = sp.getBoolean(tenseType.get(position)+tenseSubtype.get(position), false);
        btnFav.setChecked(checkState);

        //set listener..
        btnFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                //write to shared preference..
                editor.putBoolean(tenseType.get(position)+tenseSubtype.get(position),isChecked );
                editor.commit();
                // Calls finish on the instance that TenseFavPagerActivity.getInstance() returns.
                // By this point the preference is committed, and the database has not yet changed.
                TenseFavPagerActivity.getInstance().finish();
                if(isChecked)
                {
                    // The database is opened and closed around each single insert or delete, and
                    // the insert's return value is only printed.
                    db.open();
                    long result=db.insertFavourite(tenseType.get(position), tenseSubtype.get(position), singular.get(position), plural.get(position));
                    db.close();
                    System.out.println("Result = "+result);
                    Toast.makeText(context,"Added to Favourites ",Toast.LENGTH_SHORT).show();

                }
                else
                {
                    db.open();
                    db.deleteFavourite(tenseType.get(position), tenseSubtype.get(position));
                    db.close();
                    Toast.makeText(context,"Removed from Favourites ",Toast.LENGTH_SHORT).show();
                }
            }
        });


        container.addView(itemView);
        return itemView;
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            // LANG_MISSING_DATA and LANG_NOT_SUPPORTED are logged; any other result is accepted.
            int result = textToSpeech.setLanguage(Locale.ENGLISH);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("error", "This Language is not supported");
            }
        } else {
            Log.e("error", "Initilization Failed!");
        }


    }
    private void convertTextToSpeech(String text) {
        // Null or empty input is replaced with a fixed prompt, so speak always gets text.
        // QUEUE_FLUSH drops anything still queued.
        if (null == text || "".equals(text)) {
            text = "Please give some input.";
        }

        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public int getCount() {
        return tenseType.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison matches a page to its view.
        return view == object;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
