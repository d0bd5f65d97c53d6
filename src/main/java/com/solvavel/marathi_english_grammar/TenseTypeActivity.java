/*
 * Shows one tense with five tabs: an example tab, then four subtype tabs whose labels come from
 * intent extras. A fragment in the container is swapped for each tab chosen. onCreate reads the
 * extras, reports a screen view, builds the tabs, puts up the example fragment and then installs
 * the tab listener. Each later tab selection builds a new fragment and passes it the tense type
 * and that tab's subtype. It also logs one event to Flurry and one to Firebase, named by joining a
 * fixed subtype word with the tense type.
 */
package com.solvavel.marathi_english_grammar;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavel.marathi_english_grammar.adapter.PagerAdapter;
import com.solvavel.marathi_english_grammar.fragment.ExampleFragment;
import com.solvavel.marathi_english_grammar.fragment.TenseFragment;

public class TenseTypeActivity extends AppCompatActivity {

    // declare a global reference of Toolbar
    private Toolbar toolbar;
    private TextView toolbar_title;
    private LinearLayout container;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    PagerAdapter adapter;
    String tense_type;
    String array_nm;
    String tab2,tab3,tab4,tab5,simple,continuous,perfect,perfect_continuous;
    private String[] flurry_event={"present_click","past_click","future_click"};
    FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tense_type);

        // tense_type must be read before trackerAnalytics runs, because the screen name is built
        // from it.
        tense_type=getIntent().getStringExtra("tense_type");
        System.out.println("tense="+tense_type);
        array_nm =getIntent().getStringExtra("array_name");

        tab2=getIntent().getStringExtra("tab2");
        tab3=getIntent().getStringExtra("tab3");
        tab4=getIntent().getStringExtra("tab4");
        tab5=getIntent().getStringExtra("tab5");
        // These four labels serve both as the titles of tabs 1 to 4 and as the tense_subtype
        // handed to those tabs' fragments.
        simple=getIntent().getStringExtra("simple");
        continuous=getIntent().getStringExtra("continuous");
        perfect=getIntent().getStringExtra("perfect");
        perfect_continuous=getIntent().getStringExtra("perfect_continuous");
        tabLayout=(TabLayout)findViewById(R.id.tab_layout);
        container=(LinearLayout) findViewById(R.id.fragment_container);
        trackerAnalytics();
        // The order of these calls fixes the tab positions: 0 Example, 1 simple, 2 continuous, 3
        // perfect, 4 perfect continuous. The listener's position checks depend on exactly this
        // order.
        tabLayout.addTab(tabLayout.newTab().setText("Example"));
        tabLayout.addTab(tabLayout.newTab().setText(simple));
        tabLayout.addTab(tabLayout.newTab().setText(continuous));
        tabLayout.addTab(tabLayout.newTab().setText(perfect));
        tabLayout.addTab(tabLayout.newTab().setText(perfect_continuous));

        // Fetched before the listener is installed, because every tab selection logs through it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // TabLayout selects the first added tab at once, before any listener exists. So the
        // opening example fragment is placed here directly, not through onTabSelected.
        ExampleFragment fragobj = new ExampleFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container,fragobj)
                .commit();
        //***Send data to below fragment***//
        Bundle b = new Bundle();
        b.putString("tense_type",tense_type);
        // The example fragment gets the tense type under both the type and the subtype keys.
        b.putString("tense_subtype",tense_type);
        fragobj.setArguments(b);
        // Replaces the fragment on every change of tab. Tapping the tab already selected does
        // nothing, since onTabReselected is empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each branch builds a fresh fragment, so nothing from the previous tab's fragment
                // carries over.
                if (tab.getPosition()==0){
                    System.out.println("alex tense type - "+tense_type);
                    System.out.println("alex tense subtype - "+tense_type);

                    ExampleFragment fragobj = new ExampleFragment();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container,fragobj)
                            .commit();
                    Bundle b = new Bundle();
                    b.putString("tense_type",tense_type);
                    b.putString("tense_subtype",tense_type);
                    fragobj.setArguments(b);

                    // With tense_type "Present" the event is named "Present Example click". The
                    // params bundle uses that same name as both key and value.
                    FlurryAgent.logEvent(tense_type+" Example click");
                    Bundle params = new Bundle();
                    params.putString(tense_type+" Example click",tense_type+" Example click");
                    mFirebaseAnalytics.logEvent(tense_type+" Example click", params);

                }else if(tab.getPosition()==1) {
                    System.out.println("alex tense type - "+tense_type);
                    System.out.println("alex tense subtype - "+tense_type);

                    TenseFragment fragobj = new TenseFragment();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container,fragobj)
                            .commit();
                    //***Send data to below fragment***//
                    Bundle b = new Bundle();
                    b.putString("tense_subtype",simple);
                    b.putString("tense_type",tense_type);
                    fragobj.setArguments(b);

                    // The event name uses the fixed word "Simple", not the tab label from the
                    // intent, so it stays the same whatever that label says; e.g. tense_type
                    // "Present" gives "Simple Present click".
                    FlurryAgent.logEvent("Simple "+tense_type+" click");
                    Bundle params = new Bundle();
                    params.putString("Simple "+tense_type+" click","Simple "+tense_type+" click");
                    mFirebaseAnalytics.logEvent("Simple "+tense_type+" click", params);

                }else if(tab.getPosition()==2) {
                    System.out.println("alex tense type - "+tense_type);
                    System.out.println("alex tense subtype - "+tense_type);

                    TenseFragment fragobj = new TenseFragment();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container,fragobj)
                            .commit();
                    //***Send data to below fragment***//
                    Bundle b = new Bundle();
                    b.putString("tense_subtype",continuous);
                    b.putString("tense_type",tense_type);
                    fragobj.setArguments(b);

                    // Same pattern as the simple tab: tense_type "Past" logs "Continuous Past
                    // click".
                    FlurryAgent.logEvent("Continuous "+tense_type+" click");
                    Bundle params = new Bundle();
                    params.putString("Continuous "+tense_type+" click","Continuous "+tense_type+" click");
                    mFirebaseAnalytics.logEvent("Continuous "+tense_type+" click", params);

                }else if(tab.getPosition()==3) {
                    System.out.println("alex tense type - "+tense_type);
                    System.out.println("alex tense subtype - "+tense_type);

                    TenseFragment fragobj = new TenseFragment();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container,fragobj)
                            .commit();
                    //***Send data to below fragment***//
                    Bundle b = new Bundle();
                    b.putString("tense_subtype",perfect);
                    b.putString("tense_type",tense_type);
                    fragobj.setArguments(b);

                    // tense_type "Future" logs "Perfect Future click".
                    FlurryAgent.logEvent("Perfect "+tense_type+" click");
                    Bundle params = new Bundle();
                    params.putString("Perfect "+tense_type+" click","Perfect "+tense_type+" click");
                    mFirebaseAnalytics.logEvent("Perfect "+tense_type+" click", params);

                }else if(tab.getPosition()==4) {
                    System.out.println("alex tense type - "+tense_type);
                    System.out.println("alex tense subtype - "+tense_type);

                    TenseFragment fragobj = new TenseFragment();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container,fragobj)
                            .commit();
                    //***Send data to below fragment***//
                    Bundle b = new Bundle();
                    b.putString("tense_subtype",perfect_continuous);
                    b.putString("tense_type",tense_type);
                    fragobj.setArguments(b);

                    // With tense_type "Past" the event is "Perfect Continuous Past click".
                    FlurryAgent.logEvent("Perfect Continuous "+tense_type+" click");
                    Bundle params = new Bundle();
                    params.putString("Perfect Continuous "+tense_type+" click","Perfect Continuous "+tense_type+" click");
                    mFirebaseAnalytics.logEvent("Perfect Continuous "+tense_type+" click", params);

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });




    }
    /**
     * Casts the Application to AnalyticsClass, so the app's application class must be that type or
     * this throws ClassCastException. It sends one screen-view hit named after the tense, e.g.
     * "Past Fragment", and turns on advertising-ID collection on the same tracker.
     */
    public void trackerAnalytics() {
        AnalyticsClass application = (AnalyticsClass) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(tense_type +" Fragment");
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        mTracker.enableAdvertisingIdCollection(true);

    }

    /**
     * Swaps the given fragment into the container in one committed transaction, the same step each
     * tab branch performs inline.
     */
    private void replaceFragment (Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }



}
