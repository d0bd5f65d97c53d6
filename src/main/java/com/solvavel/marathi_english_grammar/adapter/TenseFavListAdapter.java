/*
 * Shows saved favourites as two-line rows, a tense type over its subtype, taken from two parallel
 * lists at the same index. Rows are recycled through a tagged view holder, and both texts are
 * reset on each getView call so a reused row shows its new position.
 */
package com.solvavel.marathi_english_grammar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvavel.marathi_english_grammar.R;

import java.util.ArrayList;

public class TenseFavListAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> tenseType=new ArrayList<>();
    ArrayList<String> tenseSubtype=new ArrayList<>();

    public TenseFavListAdapter(Context c,ArrayList<String> tenseType,ArrayList<String>tenseSubtype){
        this.context=c;
        this.tenseType=tenseType;
        this.tenseSubtype=tenseSubtype;
    }

    @Override
    public int getCount() {
        // The row count follows tenseType alone. tenseSubtype must be at least as long, or getView
        // throws IndexOutOfBoundsException.
        return tenseType.size();
    }

    @Override
    public Object getItem(int position) {
        return tenseType.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=convertView;
        ViewHolder holder;
        if(view==null)
        {
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the layout_ attributes on the XML root are not
            // applied.
            view=inflator.inflate(R.layout.tense_favlist_layout, null);
            holder=new ViewHolder();
            holder.txtTensetype=(TextView)view.findViewById(R.id.tenseType);
            holder.txtTensesubtype=(TextView)view.findViewById(R.id.tense_subtype);
            view.setTag(holder);
        }
        else
        {
            holder=(ViewHolder)view.getTag();
        }

        holder.txtTensetype.setText(tenseType.get(position));
        holder.txtTensesubtype.setText(tenseSubtype.get(position));

        return view;
    }
    private class ViewHolder {

        TextView txtTensetype;
        TextView txtTensesubtype;

    }



}
