/*
 * One row per category string. Count, item and id come straight from the list index. getView binds
 * or inflates a TopicalItemBinding and puts the string in its title. A single LayoutInflater, made
 * from the constructor's context, serves every row.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valneren.kingjamesbiblelite.databinding.TopicalItemBinding;

import java.util.ArrayList;

/**
 * One row per topical category name (layout topical_item); the screens handle the row taps.
 */
public class TopicBibleAdapter extends BaseAdapter {
    private final ArrayList<String> categories;
    private final LayoutInflater inflater;

    public TopicBibleAdapter(Context context, ArrayList<String> categories) {
        this.categories = categories;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must be non-null. There is no null guard here.
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound with bind(), and the title is set again on every call, so a
        // reused row never keeps old text.
        TopicalItemBinding binding = convertView == null
                ? TopicalItemBinding.inflate(inflater, parent, false)
                : TopicalItemBinding.bind(convertView);
        binding.txtTitle.setText(categories.get(position));
        return binding.getRoot();
    }
}
