/*
 * Lists letter entries by name, with one row per LettersBean in the given list, reusing row views
 * through a ViewHolder stored in each view's tag; getItem and getItemId both return the position
 * itself rather than the bean.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.model.LettersBean;

import java.util.ArrayList;

public class AdapterConcordance extends BaseAdapter {

    Context mContext;
    ArrayList<LettersBean> listCharacter;

    public AdapterConcordance(Context activity, ArrayList<LettersBean> listCharacter) {
        this.mContext = activity;
        this.listCharacter = listCharacter;
    }

    @Override
    public int getCount() {

        return listCharacter.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;

        if (view == null) {
            view = inflater.inflate(R.layout.item_concordancelist_letter, null);

            holder = new ViewHolder();

            holder.txtLetterName = view.findViewById(R.id.txtLetterName);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The text comes from the bean at the same index, so any change to the list needs a
        // notifyDataSetChanged call before the next bind.
        holder.txtLetterName.setText(listCharacter.get(position).getName());


        return view;

    }


    class ViewHolder {

        TextView txtLetterName;
    }
}
