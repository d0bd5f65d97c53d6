/*
 * Runs a spelling puzzle for one word passed in the fragment arguments. The word's characters are
 * padded with unused random capital letters up to sixteen and shuffled into a grid of tiles, and
 * the player must tap them in the word's order. Each correct tap blanks and disables the tile and
 * writes the letter into the next answer slot built by setWord; a wrong tap shakes the tile. The
 * fields pointAt and Ans carry progress between taps. When Ans matches the word, the fragment
 * raises the activity's score, shows a dialog, stores a solved flag and speaks the word through
 * the speech engine that onInit configures.
 */
package com.solvavel.marathi_english_grammar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.adapter.CustomGrid;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own speech engine listener, so onInit runs once the engine created with this
 * fragment has started.
 */
public class GameFragment extends Fragment implements TextToSpeech.OnInitListener {


    /**
     * Shake played on a tapped tile that does not match the next expected letter.
     */
    private Animation wrong_animation;
    private CustomGrid adapter;
    private TextView txtStart;
    /**
     * Padding letters already chosen by getlongWord; isLetterInRandom consults it so each padding
     * letter is distinct.
     */
    ArrayList<String> random_array = new ArrayList<String>();
    /**
     * One single-character string per grid tile, in shuffled order; this list backs the grid
     * adapter.
     */
    ArrayList<String> shuffled;
    String word;
    String[] str;
    TextView txtNextWord;
    DatabaseAccess db;
    ArrayList<String> words;
    ImageView btnSound;
    private TextToSpeech textToSpeech;
    char[] shuffled_char;
    /**
     * Characters of the target word; pointAt indexes it to find the letter the next tap must
     * match.
     */
    char[] word_char;
    char[] final_char_array;
    /**
     * Letters tapped correctly so far, always a prefix of word because only the expected letter is
     * ever appended.
     */
    String Ans = "";
    LinearLayout ansLinearLayout1,ansLinearLayout2, ansLinearLayout3;
    private GridView mGridView;
    private TextView gridTextview;
    /**
     * selectCnt and pointAt rise together on each correct tap; selectCnt gates further taps once
     * the word is complete.
     */
    int selectCnt = 0;
    /**
     * Index of the next character to match and of the answer slot it fills.
     */
    int pointAt = 0;
    SharedPreferenceManager preferenceManager;
    private TextView textView;
    /**
     * Pool for padding letters; it holds only uppercase letters, so padding is never lowercase.
     */
    char[] alphabet = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
            'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    RelativeLayout relativeLayout;
    private FrameLayout frm;
    int solved = 0;
    char[] empty = new char[]{' '};
    /**
     * Answer slots in character order, one per character of the word, filled in by the tap
     * handler.
     */
    private TextView[] mTextViews;
    /**
     * Next free index in mTextViews while setWord builds slots; it starts at 0 and setWord leaves
     * it at the word length.
     */
    int tvCnt=0;
    public GameFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View itemView = inflater.inflate(R.layout.fragment_game, container, false);

        // The speech engine is created once per fragment instance, on a state restore too, and
        // shut down in onDestroy.
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(getActivity(), this);
        }


        // The arguments must hold a non-null string under "word"; word.toCharArray below throws on
        // null.
        word = getArguments().getString("word");
        System.out.println("Game frag word = " + word);




        shuffled = new ArrayList<>();

        preferenceManager = new SharedPreferenceManager(getActivity());

        wrong_animation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);

        ansLinearLayout1 = (LinearLayout) itemView.findViewById(R.id.correctword1);
        ansLinearLayout2 = (LinearLayout) itemView.findViewById(R.id.correctword2);
        mGridView = (GridView) itemView.findViewById(R.id.grid);
        mGridView.setVisibility(View.VISIBLE);
        btnSound = (ImageView) itemView.findViewById(R.id.btn_sound);
        txtStart = (TextView) itemView.findViewById(R.id.start);

        // word_char must be set before getlongWord, whose padding loop reads its length. Example:
        // "CAT" has 3 characters, so 13 padding letters bring it to 16 tiles, which shuffle then
        // reorders.
        word_char = word.toCharArray();
        String longWord = getlongWord(word);
        shuffled_char = shuffle(longWord).toCharArray();

        // Each character becomes its own tile string, including any space in the word.
        for (int i = 0; i < shuffled_char.length; i++) {
            shuffled.add(String.valueOf(shuffled_char[i]));
        }

        for (String c : shuffled) {
            System.out.println("shuffled word letters = " + c);
        }
        System.out.println("shuffled lword = " + shuffle(longWord));
        System.out.println("shuffled word = " + shuffle(word));


        // The click handler later reads each tile's letter back from the grid's child views, not
        // from this list.
        adapter = new CustomGrid(getActivity(), shuffled);
        mGridView.setAdapter(adapter);

        // Slots are built after the tiles; setWord fills mTextViews, which the click handler
        // indexes by pointAt.
        setWord(word);


        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                System.out.println("GridView onclick = " + pointAt);
                System.out.println("**pointAt in onclick = " + pointAt);
                System.out.println("**position = " + position);
                // The tapped cell is looked up among the grid's child views, and only its visible
                // TextView children are examined.
                ViewGroup gridChild = (ViewGroup) mGridView.getChildAt(position);
                int childSize = gridChild.getChildCount();
                System.out.println("**childSize = " + childSize);
                for (int k = 0; k < childSize; k++) {
                    // Once selectCnt reaches the word length every tap is ignored, which also
                    // keeps word_char[pointAt] inside the array after the last letter.
                    if (selectCnt <= word_char.length - 1) {
                        if (gridChild.getChildAt(k) instanceof TextView) {
                            if(gridChild.getChildAt(k).getVisibility() == View.VISIBLE){

                                System.out.println("selectcnt in if = " + selectCnt);

                                gridTextview = (TextView) gridChild.getChildAt(k);


                                String s = ((TextView) gridChild.getChildAt(k)).getText().toString();

                                // A tile that was already used has empty text, so tapping it again
                                // does nothing.
                                if (!s.equals("")) {


                                    // Only the next expected character counts. Example: for "CAT"
                                    // with pointAt 1, only a tile showing 'A' is accepted; 'C' or
                                    // 'T' would shake.
                                    if (s.charAt(0) == word_char[pointAt]) {
                                        Ans = Ans + s.charAt(0);

                                        // The matched tile is disabled, restyled and blanked so it
                                        // cannot be used a second time.
                                        gridChild.getChildAt(k).setEnabled(false);
                                        gridChild.getChildAt(k).setClickable(false);
                                        gridChild.getChildAt(k).setFocusable(false);
                                        gridChild.getChildAt(k).setBackgroundResource(R.drawable.removed_bg);
                                        ((TextView) gridChild.getChildAt(k)).setText("");

                                        // pointAt indexes both word_char and mTextViews, which
                                        // holds one slot per character, spaces included.
                                        TextView mytextview = mTextViews[pointAt];
                                        mytextview.setText(String.valueOf(s.charAt(0)));
                                        selectCnt++;
                                        pointAt++;
                                        // Ans grows only by the expected letter, so it equals word
                                        // exactly when the last character has been matched.
                                        if (Ans.equals(word)) {

                                            GameActivity.getInstance().score++;
                                            CustomDialog cdd = new CustomDialog(getActivity());
                                            cdd.word = Ans;
                                            cdd.setCanceledOnTouchOutside(true);

                                            cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            cdd.show();


                                            // Stores true under the key "solved", with the write
                                            // placed between connectDB and closeDB.
                                            preferenceManager.connectDB();
                                            preferenceManager.setBoolean("solved", true);
                                            preferenceManager.closeDB();
                                            convertTextToSpeech(Ans);

                                        }
                                    } else if (s.charAt(0) != word_char[pointAt]) {
                                        System.out.println("**pointAt in else = " + pointAt);

                                        gridTextview.startAnimation(wrong_animation);

                                    }
                                }
                            }

                        }
                    }
                }
            }
        });








        // Speaks the full target word on demand, whatever the current progress.
        btnSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertTextToSpeech(word);
            }
        });


        return itemView;
    }


    /**
     * Returns the word followed by 16 minus its length padding letters, in draw order and
     * unshuffled. A word of 16 or more characters comes back unchanged, because the loop starts
     * past 16. isLetterInWord reads the field word, which matches the argument here.
     */
    public String getlongWord(String word) {
        String temp = word;
        Random r = new Random();
        if (word_char.length != 16) {
            // pad with distinct random letters not in the word until 16 letters
            int i = word_char.length + 1;
            while (i <= 16) {
                System.out.println("i = " + i);
                // Picks an index from 0 to 25 inclusive, which covers every entry of alphabet.
                int pos = r.nextInt(alphabet.length);
                char random_character;

                random_character = alphabet[pos];

                // Only letters absent from both the word and the earlier padding are accepted, so
                // every padding tile is distinct and can never match a letter of the word. The
                // loop rejects any other draw and retries, so it only ends if enough unused
                // letters remain. Because alphabet holds only uppercase letters, a lowercase
                // word never excludes its own letters in uppercase form.
                if (!isLetterInWord(random_character) && !isLetterInRandom(random_character)) {
                    temp = temp + random_character;
                    random_array.add(String.valueOf(random_character));
                    i++;
                }

            }
            // This assigns the parameter, so the field word keeps the target word for the tap
            // checks.
            word = temp;

        }

        return word;

    }

    /**
     * True when ch has already been chosen as padding.
     */
    public boolean isLetterInRandom(char ch) {
        return random_array.contains(String.valueOf(ch));
    }

    /**
     * Searches the field word, the target rather than the padded string; the match is
     * case-sensitive.
     */
    public boolean isLetterInWord(char ch) {
        return word.indexOf(ch) >= 0;
    }

    /**
     * Builds a random permutation by repeatedly removing a random remaining character and
     * appending it, so each input character appears exactly once. Example: from "CAT", a first
     * pick of index 2 takes 'T' and leaves [C, A] for the next draws.
     */
    public String shuffle(String input) {
        List<Character> characters = new ArrayList<Character>();
        for (char c : input.toCharArray()) {
            characters.add(c);
        }
        StringBuilder output = new StringBuilder(input.length());
        while (characters.size() != 0) {
            // Math.random() is below 1, so the cast yields 0 to size-1 and stays inside the list.
            int randPicker = (int) (Math.random() * characters.size());
            output.append(characters.remove(randPicker));
        }

        System.out.println(output.toString());
        return output.toString();
    }


    /**
     * Runs when the speech engine has started. On success it selects the device's default locale
     * and only logs when that language lacks data or support.
     */
    @Override
    public void onInit(int status) {
        System.out.println("in onInit status = " + status);
        if (status == TextToSpeech.SUCCESS) {
            int result = textToSpeech.setLanguage(Locale.getDefault());

            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("error", "This Language is not supported");
            }
        } else
            Log.e("error", "Initilization Failed!");

    }

    /**
     * Speaks the given text with QUEUE_FLUSH, which drops anything still queued; null or empty
     * input speaks a prompt instead.
     */
    private void convertTextToSpeech(String word) {
        System.out.println("in convertTextToSpeech word = " + word);
        String s;
        if (word == null || "".equals(word)) {
            s = "Please give some input.";

        } else
            s = word;
        textToSpeech.speak(s, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onDestroy() {
        // Releases the speech engine; a fragment destroyed before its view was made has none.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Builds one slot per character. The first 8 characters go on the first row and the rest on
     * the second row. Spaces show as blank cells; mTextViews holds every slot in character order.
     */
    public void setWord(String word) {
        char[] letters = word.toCharArray();
        mTextViews = new TextView[letters.length];

        for (int i = 0; i < letters.length; i++) {

            // Example: an 11-character word fills 8 slots on the first row and 3 on the second; a
            // word of 8 or fewer uses only the first row, centred in its parent.
            if (i < 8) {
                // A space gets a blank slot of the same size, so later letters keep their
                // positions.
                if (Character.isWhitespace(letters[i])) {
                    LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.text_view_height), getResources().getDimensionPixelSize(R.dimen.text_view_width));
                    lparams.setMargins(0, 1, 0, 1);
                    textView = new TextView(getActivity());
                    textView.setLayoutParams(lparams);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ansLinearLayout1.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    ansLinearLayout1.setLayoutParams(layoutParams);
                    textView.setText(" ");
                    textView.setTextSize(25);
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.blue));
                    textView.setGravity(Gravity.CENTER);
                    mTextViews[tvCnt] = textView;
                    tvCnt++;
                    ansLinearLayout1.addView(textView);
                } else {
                    LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.text_view_height), getResources().getDimensionPixelSize(R.dimen.text_view_width));
                    lparams.setMargins(0, 1, 0, 1);
                    textView = new TextView(getActivity());
                    textView.setLayoutParams(lparams);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ansLinearLayout1.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    ansLinearLayout1.setLayoutParams(layoutParams);
                    textView.setText("_");
                    textView.setTextSize(25);
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.blue));
                    textView.setGravity(Gravity.CENTER);
                    // tvCnt counts every slot, blank cells too, so it matches the character
                    // position.
                    mTextViews[tvCnt] = textView;
                    tvCnt++;
                    ansLinearLayout1.addView(textView);
                }
            } else if (i >= 8) {
                if (Character.isWhitespace(letters[i])) {
                    LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.text_view_height), getResources().getDimensionPixelSize(R.dimen.text_view_width));
                    lparams.setMargins(0, 1, 0, 1);
                    textView = new TextView(getActivity());
                    textView.setLayoutParams(lparams);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ansLinearLayout1.getLayoutParams();
                    // Once a second row is needed, both rows are centred horizontally and the
                    // second row is placed below the first.
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    ansLinearLayout1.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ansLinearLayout2.getLayoutParams();

                    layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    layoutParams1.addRule(RelativeLayout.BELOW, R.id.correctword1);
                    ansLinearLayout2.setLayoutParams(layoutParams1);
                    textView.setText(" ");
                    textView.setTextSize(25);
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.blue));
                    textView.setGravity(Gravity.CENTER);
                    mTextViews[tvCnt] = textView;
                    tvCnt++;
                    ansLinearLayout2.addView(textView);
                } else {
                    LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.text_view_height), getResources().getDimensionPixelSize(R.dimen.text_view_width));
                    lparams.setMargins(0, 1, 0, 1);
                    textView = new TextView(getActivity());
                    textView.setLayoutParams(lparams);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ansLinearLayout1.getLayoutParams();

                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    ansLinearLayout1.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ansLinearLayout2.getLayoutParams();
                    layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    layoutParams1.addRule(RelativeLayout.BELOW, R.id.correctword1);
                    ansLinearLayout2.setLayoutParams(layoutParams1);
                    textView.setText("_");
                    textView.setTextSize(25);
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.blue));
                    textView.setGravity(Gravity.CENTER);
                    mTextViews[tvCnt] = textView;
                    tvCnt++;
                    ansLinearLayout2.addView(textView);
                }
            }
        }
    }


}
