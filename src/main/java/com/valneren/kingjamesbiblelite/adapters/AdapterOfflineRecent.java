/*
 * Binds saved devotion entries to rows that show a heading, a formatted date and an image, with a
 * delete icon and a tappable body. Taps are not handled here: both are passed to the
 * ClickDevotionListener with the row position. The owner therefore decides what deleting or
 * opening does, and must refresh this adapter after changing the list. Images are loaded with
 * Picasso from DailyDevotionActivity.NEWS_IMAGE_URL joined with the entry's image name.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.DailyDevotionActivity;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.newdevotion.listener.ClickDevotionListener;
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterOfflineRecent extends BaseAdapter {

    ArrayList<OfflineWordDevotion> itemOfflineRecentArrayList;
    Activity activity;
    /**
     * Receives the row position for both the delete and the open action; that position indexes
     * itemOfflineRecentArrayList.
     */
    ClickDevotionListener clickDevotionListener;

    public AdapterOfflineRecent(Activity activity, ClickDevotionListener clickDevotionListener, ArrayList<OfflineWordDevotion> itemOfflineRecentArrayList) {
        this.activity = activity;
        this.itemOfflineRecentArrayList = itemOfflineRecentArrayList;
        this.clickDevotionListener = clickDevotionListener;
    }

    @Override
    public int getCount() {
        return itemOfflineRecentArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The ViewHolder starts empty and its views are looked up again on every bind below, so
        // the tag only saves creating a new holder.
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_item_recent_words, null);

            holder = new ViewHolder();

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (itemOfflineRecentArrayList != null) {
            // A row is filled only when position < size; otherwise it is returned as inflated or
            // recycled, without new content.
            if ((position + 1) <= itemOfflineRecentArrayList.size()) {
                holder.title = (TextView) convertView.findViewById(R.id.news_title);
                holder.date = (TextView) convertView.findViewById(R.id.news_date);
                holder.imageVerse = (ImageView) convertView.findViewById(R.id.imageVerse);
                holder.imgDownaload = (ImageView) convertView.findViewById(R.id.imgDownaload);
                holder.layoutWordsMain = (LinearLayout) convertView.findViewById(R.id.layoutWordsMain);

                holder.title.setText(itemOfflineRecentArrayList.get(position).getNewsHeading());
                // Utility.getDevotionTime turns the stored date into the displayed text.
                holder.date.setText(Utility.getDevotionTime(itemOfflineRecentArrayList.get(position).getNewsDate()));

                // Utility.getCorrectURL receives the base address and the image name already
                // joined.
                String url = Utility.getCorrectURL( DailyDevotionActivity.NEWS_IMAGE_URL+itemOfflineRecentArrayList.get(position).getNewsImage());

                holder.imgDownaload.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_delete_user));
                // Listeners are set again on each bind, so a recycled row reports the position it
                // now shows, not the position it showed before.
                holder.imgDownaload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickDevotionListener.performDeleteOperation(position);
                    }
                });

                Picasso picasso = Picasso.get();
                // fit() sizes the image to the ImageView's measured bounds and centerCrop() fills
                // them, cutting off the overflow; loading into the same recycled ImageView cancels
                // any earlier Picasso request for it.
                picasso.load(url)
                        .fit()
                        .centerCrop()
                        .into(holder.imageVerse);

                holder.layoutWordsMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickDevotionListener.performClickOperation(position);
                    }
                });
            }
        }
        return convertView;
    }


    public class ViewHolder {
        public TextView title, date;
        public ImageView imageVerse, imgDownaload;
        public LinearLayout layoutWordsMain;
    }
}
