/*
 * Shows a grid of other apps listed at a Firebase location and opens the tapped app's store link.
 * The grid and the listener are set up only when the network is available at view creation;
 * otherwise a toast is shown and ref stays null. Each added child appends its image, link and name
 * at the same position in three parallel lists, and the adapter is rebuilt over them. A grid tap
 * uses its position to index the link list, and the listener is removed in onDestroyView.
 */
package com.solvavel.marathi_english_grammar.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.solvavel.marathi_english_grammar.NetworkConnection;
import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.adapter.CrossPromotionAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class OtherAppsFragment extends Fragment {

    private GridView gridView;
    ArrayList<String> AppLink = new ArrayList<>();
    ArrayList<String> AppName = new ArrayList<>();
    ArrayList<String> ImageLink = new ArrayList<>();
    NetworkConnection nc;
    /**
     * Checked once in onCreateView and not updated afterwards.
     */
    Boolean isInternetPresent = false;
    private Firebase ref;
    private ChildEventListener childEventListener;
    private Animation animation_btn;
    CrossPromotionAdapter adapter;
    ImageView enter_btn;

    Button btn_start;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.otherapps_fragment, container, false);
        nc = new NetworkConnection(getActivity());
        isInternetPresent = nc.isNetworkAvailable();
        if (isInternetPresent){
            gridView = (GridView) view.findViewById(R.id.grid_view);
            Firebase.setAndroidContext(getActivity());
            ref = new Firebase("https://app-links.example/links");

            // Each new listener delivers every app again, so the lists start empty for each view;
            // the listener is removed in onDestroyView.
            AppLink.clear();
            AppName.clear();
            ImageLink.clear();
            childEventListener = ref.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String s) {


                    // Each child must hold "img", "link" and "name" entries; their values are
                    // stored through toString.
                    HashMap<String, Object> map = dataSnapshot.getValue(HashMap.class);

                    ImageLink.add(map.get("img").toString());
                    AppLink.add(map.get("link").toString());
                    AppName.add(map.get("name").toString());


                    // A new adapter is built for each child over the same list objects, so the
                    // grid shows every app delivered so far, in the order it arrived.
                    adapter = new CrossPromotionAdapter(getActivity(),AppName,AppLink,ImageLink);
                    gridView.setAdapter(adapter);
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });

            // Position i matches the index in AppLink because the adapter was built from the lists
            // in that same order.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    openAppInPlayStore(getActivity(), i);

                }
            });
        }
        else{
            Toast.makeText(getActivity(),"Please Check Your Internet Connection",Toast.LENGTH_LONG).show();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // ref is null when the view was built without a network, so there is no listener to
        // remove.
        if (ref != null) {
            ref.removeEventListener(childEventListener);
        }
        super.onDestroyView();
    }

    public void openAppInPlayStore(Context context, int pos) {
        // The referrer is appended with "&", so the stored link is expected to already have a
        // query part; the new parameter is added after it.
        Uri uri = Uri.parse(AppLink.get(pos) + "&referrer=utm_source%3Dmarathi_english_grammar");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app can handle the view intent.
            Toast.makeText(context, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
        }
    }

}
