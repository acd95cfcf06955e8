/*
 * Backs a list of KJV dictionary entries, with each Word's name as the title and its description
 * as formatted text. Rows reuse the item_dictionary_list layout and cache their two TextViews in a
 * ViewHolder kept in the view's tag.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.room.kjvdictionary.entity.Word;

import java.util.ArrayList;

public class KJVDictionaryAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<Word> listAll;

    public KJVDictionaryAdapter(Context dictionaryActivity, ArrayList<Word> listAll) {
        this.mContext = dictionaryActivity;
        this.listAll = listAll;
    }

    @Override
    public int getCount() {
        return listAll.size();
    }


    @Override
    public Object getItem(int position) {
        return position;
    }


    @Override
    public long getItemId(int position) {
        // The row index doubles as the item id, so ids change if the list is reordered.
        return position;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        KJVDictionaryAdapter.ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only a freshly inflated row needs its holder built. A recycled row already carries one
        // in its tag, so the lookups are skipped.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dictionary_list, null);
            holder = new KJVDictionaryAdapter.ViewHolder();
            holder.txtDictionaryTitle = convertView.findViewById(R.id.txtDictionaryTitle);
            holder.txtDictionaryDesc = convertView.findViewById(R.id.txtDictionaryDesc);

            convertView.setTag(holder);
        } else {
            holder = (KJVDictionaryAdapter.ViewHolder) convertView.getTag();
        }
        holder.txtDictionaryTitle.setText(listAll.get(position).getName());
        // The description goes through Html.fromHtml, so markup in the stored text is shown as
        // styled spans rather than raw tags.
        holder.txtDictionaryDesc.setText(Html.fromHtml(listAll.get(position).getDescription()));
        return convertView;
    }

    class ViewHolder {
        TextView txtDictionaryTitle, txtDictionaryDesc;
    }

}
