/*
 * Shows six spelling-quiz cards, opens GameActivity for the tapped card, and unlocks the cards in
 * order from solved flags kept in SharedPreferenceManager. onCreate binds the views, leaves cards
 * 2 to 6 disabled and dimmed, and gives every card a click listener that starts GameActivity with
 * that card's number. Each onResume reads the stored values back: one card's counter is refreshed
 * from the score key chosen by score_of_quiz, and each is_solved_quizN flag enables and recolours
 * card N+1. When the sixth flag is set, setPref clears all six flags, so the chain starts locked
 * again the next time the activity is created.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GameMainActivity extends AppCompatActivity {

    /**
     * The views are numbered by quiz, so index N belongs to the card that launches quiz N and
     * shows that quiz's counter.
     */
    FrameLayout card1, card2, card3,card4, card5,card6;
    ImageView img1, img2, img3, img4, img5, img6;
    LinearLayout lin1, lin2, lin3, lin4, lin5, lin6;
    TextView txt1, txt2, txt3, txt4, txt5, txt6;
    TextView txtshow1 ,txtshow2 , txtshow3 ,txtshow4, txtshow5, txtshow6;
    /**
     * Loaded from the solved_quiz key on every onResume.
     */
    int solved_quiz=0;
    /**
     * Created in onCreate, so onResume and setPref can only work after onCreate has run. Every
     * read and write in this class sits between connectDB and closeDB.
     */
    SharedPreferenceManager preferenceManager;

    private Toolbar toolbar;

    static GameMainActivity instance;
    public static GameMainActivity getInstance(){
        return instance;
    }

    /**
     * Number of the quiz whose counter onResume refreshes, read from score_of_quiz. A value
     * outside 1 to 6 matches no case, so no counter changes.
     */
    int score_of;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);

        // savedInstanceState is null only on a fresh launch. The screen view is therefore reported
        // once, and not again when the activity is recreated, for example after a rotation.
        if (savedInstanceState == null) {
            trackerAnalytics();
        }

        // The static reference lets other classes reach this activity through getInstance. It is
        // overwritten each time onCreate runs and cleared in onDestroy.
        instance = this;

        preferenceManager = new SharedPreferenceManager(this);

        // toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView titletoolbar = (TextView)findViewById(R.id.toolbar_title);
        titletoolbar.setText("Spelling Game");

        card1 = (FrameLayout) findViewById(R.id.frm1);
        card2 = (FrameLayout) findViewById(R.id.frm2);
        card3 = (FrameLayout) findViewById(R.id.frm3);
        card4 = (FrameLayout) findViewById(R.id.frm4);
        card5 = (FrameLayout) findViewById(R.id.frm5);
        card6 = (FrameLayout) findViewById(R.id.frm6);
        img2 = (ImageView) findViewById(R.id.img2);
        img3 = (ImageView) findViewById(R.id.img3);
        img4 = (ImageView) findViewById(R.id.img4);
        img5 = (ImageView) findViewById(R.id.img5);
        img6 = (ImageView) findViewById(R.id.img6);
        lin2 = (LinearLayout) findViewById(R.id.solved_words2);
        lin3 = (LinearLayout) findViewById(R.id.solved_words3);
        lin4 = (LinearLayout) findViewById(R.id.solved_words4);
        lin5 = (LinearLayout) findViewById(R.id.solved_words5);
        lin6 = (LinearLayout) findViewById(R.id.solved_words6);
        txt1 = (TextView) findViewById(R.id.txt_word_completed1);
        txt2 = (TextView) findViewById(R.id.txt_word_completed2);
        txt3 = (TextView) findViewById(R.id.txt_word_completed3);
        txt4 = (TextView) findViewById(R.id.txt_word_completed4);
        txt5 = (TextView) findViewById(R.id.txt_word_completed5);
        txt6 = (TextView) findViewById(R.id.txt_word_completed6);
        txtshow2 = (TextView) findViewById(R.id.txt_solved2);
        txtshow3 = (TextView) findViewById(R.id.txt_solved3);
        txtshow4 = (TextView) findViewById(R.id.txt_solved4);
        txtshow5 = (TextView) findViewById(R.id.txt_solved5);
        txtshow6 = (TextView) findViewById(R.id.txt_solved6);

        // Locked cards draw their counters in the bagroundColor_btn colour, and onResume turns
        // them white once a card is unlocked.
        txt2.setTextColor(getResources().getColor(R.color.bagroundColor_btn));
        txt3.setTextColor(getResources().getColor(R.color.bagroundColor_btn));
        txt4.setTextColor(getResources().getColor(R.color.bagroundColor_btn));
        txt5.setTextColor(getResources().getColor(R.color.bagroundColor_btn));
        txt6.setTextColor(getResources().getColor(R.color.bagroundColor_btn));
        txtshow2.setTextColor(getResources().getColor(R.color.bagroundColor_btn));
        txtshow3.setTextColor(getResources().getColor(R.color.bagroundColor_btn));
        txtshow4.setTextColor(getResources().getColor(R.color.bagroundColor_btn));
        txtshow5.setTextColor(getResources().getColor(R.color.bagroundColor_btn));
        txtshow6.setTextColor(getResources().getColor(R.color.bagroundColor_btn));

        // Only card 1 starts enabled, and onResume enables the later cards. Nothing in this class
        // disables a card again, so the locked state returns only when onCreate runs again.
        card2.setEnabled(false);
        card3.setEnabled(false);
        card4.setEnabled(false);
        card5.setEnabled(false);
        card6.setEnabled(false);

        // Each listener starts GameActivity with the card number as the int extra quiz, so card N
        // sends N.
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent game = new Intent(GameMainActivity.this, GameActivity.class);
                game.putExtra("quiz", 1);
                startActivity(game);
            }
        });
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent game = new Intent(GameMainActivity.this, GameActivity.class);
                game.putExtra("quiz", 2);
                startActivity(game);
            }
        });
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent game = new Intent(GameMainActivity.this, GameActivity.class);
                game.putExtra("quiz", 3);
                startActivity(game);
            }
        });
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent game = new Intent(GameMainActivity.this, GameActivity.class);
                game.putExtra("quiz", 4);
                startActivity(game);
            }
        });

       card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent game = new Intent(GameMainActivity.this, GameActivity.class);
                game.putExtra("quiz", 1);
                startActivity(game);
            }
        });
        card5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent game = new Intent(GameMainActivity.this, GameActivity.class);
                game.putExtra("quiz", 5);
                startActivity(game);
            }
        });
        card6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent game = new Intent(GameMainActivity.this, GameActivity.class);
                game.putExtra("quiz", 6);
                startActivity(game);
            }
        });
    }

    /**
     * Clears the six is_solved_quizN flags inside one connectDB and closeDB pair. The quizNsolved
     * scores, score_of_quiz and solved_quiz are left as they were stored.
     */
    public void setPref() {
        preferenceManager.connectDB();
        preferenceManager.setBoolean("is_solved_quiz1", false);
        preferenceManager.setBoolean("is_solved_quiz2", false);
        preferenceManager.setBoolean("is_solved_quiz3", false);
        preferenceManager.setBoolean("is_solved_quiz4", false);
        preferenceManager.setBoolean("is_solved_quiz5", false);
        preferenceManager.setBoolean("is_solved_quiz6", false);
        preferenceManager.closeDB();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both keys are read in one connection, before any view is changed.
        preferenceManager.connectDB();
        solved_quiz = preferenceManager.getInt("solved_quiz");
        System.out.println("robin quiz solved= "+solved_quiz);
        score_of = preferenceManager.getInt("score_of_quiz");
        System.out.println("robin score_of = "+score_of);
        preferenceManager.closeDB();

        // Refreshes only one counter. For example, with score_of_quiz stored as 3, quiz3solved is
        // read and txt3 shows that number in white, while the other counters keep their current
        // text.
        switch (score_of) {
            case 1:
                System.out.println("robin case 1 = ");
                preferenceManager.connectDB();
                int score1 = preferenceManager.getInt("quiz1solved");
                System.out.println("robin score 1 = "+score1);
                preferenceManager.closeDB();
                txt1.setTextColor(getResources().getColor(R.color.white));
                txt1.setText(String.valueOf(score1));

                break;
            case 2:
                preferenceManager.connectDB();
                int score2 = preferenceManager.getInt("quiz2solved");
                preferenceManager.closeDB();
                txt2.setTextColor(getResources().getColor(R.color.white));
                txt2.setText(String.valueOf(score2));
                break;
            case 3:
                preferenceManager.connectDB();
                int score3 = preferenceManager.getInt("quiz3solved");
                preferenceManager.closeDB();
                txt3.setTextColor(getResources().getColor(R.color.white));
                txt3.setText(String.valueOf(score3));
                break;
            case 4:
                preferenceManager.connectDB();
                int score4 = preferenceManager.getInt("quiz4solved");
                preferenceManager.closeDB();
                txt4.setTextColor(getResources().getColor(R.color.white));
                txt4.setText(String.valueOf(score4));
                break;
            case 5:
                preferenceManager.connectDB();
                int score5 = preferenceManager.getInt("quiz5solved");
                preferenceManager.closeDB();
                txt5.setTextColor(getResources().getColor(R.color.white));
                txt5.setText(String.valueOf(score5));
                break;
            case 6:
                preferenceManager.connectDB();
                int score6 = preferenceManager.getInt("quiz6solved");
                preferenceManager.closeDB();
                txt6.setTextColor(getResources().getColor(R.color.white));
                txt6.setText(String.valueOf(score6));
                break;
        }
        // unlock each card whose previous quiz is recorded as solved
        for (int quiz = 1; quiz <= 6; quiz++) switch (quiz){
            // Each pass of the loop runs exactly one case. Case N reads is_solved_quizN and, when
            // it is true, unlocks card N+1 by enabling it and giving it the white background, a
            // green circle and white text.
            case 1:
                preferenceManager.connectDB();
                if (preferenceManager.getBoolean("is_solved_quiz1")) {

                    card2.setEnabled(true);
                    card2.setBackgroundResource(R.drawable.white_bg);
                    lin2.setBackgroundResource(R.drawable.green_circle);
                    txt2.setTextColor(getResources().getColor(R.color.white));
                    txtshow2.setTextColor(getResources().getColor(R.color.white));
                }
                preferenceManager.closeDB();
                break;
            // For example, with is_solved_quiz2 true, this case enables card3 and turns its circle
            // green, while card4 stays locked unless is_solved_quiz3 is also true.
            case 2:
                preferenceManager.connectDB();
                if (preferenceManager.getBoolean("is_solved_quiz2")) {

                    card3.setEnabled(true);
                    card3.setBackgroundResource(R.drawable.white_bg);

                    lin3.setBackgroundResource(R.drawable.green_circle);
                    txt3.setTextColor(getResources().getColor(R.color.white));
                    txtshow3.setTextColor(getResources().getColor(R.color.white));
                }
                preferenceManager.closeDB();
                break;
            case 3:
                preferenceManager.connectDB();
                if (preferenceManager.getBoolean("is_solved_quiz3")) {
                    card4.setEnabled(true);
                    card4.setBackgroundResource(R.drawable.white_bg);

                    lin4.setBackgroundResource(R.drawable.green_circle);
                    txt4.setTextColor(getResources().getColor(R.color.white));
                    txtshow4.setTextColor(getResources().getColor(R.color.white));
                }
                preferenceManager.closeDB();
                break;
            case 4:
                preferenceManager.connectDB();
                if (preferenceManager.getBoolean("is_solved_quiz4")) {
                    card5.setEnabled(true);
                    card5.setBackgroundResource(R.drawable.white_bg);

                    lin5.setBackgroundResource(R.drawable.green_circle);
                    txt5.setTextColor(getResources().getColor(R.color.white));
                    txtshow5.setTextColor(getResources().getColor(R.color.white));
                }
                preferenceManager.closeDB();
                break;
            case 5:
                preferenceManager.connectDB();
                if (preferenceManager.getBoolean("is_solved_quiz5")) {
                    card6.setEnabled(true);
                    card6.setBackgroundResource(R.drawable.white_bg);

                    lin6.setBackgroundResource(R.drawable.green_circle);
                    txt6.setTextColor(getResources().getColor(R.color.white));
                    txtshow6.setTextColor(getResources().getColor(R.color.white));
                }
                preferenceManager.closeDB();
                break;
            case 6:
                // This case runs last, after case 5 has already unlocked card6 in the same pass.
                // The cleared flags therefore show on the cards only when onCreate next runs and
                // locks cards 2 to 6 again.
                preferenceManager.connectDB();
                // Once the sixth quiz is recorded as solved, all solved flags are reset through
                // setPref.
                if (preferenceManager.getBoolean("is_solved_quiz6")) {
                        setPref();
                }
                preferenceManager.closeDB();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only if it still points to this activity. A newer
        // instance that has already stored itself is then not cleared when an older one is
        // destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Sends a screen view named Spelling Game to the app tracker. The application object must be
     * an AnalyticsClass, or the cast throws ClassCastException.
     */
    public void trackerAnalytics(){
        Tracker t = ((AnalyticsClass) getApplication()).getTracker(AnalyticsClass.TrackerName.APP_TRACKER);
        t.setScreenName("Spelling Game");
        t.send(new HitBuilders.AppViewBuilder().build());
        // Advertising ID collection is switched on only after the hit above has been sent.
        t.enableAdvertisingIdCollection(true);
    }
}
