/*
 * Supplies a RecyclerView list of dated prayers or affirmations with a native ad slot after every
 * three entries. Adapter positions map onto the data list through fixed arithmetic shared by
 * getItemCount, getItemViewType and getRealPosition, so all three must change together. Each entry
 * shows its title, a formatted date and a category label derived from selectedType, and entries
 * dated today are highlighted with an extra message. Taps report the list index, not the adapter
 * position, to the ClickListener.
 */
package com.valneren.kingjamesbiblelite.prayer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valneren.kingjamesbiblelite.ClickListener;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.prayer.model.DailyConfessionAndPrayer;
import com.valneren.kingjamesbiblelite.util.NativeAdHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the list without copying it; if it changes, the caller must notify the adapter for counts
 * and positions to stay in step.
 */
public class AdapterDailyPrayerAndConfession extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder to choose the layout and
     * holder.
     */
    private static final int VIEW_TYPE_PRAYER = 1;
    private static final int VIEW_TYPE_AD = 2;
    ClickListener clickListener;
    ArrayList<DailyConfessionAndPrayer> listConfessionData;
    Context mContext;
    /**
     * Underscore-containing values become the affirmation label; any other value is shown
     * capitalised, such as "MORNING" becoming "Morning".
     */
    String selectedType;

    public AdapterDailyPrayerAndConfession(Context mContext, ArrayList<DailyConfessionAndPrayer> listDailyConfessionAndPrayer, String selectedType, ClickListener clickListener) {
        this.listConfessionData = listDailyConfessionAndPrayer;
        this.mContext = mContext;
        this.selectedType = selectedType;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        int originalItemCount = listConfessionData.size();
        // One ad per full group of three entries: 7 entries give 7 + 2 = 9 rows, and 3 entries
        // give 4 with the ad last.
        return originalItemCount + (originalItemCount / 3);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 3, 7, 11… are ads, matching the count above; with 7 entries the rows are 0–2
        // entries, 3 ad, 4–6 entries, 7 ad, 8 entry.
        if ((position + 1) % 4 == 0) { // Every 4th item is an ad
            return VIEW_TYPE_AD;
        } else {
            return VIEW_TYPE_PRAYER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_AD) {
            View view = inflater.inflate(R.layout.item_native_ad, parent, false);
            return new NativeAdViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.list_item_daily_prayer_and_confession, parent, false);
            return new PrayerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type is recomputed from position; the holder was created for that same type, so the
        // casts below hold.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_AD) {
            NativeAdViewHolder adViewHolder = (NativeAdViewHolder) holder;

            // Ads load only while this flag is false; otherwise the slot is hidden and takes no
            // space.
            if (!Utility.IS_BANNER_ADS_SHOW_ON_PRAYER_AND_AFFIRMATION_SCREEN) {
                NativeAdHelper.INSTANCE.loadNativeAdNewDesign(mContext, adViewHolder.adContainer, adViewHolder.adContainer);
            } else {
                adViewHolder.adContainer.setVisibility(View.GONE);
            }
            return;
        } else {
            // Removes the ads before this position from the index: position 4 maps to 3 and
            // position 8 to 6.
            int realPosition = getRealPosition(position);
            DailyConfessionAndPrayer model = listConfessionData.get(realPosition);

            PrayerViewHolder prayerViewHolder = (PrayerViewHolder) holder;

            prayerViewHolder.txtPrayerTitle.setText(model.dc_title);
            String categoryLabel = "";
            if (selectedType.contains("_")) {
                categoryLabel = "Daily Bible affirmation";
            } else {
                categoryLabel = selectedType.substring(0, 1).toUpperCase() + selectedType.substring(1).toLowerCase();
            }
            


            // Decides both the highlight colour and whether the today tag and message are visible.
            boolean isToday = isToday(model.dc_date);

            String bgColor = isToday ? "#e0e8ff" : "#f7f8f9";

            // Visibility is set in both cases because recycled holders may still show a previous
            // row's today state.
            prayerViewHolder.layoutTodayPrayerTag.setVisibility(isToday ? View.VISIBLE : View.GONE);
            prayerViewHolder.txtTodayMessage.setVisibility(isToday ? View.VISIBLE : View.GONE);
            if (isToday) {
                prayerViewHolder.txtTodayMessage.setText(String.format(mContext.getString(R.string.today_prayer_msg), categoryLabel));
            }
            prayerViewHolder.cardViewMain.setCardBackgroundColor(Color.parseColor(bgColor));
            // Date on the first line and the upper-cased label on the second; an unparseable date
            // leaves only a blank first line.
            prayerViewHolder.txtPrayerDate.setText(formatUnixDate(model.dc_date) + "\n" + categoryLabel.toUpperCase());
            // Captures the list index, so the listener can index the data list directly.
            prayerViewHolder.cardViewMain.setOnClickListener(v -> clickListener.performClickListener(realPosition));
        }
    }

    private int getRealPosition(int adapterPosition) {
        return adapterPosition - (adapterPosition / 4);
    }

    private String formatUnixDate(String unixTimestamp) {
        try {
            // The stored value is in seconds, so it is scaled to milliseconds; a null or
            // non-numeric string throws and yields an empty string.
            long timestamp = Long.parseLong(unixTimestamp) * 1000L;
            Date date = new Date(timestamp);
            // English locale keeps weekday and month names in English whatever the device
            // language; the pattern gives the full weekday, month name, day and four-digit year.
            SimpleDateFormat formatter = new SimpleDateFormat("EEEE, MMMM d, yyyy",
                    Locale.ENGLISH);
            return formatter.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    private boolean isToday(String unixTimestamp) {
        try {
            // Same seconds-to-milliseconds scaling as formatUnixDate; any parse failure counts as
            // not today.
            long timestamp = Long.parseLong(unixTimestamp) * 1000L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);

            Calendar today = Calendar.getInstance();
            // Compares calendar dates in the device's default time zone, so an entry's "today"
            // status follows local midnight.
            return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                    && calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Caches the entry row's views once per inflation so binding does no lookups.
     */
    static class PrayerViewHolder extends RecyclerView.ViewHolder {
        TextView txtTodayMessage, txtPrayerTitle, txtPrayerDate;
        LinearLayout layoutTodayPrayerTag;
        CardView cardViewMain;

        public PrayerViewHolder(View itemView) {
            super(itemView);
            txtPrayerTitle = itemView.findViewById(R.id.txtPrayerTitle);
            txtPrayerDate = itemView.findViewById(R.id.txtPrayerDate);
            txtTodayMessage = itemView.findViewById(R.id.txtTodayMessage);
            layoutTodayPrayerTag = itemView.findViewById(R.id.layoutTodayPrayerTag);
            cardViewMain = itemView.findViewById(R.id.cardViewMain);

        }
    }

    /**
     * Wraps the frame into which NativeAdHelper places a loaded ad.
     */
    static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout adContainer;

        NativeAdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.nativeAdContainer);
        }
    }

}
