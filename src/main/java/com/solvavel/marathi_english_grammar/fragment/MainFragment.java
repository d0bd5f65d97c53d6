/*
 * Builds the home screen: a set of cards that open the grammar, mistakes, dictionary, email, game
 * and favourites screens, plus a panel showing a random right and wrong sentence pair. Every card
 * starts its activity and then shows an interstitial ad if one is loaded. All cards except the
 * game card also log the tap to Flurry, and to Firebase Analytics when the network is available.
 * The interstitial is created with each view, reloaded after each dismissal through the listener
 * set in LoadAd, and destroyed in onDestroy. onResume redraws the random pair and the favourites
 * count from the shared DatabaseAccess, opening and closing it around each use.
 */
package com.solvavel.marathi_english_grammar.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavel.marathi_english_grammar.AnalyticsClass;
import com.solvavel.marathi_english_grammar.CommonMistakes.EnglishMistakesMainActivity;
import com.solvavel.marathi_english_grammar.CommonMistakes.List_Activity;
import com.solvavel.marathi_english_grammar.DictionaryActivity;
import com.solvavel.marathi_english_grammar.EmailActivity;
import com.solvavel.marathi_english_grammar.EnglishGrammerActivity;
import com.solvavel.marathi_english_grammar.GameMainActivity;
import com.solvavel.marathi_english_grammar.NetworkConnection;
import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Random;

public class MainFragment extends Fragment {

    private ProgressDialog mProgressDialog;
    private Toolbar toolbar;
    /**
     * The single interstitial offered after every card tap. It is null after onDestroy.
     */
    private InterstitialAd interstitialAd;
    ImageView btnExpand, btn_refresh;
    RelativeLayout relativeRandom;
    TextView favourite_count, wrong_text_random, right_text_random;
    SQLiteDatabase db;
    /**
     * Replaced on every get_random_sentence call. The right and wrong lists are read as pairs
     * matched by position.
     */
    ArrayList<String> rightList = new ArrayList<>();
    ArrayList<String> wrongList = new ArrayList<>();
    SharedPreferences sp;
    FirebaseAnalytics mFirebaseAnalytics;
    FrameLayout EnglishGrammar,CommonMistake,Dictionary,Email,Game,Favourite;
    DatabaseAccess dbaccess;
    NetworkConnection nc;
    /**
     * Category names passed to getDataCommon; one of them is picked at random on each refresh.
     */
    String[] categories = {"general", "meeting", "interview", "vowels", "articles", "writing"};

    /**
     * Returns an animation that either grows v from zero to its natural height or shrinks it from
     * its measured height to zero and then hides it. Only the starting height and visibility are
     * set here; the caller must start the returned animation.
     */
    public static Animation expand(final View v, final boolean expand) {
        try {
            // Reflection calls the view's own onMeasure with an unspecified height and a width
            // capped at the parent's measured width, so getMeasuredHeight gives the content's
            // natural height. getDeclaredMethod only finds a method declared on v's exact class;
            // when the call fails, the trace is printed and the earlier measured height is used.
            Method m = v.getClass().getDeclaredMethod("onMeasure", int.class, int.class);
            m.setAccessible(true);
            m.invoke(
                    v,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getMeasuredWidth(), View.MeasureSpec.AT_MOST)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        final int initialHeight = v.getMeasuredHeight();
        // Expanding starts from height 0 and collapsing starts from the full height, so the first
        // frame does not jump.
        if (expand)
            v.getLayoutParams().height = 0;
        else
            v.getLayoutParams().height = initialHeight;
        // The view is made visible even when collapsing, so the shrink can be seen; it is set to
        // GONE on the last frame.
        v.setVisibility(View.VISIBLE);

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t)
            {
                int newHeight;
                // With initialHeight 200 and interpolatedTime 0.25, the height is 50 when
                // expanding and 150 when collapsing.
                if (expand)
                    newHeight = (int) (initialHeight * interpolatedTime);
                else
                    newHeight = (int) (initialHeight * (1 - interpolatedTime));
                v.getLayoutParams().height = newHeight;
                v.requestLayout();

                // Only the final frame of a collapse hides the view; an expansion leaves it
                // visible at full height.
                if (interpolatedTime == 1 && !expand)
                    v.setVisibility(View.GONE);
            }

            @Override
            public boolean willChangeBounds()
            {
                // Returning true tells the animation framework that this animation changes the
                // view's bounds.
                return true;
            }
        };

        // The duration is a fixed 100 ms, whatever the height.
        a.setDuration(100);
        return a;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_main, container, false);
        // The fragment and this field can outlive its view, so any earlier ad is destroyed before
        // a new one replaces it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_PLACEMENT_ID");
        interstitialAd.loadAd();
        // Registers the listener that starts a new load after each dismissal.
        LoadAd();
        /*
        Tracking
         */
        if (savedInstanceState == null)
        {
            // savedInstanceState is non-null when the fragment is recreated, so the screen hit is
            // sent only on first creation.
            trackerAnalytics();
        }
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // nc decides, at each tap, whether the Firebase event is logged.
        nc = new NetworkConnection(getActivity());
        dbaccess = DatabaseAccess.getInstance(getActivity());
        EnglishGrammar = (FrameLayout)itemView.findViewById(R.id.cardview1);
        CommonMistake = (FrameLayout)itemView.findViewById(R.id.cardview2);
        Dictionary = (FrameLayout)itemView.findViewById(R.id.cardview3);
        Email = (FrameLayout)itemView.findViewById(R.id.cardview4);
        Game = (FrameLayout)itemView.findViewById(R.id.cardview_game);
        Favourite = (FrameLayout)itemView.findViewById(R.id.favourite);
        favourite_count = (TextView) itemView.findViewById(R.id.fav_count);
        btnExpand = (ImageView) itemView.findViewById(R.id.btn_expand);
        relativeRandom = (RelativeLayout) itemView.findViewById(R.id.random_expand);
        btn_refresh = (ImageView) itemView.findViewById(R.id.refresh_btn);
        wrong_text_random = (TextView) itemView.findViewById(R.id.wrong_text);
        right_text_random = (TextView) itemView.findViewById(R.id.right_text);

        sp = getActivity().getSharedPreferences("dbPref", Context.MODE_PRIVATE);

        // The panel starts with the plus icon; the toggle below switches it to minus while the
        // panel is shown.
        btnExpand.setImageResource(R.drawable.plus);

        btnExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle sets visibility directly, without the expand animation. Both
                // INVISIBLE and GONE count as hidden, so a tap on a hidden panel shows it.
                if (relativeRandom.getVisibility() != View.VISIBLE) {
                    btnExpand.setImageResource(R.drawable.minus);
                    relativeRandom.setVisibility(View.VISIBLE);
                } else if (relativeRandom.getVisibility() == View.VISIBLE) {
                    btnExpand.setImageResource(R.drawable.plus);
                    relativeRandom.setVisibility(View.GONE);
                }
            }
        });

        EnglishGrammar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent engGrammar_intent = new Intent(getActivity(), EnglishGrammerActivity.class);
                startActivity(engGrammar_intent);

                FlurryAgent.logEvent(getResources().getString(R.string.english_grammar_click));
                // The ad is offered after the activity has started. Before an ad has loaded, the
                // tap just opens the screen.
                showFbAds();
                if(nc.isNetworkAvailable()){
                    Bundle params = new Bundle();
                    // The event name is used as both the key and the value of its single
                    // parameter.
                    params.putString(getResources().getString(R.string.english_grammar_click),getResources().getString(R.string.english_grammar_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.english_grammar_click),params);
                }

            }
        });
        CommonMistake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent engMistake_intent = new Intent(getActivity(), EnglishMistakesMainActivity.class);
                startActivity(engMistake_intent);

                FlurryAgent.logEvent(getResources().getString(R.string.common_english_mistake_click));
                showFbAds();
                if(nc.isNetworkAvailable()){
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.common_english_mistake_click),getResources().getString(R.string.common_english_mistake_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.common_english_mistake_click),params);
                }

            }
        });
        Dictionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dictionary_intent = new Intent(getActivity(), DictionaryActivity.class);
                startActivity(dictionary_intent);

                FlurryAgent.logEvent(getResources().getString(R.string.dictionary_click));
                showFbAds();
                if(nc.isNetworkAvailable()){
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.dictionary_click),getResources().getString(R.string.dictionary_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.dictionary_click),params);
                }

            }
        });
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FlurryAgent.logEvent(getResources().getString(R.string.refresh_btn_click));
                if(nc.isNetworkAvailable()){
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.refresh_btn_click),getResources().getString(R.string.refresh_btn_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.refresh_btn_click),params);
                }

                // The button spins, and 700 ms later a new pair is drawn, so the text changes
                // after the spin. The delay is a fixed time and does not wait for the animation to
                // end.
                Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.clockwise);
                btn_refresh.startAnimation(animation1);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // wait for animation to end and later run this
                        get_random_sentence();
                    }
                }, 700);
            }
        });

        Email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FlurryAgent.logEvent(getResources().getString(R.string.email_click));
                if(nc.isNetworkAvailable()){
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.email_click),getResources().getString(R.string.email_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.email_click),params);
                }
                // This card logs before starting its activity, unlike the other cards.
                Intent email = new Intent(getActivity(),EmailActivity.class);
                startActivity(email);
                showFbAds();

            }
        });

        Game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The game card does no Flurry or Firebase logging.
                Intent game = new Intent(getActivity(),GameMainActivity.class);
                startActivity(game);
                showFbAds();

            }
        });

        Favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), List_Activity.class);
                // Favourites reuse the list screen, with the category set to "favourite".
                i.putExtra("category", "favourite");
                startActivity(i);

                FlurryAgent.logEvent(getResources().getString(R.string.favourite_click));
                showFbAds();
                if(nc.isNetworkAvailable()){
                    Bundle params = new Bundle();
                    params.putString(getResources().getString(R.string.favourite_click),getResources().getString(R.string.favourite_click));
                    mFirebaseAnalytics.logEvent(getResources().getString(R.string.favourite_click),params);
                }

            }
        });
        return itemView;
    }

    private void showFbAds() {
        // When no ad has loaded, this does nothing; nothing is queued for later.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

    }

    /**
     * Sets the interstitial's listener. Only the dismissal and error callbacks do anything.
     */
    private void LoadAd() {
        // Set Interstitial Ad Listener
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // A shown ad cannot be shown again, so a fresh load starts. The listener is set
                // again so the next dismissal repeats the cycle.
                interstitialAd.loadAd();
                LoadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only printed, and no new load starts here.
                System.out.println("Error : " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

    }

    @Override
    public void onDestroy() {
        // Releasing the ad and nulling the field makes any later showFbAds call do nothing.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }

    /**
     * Picks a random category, loads its right and wrong sentence lists, and shows the pair at one
     * random index.
     */
    void get_random_sentence() {
        // Generate random number to select any of the categories

        int maxCategory = categories.length - 1;
        int minCategory = 0;
        Random categoryRandom = new Random();
        // With 6 categories, max is 5 and min is 0, so this is nextInt(6), giving an index from 0
        // to 5.
        int categoryIndex = categoryRandom.nextInt((maxCategory - minCategory) + 1) + minCategory;

        // Open connection
        dbaccess.open();
        // Both lists are read inside one open and close; they must line up by position for the
        // pair to match.
        rightList = dbaccess.getDataCommon("right", categories[categoryIndex]);
        wrongList = dbaccess.getDataCommon("wrong", categories[categoryIndex]);
        dbaccess.close();

        // Generate random number to select any of the items found in
        // the selected category

        int maxSentence = rightList.size() - 1;
        int minSentence = 0;
        Random sentenceRandom = new Random();
        // The index is drawn from the size of the right list: 4 sentences give 0 to 3. The chosen
        // category needs at least one right sentence and no fewer wrong sentences than right ones.
        int sentenceIndex = sentenceRandom.nextInt((maxSentence - minSentence) + 1) + minSentence;

        // Update the TextViews with the randomly selected item
        wrong_text_random.setText(wrongList.get(sentenceIndex));
        right_text_random.setText(rightList.get(sentenceIndex));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from another screen shows a new pair and the
        // current favourites count. get_random_sentence opens and closes the connection itself, so
        // it finishes before the open below.
        get_random_sentence();
        dbaccess.open();
        //favourite Counts
        favourite_count.setText(Integer.toString(dbaccess.getFavCount()));
        dbaccess.close();
    }

    public void trackerAnalytics() {
        // The cast requires the application class to be AnalyticsClass.
        Tracker t = ((AnalyticsClass) getActivity().getApplication()).getTracker(
                AnalyticsClass.TrackerName.APP_TRACKER);
        t.setScreenName("Main Fragment");
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }
}
