/*
 * Adapts a list of letter strings to grid cells. It inflates grid_single only when no recycled
 * view is offered, then writes the letter for the position into that cell's grid_text view.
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

/**
 * Letter tiles of the spelling game: each item is a ViewGroup holding one TextView with its letter.
 */
public class CustomGrid extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<String> letters;

    public CustomGrid(Context c, ArrayList<String> letters) {
        mContext = c;
        this.letters = letters;
    }

    @Override
    public int getCount() {
        // The adapter keeps the list reference it was given, not a copy, so changes to that list
        // appear once the grid redraws.
        return letters.size();
    }

    @Override
    public Object getItem(int position) {
        return letters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot and not the letter once letters
        // move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = convertView;
        if (grid == null) {
            grid = LayoutInflater.from(mContext).inflate(R.layout.grid_single, parent, false);
        }
        ((TextView) grid.findViewById(R.id.grid_text)).setText(letters.get(position));
        return grid;
    }
}
