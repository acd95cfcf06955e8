/*
 * Shows concordance words as "name (num)" and filters them in place by a case-insensitive
 * substring. The constructor keeps a shallow copy of the starting list as the source for every
 * filter. filter rebuilds the displayed list from that copy and then notifies the view.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.model.WordsBean;

import java.util.ArrayList;
import java.util.Locale;

public class AdapterWordsList extends BaseAdapter {
    Context mContext;
    ArrayList<WordsBean> latterList, tempList;

    public AdapterWordsList(Context context, ArrayList<WordsBean> strings) {

        this.mContext = context;
        this.latterList = strings;
        // The snapshot is taken once, so items the caller adds to the list later are lost on the
        // next filter.
        tempList = (ArrayList<WordsBean>) this.latterList.clone();
    }

    @Override
    public int getCount() {
        return latterList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder {
        TextView txtWordsName;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (view == null) {

            view = inflater.inflate(R.layout.item_wordslist_concordance, null);
            holder = new ViewHolder();

            holder.txtWordsName = view.findViewById(R.id.txtWordsName);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.txtWordsName.setText(latterList.get(i).getName() + " (" + latterList.get(i).getNum() + ")");

        return view;
    }

    public void filter(String charText) {
        // A null argument throws NullPointerException here; matching uses the default locale for
        // lowercasing.
        charText = charText.toLowerCase(Locale.getDefault());
        // Clears the same list object the caller passed in, so the caller's list also shows the
        // filtered result.
        latterList.clear();
        if (charText.length() == 0) {
            latterList.addAll(tempList);
        } else {
            for (WordsBean wp : tempList) {
                // For example, the query "LOVE" becomes "love" and keeps "Beloved" but not "Lord".
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    latterList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
