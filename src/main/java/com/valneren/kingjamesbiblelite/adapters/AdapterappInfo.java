/*
 * Binds each line of an app-update message to a RecyclerView row, one TextView per string in
 * updateAppText.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.model.AppUpdateInfo;

public class AdapterappInfo extends RecyclerView.Adapter<AdapterappInfo.MyViewHolder> {

    AppUpdateInfo appUpdateInfo;
    Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtAppUpdateText;

        public MyViewHolder(View view) {
            super(view);
            txtAppUpdateText = (TextView) view.findViewById(R.id.txtAppUpdateText);
        }
    }

    public AdapterappInfo(Context mContext, AppUpdateInfo list) {
        this.appUpdateInfo = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_app_update, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Shows the string at this position with no formatting.
        holder.txtAppUpdateText.setText(appUpdateInfo.updateAppText.get(position));
    }

    @Override
    public int getItemCount() {
        // updateAppText must not be null; its size sets the row count and so limits the positions
        // passed to onBindViewHolder.
        return appUpdateInfo.updateAppText.size();
    }
}
