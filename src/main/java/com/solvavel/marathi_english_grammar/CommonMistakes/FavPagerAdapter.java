/*
 * ViewPager adapter that shows favourite sentence pairs, one page per index across four parallel
 * lists: wrong sentence, right sentence, category and position. Each page's checkbox reflects a
 * boolean in the "sharedPrefs1" preferences, keyed by category joined with position. Toggling it
 * rewrites that flag, finishes the current ShowDataActivity, and inserts or deletes the matching
 * favourite through DatabaseAccess. The sound button speaks the right sentence through a
 * TextToSpeech engine created in the constructor, whose language onInit sets to English.
 */
package com.solvavel.marathi_english_grammar.CommonMistakes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;
import java.util.Locale;

class FavPagerAdapter extends PagerAdapter implements TextToSpeech.OnInitListener{
	// Declare Variables
	Context context;
	private ArrayList<String> wrongSentences;
	private ArrayList<String> rightSentences;
	ArrayList<String> cat;
    ArrayList<Integer> pos;
	DatabaseHelper mydb1;
	SharedPreferences.Editor editor;
	Typeface font1;
	SharedPreferences sp;
	private CheckBox btnFav;
	TextToSpeech textToSpeech;
	private LayoutInflater inflater;
	private TextView txtRight;
	private TextView txtWrong;
	private ImageView btnSound;
 DatabaseAccess db;


	/**
	 * The lists are copied, so later changes to the caller's lists don't alter the pages; all four
	 * need equal length, because a page index is read from each list while getCount counts only
	 * wrongSentences.
	 */
	public FavPagerAdapter(Context context, ArrayList<String> wrongSentences, ArrayList<String> rightSentences, ArrayList<String> category, ArrayList<Integer> positions) {
		this.context = context;
		this.inflater = null;
		this.sp = context.getSharedPreferences("sharedPrefs1", Context.MODE_PRIVATE);
		// Engine setup is asynchronous and reports its result to onInit, which sets the language.
		textToSpeech = new TextToSpeech(context, this);
		this.wrongSentences = new ArrayList<String>();
		this.wrongSentences.addAll(wrongSentences);
		this.rightSentences = new ArrayList<String>();
		this.rightSentences.addAll(rightSentences);
        this.cat=new ArrayList<String>();
		cat.addAll(category);
		this.pos=new ArrayList<Integer>();
		pos.addAll(positions);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
db=DatabaseAccess.getInstance(context);
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {

			int result = textToSpeech.setLanguage(Locale.ENGLISH);

			// An unsupported or missing language is only logged; speak is still called later with
			// whatever language the engine has.
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("error", "This Language is not supported");
			}

		} else {
			Log.e("error", "Initilization Failed!");
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's object is its inflated root.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Declare Variables
		View itemView = ((LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.viewpager_item_fav, container, false);
        // These fields are overwritten by each page that is built, so they hold the most recent
        // page's views; the listeners below use the captured position instead.
        txtRight = (TextView)itemView.findViewById(R.id.text_right);
        txtWrong = (TextView)itemView.findViewById(R.id.text_wrong);
        btnFav = (CheckBox) itemView.findViewById(R.id.checkBox);
        btnSound = (ImageView) itemView.findViewById(R.id.btn_sound);
		editor=sp.edit();
		txtWrong.setText(wrongSentences.get(position));
		txtRight.setText(rightSentences.get(position));
        // Removing the listener before setChecked keeps the restored state from firing the handler
        // and writing the preference and database again.
        btnFav.setOnCheckedChangeListener(null);
		// The key is the category and position concatenated, e.g. category "general" at position 3
		// reads "general3", and it defaults to unchecked when absent.
		btnFav.setChecked(sp.getBoolean(cat.get(position)+pos.get(position),false));
		System.out.println("teja = "+cat.get(position)+pos.get(position));
		System.out.println("teja = "+
			sp.getBoolean(cat.get(position)+pos.get(position),false));
		btnFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// commit writes synchronously, so the flag is saved before the database change
				// below.
				editor.putBoolean(cat.get(position)+pos.get(position), isChecked);
				editor.commit();
				// Runs on every toggle, checked or unchecked, before the database is touched.
				ShowDataActivity.getInstance().finish();
				if (isChecked) {
                    // The connection is opened and closed around each single write, rather than
                    // held for the adapter's lifetime.
                    db.open();
db.insertFavouriteCommonEng(wrongSentences.get(position), rightSentences.get(position), cat.get(position), pos.get(position));
                    db.close();
                    Toast.makeText(context, "Added to Favourites ", Toast.LENGTH_SHORT).show();




                } else {
                    db.open();
                    // The favourite is removed by category and position alone; the sentence texts
                    // are not used to match it.
                    db.deleteFavouriteCommonEng(cat.get(position),pos.get(position));
                    db.close();
                    Toast.makeText(context, "Removed from Favourites ", Toast.LENGTH_SHORT).show();

                }
            }
        });
		btnSound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the right sentence is spoken; the wrong one has no sound button.
				convertTextToSpeech(rightSentences.get(position));
			}
		});


		container.addView(itemView);

		return itemView;
	}

	private void convertTextToSpeech(String text) {
		// Null or empty text is replaced by a fixed prompt, so the button always produces speech.
		if (null == text || "".equals(text)) {
			text = "Please give some input.";

		}
		// QUEUE_FLUSH drops any utterance still playing, so repeated taps restart the speech
		// instead of queueing it.
		textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
	}

	@Override
	public int getCount() {
		return wrongSentences.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// object is the root view returned by instantiateItem, matching the identity check in
		// isViewFromObject.
		container.removeView((View) object);
	}

}
