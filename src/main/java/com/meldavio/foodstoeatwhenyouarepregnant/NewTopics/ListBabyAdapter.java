/*
 * Adapts a list of Baby rows for a list view, filling each row's name and meaning views. It keeps
 * the list it was given rather than a copy of it.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldavio.foodstoeatwhenyouarepregnant.R;

import java.util.List;

/**
 * Shows each name of the list with its meaning.
 */
public class ListBabyAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Baby> mBabyList;

    public ListBabyAdapter(Context context, List<Baby> babyList) {
        mContext = context;
        mBabyList = babyList;
    }

    @Override
    public int getCount() {
        return mBabyList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBabyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only names the same Baby while the list keeps
        // its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView skips inflation while scrolling. Passing false for attach lets the
        // list view add the row itself, while parent still supplies the layout params.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_listview, parent, false);
        Baby baby = mBabyList.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(baby.getName());
        ((TextView) view.findViewById(R.id.tv_meaning)).setText(baby.getMeaning());
        return view;
    }
}
