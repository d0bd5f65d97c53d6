/*
 * Turns a list of navigation labels and a parallel array of drawable ids into rows of the layout
 * passed in, each showing a label and its icon. A view holder tagged on each new row saves
 * repeated findViewById calls when the list recycles that row.
 */
package com.solvavel.marathi_english_grammar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.R;

import java.util.ArrayList;

public class NavListAdapter extends BaseAdapter {
    Context context;
    int nav_list_item_row;
    ArrayList<String> arrayList;
    /**
     * Indexed by the same position as arrayList. It needs at least getCount() entries, or getView
     * throws ArrayIndexOutOfBoundsException.
     */
    int img[];

    public NavListAdapter(Context context, int nav_list_item_row, ArrayList<String> arrayList, int img[]) {
        this.context = context;
        this.nav_list_item_row=nav_list_item_row;
        this.arrayList = arrayList;
        this.img=img;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        if(view == null) {
            LayoutInflater inflator=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout id comes from the constructor, but that layout must contain views with
            // the ids txt_nav_item and imageView, which the holder looks up.
            view = inflator.inflate(nav_list_item_row, viewGroup,false);
            viewHolder=new ViewHolder();
            viewHolder.txt_nav_item=(TextView)view.findViewById(R.id.txt_nav_item);
            viewHolder.imageView=(ImageView)view.findViewById(R.id.imageView);
            view.setTag(viewHolder);

        }
        else {
            viewHolder = (ViewHolder) view.getTag();

            }
        // Text and icon are bound on every call, so a recycled row shows its new position.
        viewHolder.txt_nav_item.setText(arrayList.get(i));
        viewHolder.imageView.setImageResource(img[i]);
        return view;
    }


    static class ViewHolder{

        TextView txt_nav_item;
        ImageView imageView;

    }
}
