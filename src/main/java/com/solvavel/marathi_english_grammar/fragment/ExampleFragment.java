/*
 * Shows the introduction text and title of one tense subtype, read from the database. The caller
 * must put "tense_type" and "tense_subtype" in the fragment arguments. The intro query uses both
 * values, the title query uses only the subtype, and the analytics screen name is built from the
 * subtype.
 */
package com.solvavel.marathi_english_grammar.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solvavel.marathi_english_grammar.AnalyticsClass;
import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

public class ExampleFragment extends Fragment {
    DatabaseAccess db;
    String intro,title,tense_subtype,tense_type;
    TextView txvIntro,txvTitle;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_example,container,false);

        tense_type = getArguments().getString("tense_type");
        tense_subtype = getArguments().getString("tense_subtype");
        // The subtype must already be read when the tracking call below runs, because that call
        // builds the screen name from it.
        System.out.println("Example_tense_type="+tense_type);
        System.out.println("Example_tense_subtype="+tense_subtype);
        /*
        Tracking
         */
        trackerAnalytics();

        // Both queries sit between open and close, so the shared connection is released before the
        // views are filled.
        db = DatabaseAccess.getInstance(getActivity());
        db.open();
        intro = db.getIntro(tense_type,tense_subtype);
        title = db.getTitle(tense_subtype);
        db.close();
        txvIntro = (TextView) view.findViewById(R.id.intro);
        txvTitle = (TextView)view.findViewById(R.id.txt_title);
        txvIntro.setText(intro);
        txvTitle.setText(title);

        return view;
    }
    /**
     * Track The Analytics Data
     */
    public void trackerAnalytics(){
        Tracker t = ((AnalyticsClass) getActivity().getApplication())
                .getTracker(AnalyticsClass.TrackerName.APP_TRACKER);
        // The word "Tense" is removed from the subtype: "PastTense" becomes "Past-Example". A
        // subtype without that word is used whole.
        t.setScreenName(tense_subtype.replace("Tense","") +"-Example");
        t.send(new HitBuilders.AppViewBuilder().build());
        // Advertising id collection is turned on only after this first screen hit has been sent.
        t.enableAdvertisingIdCollection(true);
    }
}
