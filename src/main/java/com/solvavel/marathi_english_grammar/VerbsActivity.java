/*
 * Lists verb topics and opens DataActivity for the tapped topic. The topic goes in as the title,
 * together with a type string that selects the content to show.
 */
package com.solvavel.marathi_english_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.adapter.MyListAdapter;

public class VerbsActivity extends AppCompatActivity {
private ListView list;
    private Toolbar toolbar;
    /**
     * The click handler matches on these exact strings, so renaming an entry here needs the same
     * change in its branch.
     */
    String[] list_content={"Modal Auxiliaries","abc","Defective Verbs","Modals and their meanings"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verbs);
        list=(ListView)findViewById(R.id.list);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title=(TextView)findViewById(R.id.toolbar_title);
        toolbar_title.setText("Verbs");
        final MyListAdapter adapter = new MyListAdapter(this, list_content);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // The tapped entry is matched by its text, not by its index. "Modal Auxiliaries"
                // is sent with type "Auxiliary Verbs", while the other two entries send their own
                // label as the type.
                if (list_content[position].equals("Modal Auxiliaries")){
                    Intent intent_verbs=new Intent(VerbsActivity.this,DataActivity.class);
                    intent_verbs.putExtra("title",list_content[position]);
                    intent_verbs.putExtra("type","Auxiliary Verbs");
                    startActivity(intent_verbs);
                }else if (list_content[position].equals("Defective Verbs")){
                    Intent intent_verbs=new Intent(VerbsActivity.this,DataActivity.class);
                    intent_verbs.putExtra("title",list_content[position]);
                    intent_verbs.putExtra("type","Defective Verbs");
                    startActivity(intent_verbs);
                }else if (list_content[position].equals("Modals and their meanings")){
                    Intent intent_verbs=new Intent(VerbsActivity.this,DataActivity.class);
                    intent_verbs.putExtra("title",list_content[position]);
                    intent_verbs.putExtra("type","Modals and their meanings");
                    startActivity(intent_verbs);
                }



            }
        });
    }
}
