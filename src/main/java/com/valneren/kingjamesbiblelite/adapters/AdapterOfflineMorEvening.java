/*
 * A list adapter over saved OfflineMornEveDevotion rows. getView reuses or inflates a row binding,
 * shows the entry's date through displayDate, and wires the row and its delete icon to
 * ClickDevotionListener by position. The adapter keeps the list reference it was given and never
 * changes it, so the owner must alter that list and refresh the view.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valneren.kingjamesbiblelite.RefreshListener;
import com.valneren.kingjamesbiblelite.databinding.LayoutItemOfflineMorevenBinding;
import com.valneren.kingjamesbiblelite.newdevotion.listener.ClickDevotionListener;
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineMornEveDevotion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Lists saved morning and evening devotions by date and forwards open and delete taps to the
 * listener by row position. After a delete, a context that is a RefreshListener reloads its list.
 */
public class AdapterOfflineMorEvening extends BaseAdapter {

    Context context;
    ClickDevotionListener clickDevotionListener;
    List<OfflineMornEveDevotion> offlineMorEveningList;

    public AdapterOfflineMorEvening(Context context, ClickDevotionListener clickDevotionListener, List<OfflineMornEveDevotion> offlineMorEveningList) {
        this.context = context;
        this.clickDevotionListener = clickDevotionListener;
        this.offlineMorEveningList = offlineMorEveningList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView shows nothing. getItem and getView read
        // the list without this check and are only reached when the count is above zero.
        return offlineMorEveningList == null ? 0 : offlineMorEveningList.size();
    }

    @Override
    public Object getItem(int i) {
        return offlineMorEveningList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, so the ids of later rows shift down when an earlier row is
        // deleted.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView is bound again instead of inflated. Inflating with attachToParent
        // false matters because the ListView adds the row itself.
        LayoutItemOfflineMorevenBinding binding = convertView == null
                ? LayoutItemOfflineMorevenBinding.inflate(LayoutInflater.from(context), parent, false)
                : LayoutItemOfflineMorevenBinding.bind(convertView);

        binding.txtDate.setText(displayDate(offlineMorEveningList.get(position).getDate()));
        // Listeners are set again on every getView, so a recycled row reports the position it now
        // shows, not the one it first showed.
        binding.layoutMorEvenMain.setOnClickListener(v -> clickDevotionListener.performClickOperation(position));
        binding.imgDelete.setOnClickListener(v -> {
            clickDevotionListener.performDeleteOperation(position);
            // Runs after performDeleteOperation returns, and only when the hosting context
            // implements RefreshListener. Any other context gets no reload.
            if (context instanceof RefreshListener) {
                ((RefreshListener) context).refreshOfflineDevotion();
            }
        });
        return binding.getRoot();
    }

    /** "20240315" is shown as "15 March 2024"; anything else as it is. */
    private static String displayDate(String date) {
        try {
            // The stored form is parsed with a fixed US locale and printed with English month
            // names, so the result does not depend on the device language.
            return new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
