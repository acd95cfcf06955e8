/*
 * Feeds a list with one row per Word, showing getEnWord as the title and getBnWord as the
 * description. A ViewHolder stored in each row's tag caches the two TextViews, so findViewById
 * runs only when a new row is inflated.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.room.dictionary.entity.Word;

import java.util.List;

public class DictionaryAdapter extends BaseAdapter {
    Context mContext;
    List<Word> listAll;

    public DictionaryAdapter(Context dictionaryActivity, List<Word> listAll) {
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
        // The row index serves as both item and id, since the list gives no stable key of its own.
        return position;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DictionaryAdapter.ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means no recycled row is available, so a fresh row is inflated and
        // its holder attached. Otherwise the tag is known to hold a ViewHolder, because every
        // inflated row gets one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dictionary_list, null);
            holder = new DictionaryAdapter.ViewHolder();
            holder.txtDictionaryTitle = convertView.findViewById(R.id.txtDictionaryTitle);
            holder.txtDictionaryDesc = convertView.findViewById(R.id.txtDictionaryDesc);

            convertView.setTag(holder);
        } else {
            holder = (DictionaryAdapter.ViewHolder) convertView.getTag();
        }
        // Text is set on every call, including recycled rows, so content left from the row's
        // previous position is always overwritten.
        holder.txtDictionaryTitle.setText(listAll.get(position).getEnWord());
        holder.txtDictionaryDesc.setText(listAll.get(position).getBnWord());
        return convertView;
    }

    class ViewHolder {
        TextView txtDictionaryTitle, txtDictionaryDesc;
    }

}
