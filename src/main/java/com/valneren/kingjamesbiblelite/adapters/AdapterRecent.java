/*
 * Shows recently read devotions, each with a heading, a formatted date, an image loaded by Picasso
 * and a download icon that is shown only when the devotion is not yet stored offline. Taps on a
 * row and on the icon are passed to ClickDevotionListener together with the row position. Each row
 * asks the offline devotion database whether that devotion is stored. A private helper can also
 * load an AdMob interstitial and attach a callback that resets the word-devotion click state when
 * the ad is shown.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.DailyDevotionActivity;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.ads.AudioFullScreenContentCallback;
import com.valneren.kingjamesbiblelite.newdevotion.listener.ClickDevotionListener;
import com.valneren.kingjamesbiblelite.room.offline.database.OfflineDevotionDatabase;
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecent extends BaseAdapter {

    Activity activity;
    ArrayList<OfflineWordDevotion> itemRecentArrayList;
    ClickDevotionListener clickDevotionListener;
    /**
     * Set when an interstitial loads and cleared to null when loading fails, so a non-null value
     * means an ad is ready.
     */
    private InterstitialAd mInterstitialAd;

    public AdapterRecent(Activity activity, ArrayList<OfflineWordDevotion> clipboardListRecent, ClickDevotionListener clickDevotionListener) {

        this.activity = activity;
        this.itemRecentArrayList = clipboardListRecent;
        this.clickDevotionListener = clickDevotionListener;
    }

    /**
     * Asynchronous: the field is filled in the callback, not when this method returns.
     */
    private void loadInterstitialAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, Utility.APP_ADMOB_INTERSTITIAL_ID_SPLASH,adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                setListener(mInterstitialAd);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    private void setListener(InterstitialAd mInterstitialAdListener) {
        // Shown and dismissed events are handled; only a shown ad changes app state, through
        // Utility.resetWordDevoImgClick.
        mInterstitialAdListener.setFullScreenContentCallback(new AudioFullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                Utility.resetWordDevoImgClick(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            }
        });
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter instead of an exception.
        if (itemRecentArrayList == null) {
            return 0;
        } else {
            return itemRecentArrayList.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ViewHolder {

        public TextView title;
        public TextView date;
        public ImageView imageVerse;
        public ImageView imgDownaload;
        public LinearLayout layoutWordsMain;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // The holder is created empty here; its views are looked up again on each bind inside the
        // bounds check below.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_item_recent_words, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Skips binding when the position is beyond the current list size, so the row returns
        // without its data being set.
        if (itemRecentArrayList != null && position + 1 <= itemRecentArrayList.size()) {
            holder.title = (TextView) convertView.findViewById(R.id.news_title);
            holder.date = (TextView) convertView.findViewById(R.id.news_date);
            holder.imageVerse = (ImageView) convertView.findViewById(R.id.imageVerse);
            holder.imgDownaload = (ImageView) convertView.findViewById(R.id.imgDownaload);
            holder.layoutWordsMain = (LinearLayout) convertView.findViewById(R.id.layoutWordsMain);

            holder.title.setText(itemRecentArrayList.get(position).getNewsHeading());
            holder.date.setText(Utility.getDevotionTime(itemRecentArrayList.get(position).getNewsDate()));

            String imgUrl = Utility.getCorrectURL(DailyDevotionActivity.NEWS_IMAGE_URL + itemRecentArrayList.get(position).getNewsImage());
            // Looks up this devotion by cid and catId on the calling thread, once per bind.
            List<OfflineWordDevotion> mWordDevotionList = OfflineDevotionDatabase.getInstance().offlineWordDevotionDao().isAvailable(itemRecentArrayList.get(position).getCid(),itemRecentArrayList.get(position).getCatId());
            if(!mWordDevotionList.isEmpty()) {
                // INVISIBLE keeps the icon's space, so rows stay aligned whether or not the
                // devotion is stored.
                holder.imgDownaload.setVisibility(View.INVISIBLE);
            } else {
                holder.imgDownaload.setVisibility(View.VISIBLE);
            }

            // Listeners are set again on each bind, so a recycled view reports its current
            // position and not the one it was first created for.
            holder.imgDownaload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickDevotionListener.performDeleteOperation(position);
                }
            });

            // fit() sizes the image to the ImageView's measured bounds and centerCrop() fills it
            // without distortion.
            Picasso.get()
                    .load(imgUrl)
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
        return convertView;
    }
}
