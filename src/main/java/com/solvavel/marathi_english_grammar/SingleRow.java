/*
 * Shows a swipeable pager of sentence pairs for one category, read straight from the database
 * table named by the stored notification category. If the "noti" flag is "ok", the start page is
 * the index the alarm receiver stored and the flag is cleared. Otherwise type, position and value
 * come from the launching Intent. A page listener keeps pos in step with the visible page, and
 * viewpager() builds a ViewPagerAdapter from both lists and jumps to pos.
 */
package com.solvavel.marathi_english_grammar;

import android.app.FragmentManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.firebase.client.Firebase;
import com.flurry.android.FlurryAgent;
import com.solvavel.marathi_english_grammar.CommonMistakes.ViewPagerAdapter;
import com.solvavel.marathi_english_grammar.database.DatabaseOpenHelper;

import java.util.ArrayList;

public class SingleRow extends AppCompatActivity {

	int pos,type;
    String value,category;
	SharedPreferenceManager sfm;
	TextView toolbar_title;
	SQLiteDatabase db;
    PagerAdapter adapter;
    ViewPager viewPager;

	private String quote;
	private String like;
	private TextView Title;
    Toolbar toolbar;
    private String id;
    private String type1;
    private String[] categories;

	Firebase ref; 
    MainActivity mainActivity;
    FragmentManager manager;

    ArrayList<String> rightSentences, wrongSentences;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.single_row);

        rightSentences = new ArrayList<>();
        wrongSentences = new ArrayList<>();

        db = new DatabaseOpenHelper(this).getReadableDatabase();


        mainActivity = new MainActivity();
        ref = new Firebase("https://sample-project.firebaseio.example/data");
		sfm = new SharedPreferenceManager(getApplicationContext());

		toolbar = (Toolbar) findViewById(R.id.toolbar);

		toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);


		sfm.connectDB();


        // The category always comes from the stored preference, even on the Intent path, so it is
        // the one last chosen by a notification.
        category = sfm.getString("noti_catrgory");

        // Capitalises the first letter, e.g. "vowels" becomes "Vowels". An empty category would
        // make substring(0,1) throw.
        toolbar_title.setText(category.substring(0,1).toUpperCase() + category.substring(1));

        String notify = sfm.getString("noti");


        // The category is concatenated in as the table name. Column 0 supplies the wrong sentence
        // and column 1 the right one, so both lists stay index-aligned.
        Cursor c2 = db.rawQuery("SELECT * FROM "+category,null);


        if(c2 != null){

            while(c2.moveToNext()) {

                wrongSentences.add(c2.getString(0));
                rightSentences.add(c2.getString(1));

            }
            c2.close();
        }

		 if(notify.equals("ok")){
			 pos = sfm.getInt("random_not");
			 type = 1;
			 // Clearing the flag means later openings that do not come from a notification take
			 // their position from the Intent extras instead.
			 sfm.setString("noti","");
			 FlurryAgent.logEvent(getResources().getString(R.string.notification_open));
		 }else {

            // If the extras are missing, type and pos both default to 0, so the pager starts at
            // the first page.
            type = getIntent().getIntExtra("posi",0);
            System.out.println("***TYPE VALUE "+type);

             pos = getIntent().getIntExtra("pos", 0);
             value  = getIntent().getStringExtra("val");

        }


        sfm.closeDB();
		

      	viewPager = (ViewPager) findViewById(R.id.pager);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                System.out.println("position*"+position);
                // pos tracks the page last selected, so it always holds the page on screen.
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

            // This runs only after both lists are filled and pos is set, because the adapter and
            // the starting page depend on both.
            viewpager();




	}


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            System.out.println("Home pressed");
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    void viewpager(){

        adapter = new ViewPagerAdapter(this,rightSentences, wrongSentences,category);
        viewPager.setAdapter(adapter);
       // ViewPager clamps an index outside 0..count-1 to the nearest valid page.
       viewPager.setCurrentItem(pos);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }




}
