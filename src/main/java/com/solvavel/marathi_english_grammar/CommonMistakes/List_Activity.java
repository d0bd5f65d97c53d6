/*
 * Lists the sentence pairs of one common-mistakes category, named by the "category" intent extra,
 * and opens ShowDataActivity on the tapped pair. Each time the activity resumes, set_adapter
 * reloads the right and wrong sentences through DatabaseAccess and picks an adapter. The
 * "favourite" category gets MyFavAdapter, which has plain rows only. Any other category gets
 * MyCustomAdapter, with an ad row placed at position 1. The click listener undoes that one-row
 * shift, so the position it sends matches the unshifted lists that ShowDataActivity loads for
 * itself.
 */
package com.solvavel.marathi_english_grammar.CommonMistakes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solvavel.marathi_english_grammar.AnalyticsClass;
import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class List_Activity extends AppCompatActivity {
    String category;
    static ArrayList<String> countryList = new ArrayList<>();
    static ArrayList<String> countryList1 = new ArrayList<>();
    public ArrayList<String> rightList;
    public ArrayList<String> wrongList;
    public CharSequence mTitle = "General";
    MyCustomAdapter dataAdapter = null;
    ListView lvAct;
    TextView text_title;
    TextView toolbar_title;
    Typeface font1;
    int rec;
    SharedPreferences sharedpreferences;
    public static final String mypreferenceFav = "FAV";
    DatabaseHelper mydb1;
    SQLiteDatabase db;
    MyFavAdapter favAdapter;
    DatabaseAccess databaseAccess;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_layout);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);

        lvAct = (ListView) findViewById(R.id.lvcat);
        databaseAccess = DatabaseAccess.getInstance(this);

        rightList = new ArrayList<>();
        wrongList = new ArrayList<>();

        // The extra must be present and non-empty, since the title is built from its first
        // character; for "idioms" the toolbar shows "Idioms".
        category = getIntent().getStringExtra("category");
        toolbar_title.setText(category.substring(0,1).toUpperCase() + category.substring(1));

        // Runs only after category is read, because the screen name it sends includes the
        // category.
        trackerAnalytics();

        flurry_track();

        // Row 1 is the native ad, so rows after it are shifted by one
        lvAct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Position 1 is the ad row, so only positions 0 and 2 onward open a sentence;
                // clicks on the ad row do nothing. The favourite list has no ad row, so each of
                // its positions opens the favourite at that position.
                if(position > 1 && !category.equals("favourite")) {
                    System.out.println("In listview click..");
                    Intent i = new Intent(List_Activity.this, ShowDataActivity.class);
                    i.putExtra("category", category);
                    // Subtracting one steps back over the ad row: tapping row 3 sends index 2,
                    // which is the third sentence of the category's database list.
                    i.putExtra("position", position - 1);
                    startActivity(i);
                }
                else if(position < 1 || category.equals("favourite")) {
                    System.out.println("In listview click..");
                    Intent i = new Intent(List_Activity.this, ShowDataActivity.class);
                    i.putExtra("category", category);
                    // Row 0 comes before the ad row and needs no shift, so its position is sent
                    // unchanged.
                    i.putExtra("position", position);
                    startActivity(i);
                }
            }
        });
    }

    void flurry_track(){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("category", category);

    }

    /**
     * Reloads both lists every time it runs, so favourites added or removed in ShowDataActivity
     * appear when the user returns here. Rows pair right and wrong entries by index, so both
     * queries must return their entries in matching order.
     */
    void set_adapter(){
        databaseAccess.open();
        System.out.println("sam category = " + category);
        rightList = databaseAccess.getDataCommon("right", category);
        wrongList = databaseAccess.getDataCommon("wrong", category);
        System.out.println("sam rightList = " + rightList.toString());
        System.out.println("sam wrongList = " + wrongList.toString());
        if(category.equals("favourite")){
            favAdapter = new MyFavAdapter(getApplicationContext(), rightList, wrongList,category);
            lvAct.setAdapter(favAdapter);
            favAdapter.notifyDataSetChanged();
        }
        else {
            // placeholder entries for the native ad row
            rightList.add(1, "Native ad");
            wrongList.add(1, "Native ad");
            // A new adapter is built on each resume and copies both lists, including the inserted
            // ad entries.
            dataAdapter = new MyCustomAdapter(getApplicationContext(), rightList, wrongList, category);

            lvAct.setAdapter(dataAdapter);
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // set_adapter runs here, not in onCreate, so the list is rebuilt each time the activity
        // comes back to the front.
        lvAct.invalidate();
        set_adapter();
    }

    public void trackerAnalytics() {
        Tracker t = ((AnalyticsClass) this.getApplication()).getTracker(
                AnalyticsClass.TrackerName.APP_TRACKER);
        // The screen name is the fixed text followed by the raw category, for example "Common
        // English Mistakes idioms".
        t.setScreenName("Common English Mistakes " + category);
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }

    /**
     * Adapter for ordinary categories. Its count includes the ad row. getView builds the ad layout
     * for position 1 and, for every other position, a sentence row with the right sentence in
     * tvData and the wrong one in tvData1.
     */
    private class MyCustomAdapter extends BaseAdapter{

        Context context;
        private ArrayList<String> rightSentences;
        private ArrayList<String> wrongSentences;
        String cat;
        SharedPreferences.Editor editor;

        SharedPreferences sp = getSharedPreferences("sharedPrefs1", Context.MODE_PRIVATE);
        private LayoutInflater inflater = null;

        public MyCustomAdapter(Context context, ArrayList<String> rightSentences, ArrayList<String> wrongSentences,String catg) {
            super();
            this.context = context;
            // The adapter keeps its own copies, so later changes to the activity's lists do not
            // reach it.
            this.rightSentences = new ArrayList<String>();
            this.rightSentences.addAll(rightSentences);
            this.wrongSentences = new ArrayList<String>();
            this.wrongSentences.addAll(wrongSentences);
            cat = catg;

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return rightSentences.size();
        }

        @Override
        public Object getItem(int position) {
            // No item objects or ids are supplied; the activity's click listener works from the
            // row position alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            Log.v("ConvertView", String.valueOf(position));

            if (convertView == null) {

                // This check reads the activity's category field, not cat. Only position 1 outside
                // the favourite category gets the ad layout.
                if(position == 1 && !category.equals("favourite")) {
                    LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    convertView = vi.inflate(R.layout.nativead_small, parent, false);

                    ViewHolder holder = new ViewHolder();

                    holder.adview = (NativeExpressAdView) convertView.findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addTestDevice("8263296A046EC49CB78C859B6C5EA75D")
                            .build();
                    // The ad is requested as soon as the row is first inflated. The view is made
                    // visible only when onAdLoaded fires, and this row's view is given no tag.
                    holder.adview.loadAd(adRequest);
                    final ViewHolder finalHolder = holder;
                    holder.adview.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            System.out.println("NATIVE AD LOADED");
                            finalHolder.adview.setVisibility(View.VISIBLE);
                        }
                    });
                }
                else{
                    // Sentence rows use the activity's inflater and inflate without a parent,
                    // unlike the ad row, which passes parent with attach set to false.
                    LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    convertView = vi.inflate(R.layout.row_layout, null);

                    ViewHolder holder = new ViewHolder();

                    holder.code = (TextView) convertView.findViewById(R.id.tvData);
                    holder.code1 = (TextView) convertView.findViewById(R.id.tvData1);
                    holder.code.setTypeface(font1);
                    holder.code1.setTypeface(font1);

                    // Text is set only here, when the row is inflated; the branch below returns a
                    // recycled view without setting its text again.
                    holder.code.setText(rightSentences.get(position));
                    holder.code1.setText(wrongSentences.get(position));
                    convertView.setTag(holder);
                }
            } else {
                ViewHolder holder = (ViewHolder) convertView.getTag();

            }
            return convertView;
        }

        // every row has its own view type so recycled views always match their position
        @Override
        public int getViewTypeCount() {
           // With 10 sentences plus the ad row this reports 11 types, one for each position that
           // getItemViewType returns.
           return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            return  position;
        }

        private class ViewHolder {
            TextView code;
            TextView code1;
            NativeExpressAdView adview;
        }
    }

    /**
     * Adapter for the favourite list. It has no ad row, and every getView call binds the pair at
     * that position, whether the row view is new or recycled.
     */
    private class MyFavAdapter extends BaseAdapter{

        Context context;
        private ArrayList<String> rightSentences;
        private ArrayList<String> wrongSentences;
        SharedPreferences.Editor editor;
        String cat;
        SharedPreferences sp = getSharedPreferences("sharedPrefs1", Context.MODE_PRIVATE);
        private LayoutInflater inflater = null;

        public MyFavAdapter(Context context, ArrayList<String> rightSentences, ArrayList<String> wrongSentences,String catg) {
            super();
            this.context = context;
            this.rightSentences = new ArrayList<String>();
            this.rightSentences.addAll(rightSentences);
            this.wrongSentences = new ArrayList<String>();
            this.wrongSentences.addAll(wrongSentences);
            cat = catg;

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return rightSentences.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            Log.v("ConvertView", String.valueOf(position));

            ViewHolder holder;
            if (convertView == null) {

                LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.row_layout, null);
                holder = new ViewHolder();
                holder.code = (TextView) convertView.findViewById(R.id.tvData);
                holder.code1 = (TextView) convertView.findViewById(R.id.tvData1);
                holder.code.setTypeface(font1);
                holder.code1.setTypeface(font1);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            // Binding after the if/else means a reused view is always refreshed with this
            // position's pair.
            holder.code.setText(rightSentences.get(position));
            holder.code1.setText(wrongSentences.get(position));
            return convertView;
        }

        @Override
        public int getItemViewType(int position) {
            return  position;
        }

        private class ViewHolder {
            TextView code;
            TextView code1;
            NativeExpressAdView adview;
        }
    }
}
