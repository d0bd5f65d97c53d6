/*
 * Builds the home screen: a toolbar tied to a navigation drawer whose three rows each swap a
 * fragment into the main container and retitle the toolbar. Drawer clicks and the first launch
 * both go through selectItem, so one method decides the fragment, the title and the closing of the
 * drawer for every position. Only a launch with no saved state shows Home, sets the alarm and runs
 * the token task, which is given this activity as its AddTokenListener.
 */
package com.solvavel.marathi_english_grammar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.adapter.NavListAdapter;
import com.solvavel.marathi_english_grammar.firebaseMessaging.LogToken;
import com.solvavel.marathi_english_grammar.fragment.ContactUsFragment;
import com.solvavel.marathi_english_grammar.fragment.MainFragment;
import com.solvavel.marathi_english_grammar.fragment.OtherAppsFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home: a drawer of Home, Other apps and Contact us over the fragment each one shows. On a fresh
 * start it sets the daily alarm and registers the messaging token.
 */
public class MainActivity extends AppCompatActivity implements LogToken.AddTokenListener {
    private DrawerLayout drawerLayout;
    private ListView navList;
    private TextView toolbar_title;
    /**
     * navItems and navIcons are parallel arrays: index i of each feeds drawer row i. selectItem
     * reads titles from navItems by the same index, so the two must stay in step with the
     * positions tested there.
     */
    ArrayList<String> navItems = new ArrayList<>(Arrays.asList("Home", "Other apps", "Contact us"));
    int[] navIcons = {R.drawable.nav_home, R.drawable.nav_other_apps, R.drawable.nav_contact_us};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState makes the drawer icon match whether the drawer is open or closed right now.
        toggle.syncState();

        navList = (ListView) findViewById(R.id.nav_list);
        navList.setAdapter(new NavListAdapter(this, R.layout.nav_list_item_row, navItems, navIcons));
        navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });

        // After a rotation the fragment manager restores the fragment that was shown. Running this
        // block only on a fresh start avoids stacking a second Home and setting the alarm and
        // token task again.
        if (savedInstanceState == null) {
            selectItem(0);
            new SampleAlarmReceiver().setAlarm(this);
            new LogToken(this, this).execute();
        }
    }

    /**
     * Any position other than 1 or 2 falls through to MainFragment. Position 0 shows the app name
     * as the title and the others show their row text; for example, position 2 shows "Contact us".
     */
    void selectItem(int position) {
        Fragment fragment;
        if (position == 1) {
            fragment = new OtherAppsFragment();
        } else if (position == 2) {
            fragment = new ContactUsFragment();
        } else {
            fragment = new MainFragment();
        }
        // replace removes whatever fragment was in the container, so repeated taps leave a single
        // fragment there.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        toolbar_title.setText(position == 0 ? getString(R.string.app_name) : navItems.get(position));
        drawerLayout.closeDrawer(navList);
    }

    @Override
    public void onTokenAdded(String token) {
        System.out.println("Token added: " + token);
    }
}
