/*
 * Shows the reading history kept in the private "History" preferences as a list with the newest
 * entry first, and opens the reader at the stored verse when an entry is tapped. fillData loads
 * the preferences into the sharedPreferences field and builds the list, and the click handlers use
 * that field to map a row back to its keys or to reset the count. A clear button asks for
 * confirmation before setting the count to zero and reloading. On every resume the toolbar and
 * status bar are recoloured from the saved theme colour.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.MyApplication;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;

import java.util.ArrayList;
import java.util.Collections;

import yuku.afw.V;

public class HistoryActivity extends BaseActivity {
    private ListView history;
    TextView txtNoHistoryMsg;
    /**
     * Assigned only in fillData, so it stays null until fillData has run; both click handlers
     * below depend on that.
     */
    SharedPreferences sharedPreferences;
    ImageButton clearHistory;
    ArrayAdapter<String> adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        history=(ListView)findViewById(R.id.history);

        Toolbar toolbar = V.get(this, R.id.toolbar);
        txtNoHistoryMsg = V.get(this, R.id.txtNoHistoryMsg);

        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.menuHistory));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> navigateUp());

        // Must run before the handlers fire, since it assigns sharedPreferences and sets which of
        // the list and the empty message is visible.
        fillData();
        history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Rows are the stored entries in reverse order, so the row maps back to a key
                // index by subtracting it from the count. With history_count 3 and every entry
                // present, row 0 is history_3 and gives index 3, and row 2 gives index 1.
                int historyIndex = sharedPreferences.getInt("history_count", 0) - position;
                // NEW_TASK together with CLEAR_TASK makes the reader the root of a fresh task, so
                // Back from it does not return to this screen. A missing "history_ari_" key passes
                // 0.
                startActivity(IsiActivity.createIntent(sharedPreferences.getInt("history_ari_" +historyIndex,0)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

            }
        });
        // clear history button

        clearHistory = V.get(this, R.id.menuClearHistory);
        clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog appears only when the count is above zero; otherwise a
                // short toast is shown instead.
                if(sharedPreferences.getInt("history_count",0)>0) {
                    new MaterialDialog.Builder(HistoryActivity.this)
                            .title(R.string.menuHistory).theme(!Utility.isNightMode() ? Theme.LIGHT : Theme.DARK)
                            .content(R.string.delete_history)
                            .positiveText(R.string.delete)
                            .negativeText(R.string.cancel)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                    // Only the count is reset and the stored entries are left in
                                    // place; refilling then rebuilds the list from the new count.
                                    sharedPreferences.edit().putInt("history_count",0).apply();
                                    fillData();
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else{
                    Toast.makeText(HistoryActivity.this, "No history found for delete it.", Toast.LENGTH_SHORT).show();
                }

            }
        });

       // Load Add Banner Id
        AdMobUtils.loadBannerAdd(HistoryActivity.this,Utility.APP_ADMOB_BANNER_ID, (FrameLayout)findViewById(R.id.layoutAdView));
    }
    /**
     * Re-reads the preferences on each call and rebuilds the list from scratch, so it also serves
     * as the refresh after clearing.
     */
    private void fillData() {
        ArrayList arrayList = new ArrayList<String>();
        sharedPreferences = getSharedPreferences("History", MODE_PRIVATE);

        int historyCount = sharedPreferences.getInt("history_count", 0);

        // The bound is inclusive: a count of 3 reads history_0 through history_3, which is four
        // keys.
        for (int i = 0; i <historyCount+1 ; i++) {
            String value = sharedPreferences.getString("history_" + i, "empty");
            // A missing key comes back as the "empty" default and is skipped, so gaps in the
            // numbering leave no blank rows.
            if(!value.equals("empty")){
                arrayList.add(value);
            }
        }
        // Entries are read oldest index first, so reversing puts the highest index at the top.
        Collections.reverse(arrayList);
        if(!arrayList.isEmpty()) {
            txtNoHistoryMsg.setVisibility(View.GONE);
            history.setVisibility(View.VISIBLE);
            // A new adapter replaces the old one on each fill instead of updating it.
            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayList);
            history.setAdapter(adapter);
        }else{
            history.setVisibility(View.GONE);
            txtNoHistoryMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the launch intent from the application-wide context, so callers need no Activity of
     * their own.
     */
    public static Intent createIntent (){
        return new Intent(MyApplication.context, HistoryActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "ThemeColour" value is read from "MyPref" on every resume, so a colour changed on
        // another screen shows when the user comes back; Color.parseColor throws
        // IllegalArgumentException if the stored string cannot be parsed.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", 0); // 0 - for private mode
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Set the background color of the ActionBar
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(pref.getString("ThemeColour", getResources().getString(R.string.default_theme_color)))));
            // Set the background color of the Status Bar
            getWindow().setStatusBarColor(Color.parseColor(pref.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
        }
    }
}
