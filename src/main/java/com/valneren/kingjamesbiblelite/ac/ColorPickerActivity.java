/*
 * Lets the user pick a colour with a hue wheel and saturation/value bar, then stores it as one of
 * several devotion, verse, reading, archive or widget colour settings chosen by the launching
 * intent's COLOR_TYPE extra. setupUI wires the picker so each colour change updates the preview
 * text and the colorCode field. Tapping that text saves colorCode through the matching Utility
 * setter, then setVerseTextColor pushes the saved value into views held statically by other
 * activities, and the activity finishes.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewDailyDevotionActivity;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;

public class ColorPickerActivity extends Activity implements View.OnClickListener {

    TextView txtPickColor;
    ColorPicker picker;
    SVBar svBar;
    /**
     * Last colour reported by the picker, as a packed ARGB int; it stays 0 until the first
     * onColorChanged callback, so tapping before any change saves 0.
     */
    int colorCode;
    /**
     * Selects which setting is written; compared against Utility's CHANGE_* constants in both
     * onClick and setVerseTextColor.
     */
    int COLOR_TYPE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_pick);
        setupUI();
    }

    private void setupUI() {

        // The launching intent must carry extras, otherwise getExtras() returns null and this
        // throws; a missing COLOR_TYPE key reads as 0.
        COLOR_TYPE = getIntent().getExtras().getInt("COLOR_TYPE");

        picker = (ColorPicker) findViewById(R.id.picker);
        svBar = (SVBar) findViewById(R.id.svbar);
        txtPickColor = (TextView) findViewById(R.id.txtPickColor);

        // Linking the SV bar lets it adjust saturation and value of the wheel's hue, so the
        // reported colour combines both controls.
        picker.addSVBar(svBar);

        picker.getColor();
        picker.setOldCenterColor(picker.getColor());
        picker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int i) {
                // Colouring the tap target itself previews the exact value that will be saved.
                txtPickColor.setTextColor(i);
                colorCode = i;
            }
        });

        // Hides the old-colour half of the centre circle so only the current choice shows.
        picker.setShowOldCenterColor(false);

        txtPickColor.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtPickColor:

                // At most one setter runs; a COLOR_TYPE matching none of these saves nothing, but
                // setVerseTextColor and finish still run.
                if (COLOR_TYPE == Utility.CHANGE_DAILY_DEVOTION_BACKGROUND)
                    Utility.setBackgroundColor(this, colorCode);
                else if (COLOR_TYPE == Utility.CHANGE_DAILY_DEVOTION_TEXT_COLOR)
                    Utility.setFontColor(this, colorCode);
                else if (COLOR_TYPE == Utility.CHANGE_DAILY_VERSE_BACKGROUND)
                    Utility.setDailyBibleVerseBackgroundColor(this, colorCode);
                else if (COLOR_TYPE == Utility.CHANGE_DAILY_BIBLE_READING_BACKGROUND)
                    Utility.setDailyBibleReadingBackgroundColor(this, colorCode);
                else if (COLOR_TYPE == Utility.CHANGE_DAILY_VERSE_TEXTCOLOR)
                    Utility.setDailyBibleVerseFontColor(this, colorCode);
                else if (COLOR_TYPE == Utility.CHANGE_DAILY_READING_TEXTCOLOR)
                    Utility.setDailyBibleReadingFontColor(this, colorCode);
                else if (COLOR_TYPE == Utility.CHANGE_ARCHIVE_BACKGROUND)
                    Utility.setArchiveBackgroundColor(this, colorCode);
                else if (COLOR_TYPE == Utility.CHANGE_ARCHIVE_TEXTCOLOR)
                    Utility.setArchiveFontColor(this, colorCode);
                else if (COLOR_TYPE == Utility.CHANGE_WIDGET_TEXT_COLOR)
                    Utility.setWidgetFontColor(this, colorCode);
                else if (COLOR_TYPE == Utility.CHANGE_WIDGET_BG_COLOR)
                    Utility.setWidgetBgColor(this, colorCode);

                // Must come after the save, because setVerseTextColor reads each colour back
                // through the Utility getters.
                setVerseTextColor();
                finish();
                break;
        }
    }

    /**
     * Reads the saved colour back and, when it is non-zero, applies it to views held in static
     * fields of the devotion, daily verse and archive screens. A saved 0 is treated as unset and
     * leaves those views alone. Widget colour types have no branch here, so for them only the
     * stored value changes.
     */
    private void setVerseTextColor() {
        if (COLOR_TYPE == Utility.CHANGE_DAILY_DEVOTION_BACKGROUND && Utility.getBackgroundColor(this) != 0) {
            NewDailyDevotionActivity.Companion.getCardviewDevotionVerse().setCardBackgroundColor(Utility.getBackgroundColor(this));
            NewDailyDevotionActivity.Companion.getCardviewDevotionDevotion().setCardBackgroundColor(Utility.getBackgroundColor(this));
        }

        if (COLOR_TYPE == Utility.CHANGE_DAILY_DEVOTION_TEXT_COLOR && Utility.getFontColor(this) != 0) {
            NewDailyDevotionActivity.Companion.getVerseText().setTextColor(Utility.getFontColor(this));
            NewDailyDevotionActivity.Companion.getVerseDevotion().setTextColor(Utility.getFontColor(this));
        }

        if (COLOR_TYPE == Utility.CHANGE_DAILY_VERSE_BACKGROUND && Utility.getDailyBibleVerseBackgroundColor(this) != 0)
            DailyBibleVerseActivityWithBackButton.cardviewDailyVerseText.setCardBackgroundColor(Utility.getDailyBibleVerseBackgroundColor(this));
        // Reading-plan colours are not set on a view here; notifying the adapter makes its list
        // rebind its rows.
        if (COLOR_TYPE == Utility.CHANGE_DAILY_BIBLE_READING_BACKGROUND && Utility.getDailyBibleReadingBackgroundColor(this) != 0)
            DailyReadingPlanActivity.adapter.notifyDataSetChanged();

        if (COLOR_TYPE == Utility.CHANGE_DAILY_VERSE_TEXTCOLOR && Utility.getDailyBibleVerseFontColor(this) != 0)
            DailyBibleVerseActivityWithBackButton.verse.setTextColor(Utility.getDailyBibleVerseFontColor(this));

        if (COLOR_TYPE == Utility.CHANGE_DAILY_READING_TEXTCOLOR && Utility.getDailyBibleReadingFontColor(this) != 0)
            DailyReadingPlanActivity.adapter.notifyDataSetChanged();

        if (COLOR_TYPE == Utility.CHANGE_ARCHIVE_BACKGROUND && Utility.getArchiveBackgroundColor(this) != 0)
            ArchiveActivity.cardviewArchive.setCardBackgroundColor(Utility.getArchiveBackgroundColor(this));

        if (COLOR_TYPE == Utility.CHANGE_ARCHIVE_TEXTCOLOR && Utility.getArchiveFontColor(this) != 0)
            ArchiveActivity.txtEveningVerse.setTextColor(Utility.getArchiveFontColor(this));
    }
}
