/*
 * Fills a list of promoted apps. Each row shows a name as text and an image that Picasso loads
 * from the address at the same index, with the name list setting the row count.
 */
package com.solvavel.marathi_english_grammar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.solvavel.marathi_english_grammar.R;

import java.util.ArrayList;

/**
 * Extends ArrayAdapter over app_name, so getCount and getItem come from the name list. img_link
 * needs at least as many entries, or getView throws IndexOutOfBoundsException.
 */
public class CrossPromotionAdapter extends ArrayAdapter<String> {

    Context context;
    public ArrayList<String> app_link =new ArrayList<>();
    ArrayList<String> app_name =new ArrayList<>();
    ArrayList<String> img_link =new ArrayList<>();
    /**
     * Loaded once in the constructor, and this one Animation instance is started on the image of
     * every row that is drawn.
     */
    final Animation animation_btn;

    public CrossPromotionAdapter(Context c,ArrayList<String> app_name, ArrayList<String> app_link, ArrayList<String> img_link) {
        super(c, R.layout.crosspromotion_single_row, R.id.textView, app_name);
        this.context=c;
        this.app_name=app_name;
        this.app_link=app_link;
        this.img_link=img_link;
        animation_btn = AnimationUtils.loadAnimation(c,
                R.anim.button_scale_anim_main);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is passed in; only a null convertView inflates a fresh
        // layout.
        View row = convertView;
        if(row == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.crosspromotion_single_row, parent, false);
        }
        ImageView myImage = (ImageView) row.findViewById(R.id.frame);
        TextView myTitle = (TextView) row.findViewById(R.id.textView);
        Picasso.with(context).load(img_link.get(position)).into(myImage);
        myImage.startAnimation(animation_btn);
        myTitle.setText(app_name.get(position));

        return row;
    }


}
