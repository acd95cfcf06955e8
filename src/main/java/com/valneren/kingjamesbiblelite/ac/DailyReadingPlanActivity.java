/*
 * Picks one of two modes in onCreate from the plan id extra, and both modes fill the same ListView
 * through the static adapter field, so the text size and colour controls reach whichever list is
 * showing. The plan list and the per-day readings both come from ReadingPlanDatabase, while a
 * plan's start time is kept in the internal database through S.getDb() and keyed by plan name.
 * Tapping a plan starts a second instance of this screen in plan mode, which also loads an
 * interstitial ad that shows as soon as it arrives. A reading row hands its chapter's ari to
 * IsiActivity.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.MyApplication;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;
import com.valneren.kingjamesbiblelite.adapters.AdapterReadingPlan;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.room.readingplan.database.ReadingPlanDatabase;
import com.valneren.kingjamesbiblelite.room.readingplan.entity.ReadingPlan;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import yuku.afw.V;
import yuku.alkitab.model.Book;
import yuku.alkitab.util.Ari;

/**
 * The daily reading plans: without a plan extra it lists the plans; with one it shows that plan's
 * readings for today (day 1 is the day the plan was first opened). A reading opens the reader at
 * its chapter. Text size and colours of the readings are the user's (ColorPickerActivity).
 */
public class DailyReadingPlanActivity extends BaseActivity {
    /**
     * When this extra is absent, onCreate shows the list of plans instead of one plan's readings.
     */
    private static final String EXTRA_planId = "plan_id";

    /**
     * Filled by ButterKnife.bind in onCreate, so these views are only usable after setContentView
     * and bind have run.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.chapter)
    ListView chapter;

    /** The list's adapter; ColorPickerActivity refreshes it after a colour change. */
    public static BaseAdapter adapter;

    /**
     * Plans are matched by id against the extra, while their start times in the internal database
     * are looked up by name.
     */
    List<ReadingPlan> plans;
    /**
     * Holds the ari values of today's chapters. Row positions in the adapter follow this list's
     * order, so a tapped position indexes straight into it.
     */
    final List<Integer> readings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_reading_plan_activity);
        ButterKnife.bind(this);

        Toolbar toolbar = V.get(this, R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.daily_reading_plan);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> navigateUp());
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, (FrameLayout) findViewById(R.id.layoutAdView));

        plans = ReadingPlanDatabase.getInstance().readingPlanDao().getAllReadingPlans();
        String planId = getIntent().getStringExtra(EXTRA_planId);
        if (planId == null) {
            showPlans();
        } else {
            // Every plan whose id equals the extra is shown. If none matches, showToday never
            // runs, the list gets no adapter, and the ad is still loaded.
            for (ReadingPlan plan : plans) {
                if (plan.getId().equals(planId)) showToday(plan);
            }
            loadInterstitialAd();
        }
    }

    /** The plans, then one native ad row. A tap starts the plan (stores it) and opens its readings. */
    private void showPlans() {
        title.setText(R.string.reading_plans);
        // Gives one flag per plan plus a trailing true for the ad row. For example, 3 plans give
        // [false, false, false, true], so the adapter has 4 rows.
        ArrayList<Boolean> rowIsAd = new ArrayList<>();
        for (int i = 0; i < plans.size(); i++) rowIsAd.add(false);
        rowIsAd.add(true);
        adapter = new AdapterReadingPlan(this, plans, rowIsAd);
        chapter.setAdapter(adapter);
        chapter.setOnItemClickListener((parent, view, position, id) -> {
            // A position at or past plans.size() is the ad row, which has no plan to open.
            if (position >= plans.size()) return;
            ReadingPlan plan = plans.get(position);
            // A start time of 0 means the plan was never started. Storing the current time makes
            // today day 1, and an existing start is left alone, so tapping again does not reset
            // progress.
            if (S.getDb().getReadingPlanStartTime(plan.getName()) == 0) {
                S.getDb().insertReadingPlan(plan.getName(), System.currentTimeMillis());
                adapter.notifyDataSetChanged();
            }
            // Opens a fresh instance of this screen in plan mode, while the list stays underneath
            // it.
            startActivity(createIntent(plan.getId()));
        });
    }

    private void showToday(ReadingPlan plan) {
        long start = S.getDb().getReadingPlanStartTime(plan.getName());
        // A plan with no stored start counts as starting now, so it shows day 1 without writing
        // anything. The day is not limited to getPlanDays here.
        int day = dayOfPlan(start == 0 ? System.currentTimeMillis() : start, System.currentTimeMillis());
        readings.addAll(ReadingPlanDatabase.getInstance().getDayReadings(plan.getLinkPlan(), day));
        // An empty day adds a second line to the title rather than leaving the list blank without
        // explanation.
        title.setText(getString(R.string.reading_plan_day, plan.getTitle(), day, plan.getPlanDays())
                + (readings.isEmpty() ? "\n" + getString(R.string.reading_plan_no_readings) : ""));

        List<String> names = new ArrayList<>();
        for (int ari : readings) {
            // Ari.toBook and Ari.toChapter split the stored value. A book missing from the active
            // version gives an empty short name, for example " 3".
            Book book = S.activeVersion.getBook(Ari.toBook(ari));
            names.add((book == null ? "" : book.shortName) + " " + Ari.toChapter(ari));
        }
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // The size is read again for every row, so notifyDataSetChanged after a slider
                // move redraws rows at the new size.
                view.setTextSize(Utility.getFontSize(DailyReadingPlanActivity.this));
                // A stored colour of 0 means none was chosen: the row keeps the theme's colours.
                int text = Utility.getDailyBibleReadingFontColor(DailyReadingPlanActivity.this);
                int background = Utility.getDailyBibleReadingBackgroundColor(DailyReadingPlanActivity.this);
                if (text != 0) view.setTextColor(text);
                if (background != 0) view.setBackgroundColor(background);
                return view;
            }
        };
        chapter.setAdapter(adapter);
        chapter.setOnItemClickListener((parent, view, position, id) -> startActivity(IsiActivity.createIntent(readings.get(position))));
    }

    /** Day 1 is the calendar day of start; each local midnight since adds one. */
    static int dayOfPlan(long start, long now) {
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(start);
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(now);
        int day = 1;
        // Steps the start forward one calendar day at a time until it reaches now's year and day
        // of year, so the times of day never matter. For example, a start of 31 Dec 23:00 and a
        // now of 1 Jan 00:30 need one step, giving day 2. A start and now on the same date give 1.
        while (from.get(Calendar.YEAR) < to.get(Calendar.YEAR) || from.get(Calendar.DAY_OF_YEAR) < to.get(Calendar.DAY_OF_YEAR)) {
            from.add(Calendar.DAY_OF_YEAR, 1);
            day++;
        }
        return day;
    }

    private void loadInterstitialAd() {
        // Only plan mode loads this ad, and it is shown the moment it finishes loading.
        InterstitialAd.load(this, Utility.APP_ADMOB_INTERSTITIAL_ID_READING_PLAN, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.show(DailyReadingPlanActivity.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The readings stay on screen without an ad.
            }
        });
    }

    @OnClick(R.id.imgCngTextSize)
    void changesTextSize() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_text_size);
        // The slider's progress is the stored size minus 10. For example, a stored 18 sets
        // progress 8, and dragging to 12 stores 22.
        SeekBar sliderTextSize = dialog.findViewById(R.id.sliderTextSize);
        TextView txtTextsize = dialog.findViewById(R.id.txtTextsize);
        // The slider runs from 0; the size is the slider value plus 10.
        sliderTextSize.setProgress(Utility.getFontSize(this) - 10);
        txtTextsize.setText(getString(R.string.textsize, "" + Utility.getFontSize(this)));
        sliderTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move is saved at once and redraws the current list through the static
                // adapter.
                Utility.setFontSize(DailyReadingPlanActivity.this, progress + 10);
                txtTextsize.setText(getString(R.string.textsize, "" + (progress + 10)));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        dialog.show();
    }

    @OnClick(R.id.imgCngBackground)
    void changeBackground() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_change_color);
        dialog.findViewById(R.id.txtReset).setOnClickListener(v -> {
            // Reset stores explicit white and black. Because these are non-zero, the rows use them
            // rather than the theme's colours.
            Utility.setDailyBibleReadingBackgroundColor(this, Color.WHITE);
            Utility.setDailyBibleReadingFontColor(this, Color.BLACK);
            adapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.txtChangeBackground).setOnClickListener(v -> {
            dialog.dismiss();
            // COLOR_TYPE tells the picker which of the two stored colours to change.
            startActivity(colorPicker().putExtra("COLOR_TYPE", Utility.CHANGE_DAILY_BIBLE_READING_BACKGROUND));
        });
        dialog.findViewById(R.id.txtChangeTextColor).setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(colorPicker().putExtra("COLOR_TYPE", Utility.CHANGE_DAILY_READING_TEXTCOLOR));
        });
        dialog.show();
    }

    /**
     * The picker is named by a class name string rather than a class literal.
     */
    private Intent colorPicker() {
        return new Intent().setClassName(this, "com.valneren.kingjamesbiblelite.ac.ColorPickerActivity");
    }

    public static Intent createIntent() {
        return new Intent(MyApplication.context, DailyReadingPlanActivity.class);
    }

    /**
     * The plan id is what onCreate later matches against each ReadingPlan's getId.
     */
    public static Intent createIntent(String planId) {
        return createIntent().putExtra(EXTRA_planId, planId);
    }
}
