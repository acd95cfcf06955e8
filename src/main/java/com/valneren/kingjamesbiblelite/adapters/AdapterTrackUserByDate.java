/*
 * Lists tracking categories with their record counts and icons, and lets the user open a
 * category's details or delete all of its records. The static Utility.isIconVisible flag controls
 * both whether delete icons are shown and whether tapping a card opens details. After a delete,
 * the counts are queried again and a new adapter is set on the list held by
 * UserTrackByDateActivity.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.UserTrackByDateActivity;
import com.valneren.kingjamesbiblelite.ac.UserTrackingDetails;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.room.devotion.database.DevotionDatabase;

import java.util.ArrayList;

public class AdapterTrackUserByDate extends BaseAdapter {

    Context mContext;
    /**
     * trackingArrayName and iconTracking are indexed by row position, so both must be at least as
     * long as listCountData.
     */
    String[] trackingArrayName;
    /**
     * Counts are kept as strings and parsed with Integer.parseInt when a card is tapped.
     */
    ArrayList<String> listCountData;
    int[] iconTracking;

    public AdapterTrackUserByDate(Context context, String[] trackingArrayName, ArrayList<String> countTracking, int[] iconTracking) {

        this.mContext = context;
        this.iconTracking = iconTracking;
        this.listCountData = countTracking;
        this.trackingArrayName = trackingArrayName;
    }

    @Override
    public int getCount() {
        return listCountData.size();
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
        TextView txtTrackingName, txtCount;
        ImageView imgIcon;
        CardView cardDateTrack;
        ImageView imgDeleteAllRecord;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_tracking_user_date, null);
            holder = new ViewHolder();

            holder.imgDeleteAllRecord = convertView.findViewById(R.id.imgDeleteAllRecord);

            // The tint is applied once, when the view is created; recycled views keep it.
            int color = ResourcesCompat.getColor(mContext.getResources(),
                    R.color.text_color, null);
            holder.imgDeleteAllRecord.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            holder.txtTrackingName = convertView.findViewById(R.id.txtTrackingName);
            holder.txtCount = convertView.findViewById(R.id.txtCount);
            holder.cardDateTrack = convertView.findViewById(R.id.cardDateTrack);
            holder.imgIcon = convertView.findViewById(R.id.imgIcon);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The flag is read on every bind, so a change shows only after the list redraws.
        if (Utility.isIconVisible) {
            holder.imgDeleteAllRecord.setVisibility(View.VISIBLE);
        } else {
            holder.imgDeleteAllRecord.setVisibility(View.GONE);
        }

        holder.txtTrackingName.setText(trackingArrayName[position]);
        holder.txtCount.setText("Count : " + listCountData.get(position));
        holder.imgIcon.setImageResource(iconTracking[position]);

        holder.cardDateTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Utility.isIconVisible) {
                    // Details open only when the delete icons are visible and the category has at
                    // least one record; a count of "0" does nothing.
                    if (Integer.parseInt(listCountData.get(position)) > 0) {
                        mContext.startActivity(new Intent(mContext, UserTrackingDetails.class).putExtra("position", position));
                    }
                }
            }
        });

        holder.imgDeleteAllRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(position);
            }
        });

        return convertView;
    }

    private void showDeleteDialog(int position) {

        // Needs mContext to be an Activity context to show a Dialog.
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_all_userdetails);

        TextView txtDelete, txtCancel;
        txtDelete = (TextView) dialog.findViewById(R.id.txtDelete);
        txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);

        txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txtDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletes every record whose tracking action equals this row's name, then rebuilds
                // the counts before closing the dialog.
                DevotionDatabase.getInstance().bibleTrackerDao().deleteByTrackingAction(trackingArrayName[position]);
                getUserDetailList();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void getUserDetailList() {

        // This local list hides the field of the same name; the field keeps the old counts.
        ArrayList<String> listCountData = new ArrayList<>();

        // Counts follow the order of Utility.trackingArray while names come from
        // trackingArrayName, so the two arrays must list categories in the same order.
        for (String s : Utility.trackingArray) {


            listCountData.add("" + DevotionDatabase.getInstance().bibleTrackerDao().getTrackCount(s));
        }

        // Replaces the adapter held in the activity's static fields instead of updating this one
        // in place.
        UserTrackByDateActivity.adapter = new AdapterTrackUserByDate(mContext,trackingArrayName, listCountData,iconTracking);
        UserTrackByDateActivity.listUSerDetails.setAdapter(UserTrackByDateActivity.adapter);

    }
}
