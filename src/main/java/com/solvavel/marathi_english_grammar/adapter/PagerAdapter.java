/*
 * Supplies the fragments of a tabbed pager for one tense. Tab 0 shows examples, and tabs 1 to 4
 * show the tense's data in four sentence forms. Each fragment gets its settings as Bundle
 * arguments, which the framework restores if it recreates the fragment.
 */
package com.solvavel.marathi_english_grammar.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solvavel.marathi_english_grammar.fragment.ExampleFragment;
import com.solvavel.marathi_english_grammar.fragment.TenseDataFragment;

public class PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Returned as the tab count; getItem builds fragments for positions 0 through 4.
     */
    int mNumOfTabs;
    String tense_type;
    String tense_subtype;


    public PagerAdapter(FragmentManager fm, int NumOfTabs,String tense_type, String tense_subtype) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.tense_type=tense_type;
        this.tense_subtype=tense_subtype;
    }

    @Override
    public Fragment getItem(int position) {



        switch (position) {
            
            case 0:
                // Only the example tab receives both constructor strings under their own keys.
                ExampleFragment ef = new ExampleFragment();
                Bundle b0 = new Bundle();
                b0.putString("tense_type", tense_type);
                b0.putString("tense_subtype",tense_subtype);
                ef.setArguments(b0);
                return ef;
            case 1:
                // On the data tabs the keys shift meaning: "tense_type" carries the subtype given
                // to the constructor, and "tense_subtype" carries the sentence form. For example,
                // subtype S on tab 2 sends tense_type = S and tense_subtype = "Interrogative".
                TenseDataFragment tab1 = new TenseDataFragment();
                Bundle b1=new Bundle();
                b1.putString("tense_type", tense_subtype);
                b1.putString("tense_subtype","Affirmative");
                tab1.setArguments(b1);
                return tab1;
            case 2:
                TenseDataFragment tab2 = new TenseDataFragment();
                Bundle b2=new Bundle();
                b2.putString("tense_type", tense_subtype);
                b2.putString("tense_subtype","Interrogative");
                tab2.setArguments(b2);
                return tab2;
            case 3:
                TenseDataFragment tab3 = new TenseDataFragment();
                Bundle b3=new Bundle();
                b3.putString("tense_type", tense_subtype);
                b3.putString("tense_subtype","Negative");
                tab3.setArguments(b3);
                return tab3;
            case 4:
                TenseDataFragment tab4 = new TenseDataFragment();
                Bundle b4=new Bundle();
                b4.putString("tense_type", tense_subtype);
                b4.putString("tense_subtype","Negative Interrogative");
                tab4.setArguments(b4);
                return tab4;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
