/*
 * Runs one spelling quiz. It takes a fixed slice of words from the database for the quiz number in
 * the intent, shuffles them, and shows them one at a time in a GameFragment while text-to-speech
 * says each word. loadNewFragment is the step function: onCreate calls it once, and each tap of
 * the next button calls it again. It advances position and Wordcnt together, saves progress
 * through SharedPreferenceManager, and finishes the activity once every word has been shown. The
 * public score field and the static activity reference let code outside this class reach the
 * running game.
 */
package com.solvavel.marathi_english_grammar;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class GameActivity extends AppCompatActivity implements TextToSpeech.OnInitListener{

    /**
     * Holds the most recently created instance, set in onCreate; getInstance returns it, or null
     * before any creation.
     */
    public static GameActivity activity;
    public static GameActivity getInstance(){
        return activity;
    }
    SharedPreferenceManager preferenceManager;
    /**
     * Compared with the word count in loadNewFragment to mark the quiz solved, and saved under
     * "quiz<N>solved". No method in this class changes it.
     */
    public int score = 0;
    boolean isSolved;
    ProgressBar Progressbar;
    TextView txtQuestionNo;
    TextView txtNext;
    int Wordcnt = 0;
    int progressBarValue = 0;
    String word;
    DatabaseAccess db;
    Handler handler = new Handler();
    ArrayList<String> words;
    ArrayList<String> low_words;
    ArrayList<String> medium_word;
    ArrayList<String> high_word;
    ArrayList<String> shuffled;
    int quiz = 0;
    int position = 0;
    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game2);
        activity = this;
        // The speech engine is created for every instance, after a recreation too, and shut down
        // in onDestroy.
        if (textToSpeech == null){
            textToSpeech = new TextToSpeech(getApplicationContext(), this);
        }
        preferenceManager = new SharedPreferenceManager(this);
        words = new ArrayList<>();
        low_words = new ArrayList<>();
        medium_word = new ArrayList<>();
        high_word = new ArrayList<>();
        // The quiz number selects a word slice below and also names the preference keys; for
        // example, quiz 2 saves its score under "quiz2solved".
        quiz = getIntent().getIntExtra("quiz", 0);
        db = DatabaseAccess.getInstance(this);
        db.open();
        // The database is opened only for these three reads and closed right after. Each call
        // returns the list for one priority code.
        low_words = db.getWordsByPriority("l");
        medium_word = db.getWordsByPriority("m");
        high_word = db.getWordsByPriority("h");
        db.close();

        txtNext = (TextView) findViewById(R.id.next_btn);
        txtQuestionNo = (TextView) findViewById(R.id.question_no);

        // Quizzes 1 to 3 take low words 0-29, 30-59 and 60-89. Quiz 4 takes low 90-109 plus medium
        // 0-9, quiz 5 takes medium 10-29, and quiz 6 takes medium 30-39 plus high 0-9. So quizzes
        // 1 to 4 hold 30 words and quizzes 5 and 6 hold 20. The lists need at least 110 low, 40
        // medium and 10 high words, or get throws IndexOutOfBoundsException.
        switch (quiz) {
            case 1:
                for (int i = 0; i < 30; i++) {
                    words.add(low_words.get(i));
                }
                Collections.shuffle(words);
                break;
            case 2:
                for (int j = 30; j < 60; j++) {
                    words.add(low_words.get(j));
                }
                Collections.shuffle(words);
                break;
            case 3:
                for (int k = 60; k < 90; k++) {
                    words.add(low_words.get(k));
                }
                Collections.shuffle(words);
                break;
            case 4:
                for (int l = 90; l < 110; l++) {
                    words.add(low_words.get(l));
                }
                for (int m = 0; m < 10; m++) {
                    words.add(medium_word.get(m));
                }
                Collections.shuffle(words);
                break;
            case 5:
                for (int n = 10; n < 30; n++) {
                    words.add(medium_word.get(n));
                }
                Collections.shuffle(words);
                break;
            case 6:
                for (int n = 30; n < 40; n++) {
                    words.add(medium_word.get(n));
                }
                for (int o = 0; o < 10; o++) {
                    words.add(high_word.get(o));
                }
                Collections.shuffle(words);
                break;
        }
        System.out.println("words size = "+words.size()+" 0th word = "+words.get(0));
        loadNewFragment();

        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNewFragment();

            }
        });
    }

    public void loadNewFragment() {

        txtQuestionNo.setText(String.valueOf(Wordcnt+1));
        // A quiz counts as solved when score equals the number of words, for example 30 of 30 in
        // quiz 1. In that case "is_solved_quiz<N>" is set true and "solved_quiz" records the quiz
        // number.
        if(score == words.size()){
                preferenceManager.connectDB();
                isSolved = preferenceManager.getBoolean("solved");
                preferenceManager.setInt("solved_quiz",quiz);
                preferenceManager.setBoolean("is_solved_quiz"+quiz, true);
                preferenceManager.closeDB();

        }

        // position and Wordcnt both start at 0 and both rise by one per shown word, so position
        // indexes the next unshown word. For example, with 20 words the twentieth call shows
        // words.get(19), and the twenty-first call takes the else branch.
        if (Wordcnt < words.size()) {

            // Only the part before '=' is the word to be spelled
            word = words.get(position).substring(0, words.get(position).indexOf("=")).trim().toUpperCase();
            System.out.println("Game 2 Activity words = " + words.toString());
            Bundle b = new Bundle();
            b.putString("word", word);
            Fragment fragment = new GameFragment();
            fragment.setArguments(b);
            // replace swaps out the previous word's fragment in content_frame, so only the current
            // word is on screen.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "").commit();
            convertTextToSpeech(word);

            position++;

            System.out.println("abcd score= "+score);
            preferenceManager.connectDB();
            preferenceManager.setInt("score_of_quiz",quiz);
            // Progress is saved after every shown word, so leaving mid-quiz still keeps the score
            // reached so far.
            preferenceManager.setInt("quiz"+quiz+"solved",score);
            preferenceManager.closeDB();
            Wordcnt++;
            System.out.println("GameActivity Wordcnt = " + Wordcnt + " word = " + word);

        } else if (Wordcnt >= words.size()) {

            preferenceManager.connectDB();
                // Stores the final score under the key the quiz menu reads.
                preferenceManager.setInt("quiz"+quiz+"solved",score);
                    preferenceManager.setInt("score_of_quiz",quiz);
                    System.out.println("sam quiz = " + quiz);
            preferenceManager.closeDB();
            // Ends the game once the stored score and quiz number are written.
            finish();
        }

    }

    @Override
    public void onInit(int status) {
        System.out.println("in onInit status = "+status);
        if (status == TextToSpeech.SUCCESS) {

            int result = textToSpeech.setLanguage(Locale.ENGLISH);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("error", "This Language is not supported");
            }
            // The engine drops what it is asked to speak before it is ready, so the word shown
            // now is spoken here.
            convertTextToSpeech(word);

        } else {
            Log.e("error", "Initilization Failed!");
        }
    }

    private void convertTextToSpeech(String text) {
        System.out.println("in convertTextToSpeech word = "+text);
        // Null or empty text is replaced by a prompt, so the engine is never asked to speak
        // nothing.
        if (null == text || "".equals(text)) {
            text = "Please give some input.";
        }

        if (textToSpeech != null) {
            // QUEUE_FLUSH cuts off the previous word if it is still being spoken, so tapping next
            // quickly gives only the newest word.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine and its service connection.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
