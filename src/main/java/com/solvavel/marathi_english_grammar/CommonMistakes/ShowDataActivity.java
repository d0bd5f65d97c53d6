/*
 * Shows the sentence pairs of one category as swipeable pages, starting at the "position" extra
 * sent by List_Activity, with left and right buttons and a "current/total" label. For the
 * "favourite" category it reads the wrong sentences, right sentences, categories and positions
 * through getCommonEnglishFav and getCommonEnglishFavPos, and passes all four lists to
 * FavPagerAdapter. Other categories load their right and wrong sentences into ViewPagerAdapter.
 * The page listener and the buttons share val as the current page, with size as its bound.
 */
package com.solvavel.marathi_english_grammar.CommonMistakes;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;

public class ShowDataActivity extends AppCompatActivity implements View.OnClickListener {

    static ShowDataActivity activity;
    String category;
    private Toolbar toolbar;
    ViewPager viewPager;
    ViewPagerAdapter adapter;
    FavPagerAdapter favAdapter;
    ArrayList<String> rightSentences;
    ArrayList<String> wrongSentences;
    Button btn_left;
    Button btn_right;
    TextView page_count;
    TextView toolbar_title;
    int val;
    int size;
    int position;
    DatabaseHelper mydb1;
    DatabaseAccess db;

    /**
     * Returns the shown instance, from onCreate to onDestroy; FavPagerAdapter finishes it when a
     * favourite is toggled.
     */
    public static ShowDataActivity getInstance() {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_data);
        activity = this;
        rightSentences = new ArrayList<>();
        wrongSentences = new ArrayList<>();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        btn_left = (Button) findViewById(R.id.btn_left);
        btn_right = (Button) findViewById(R.id.btn_right);
        page_count = (TextView) findViewById(R.id.page_cnt);


        btn_right.setOnClickListener(this);
        btn_left.setOnClickListener(this);

        category = getIntent().getStringExtra("category");
        // Defaults to 0 when no position is sent. It indexes the unshifted list, so
        // List_Activity's ad row has no page here.
        position = getIntent().getIntExtra("position",0);
        val = position;
        db = DatabaseAccess.getInstance(this);

        toolbar_title.setText(category.substring(0, 1).toUpperCase() + category.substring(1));

        if (category.equals("favourite")) {

            ArrayList<String> wrong_list = new ArrayList<>();
            ArrayList<String> right_list = new ArrayList<>();
            ArrayList<String> cat = new ArrayList<>();
            ArrayList<Integer> frag_pos = new ArrayList<>();

            db.open();
            wrong_list = db.getCommonEnglishFav("wrong", category);
            right_list = db.getCommonEnglishFav("right", category);
            cat = db.getCommonEnglishFav("category", category);
            frag_pos = db.getCommonEnglishFavPos("position", category);

            System.out.println("hello = " + wrong_list.toString());
            System.out.println("hello = " + right_list.toString());
            System.out.println("hello = " + cat.toString());
            System.out.println("hello = " + frag_pos.toString());

            // The database is closed once all four lists are read, and the adapter works only from
            // those lists.
            db.close();
            favAdapter = new FavPagerAdapter(this, wrong_list, right_list, cat, frag_pos);
            viewPager.setAdapter(favAdapter);
            viewPager.setCurrentItem(position);

            // The page count, which limits the buttons and supplies the total shown in the label.
            size = favAdapter.getCount();
        } else {
            rightSentences = db.getDataCommon("right", category);
            wrongSentences = db.getDataCommon("wrong", category);

            adapter = new ViewPagerAdapter(this, rightSentences, wrongSentences, category);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(position);

            size = adapter.getCount();
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updated on every scroll, so the buttons and label follow swipes as well as
                // button taps. With size 10 on the last page, val is 9, so the right button is
                // hidden and the label reads "10/10".
                val = position;
                if (val > 0) {
                    btn_left.setVisibility(View.VISIBLE);
                }
                if (val == 0) {
                    btn_left.setVisibility(View.INVISIBLE);
                }
                if (val == size - 1) {
                    btn_right.setVisibility(View.INVISIBLE);
                }
                if (val < size - 1) {
                    btn_right.setVisibility(View.VISIBLE);
                }
                page_count.setText(val + 1 + "/" + size);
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
    public void onClick(View view) {

        if (view.getId() == R.id.btn_left) {
            // From page 1 this moves to page 0 and hides the left button. The right button is
            // shown again, since a step back always leaves a page to the right.
            val = val - 1;
            if (val == 0) {
                btn_left.setVisibility(View.GONE);
            }
            btn_right.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(val);
        } else if (view.getId() == R.id.btn_right) {
            val = val + 1;
            // With size 5 and val 3, the step lands on 4, the last page, so the right button is
            // hidden.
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
        // Cleared so that getInstance returns null once this activity is gone. Only the adapter
        // built in onCreate is non-null, and its text-to-speech engine is shut down here.
        activity = null;
        if (adapter != null) {
            adapter.textToSpeech.shutdown();
        }
        if (favAdapter != null) {
            favAdapter.textToSpeech.shutdown();
        }
    }
}
