/*
 * Hosts the verse memory quiz and the daily verse notification settings. On creation it reads
 * whether it was opened from a notification, asks for storage permission below Android 13 and
 * updates the stored dates. It picks a new set of daily verses when the date has moved on, then
 * attaches a MemoryFragment set up from the stored quiz type. The settings menu opens a dialog
 * whose choice cancels every request tagged "daily_verse_notification" and schedules one daily
 * WorkManager request per chosen hour. Back closes the screen and, after a notification launch,
 * returns to IsiActivity.
 */
package com.valneren.kingjamesbiblelite.wordgame;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Data;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.fr.PermissionFragment;
import com.valneren.kingjamesbiblelite.fr.PermissionListener;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;
import com.valneren.kingjamesbiblelite.wordgame.CommanUtils.Utils;
import com.valneren.kingjamesbiblelite.wordgame.bean.DailyVerseBean;
import com.valneren.kingjamesbiblelite.wordgame.fragment.MemoryFragment;
import com.valneren.kingjamesbiblelite.wordgame.notification.NotificationWorker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ClassicMainActivity extends BaseActivity {

    /**
     * Holds the day's verses; checkDates and getDisplayVerses replace it with whole new lists
     * instead of adding to it.
     */
    ArrayList<DailyVerseBean> TodayVersesList = new ArrayList<>();
    /**
     * Stays false unless the launch intent carries the extra; onBackPressed uses it to decide
     * where back leads.
     */
    boolean is_from_notification = false;
    /**
     * Kept as a field so the dialog's click listener, which runs after create() has assigned it,
     * can dismiss it.
     */
    AlertDialog alertDialog1;
    /**
     * Null unless getPermissions found the storage permission missing; onRequestPermissionsResult
     * forwards results only when it is set.
     */
    PermissionFragment permissionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main_verse);

        if (getIntent().hasExtra("is_from_notification")) {
            Bundle b = getIntent().getExtras();
            is_from_notification = b.getBoolean("is_from_notification");
        }

        // TIRAMISU is API 33, so the storage permission is asked for only on API 32 and below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            getPermissions();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs before the fragment is attached, so the stored dates and today's verse entry are
        // updated first.
        checkDates();
        callQuizFragment();
        FrameLayout fl = findViewById(R.id.layoutAdView);

        AdMobUtils.loadBannerAdd(ClassicMainActivity.this, Utility.APP_ADMOB_BANNER_ID, fl);
    }

    /**
     * Updates the stored dates and today's verse list. An empty stored today date counts as a
     * first run: both dates are set to the current date and a random set of verses is chosen.
     * Otherwise today is overwritten with the current date and compared with the previous date,
     * both parsed with Utils.DATE_FORMAT. For example, previous yesterday and today now gives
     * after() true, so previous moves forward and new verses are picked. A second open on the same
     * day compares equal dates, so nothing is picked.
     */
    private void checkDates() {
        SimpleDateFormat outFormat = new SimpleDateFormat(Utils.DATE_FORMAT);

        if (Utils.getTodayDate(this).matches("")) {
            Utils.setTodayDate(this, Utils.getCurrentDate());
            Utils.setPreviousDate(this, Utils.getCurrentDate());
            getDisplayVerses();
        } else {
            try {
                Date todayDate;
                Utils.setTodayDate(this, Utils.getCurrentDate());
                String currentDate = Utils.getTodayDate(this);
                String previousDate = Utils.getPreviousDate(this);

                todayDate = outFormat.parse(currentDate);
                Date dt2 = outFormat.parse(previousDate);
                // after() is strict, so equal dates never trigger a new pick.
                if (todayDate.after(dt2)) {
                    Utils.setPreviousDate(this, Utils.getTodayDate(this));
                    getDisplayVerses();
                } else {
                    if (TodayVersesList.size() > 0) {
                        TodayVersesList.clear();
                    }
                }

                // Runs in both branches, so the list always ends up as the stored verses for the
                // current date; a ParseException skips this and leaves the list unchanged.
                TodayVersesList = Utils.getTodayVerses(this, Utils.getCurrentDate());

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws a random set of verses and stamps the current date only on the first one; a null or
     * empty result stores nothing.
     */
    private void getDisplayVerses() {
        TodayVersesList = Utils.getRandomTodayVerses(this);
        if (TodayVersesList != null && TodayVersesList.size() > 0) {
            Utils.addDateinVerses(ClassicMainActivity.this, TodayVersesList.get(0));
        }
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so a notification launch still leads back
     * to IsiActivity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Does nothing when storage write permission is already granted; otherwise shows the
     * permission dialog, where granting has no extra effect and denying shows a long toast.
     */
    private void getPermissions() {

        if (ContextCompat.checkSelfPermission(ClassicMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

        } else {
            permissionFragment = new PermissionFragment(new PermissionListener() {
                @Override
                public void onPermissionGrant() {
                }

                @Override
                public void onPermissionDeny() {
                    Toast.makeText(ClassicMainActivity.this, ClassicMainActivity.this.getResources().getString(R.string.permission_deny_msg), Toast.LENGTH_LONG).show();
                }
            });
            permissionFragment.show(getSupportFragmentManager(), "fragment_permission_dialog");
        }


    }

    /**
     * A new fragment replaces whatever is in the container. The stored quiz type, true when the
     * random-verse card was chosen, is passed to setFromRandomVerse; commit() is asynchronous.
     */
    private void callQuizFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        MemoryFragment memoryFragment = new MemoryFragment();
        memoryFragment.setFromRandomVerse(Utility.getClassicQuizType(this));
        ft.replace(R.id.container, memoryFragment).commit();
    }

    /**
     * Saves the on/off flag and the count, then cancels all earlier tagged requests before
     * anything is scheduled. Scheduling then depends on the flag read back from storage, not on
     * the parameter. Count 1 gives hours 10, 2 gives 10 and 14, 3 gives 10, 14 and 18. Count 0
     * with false only cancels, and any other count leaves the array empty, so nothing is
     * scheduled.
     */
    private void setDailyVerseNotification(int NoOfNotification, boolean isOnNotification) {
        Utility.printLog("=== setDailyVerseNotification: ");
        Utils.setDailyGameNotification(this, isOnNotification);
        Utils.setNotificationType(this, NoOfNotification);
        WorkManager.getInstance(this).cancelAllWorkByTag("daily_verse_notification");
        if (Utils.getDailyGameNotification(this)) {
            int[] notificationTimes = {};
            if (NoOfNotification == 1) {
                notificationTimes = new int[]{10}; // 10:00 AM
            } else if (NoOfNotification == 2) {
                notificationTimes = new int[]{10, 14}; // 10:00 AM, 2:00 PM
            } else if (NoOfNotification == 3) {
                notificationTimes = new int[]{10, 14, 18}; // 10:00 AM, 2:00 PM, 6:00 PM
            }

            // Each hour becomes its own daily request; requests from an earlier choice were
            // cancelled above.
            for (int hour : notificationTimes) {
                scheduleWorkManager(hour);
            }
        }
    }

    /**
     * Works out the delay to the next hour:00:00. For example, at 15:30 with hour 14, today's
     * 14:00 is already past, so it moves to tomorrow 14:00 and gives a delay of 22.5 hours. The
     * millisecond field is not reset, so the target keeps the current milliseconds. The request
     * then repeats every day.
     */
    private void scheduleWorkManager(int hour) {
        Calendar currentTime = Calendar.getInstance();
        Calendar notificationTime = Calendar.getInstance();
        notificationTime.set(Calendar.HOUR_OF_DAY, hour);
        notificationTime.set(Calendar.MINUTE, 0);
        notificationTime.set(Calendar.SECOND, 0);

        if (notificationTime.before(currentTime)) {
            notificationTime.add(Calendar.DAY_OF_YEAR, 1);
        }
        long initialDelay = notificationTime.getTimeInMillis() - currentTime.getTimeInMillis();

        // Use InputData to pass hour and minute to the Worker
        Data inputData = new Data.Builder()
                .putInt("hour", hour)
                .putInt("minute", 0)
                .build();


        // enqueue adds a new request on every call; the same hour is not scheduled twice only
        // because setDailyVerseNotification cancels the tag first.
        PeriodicWorkRequest dailyWorkRequest = new PeriodicWorkRequest.Builder(NotificationWorker.class, 1, TimeUnit.DAYS)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .addTag("daily_verse_notification")
                .build();

        WorkManager.getInstance(this).enqueue(dailyWorkRequest);
    }

    /**
     * finish() replaces the default back handling; IsiActivity is started only for launches from a
     * notification.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (is_from_notification) {
            startActivity(new Intent(ClassicMainActivity.this, IsiActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * On API 31 and above the dialog opens only if exact alarms are allowed; otherwise Utility
     * shows the permission prompt. Every path returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Utility.printLog("=== onOptionsItemSelected: ");
        if (item.getItemId() == R.id.action_verse_settings) {

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                AlarmManager am = ((AlarmManager) getSystemService(Context.ALARM_SERVICE));
                if (am.canScheduleExactAlarms()) {
                    openNotificationDialog();
                } else {
                    // ask for permission
                    Utility.openDialogForPermissionNotification(this);
                }

            } else {
                openNotificationDialog();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The current notification type is used as the preselected index, so the array order must be
     * off, 1, 2, 3. The clicked index becomes both the count and the on/off flag, and any click
     * closes the dialog.
     */
    private void openNotificationDialog() {
        Utility.printLog("=== openNotificationDialog: ");
        final String[] list = getResources().getStringArray(R.array.array_notification_type);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.setelct_notification_type_msg));

        builder.setSingleChoiceItems(list, Utils.getNotificationType(this), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        Utility.showToast(ClassicMainActivity.this, getResources().getString(R.string.notification_off));
                        setDailyVerseNotification(0, false);
                        break;
                    case 1:
                        Utility.showToast(ClassicMainActivity.this, getResources().getString(R.string.notification_1));
                        setDailyVerseNotification(1, true);
                        break;
                    case 2:
                        Utility.showToast(ClassicMainActivity.this, getResources().getString(R.string.notification_2));
                        setDailyVerseNotification(2, true);
                        break;
                    case 3:
                        Utility.showToast(ClassicMainActivity.this, getResources().getString(R.string.notification_3));
                        setDailyVerseNotification(3, true);
                        break;
                    default:
                        break;
                }
                alertDialog1.dismiss();
            }
        });

        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * Theme colour is read here instead of in onCreate, so a colour changed on another screen
     * shows on return; a missing "ThemeColour" falls back to the default colour resource.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //Set action bar color
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(pref.getString("ThemeColour", getResources().getString(R.string.default_theme_color)))));

            getWindow().setStatusBarColor(Color.parseColor(pref.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {

        // Masking keeps the low 16 bits. For example, 0x00010005 becomes 0x0005, and that reduced
        // code goes to both the superclass and the permission fragment.
        int reqCode = requestCode & 0x0000ffff;

        super.onRequestPermissionsResult(reqCode, permissions, grantResults);


            if (permissionFragment != null) {
                permissionFragment.onRequestPermissionsResult(reqCode, permissions, grantResults);
            }

    }
}
