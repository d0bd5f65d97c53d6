/*
 * Builds a tab strip and a ViewPager from the same five labels and links them both ways: swiping
 * moves the selected tab, and tapping a tab moves the pager. Page contents come from PagerAdapter,
 * which receives the page count and the two tense keys read from the arguments.
 */
package com.solvavel.marathi_english_grammar.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.adapter.PagerAdapter;

/**
 * One tense from its "tense_type" and "tense_subtype" arguments: an Example page and one page per
 * sentence form, in tabs over a ViewPager.
 */
public class TenseFragment extends Fragment {
    String[] tabs = {"Example", "Affirmative", "Interrogative", "Negative", "Negative Interrogative"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tense, container, false);
        // The fragment must be created with an arguments Bundle, or this call throws a
        // NullPointerException. A missing key passes null on to the adapter.
        String tense_type = getArguments().getString("tense_type");
        String tense_subtype = getArguments().getString("tense_subtype");
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        // Pages are added through the child fragment manager, so they belong to this fragment and
        // are removed along with it.
        viewPager.setAdapter(new PagerAdapter(getChildFragmentManager(), tabs.length, tense_type, tense_subtype));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        return view;
    }
}
