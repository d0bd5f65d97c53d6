/*
 * Shows the singular and plural forms of one tense subtype, under a title, and lets the user mark
 * that subtype as a favourite. onCreateView reads tense_type and tense_subtype from the arguments,
 * sends an analytics screen view, then opens the database for three reads and closes it again. The
 * checkbox state is kept in two places: in the "sharedPrefs2" preferences under the key
 * tense_type+tense_subtype, and as a row in the favourites table. Each toggle writes the
 * preference, then opens the database around a single insert or delete.
 */
package com.solvavel.marathi_english_grammar.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solvavel.marathi_english_grammar.AnalyticsClass;
import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

/**
 * A simple {@link Fragment} subclass.
 */
public class TenseDataFragment extends Fragment {

    private TextView txtTitle, txtSingular, txtPlural;

    CheckBox btnFavourite;

    String tense_type, singular, plural, tense_subtype, title;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    DatabaseAccess db;

    public TenseDataFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tense_data,container,false);

        // The arguments must hold both strings; trackerAnalytics, called next, reads tense_type,
        // so these assignments have to come first.
        tense_type = getArguments().getString("tense_type");
        tense_subtype = getArguments().getString("tense_subtype");

        trackerAnalytics();

        db = DatabaseAccess.getInstance(getActivity());
        db.open();

        singular = db.getSingular(tense_type,tense_subtype);
        plural = db.getPlural(tense_type,tense_subtype);
        title = db.getTitle(tense_type);
        db.close();

        sp = getActivity().getSharedPreferences("sharedPrefs2",Context.MODE_PRIVATE);

        txtTitle = (TextView)view.findViewById(R.id.txt_title);
        txtSingular = (TextView)view.findViewById(R.id.txt_singular);
        txtPlural = (TextView)view.findViewById(R.id.txt_plural);
        btnFavourite = (CheckBox) view.findViewById(R.id.checkBox);

        txtSingular.setText(singular);
        txtPlural.setText(plural);
        // The title goes on the first line and the subtype on the second.
        txtTitle.setText(title+"\n"+tense_subtype);

        System.out.println("**tense type = "+tense_type);
        System.out.println("**tense subtype = "+tense_subtype);

        editor = sp.edit();

        // The listener is removed before the saved state is restored, so setChecked does not fire
        // the handler and repeat an insert or delete.
        btnFavourite.setOnCheckedChangeListener(null);
        btnFavourite.setChecked(sp.getBoolean(tense_type+tense_subtype, false));

        System.out.println();
        btnFavourite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The key is a plain concatenation: "PresentTense" with "Simple" gives
                // "PresentTenseSimple". commit writes it synchronously before the database is
                // touched.
                editor.putBoolean(tense_type+tense_subtype, isChecked);
                editor.commit();
                if(isChecked){
                    db.open();
                    // The stored singular and plural are the strings loaded when the view was
                    // created.
                    long result = db.insertFavourite(tense_type,tense_subtype,singular,plural);
                    db.close();
                    System.out.println("Result = "+result);
                    Toast.makeText(getActivity(),"Added to Favourites ",Toast.LENGTH_SHORT).show();
                }
                else{
                    db.open();
                    db.deleteFavourite(tense_type,tense_subtype);
                    db.close();
                    Toast.makeText(getActivity(),"Removed from Favourites ",Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    public void trackerAnalytics(){
        Tracker t = ((AnalyticsClass)getActivity().getApplication()).getTracker(AnalyticsClass.TrackerName.APP_TRACKER);
        // Removes "Tense" from the type, so "PresentTense" with subtype "Simple" is reported as
        // "Present-Simple".
        t.setScreenName(tense_type.replace("Tense","")+"-"+tense_subtype);
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }
}
