/*
 * Lists tenses as tappable text views for the voice topic. Each tap opens VoiceDataActivity with a
 * display title and a type and subtype pair that pick the active and passive sentences to load.
 * Every listener follows one pattern and differs only in the three extras. The type is the tense
 * group (Present, Past or Future) and the subtype names the exact tense; e.g. the past perfect
 * view sends title "Past Perfect Tense", type "Past", subtype "Past Perfect".
 */
package com.solvavel.marathi_english_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public class VoiceActivity extends AppCompatActivity {
private Toolbar toolbar;
    /**
     * Eight views, one per tense offered here. Each needs a matching id in the layout, or
     * findViewById returns null and setting its listener throws.
     */
    TextView txtSimplePresent,txtPresentCont,  txtPresentPerfect,
            txtSimplePast,txtPastCont,txtPastPerfect,txtSimpleFuture,txtFuturePerfect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title=(TextView)findViewById(R.id.toolbar_title);
        toolbar_title.setText("Voice");

        txtSimplePresent=(TextView)findViewById(R.id.txt_simple_present);
        txtPresentCont=(TextView)findViewById(R.id.txt_present_cont);
        txtPresentPerfect=(TextView)findViewById(R.id.txt_present_perfect);
        txtSimplePast=(TextView)findViewById(R.id.txt_simple_past);
        txtPastCont=(TextView)findViewById(R.id.txt_past_cont);
        txtPastPerfect=(TextView)findViewById(R.id.txt_past_perfect);
        txtSimpleFuture=(TextView)findViewById(R.id.txt_simple_future);
        txtFuturePerfect=(TextView)findViewById(R.id.txt_future_perfect);



        // Only the title is shown, as toolbar text. Type and subtype go on unchanged as the
        // arguments of VoiceDataActivity's database queries, so their spelling decides what is
        // fetched.
        txtSimplePresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(VoiceActivity.this,VoiceDataActivity.class);
                i.putExtra("title","Simple Present Tense");
                i.putExtra("type","Present");
                i.putExtra("subtype","Simple Present");
                startActivity(i);
            }
        });
        // Present Continuous keeps the same type as simple present and differs only in title and
        // subtype.
        txtPresentCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(VoiceActivity.this,VoiceDataActivity.class);
                i.putExtra("title","Present Continuous Tense");
                i.putExtra("type","Present");
                i.putExtra("subtype","Present Continuous");
                startActivity(i);
            }
        });
        txtPresentPerfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(VoiceActivity.this,VoiceDataActivity.class);
                i.putExtra("title","Present Perfect Tense");
                i.putExtra("type","Present");
                i.putExtra("subtype","Present Perfect");
                startActivity(i);
            }
        });
        // The Past group starts here: its three views all send type "Past", with subtypes Simple
        // Past, Past Continuous and Past Perfect.
        txtSimplePast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(VoiceActivity.this,VoiceDataActivity.class);
                i.putExtra("title","Simple Past Tense");
                i.putExtra("type","Past");
                i.putExtra("subtype","Simple Past");
                startActivity(i);
            }
        });
        txtPastCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(VoiceActivity.this,VoiceDataActivity.class);
                i.putExtra("title","Past Continuous Tense");
                i.putExtra("type","Past");
                i.putExtra("subtype","Past Continuous");
                startActivity(i);
            }
        });
        txtPastPerfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(VoiceActivity.this,VoiceDataActivity.class);
                i.putExtra("title","Past Perfect Tense");
                i.putExtra("type","Past");
                i.putExtra("subtype","Past Perfect");
                startActivity(i);
            }
        });
        // The Future group has two views, simple and perfect, both sending type "Future".
        txtSimpleFuture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(VoiceActivity.this,VoiceDataActivity.class);
                i.putExtra("title","Simple Future Tense");
                i.putExtra("type","Future");
                i.putExtra("subtype","Simple Future");
                startActivity(i);
            }
        });
        txtFuturePerfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(VoiceActivity.this,VoiceDataActivity.class);
                i.putExtra("title","Future Perfect Tense");
                i.putExtra("type","Future");
                i.putExtra("subtype","Future Perfect");
                startActivity(i);
            }
        });
        

    }
}
