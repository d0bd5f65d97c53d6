/*
 * Shows the user's saved tense favourites as swipeable pages, with left and right buttons and an
 * "n/total" page counter. onCreate reads four lists from the database, hands them to a
 * TenseViewPagerAdapter and jumps to the page index sent in the launching intent. The field val
 * holds the current page index and is shared by two paths. The page-scroll listener sets it from
 * the ViewPager, and the button handler steps it and moves the pager, after which the scroll
 * callback updates the buttons and counter.
 */
package com.solvavel.marathi_english_grammar;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.adapter.TenseViewPagerAdapter;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;

public class TenseFavPagerActivity extends AppCompatActivity implements View.OnClickListener {
    Button btn_left, btn_right;
    ViewPager viewPager;
    TenseViewPagerAdapter adapter;
    /**
     * Holds the shown instance from onCreate to onDestroy, so getInstance returns null outside it.
     */
    public static TenseFavPagerActivity activity;
    int position;
    ArrayList<String> tensetype;
    ArrayList<String> tensesubtype;
    ArrayList<String> plural;
    ArrayList<String> singular;
    int size;
    int val;
    Toolbar toolbar;
    TextView page_count,toolbarTitle;
    DatabaseAccess db;
    public static TenseFavPagerActivity getInstance() {
        return activity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tense_fav_pager);
        activity=this;
        db= DatabaseAccess.getInstance(this);
        viewPager = (ViewPager) findViewById(R.id.tense_viewPager);
        btn_left = (Button) findViewById(R.id.btn_left);
        btn_right = (Button) findViewById(R.id.btn_right);
        page_count = (TextView) findViewById(R.id.page_cnt);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Tense favourite");
        btn_right.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        tensetype = new ArrayList<>();
        tensesubtype = new ArrayList<>();
        singular = new ArrayList<>();
        plural = new ArrayList<>();
        // The database is opened only for the four favourite queries and closed straight after.
        // The adapter receives the lists in type, subtype, singular, plural order.
        db.open();
        tensetype=db.getTensFavourite_tenseType();
        tensesubtype=db.getTensFavourite_tensesubType();
        singular=db.getTensFavourite_singular();
        plural=db.getTensFavourite_plural();
        db.close();
        adapter = new TenseViewPagerAdapter(TenseFavPagerActivity.this,tensetype,tensesubtype,singular,plural );
        viewPager.setAdapter(adapter);
        // Falls back to the first page when the intent has no "position" extra. This call comes
        // after setAdapter because ViewPager ignores setCurrentItem while it has no adapter.
        position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page, so mid-swipe from index 2 to 3, val stays
                // 2 until the swipe lands on 3.
                val = position;
                // These checks hide the left button on the first page and the right button on the
                // last. With a single page both are hidden, since index 0 is both first and last.
                if (val > 0) {
                    btn_left.setVisibility(View.VISIBLE);
                }
                if (val == 0) {
                    btn_left.setVisibility(View.INVISIBLE);
                }
                if (val == adapter.getCount() - 1) {
                    btn_right.setVisibility(View.INVISIBLE);
                }
                if (val < adapter.getCount() - 1) {
                    btn_right.setVisibility(View.VISIBLE);
                }
                // One-based page number, e.g. index 0 of 5 pages reads "1/5".
                page_count.setText(val + 1 + "/" + adapter.getCount());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each button steps val by one and moves the pager there. It always shows the opposite
        // button, because a step always leaves a page to go back to.
        if (v.getId() == R.id.btn_left) {
            val--;
            if (val == 0) {

                btn_left.setVisibility(View.GONE);
            }
            btn_right.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(val);
        } else if (v.getId() == R.id.btn_right) {
            val++;
            if (val == size - 1) {
                btn_right.setVisibility(View.GONE);
            }
            btn_left.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(val);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity = null;
    }
}
