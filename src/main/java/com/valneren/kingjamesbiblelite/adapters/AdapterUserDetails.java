/*
 * Shows tracking records, one row each, with the action and topic joined by a space, the reading
 * date and the tracking duration. The rows recycle their views through a ViewHolder, and getItem
 * returns the position rather than the record.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.room.devotion.entity.BibleTracker;

import java.util.List;

public class AdapterUserDetails extends BaseAdapter {

    Context mContext;
    List<BibleTracker> listUSerDetails;

    public AdapterUserDetails(Context context, List<BibleTracker> listUserDetails) {

        this.mContext = context;
        this.listUSerDetails = listUserDetails;
    }

    @Override
    public int getCount() {
        return listUSerDetails.size();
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
        TextView txtTopicAction, txtDate, txtTracking;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_tracking_userlist, null);
            holder = new ViewHolder();

            holder.txtTopicAction = convertView.findViewById(R.id.txtTopicAction);
            holder.txtDate = convertView.findViewById(R.id.txtDate);
            holder.txtTracking = convertView.findViewById(R.id.txtTracking);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Joins the action and the topic with one space; a null topic shows as the text "null".
        holder.txtTopicAction.setText(listUSerDetails.get(position).getTrackingAction() + " " + listUSerDetails.get(position).getTopicName());
        holder.txtDate.setText(listUSerDetails.get(position).getReadingDate());
        // The reading time is shown exactly as stored, after a fixed label.
        holder.txtTracking.setText("Tracking Duration : " + listUSerDetails.get(position).getReadingTime());

        return convertView;
    }
}
