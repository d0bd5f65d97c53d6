/*
 * Feeds a ListView from a string array, with position 1 given over to a native express ad and
 * every other position showing the string at its index. getItemViewType splits rows into ad and
 * text types so recycling keeps the two layouts apart. getView either inflates a new row or reuses
 * the holder tagged on a recycled one.
 */
package com.solvavel.marathi_english_grammar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.solvavel.marathi_english_grammar.R;

public class MyListAdapter extends BaseAdapter {

    Context c;
    String[] list;


    private LayoutInflater inflater = null;


    public MyListAdapter(Context context, String[] list) {
        c = context;
        this.list = list;
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {

        // The count equals the array length, and the ad takes index 1, so the string at index 1 is
        // never shown. For example, a 5-entry array gives 5 rows: indexes 0, 2, 3 and 4 show text
        // and index 1 is the ad.
        return list.length;
    }

    @Override
    public Object getItem(int position) {

        // Returns null for every position, so code that needs a row's text reads the array
        // directly.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    // The ad row and the sentence rows are two view types, so the list recycles each only for
    // its own kind of row.
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the ad slot and type 0 every sentence row, which keeps both values in the 0
        // to getViewTypeCount()-1 range that ListView requires.
        return position == 1 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null)
        {
            // Only position 1 gets the ad layout. A row created here never gets a tag.
            if(position==1)
            {
                LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.nativead_small, parent, false);
                holder = new ViewHolder();

                holder.adview = (NativeExpressAdView) convertView.findViewById(R.id.adView);
                // The request registers one test device, and loading starts at once; the listener
                // is attached only after loadAd is called.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("8263296A046EC49CB78C859B6C5EA75D").build();
                holder.adview.loadAd(adRequest);

                final ViewHolder finalHolder = holder;

                holder.adview.setAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {

                        super.onAdOpened();
                    }


                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        System.out.println("NATIVE AD LOADED");
                        // Makes the ad view visible once loading succeeds; nothing in this adapter
                        // hides it again.
                        finalHolder.adview.setVisibility(View.VISIBLE);

                    }
                });
                        }
            else
            {
                LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, unlike the ad layout, so the layout_ attributes on
                // the XML root are not applied.
                convertView = inflater.inflate(R.layout.listview_item, null);
                holder = new ViewHolder();
                holder.tv = (TextView) convertView.findViewById(R.id.label);

                convertView.setTag(holder);

            }



        }
        else
        {

            // ListView passes back only a view of the same type, so a recycled text row carries
            // the holder tagged when it was created.
            holder = (ViewHolder) convertView.getTag();

        }
        // Sentence rows take the text of their position on every call, recycled ones too.
        if (position != 1) {
            holder.tv.setText(list[position]);
        }

        return convertView;
    }

    private class ViewHolder {

        NativeExpressAdView adview;
        TextView tv;

    }

}
