/*
 * Lists direct-speech sentences next to their indirect-speech forms for the topic passed in the
 * "type" extra, which also becomes the toolbar title. Both lists are read within one open/close of
 * DatabaseAccess and then given to MyListAdapter. The adapter pairs the lists by index and reuses
 * row views through a ViewHolder stored as the view tag.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;

public class SpeechDataActivity extends AppCompatActivity {

    private String title;
    MyListAdapter adapter = null;
    DatabaseAccess databaseAccess;
    ArrayList<String> d_list, i_list;
    private ListView speech_list;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_data);

        // The same title string is the query key for both lists and the text shown in the toolbar.
        title = getIntent().getStringExtra("type");

        // These empty lists are replaced by the query results just below.
        d_list = new ArrayList<>();
        i_list = new ArrayList<>();

        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        d_list = databaseAccess.getDirectSpeech(title);
        i_list = databaseAccess.getIndirectSpeech(title);
        databaseAccess.close();
        System.out.println("directspeech list = "+d_list);
        System.out.println("indirectspeech list = "+i_list);

        speech_list = (ListView) findViewById(R.id.list_sentence);

        adapter = new MyListAdapter(this,d_list,i_list);
        speech_list.setAdapter(adapter);


        toolbar = (Toolbar)findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(title);

    }

    /**
     * The row count follows the direct list alone. The indirect list must therefore be at least as
     * long, or getView throws IndexOutOfBoundsException when it reads
     * indirect_speech.get(position).
     */
    private class MyListAdapter extends BaseAdapter{

        private ArrayList<String> direct_speech = new ArrayList<String>();
        private ArrayList<String> indirect_speech = new ArrayList<String>();
        private LayoutInflater inflater = null;
        Context context;
        /**
         * Holds the two TextViews of a row so a recycled row does not need findViewById again.
         */
        public class ViewHolder {
            TextView tvDirect;
            TextView tvIndirect;
        }
        public MyListAdapter(Context c, ArrayList<String> d_list,ArrayList<String> i_list) {
            context = c;
            direct_speech = d_list;
            indirect_speech = i_list;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        @Override
        public int getCount() {
            // One row for each direct-speech sentence.
            return direct_speech.size();
        }
        @Override
        public Object getItem(int position) {
            // No row objects are exposed: getItem returns null and every id is 0, which only
            // matters to callers that ask for items or ids.
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Viewlayout for every row of ListView
            ViewHolder holder;
            // A null convertView means no row is available to recycle. A new row is inflated and
            // its holder stored as the tag; otherwise the holder is taken from the tag.
            if (convertView == null) {

                // Inflating the row layout
                convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_row, null);
                holder = new ViewHolder();
                holder.tvDirect = (TextView) convertView.findViewById(R.id.txt_direct_speech);
                holder.tvIndirect = (TextView)convertView.findViewById(R.id.txt_indirect_speech);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Both texts are set on every call, because a recycled row still shows the previous
            // position's sentences.
            holder.tvDirect.setText(direct_speech.get(position));
            holder.tvIndirect.setText(indirect_speech.get(position));
            return convertView;
        }

    }
}
