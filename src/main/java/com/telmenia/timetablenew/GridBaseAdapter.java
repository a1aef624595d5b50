/*
 * Adapter whose size is set by names alone; getView pairs names[i] with imageIds[i] in a grid_item
 * cell, so imageIds needs at least as many entries as names.
 */
package com.telmenia.timetablenew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one home screen shortcut per name, with the image at the same index of imageIds.
 */
public class GridBaseAdapter extends BaseAdapter {
    Context context;
    String[] names;
    int[] imageIds;
    LayoutInflater inflater;

    public GridBaseAdapter(Context context, String[] names, int[] imageIds) {
        this.context = context;
        this.names = names;
        this.imageIds = imageIds;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, since the names carry no stored id.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A recycled cell is reused, and only its image and text are reset.
        if (view == null) {
            view = inflater.inflate(R.layout.grid_item, parent, false);
        }
        ((ImageView) view.findViewById(R.id.gridImage)).setImageResource(imageIds[i]);
        ((TextView) view.findViewById(R.id.gridText)).setText(names[i]);
        return view;
    }
}
