/*
 * Holds the app's shared static configuration and a set of small helpers. It covers ad and feature
 * switches, endpoint strings, preference key names, drawable tables, and many typed getter/setter
 * pairs over one private SharedPreferences file named by MY_PREFS_SETTINGS. Each setter opens an
 * editor, writes one key and saves with apply (asynchronous) or commit (synchronous, result
 * ignored). Its paired getter reads the same key with a hard-coded default that holds until the
 * first write. Public static non-final fields are process-wide state that any caller can read or
 * reassign, such as timeStampArrayList and the click counters. The remaining helpers show a
 * permission dialog, check downloads, connectivity and install age, format relative times and
 * fetch network time.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.model.TimeStampBean;
import com.valneren.kingjamesbiblelite.storage.Prefkey;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import yuku.afw.App;
import yuku.afw.storage.Preferences;

/**
 * Every field and method is static, so callers use the class directly and all state lives for as
 * long as the process. Nothing here is saved across restarts except what the helpers write to
 * SharedPreferences.
 */
public class Utility {
    /**
     * Shared, mutable list visible to the whole process and emptied by clearTimestampList.
     * ArrayList is not synchronized, so use from several threads needs outside coordination.
     */
    public static ArrayList<TimeStampBean> timeStampArrayList = new ArrayList<>();

    /**
     * The composite URLs are built once, at class initialisation, from the strings declared before
     * them in this statement. Reassigning AUDIO_BASE_URL or AUDIO_TOKEN later does not rebuild
     * AUDIO_URL or AUDIO_URL_SYNC. Both end in "&" so a caller can append the next parameter
     * directly, as in AUDIO_URL + "x=1". AUDIO_URL_TIMESTAMP starts with "?", so it opens its own
     * query string instead of extending one of those.
     */
    public static String AUDIO_BASE_URL = "https://audiobibleapi.com/", AUDIO_TOKEN = "YOUR_AUDIO_API_TOKEN", AUDIO_URL = AUDIO_BASE_URL + "?token=" + AUDIO_TOKEN + "&", AUDIO_URL_SYNC = AUDIO_BASE_URL + "sync?token=" + AUDIO_TOKEN + "&", AUDIO_URL_TIMESTAMP = "?timestamps&forceSyncTimestamps", APP_ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";

    /**
     * Per-screen ad unit identifiers, kept as plain non-final strings that other code reads at the
     * point of use.
     */
    public static String
            APP_ADMOB_BANNER_ID_HELP = "YOUR_ADMOB_BANNER_ID_HELP"
            , APP_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID"
            , APP_ADMOB_INTERSTITIAL_ID_ARCHIVE = "YOUR_ADMOB_INTERSTITIAL_ID_ARCHIVE"
            , APP_ADMOB_INTERSTITIAL_ID_SPLASH = "YOUR_ADMOB_INTERSTITIAL_ID_SPLASH"
            , APP_ADMOB_INTERSTITIAL_ID_READING_PLAN = "YOUR_ADMOB_INTERSTITIAL_ID_READING_PLAN"
            , APP_ADMOB_INTERSTITIAL_ID_GAME = "YOUR_ADMOB_INTERSTITIAL_ID_GAME";

    public static String

            APP_ADMOB_APP_OPEN_ID_FOR_NOTIFICATION = "YOUR_ADMOB_APP_OPEN_ID_FOR_NOTIFICATION"
            , APP_ADMOB_APP_OPEN_ID_FOR_ALL = "YOUR_ADMOB_APP_OPEN_ID_FOR_ALL"
            , APP_ADMOB_APP_OPEN_ID_FOR_PRAYER_NOTIFICATION = "YOUR_ADMOB_APP_OPEN_ID_FOR_PRAYER_NOTIFICATION"
            , APP_ADMOB_NATIVE_ADS_ID_FOR_DEVOTION = "YOUR_ADMOB_NATIVE_ADS_ID_FOR_DEVOTION"
            , APP_ADMOB_REWARDS_ADS_FOR_DEVOTION_SUBSCRIPTION = "YOUR_ADMOB_REWARDS_ADS_FOR_DEVOTION_SUBSCRIPTION";


    /**
     * Primitive feature switches with fixed starting values; because they are non-final, a runtime
     * change lasts only until the process ends.
     */
    public static boolean
            IS_OPEN_ADS_SHOW_ON_ALL_SCREEN = false
            , IS_BANNER_ADS_SHOW_ON_PRAYER_AND_AFFIRMATION_SCREEN = true
            , IS_BANNER_ADS_SHOW_ON_MORNING_AND_EVENING_SCREEN = true
            , IS_OPEN_ADS_SHOW_ON_PRAYER_NOTIFICATION = false
            , IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE = false
            , IS_QUIZ_SUBSCRIPTION_OPTION_ENABLE = false
            , IS_QUIZ_INTERSTITIAL_ADS_SHOW = true
            , IS_AUTO_SYNC_SUBSCRIPTION_OPTION_ENABLE = true
            , IS_AUTO_SYNC_ANNUAL_OPTION_ENABLE = false;

    public static int
            OPEN_ADS_SHOW_ON_ALL_SCREEN_CLICK_COUNT = 5;

    /**
     * These are boxed Boolean, unlike the block above: if one is ever set to null, reading it in
     * an if condition throws NullPointerException on unboxing.
     */
    public static Boolean
            IS_NATIVE_ADS_SHOW_ON_DEVOTION_HOME_SCREEN = false
            , IS_NATIVE_ADS_SHOW_ON_PRAYER_AND_AFFIRMATION_DETAIL_SCREEN = false
            , IS_NATIVE_ADS_SHOW_ON_MORNING_AND_EVENING_SCREEN = false
            , IS_NATIVE_ADS_SHOW_DOWNLOAD_DEVOTION_SCREEN = false
            , IS_AUDIO_MUTE_FOR_ADS = false;

    /**
     * Key names are the stored identity of each value: changing one of these strings makes
     * previously saved values unreachable under the new name.
     */
    public static String PREF_POWER_DEVOTION_NOTIFY_HOUR_TIMER_KEY = "daily_power_devotion_hour_timer_value";
    public static String PREF_POWER_DEVOTION_NOTIFY_MINUTE_TIMER_KEY = "daily_power_devotion_minute_timer_value";
    public static String PREF_IS_POWER_DEVOTION_NOTIFICATION_SET = "is_power_devotion_notification_set";

    public static String PREF_NUGGET_DEVOTION_NOTIFY_HOUR_TIMER_KEY = "daily_nugget_devotion_hour_timer_value";
    public static String PREF_NUGGET_DEVOTION_NOTIFY_MINUTE_TIMER_KEY = "daily_nugget_devotion_minute_timer_value";
    public static String PREF_IS_NUGGET_DEVOTION_NOTIFICATION_SET = "is_morning_nugget_notification_set";
    public static String APP_ADMOB_REWARD_ID = "YOUR_ADMOB_REWARD_ID", APP_VUNGLE_ID = "YOUR_VUNGLE_APP_ID", APP_INMOBI_ID = "YOUR_INMOBI_ACCOUNT_ID";
    public static String GOOGLE_WEB_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID";
    /**
     * Final keys for the player and timer helpers further down; their defaults live in those
     * getters, not here.
     */
    public static final String PREF_IS_PLAYER_PLAY_WHILE_LEAVE_APP = "pref_media_player_is_playing_while_leave_app";
    public static final String PREF_TIMER_END_OF_CHAPTER = "pref_timer_end_book_chapter";
    public static final String PREF_TIMER_END_OF_BOOK_OR_CHAPTER = "pref_timer_end_book_or_chapter";
    public static final String PREF_TIMER_END_OF_BOOK_ID = "pref_timer_end_book_id";


    public static final String PREF_SPEED_OF_PLAYER = "pref_speed_of_player";


    /**
     * Key behind get/setSubscriptionStatusForQuiz, which stores an int rather than a boolean.
     */
    public static final String PREF_SUBSCRIPTION_STATUS_FOR_QUIZ = "pref_subsription_status_for_quiz";
    /**
     * Key behind set/isSubscriptionActiveForDevotion, despite the different wording of the two
     * names.
     */
    public static final String PREF_IS_SUBSCRIPTION_FOR_OFFLINE = "pref_is_subsription_for_offline";
    /**
     * AUDIO_DIR_PATH is resolved once, at class load, from the public Music directory plus a fixed
     * suffix. IMAGE_DIR_PATH and BACKUP_DIR_PATH start as null until other code assigns them.
     * DOWNLOAD_MAIN_FOLDER_NAME is a separate literal, so editing it does not change the folder
     * named inside AUDIO_DIR_PATH.
     */
    public static String AUDIO_DIR_PATH = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MUSIC) + "/KJV Bible/audio", IMAGE_DIR_PATH, BACKUP_DIR_PATH, DOWNLOAD_MAIN_FOLDER_NAME = "KJV Bible";
    /**
     * In-memory counters and timestamps: they reset to 0 whenever the process restarts, because
     * nothing here persists them.
     */
    public static long startTimeForHomeScreen = 0;
    public static int AUDIO_API_COUNT_FAIL = 0;
    public static int clickCountForDrawer = 0, clickCountForBookName = 0;
    /**
     * Pattern used by getCurrentDate; changing it changes the shape of every date string that
     * method returns.
     */
    public static String DATE_FORMAT = "MMM-dd-yyyy";
    public static String PREF_DEVOTION_NOTIFICATION_KEY = "devotion_notification";
    public static String PREF_DEVOTION_BACKGROUND_KEY = "devotion_background";
    public static String PREF_DEVOTION_FONTCOLOR_KEY = "devotion_fontcolor";
    public static String PREF_DAILY_VERSE_FONTCOLOR_KEY = "daily_verse_fontcolor";
    public static String PREF_DAILY_READING_FONTCOLOR_KEY = "daily_reading_fontcolor";
    public static String PREF_DAILY_VERSE_BACKGROUND_KEY = "daily_bible_verse_background";
    public static String PREF_DAILY_BIBLE_READING_BACKGROUND_KEY = "daily_bible_reading_background";
    public static String PREF_DAILY_BIBLE_READING_FONT_SIZE_KEY = "daily_bible_reading_font_size";
    public static String PREF_ARCHIVE_FONT_SIZE_KEY = "archive_font_size";
    public static String PREF_DEVOTION_NOTIFY_HOUR_KEY = "daily_devotion_hour";
    public static String PREF_DEVOTION_NOTIFY_MINUTE_KEY = "daily_devotion_minute";
    public static String PREF_SPEEACH_TYPE_KEY = "speeach_type";
    public static String TRACKING_READING = "Read Bible";
    public static String TRACKING_LISTEN = "Listened To Bible";
    public static String TRACKING_DAILY_VERSES = "Daily Verses";
    public static String TRACKING_DEVOTION = "Devotion";
    public static String PREF_IS_DEVOTION_NOTIFICATIOn_KEY = "is_devotion_notification";
    public static String PREF_IS_READING_PLAN_NOTIFICATIOn_KEY = "is_reading_notification";
    public static String PREF_ARCHIVE_NOTIFICATIOn_KEY = "is_archive_notification";
    public static String PREF_IS_UPGRADE_DIALOG_KEY = "is_show_upgrade_dialog";
    /**
     * Name of the single private preferences file that every get/set helper in this class opens;
     * isNightMode is the exception, reading a separate store.
     */
    public static String MY_PREFS_SETTINGS = "pref_setting";
    public static String PREF_DAILY_IMAHE_SHARE_FONT_SIZE_KEY = "text_size_for_image_share";
    public static boolean isIconVisible = true;
    /**
     * The array copies the current string references at class initialisation, so reassigning a
     * TRACKING_ field later does not update the array. It pairs by index with iconTracking, so
     * both must keep the same order and length (four entries).
     */
    public static String[] trackingArray = {TRACKING_DAILY_VERSES, TRACKING_DEVOTION, TRACKING_LISTEN, TRACKING_READING};
    public static int[] iconTracking = {R.drawable.icon_menu_daily_bible_verse, R.drawable.icon_menu_devotion, R.drawable.left_menu_five, R.drawable.ic_action_play};
    /**
     * Distinct integer codes; callers compare against them, so each must stay unique.
     */
    public static int CHANGE_DAILY_VERSE_BACKGROUND = 1;
    public static int CHANGE_DAILY_BIBLE_READING_BACKGROUND = 2;
    public static int CHANGE_DAILY_DEVOTION_BACKGROUND = 4;
    public static int CHANGE_DAILY_DEVOTION_TEXT_COLOR = 5;
    public static int CHANGE_DAILY_VERSE_TEXTCOLOR = 6;
    public static int CHANGE_DAILY_READING_TEXTCOLOR = 7;
    public static int CHANGE_ARCHIVE_BACKGROUND = 8;
    public static int CHANGE_ARCHIVE_TEXTCOLOR = 9;
    public static int CHANGE_WIDGET_TEXT_COLOR = 10;
    public static int CHANGE_WIDGET_BG_COLOR = 11;
    public static boolean isHeadingAvail = false;
    public static String NOTI_TYPE_DEVOTION = "DevotionNotificatin";
    public static String NOTI_TYPE_VERSE = "VerseNotificatin";
    public static String NOTI_TYPE_READING_PLAN = "ReadingPlanNotificatin";
    /**
     * 39 entries where index i holds drawable ch_(i+1): index 0 is ch_1, index 38 is ch_39.
     */
    public static int[] image_old_testaments = {R.drawable.ch_1, R.drawable.ch_2, R.drawable.ch_3, R.drawable.ch_4,
            R.drawable.ch_5, R.drawable.ch_6, R.drawable.ch_7, R.drawable.ch_8, R.drawable.ch_9, R.drawable.ch_10,
            R.drawable.ch_11, R.drawable.ch_12, R.drawable.ch_13, R.drawable.ch_14, R.drawable.ch_15,
            R.drawable.ch_16, R.drawable.ch_17, R.drawable.ch_18, R.drawable.ch_19, R.drawable.ch_20,
            R.drawable.ch_21, R.drawable.ch_22, R.drawable.ch_23, R.drawable.ch_24, R.drawable.ch_25,
            R.drawable.ch_26, R.drawable.ch_27, R.drawable.ch_28, R.drawable.ch_29, R.drawable.ch_30,
            R.drawable.ch_31, R.drawable.ch_32, R.drawable.ch_33, R.drawable.ch_34, R.drawable.ch_35,
            R.drawable.ch_36, R.drawable.ch_37, R.drawable.ch_38, R.drawable.ch_39};
    /**
     * 27 entries continuing the numbering: index i holds ch_(i+40), so index 0 is ch_40 and index
     * 26 is ch_66. Together with image_old_testaments that makes 66.
     */
    public static int[] image_new_testaments = {R.drawable.ch_40, R.drawable.ch_41, R.drawable.ch_42, R.drawable.ch_43,
            R.drawable.ch_44, R.drawable.ch_45, R.drawable.ch_46, R.drawable.ch_47, R.drawable.ch_48,
            R.drawable.ch_49, R.drawable.ch_50, R.drawable.ch_51, R.drawable.ch_52, R.drawable.ch_53,
            R.drawable.ch_54, R.drawable.ch_55, R.drawable.ch_56, R.drawable.ch_57, R.drawable.ch_58,
            R.drawable.ch_59, R.drawable.ch_60, R.drawable.ch_61, R.drawable.ch_62, R.drawable.ch_63,
            R.drawable.ch_64, R.drawable.ch_65, R.drawable.ch_66};
    public static String PREF_TIMESTAMP_COUNT = "pref_audio_timestamp_count";
    /**
     * Key-driven reader, so one method serves any hour key passed in. It returns 8 when the key is
     * absent. SharedPreferences.getInt throws ClassCastException if the key was stored with
     * another type.
     */
    public static int getHourValueForDevotion(Context mContext, String mKey) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(mKey, 8);
    }
    /**
     * Same file and same lookup as getHourValueForDevotion but with default 9, so an unset key
     * reads as 8 through one method and 9 through the other.
     */
    public static int getHourValueForWordDevotion(Context mContext, String mKey) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(mKey, 9);
    }
    /**
     * Returns 0 when nothing is stored, which cannot be told apart from a stored 0.
     */
    public static int getMinuteValueForWordDevotion(Context mContext, String mKey) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(mKey, 0);
    }
    /**
     * apply updates the in-memory copy at once, so a getter in the same process sees the new value
     * immediately, while the disk write happens in the background.
     */
    public static void setWordDevotionNotificationSet(Context mContext, boolean mSet, String mKey) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(mKey, mSet);
        edit.apply();
    }
    /**
     * An absent key reads as true here, while getDevotionNotificationSet reads an absent key as
     * false.
     */
    public static boolean getWordDevotionNotificationSet(Context mContext, String mKey) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(mKey, true);
    }
    /**
     * commit writes to disk on the calling thread before returning; its boolean result is
     * discarded, so a failed write goes unnoticed here.
     */
    public static void setHourValueForWordDevotion(Context mContext, int pHour, String pref_key) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(pref_key, pHour);
        edit.commit();
    }
    /**
     * Stores pHour unchanged under pref_key; the matching reader is getMinuteValueForWordDevotion
     * with default 0.
     */
    public static void setMinuteValueForWordDevotion(Context mContext, int pHour, String pref_key) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(pref_key, pHour);
        edit.commit();
    }
    /**
     * Default 0 when the key is absent.
     */
    public static int getMinuteValueForDevotion(Context mContext, String mKey) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(mKey, 0);
    }
    /**
     * Uses apply, so the flag is visible in memory at once and written to disk later.
     */
    public static void setDevotionNotificationSet(Context mContext, boolean mSet, String mKey) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(mKey, mSet);
        edit.apply();
    }
    /**
     * Default false, the opposite of getWordDevotionNotificationSet.
     */
    public static boolean getDevotionNotificationSet(Context mContext, String mKey) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(mKey, false);
    }
    /**
     * Synchronous commit under the caller-supplied key; getHourValueForDevotion reads it back with
     * default 8.
     */
    public static void setHourValueForDevotion(Context mContext, int pHour, String pref_key) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(pref_key, pHour);
        edit.commit();
    }
    /**
     * Stores pHour as given under pref_key; getMinuteValueForDevotion reads it back with default
     * 0.
     */
    public static void setMinuteValueForDevotion(Context mContext, int pHour, String pref_key) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(pref_key, pHour);
        edit.commit();
    }
    /**
     * Same pattern as the devotion flag setters: caller-supplied key, asynchronous apply.
     */
    public static void setPrayerAndConfessionNotificationSet(Context mContext, boolean mSet, String mKey) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(mKey, mSet);
        edit.apply();
    }
    /**
     * Absent key reads as false.
     */
    public static boolean getPrayerAndConfessionNotificationSet(Context mContext, String mKey) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(mKey, false);
    }
    /**
     * Absent key reads as 8, matching getHourValueForDevotion.
     */
    public static int getPrayerAndConfessionNotificationHourValue(Context mContext, String mKey) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(mKey, 8);
    }
    /**
     * Synchronous commit; the result is discarded.
     */
    public static void setPrayerAndConfessionNotificationHourValue(Context mContext, int pHour, String pref_key) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(pref_key, pHour);
        edit.commit();
    }
    /**
     * Absent key reads as 0.
     */
    public static int getPrayerAndConfessionNotificationMinuteValue(Context mContext, String mKey) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(mKey, 0);
    }
    /**
     * Writes pHour unchanged under pref_key with a synchronous commit.
     */
    public static void setPrayerAndConfessionNotificationMinuteValue(Context mContext, int pHour, String pref_key) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(pref_key, pHour);
        edit.commit();
    }
    public static String PREF_IS_UPGRADE_UNINSTALL_KEY = "is_show_uninstall_dialog";
    public static String PREF_IS_TOOLTiP_KEY = "is_show_tooltip";
    /**
     * Shows a two-button dialog asking the user to allow exact alarms; it does nothing unless
     * every guard below passes.
     */
    public static void openDialogForPermissionNotification(final Context context) {
        // The exact-alarm settings screen used on the positive button exists from Android 12 (API
        // 31), so older devices skip the dialog entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A dialog needs an activity window, so an application or service context is silently
            // ignored.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;

                // Showing a dialog on an activity that is finishing or destroyed fails to attach a
                // window, so those states are skipped.
                if (!activity.isFinishing() && !activity.isDestroyed()) {

                    boolean
                            p = Preferences.getBoolean(Prefkey.is_night_mode, false);
                    // Theme follows isNightMode, so the dialog matches the app's light or dark
                    // setting at the moment it is built.
                    new MaterialDialog.Builder(context)
                            .theme(!Utility.isNightMode() ? Theme.LIGHT : Theme.DARK)
                            .content(context.getString(R.string.notification_permission)).positiveText(R.string.ok)
                            .negativeText(R.string.cancel).onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).onPositive(new MaterialDialog.SingleButtonCallback() {
                                // Positive button: dismiss first, then open the system exact-alarm
                                // settings for this package.
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                    // Only BaseActivity exposes alarmLauncher; any other Activity
                                    // just gets the dialog dismissed with nothing launched. The
                                    // package: URI uses App.context's package name so the settings
                                    // screen opens on this app.
                                    if (context instanceof BaseActivity) {
                                        ((BaseActivity) context).alarmLauncher.launch(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).setData(Uri.parse("package:" + App.context.getPackageName())));
                                    }

                                }
                            }).show();
                }
            }
        }
    }

    /**
     * Writes under PREF_IS_SUBSCRIPTION_FOR_OFFLINE with apply; isSubscriptionActiveForDevotion
     * reads the same key.
     */
    public static void setSubscriptionActiveForDevotion(Context mContext, boolean playerMode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_IS_SUBSCRIPTION_FOR_OFFLINE, playerMode);
        edit.apply();
    }

    /**
     * Absent key reads as false.
     */
    public static boolean isSubscriptionActiveForDevotion(Context context) {
        return context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_IS_SUBSCRIPTION_FOR_OFFLINE, false);
    }

    /**
     * Stores an int status, not a flag; the reader below defaults to 0.
     */
    public static void setSubscriptionStatusForQuiz(Context mContext, int playerMode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_SUBSCRIPTION_STATUS_FOR_QUIZ, playerMode);
        edit.apply();
    }

    /**
     * Returns 0 when nothing has been stored.
     */
    public static int getSubscriptionStatusForQuiz(Context context) {
        return context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_SUBSCRIPTION_STATUS_FOR_QUIZ, 0);
    }

    /**
     * Asynchronous write; the reader below defaults to false.
     */
    public static void setMediaPlayerPlayWhileAppIsLeaving(Context mContext, boolean playerMode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_IS_PLAYER_PLAY_WHILE_LEAVE_APP, playerMode);
        edit.apply();
    }

    public static boolean isMediaPlayerPlayWhileAppIsLeaving(Context context) {
        return context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_IS_PLAYER_PLAY_WHILE_LEAVE_APP, false);
    }

    public static String getCorrectURL(String url) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            return url.replace("https", "http");
        } else return url;
    }

    /**
     * Stored under PREF_SPEED_OF_PLAYER, a different key from PREF_SPEED_VALUE_KEY used by
     * get/setSpeedValue, so the two speeds never share a value.
     */
    public static void setPlayerSpeedOfPlayer(Context mContext, float playerSpeed) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putFloat(PREF_SPEED_OF_PLAYER, playerSpeed);
        edit.apply();
    }

    /**
     * Defaults to 1.0f until a speed is written.
     */
    public static float getPlayerSpeedOfPlayer(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getFloat(PREF_SPEED_OF_PLAYER, 1.0f);
    }

    /**
     * The null check matters only if other code sets the shared list to null; clearing an empty
     * list would be harmless anyway.
     */
    public static void clearTimestampList() {
        if (timeStampArrayList != null && timeStampArrayList.size() > 0) {
            timeStampArrayList.clear();
        }
    }

    /**
     * Absent key reads as false.
     */
    public static boolean isSetTimerEndBookOrChapter(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_TIMER_END_OF_BOOK_OR_CHAPTER, false);
    }

    public static void setIsTimerEndBookOrChapter(Context mContext, boolean timerTypeBookOrChapter) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_TIMER_END_OF_BOOK_OR_CHAPTER, timerTypeBookOrChapter);
        edit.apply();
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static int getTimerEndOfBookId(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_TIMER_END_OF_BOOK_ID, -1);
    }

    /**
     * Asynchronous write; -1 is also what the getter returns when the key is absent.
     */
    public static void setTimerEndOfBookId(Context mContext, int timerEndOfBookId) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_TIMER_END_OF_BOOK_ID, timerEndOfBookId);
        edit.apply();
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static int getTimerEndOfChapter(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_TIMER_END_OF_CHAPTER, -1);
    }

    /**
     * Stores the given int with apply; getTimerEndOfChapter reads it back.
     */
    public static void setTimerEndOfChpater(Context mContext, int timerEndOfChapter) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_TIMER_END_OF_CHAPTER, timerEndOfChapter);
        edit.apply();
    }

    /**
     * PREF_QUIZ_TYPE is declared further down, which is fine because method bodies run only after
     * all static fields are initialised. Default 0.
     */
    public static int getQuizType(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_QUIZ_TYPE, 0);
    }

    public static void setQuizType(Context mContext, int quizType) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_QUIZ_TYPE, quizType);
        edit.commit();
    }

    /**
     * Stores the isRandomQuiz argument under PREF_CLASSIC_QUIZ_TYPE; getClassicQuizType reads it
     * back with default false.
     */
    public static void setClassicQuizType(Context mContext, boolean isRandomQuiz) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_CLASSIC_QUIZ_TYPE, isRandomQuiz);
        edit.commit();
    }

    public static boolean getClassicQuizType(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_CLASSIC_QUIZ_TYPE, false);
    }

    /**
     * Default 16 when unset, the same default used by the other font-size getters here.
     */
    public static int getFontSizeForMoEveDevotion(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_FONT_SIZE_MOR_EVE_DEVOTION_KEY, 16);
    }

    public static void setFontSizeForMoEveDevotion(Context mContext, int foontSize) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_FONT_SIZE_MOR_EVE_DEVOTION_KEY, foontSize);
        edit.commit();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getTimestampPosition(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_TIMESTAMP_COUNT, 0);
    }

    /**
     * Synchronous commit of the position under PREF_TIMESTAMP_COUNT.
     */
    public static void setTimestampPosition(Context mContext, int position) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_TIMESTAMP_COUNT, position);
        edit.commit();
    }

    /**
     * Returns 3 when nothing has been stored, so a fresh install reads 3 until
     * setDatadbDatabaseVersion writes another number.
     */
    public static int getDatadbDatabaseVersion(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DATABASE_VERSION_DATA, 3);
    }

    /**
     * Stores the passed int as the version number with a synchronous commit.
     */
    public static void setDatadbDatabaseVersion(Context mContext, int foontSize) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DATABASE_VERSION_DATA, foontSize);
        edit.commit();
    }

    /**
     * Key block for the parameterless getters and setters below, each of which uses one fixed key.
     */
    public static String PREF_IS_TIMER_KEY = "timer_value";
    public static String PREF_SPEED_VALUE_KEY = "speed_value";
    public static String PREF_ARCHIVE_NOTIFY_HOUR_TIMER_KEY = "archive_hour_timer_value";
    public static String PREF_ARCHIVE_NOTIFY_minute_TIMER_KEY = "archive_minute_timer_value";
    public static String PREF_DEVOTION_NOTIFY_HOUR_TIMER_KEY = "devotion_hour_timer_value";
    public static String PREF_DEVOTION_NOTIFY_minute_TIMER_KEY = "devotion_minute_timer_value";
    public static String PREF_READINGPLAN_NOTIFY_HOUR_TIMER_KEY = "readingplan_hour_timer_value";
    public static String PREF_READINGPLAN_NOTIFY_minute_TIMER_KEY = "readingplan_minute_timer_value";

    public static String PREF_FONT_SIZE_MOR_EVE_DEVOTION_KEY = "text_size_for_mor_even_devotion";

    /**
     * Key behind get/setDatadbDatabaseVersion.
     */
    public static String PREF_DATABASE_VERSION_DATA = "data_db_version";
    public static String PREF_QUIZ_TYPE = "quiz_type";
    public static String PREF_CLASSIC_QUIZ_TYPE = "classic_quiz_type";
    /**
     * Key behind get/setDailyQuizTime, which stores a long.
     */
    public static String PREF_DAILY_QUIZ_TIME = "daily_quiz_time";
    public static String PREF_MORNING_PRAYER_NOTIFY_HOUR_TIMER_KEY = "morning_prayer_hour_timer_value";
    public static String PREF_MORNING_PRAYER_NOTIFY_MINUTE_TIMER_KEY = "morning_prayer_minute_timer_value";
    public static String PREF_AFTERNOON_PRAYER_NOTIFY_HOUR_TIMER_KEY = "afternoon_prayer_hour_timer_value";
    public static String PREF_AFTERNOON_PRAYER_NOTIFY_MINUTE_TIMER_KEY = "afternoon_prayer_minute_timer_value";
    public static String PREF_EVENING_PRAYER_NOTIFY_HOUR_TIMER_KEY = "evening_prayer_hour_timer_value";
    public static String PREF_EVENING_PRAYER_NOTIFY_MINUTE_TIMER_KEY = "evening_prayer_minute_timer_value";

    public static String PREF_CONFESSION_PRAYER_NOTIFY_HOUR_TIMER_KEY = "daily_confession_hour_timer_value";

    public static String PREF_MORNING_AND_EVENING_DEVOTION_NOTIFY_HOUR_TIMER_KEY = "daily_morning_and_evening_devotion_hour_timer_value";
    public static String PREF_MORNING_AND_EVENING_DEVOTION_NOTIFY_MINUTE_TIMER_KEY = "daily_morning_and_evening_devotion_minute_timer_value";

    public static String PREF_WORD_DEVOTION_NOTIFY_HOUR_TIMER_KEY = "daily_word_devotion_hour_timer_value";
    public static String PREF_WORD_DEVOTION_NOTIFY_MINUTE_TIMER_KEY = "daily_word_devotion_minute_timer_value";
    public static String PREF_CONFESSION_PRAYER_NOTIFY_MINUTE_TIMER_KEY = "daily_confession_minute_timer_value";

    public static String PREF_IS_WORD_DEVOTION_NOTIFICATION_SET = "is_word_devotion_notification_set";
    public static String PREF_IS_MORNING_AND_EVENING_DEVOTION_NOTIFICATION_SET = "is_morning_and_evening_devotion_notification_set";
    public static String PREF_IS_MORNING_PRAYER_NOTIFICATION_SET = "is_morning_prayer_notification_set";
    public static String PREF_IS_AFTERNOON_PRAYER_NOTIFICATION_SET = "is_afternoon_prayer_notification_set";
    public static String PREF_IS_EVENING_PRAYER_NOTIFICATION_SET = "is_evening_prayer_notification_set";
    public static String PREF_IS_DAILY_CONFESSION_NOTIFICATION_SET = "is_daily_confession_notification_set";

    /**
     * These keys are only declared here; no method in this class reads or writes them.
     */
    public static String PREF_LAST_NUGGET_DEVOTION_DATE = "last_nugget_devotion_date";
    public static String PREF_LAST_NUGGET_DEVOTION_INDEX = "last_nugget_devotion_index";
    public static String PREF_LAST_POWER_DEVOTION_DATE = "last_power_devotion_date";
    public static String PREF_LAST_POWER_DEVOTION_INDEX = "last_power_devotion_index";
    /**
     * Key behind isAlarmsSet and setAlarmsSet.
     */
    public static String PREF_ALARMS_SET = "alarms_set";
    public static String PREF_SYNC_EMAIL = "sync_email";
    public static String PREF_SYNC_ENCRYPTED_EMAIL = "sync_encrypted_email";
    public static String PREF_SYNC_ENABLED = "sync_enabled";
    public static String PREF_SKIP_CLICKED = "skip_clicked";

    /**
     * Default hour 19 when unset, unlike the 9 used by the devotion and reading-plan hour getters.
     */
    public static int getArchiveNotificationHourValue(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_ARCHIVE_NOTIFY_HOUR_TIMER_KEY, 19);
    }

    public static void setArchiveNotificationHourValue(Context mContext, int mTimerTime) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_ARCHIVE_NOTIFY_HOUR_TIMER_KEY, mTimerTime);
        edit.commit();
    }

    /**
     * Default hour 9 when unset.
     */
    public static int getDevotionNotificationHourValue(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DEVOTION_NOTIFY_HOUR_TIMER_KEY, 9);
    }

    public static void setDevotionNotificationHourValue(Context mContext, int mTimerTime) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DEVOTION_NOTIFY_HOUR_TIMER_KEY, mTimerTime);
        edit.commit();
    }

    /**
     * Default hour 9 when unset.
     */
    public static int getReadingPlanNotificationHourValue(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_READINGPLAN_NOTIFY_HOUR_TIMER_KEY, 9);
    }

    public static void setReadingPlanNotificationHourValue(Context mContext, int mTimerTime) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_READINGPLAN_NOTIFY_HOUR_TIMER_KEY, mTimerTime);
        edit.commit();
    }

    /**
     * Default minute 0 when unset.
     */
    public static int getDevotionNotificationMinuteValue(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DEVOTION_NOTIFY_minute_TIMER_KEY, 0);
    }

    public static void setDevotionNotificationMinuteValue(Context mContext, int mTimerTime) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DEVOTION_NOTIFY_minute_TIMER_KEY, mTimerTime);
        edit.commit();
    }

    /**
     * Default minute 0 when unset.
     */
    public static int getReadingPlanNotificationMinuteValue(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_READINGPLAN_NOTIFY_minute_TIMER_KEY, 0);
    }

    public static void setReadingPlanNotificationMinuteValue(Context mContext, int mTimerTime) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_READINGPLAN_NOTIFY_minute_TIMER_KEY, mTimerTime);
        edit.commit();
    }

    /**
     * Default minute 0 when unset.
     */
    public static int getArchiveNotificationMinuteValue(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_ARCHIVE_NOTIFY_minute_TIMER_KEY, 0);
    }

    public static void setArchiveNotificationMinuteValue(Context mContext, int mTimerTime) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_ARCHIVE_NOTIFY_minute_TIMER_KEY, mTimerTime);
        edit.commit();
    }

    /**
     * Returns 1.0f when unset; this key is separate from the one read by getPlayerSpeedOfPlayer.
     */
    public static float getSpeedValue(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getFloat(PREF_SPEED_VALUE_KEY, 1.0f);
    }

    public static void setSpeedValue(Context mContext, float mTimerTime) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putFloat(PREF_SPEED_VALUE_KEY, mTimerTime);
        edit.commit();
    }

    /**
     * Returns 0 when unset, which cannot be told apart from a stored 0.
     */
    public static int getTimerValue(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_IS_TIMER_KEY, 0);
    }

    public static void setTimerValue(Context mContext, int mTimerTime) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_IS_TIMER_KEY, mTimerTime);
        edit.commit();
    }

    /**
     * Reads false until setUninstallDialog runs.
     */
    public static boolean isShowUninstallDialog(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_IS_UPGRADE_UNINSTALL_KEY, false);
    }

    /**
     * One-way flag: this method always writes true and nothing in this class writes false to this
     * key.
     */
    public static void setUninstallDialog(Context mContext) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_IS_UPGRADE_UNINSTALL_KEY, true);
        edit.commit();
    }

    /**
     * Reads false until setShowTooltip runs.
     */
    public static boolean isShowTooltip(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_IS_TOOLTiP_KEY, false);
    }

    /**
     * One-way flag: only true is ever written to this key here.
     */
    public static void setShowTooltip(Context mContext) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_IS_TOOLTiP_KEY, true);
        edit.commit();
    }

    /**
     * Default size 16 when unset.
     */
    public static int getFontSizeForImageShare(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DAILY_IMAHE_SHARE_FONT_SIZE_KEY, 16);
    }

    public static void setFontSizeForImageShare(Context mContext, int foontSize) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DAILY_IMAHE_SHARE_FONT_SIZE_KEY, foontSize);
        edit.commit();
    }

    /**
     * Reads false until setShowUpgradeDialog runs.
     */
    public static boolean isShowUpgradeDialog(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_IS_UPGRADE_DIALOG_KEY, false);
    }

    /**
     * One-way flag: this method always writes true to this key.
     */
    public static void setShowUpgradeDialog(Context mContext) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_IS_UPGRADE_DIALOG_KEY, true);
        edit.commit();
    }

    /**
     * Reads PREF_IS_DEVOTION_NOTIFICATIOn_KEY with default true. This is a different key and
     * default from getDailyNotification, which reads PREF_DEVOTION_NOTIFICATION_KEY with default
     * false.
     */
    public static boolean getDevotionNotification(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_IS_DEVOTION_NOTIFICATIOn_KEY, true);
    }

    /**
     * Synchronous commit of the given int under the daily-verse font colour key.
     */
    public static void setDailyBibleVerseFontColor(Context mContext, int colorcode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DAILY_VERSE_FONTCOLOR_KEY, colorcode);
        edit.commit();
    }

    /**
     * Returns 0 when unset, so a stored 0 and "never set" look the same to callers.
     */
    public static int getDailyBibleVerseFontColor(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DAILY_VERSE_FONTCOLOR_KEY, 0);
    }

    public static void setDailyBibleReadingFontColor(Context mContext, int colorcode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DAILY_READING_FONTCOLOR_KEY, colorcode);
        edit.commit();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getDailyBibleReadingFontColor(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DAILY_READING_FONTCOLOR_KEY, 0);
    }

    /**
     * Writes the devotion font colour key with a synchronous commit.
     */
    public static void setFontColor(Context mContext, int colorcode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DEVOTION_FONTCOLOR_KEY, colorcode);
        edit.commit();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getFontColor(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DEVOTION_FONTCOLOR_KEY, 0);
    }

    /**
     * Widget colour keys, declared mid-class beside the helpers that use them.
     */
    public static final String PREF_WIDGET_BGCOLOR_KEY = "widget_bg_color";
    public static final String PREF_WIDGET_FONTCOLOR_KEY = "widget_font_color";

    public static void setWidgetBgColor(Context mContext, int colorcode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_WIDGET_BGCOLOR_KEY, colorcode);
        edit.commit();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getWidgetBgColor(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_WIDGET_BGCOLOR_KEY, 0);
    }

    public static void setWidgetFontColor(Context mContext, int colorcode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_WIDGET_FONTCOLOR_KEY, colorcode);
        edit.commit();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getWidgetFontColor(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_WIDGET_FONTCOLOR_KEY, 0);
    }

    public static final String PREF_ARCHIVE_FONTCOLOR_KEY = "archive_font_color";

    public static void setArchiveFontColor(Context mContext, int colorcode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_ARCHIVE_FONTCOLOR_KEY, colorcode);
        edit.commit();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getArchiveFontColor(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_ARCHIVE_FONTCOLOR_KEY, 0);
    }

    /**
     * Writes PREF_DEVOTION_BACKGROUND_KEY; getBackgroundColor reads the same key.
     */
    public static void setBackgroundColor(Context mContext, int colorcode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DEVOTION_BACKGROUND_KEY, colorcode);
        edit.commit();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getBackgroundColor(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DEVOTION_BACKGROUND_KEY, 0);
    }

    public static void setDailyBibleVerseBackgroundColor(Context mContext, int colorcode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DAILY_VERSE_BACKGROUND_KEY, colorcode);
        edit.commit();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getDailyBibleVerseBackgroundColor(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DAILY_VERSE_BACKGROUND_KEY, 0);
    }

    public static final String PREF_ARCHIVE_BACKGROUND_KEY = "archive_background_color";

    public static void setDailyBibleReadingBackgroundColor(Context mContext, int colorcode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DAILY_BIBLE_READING_BACKGROUND_KEY, colorcode);
        edit.commit();
    }

    public static void setArchiveBackgroundColor(Context mContext, int colorcode) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_ARCHIVE_BACKGROUND_KEY, colorcode);
        edit.commit();
    }

    /**
     * Returns 0 when unset.
     */
    public static int getArchiveBackgroundColor(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_ARCHIVE_BACKGROUND_KEY, 0);
    }

    /**
     * Returns 0 when unset.
     */
    public static int getDailyBibleReadingBackgroundColor(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DAILY_BIBLE_READING_BACKGROUND_KEY, 0);
    }

    /**
     * Reads the daily-reading font size key, default 16; the archive has its own key and getter
     * below.
     */
    public static int getFontSize(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_DAILY_BIBLE_READING_FONT_SIZE_KEY, 16);
    }

    public static void setFontSize(Context mContext, int foontSize) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_DAILY_BIBLE_READING_FONT_SIZE_KEY, foontSize);
        edit.commit();
    }

    /**
     * Default 16 when unset, independent of getFontSize.
     */
    public static int getArchiveFontSize(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getInt(PREF_ARCHIVE_FONT_SIZE_KEY, 16);
    }

    public static void setArchiveFontSize(Context mContext, int foontSize) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(PREF_ARCHIVE_FONT_SIZE_KEY, foontSize);
        edit.commit();
    }

    /**
     * Returns the string "Normal" until setSpeechType stores something else.
     */
    public static String getSpeechType(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getString(PREF_SPEEACH_TYPE_KEY, "Normal");

    }

    /**
     * Stores the string as given; no check that it is one of the values callers expect.
     */
    public static void setSpeechType(Context mContext, String speechType) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putString(PREF_SPEEACH_TYPE_KEY, speechType);
        edit.commit();
    }

    /**
     * Writes the key that getDevotionNotification reads, not the one getDailyNotification reads.
     */
    public static void setDevotionNotification(Context mContext, boolean isInti) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_IS_DEVOTION_NOTIFICATIOn_KEY, isInti);
        edit.commit();
    }

    /**
     * Synchronous commit; getDailyPlanNotification reads this key with default true.
     */
    public static void setDailyPlanNotification(Context mContext, boolean isInti) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_IS_READING_PLAN_NOTIFICATIOn_KEY, isInti);
        edit.commit();
    }

    /**
     * Synchronous commit; getArchiveNotification reads this key with default true.
     */
    public static void setArchiveNotification(Context mContext, boolean isInti) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_ARCHIVE_NOTIFICATIOn_KEY, isInti);
        edit.commit();
    }

    /**
     * Absent key reads as true, so this notification counts as enabled until turned off.
     */
    public static boolean getArchiveNotification(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_ARCHIVE_NOTIFICATIOn_KEY, true);
    }

    /**
     * Absent key reads as true.
     */
    public static boolean getDailyPlanNotification(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_IS_READING_PLAN_NOTIFICATIOn_KEY, true);
    }

    /**
     * Absent key reads as false.
     */
    public static boolean getDailyNotification(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_DEVOTION_NOTIFICATION_KEY, false);
    }

    public static void setDailyNotification(Context mContext, boolean isInti) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_DEVOTION_NOTIFICATION_KEY, isInti);
        edit.commit();
    }

    /**
     * Read-increment-write on one counter whose key comes from a string resource: a stored 4
     * becomes 5, and an absent key becomes 1. The key is looked up twice from resources; both
     * lookups must resolve to the same string.
     */
    public static void countWordDevoImgClick(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        int isRunCount = prefs.getInt(mContext.getResources().getString(R.string.pref_word_devotion_click_count), 0) + 1;
        editor.putInt(mContext.getResources().getString(R.string.pref_word_devotion_click_count), isRunCount);
        editor.commit();
    }

    /**
     * Writes 0 under the resource-defined key, so getCountWordDevoImgClick returns 0 afterwards.
     */
    public static void resetWordDevoImgClick(Context mContext) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putInt(mContext.getResources().getString(R.string.pref_word_devotion_click_count), 0);
        edit.commit();
    }

    /**
     * Returns 0 when the counter has never been written.
     */
    public static int getCountWordDevoImgClick(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        int isRunCount = prefs.getInt(mContext.getResources().getString(R.string.pref_word_devotion_click_count), 0);
        return isRunCount;
    }

    /**
     * Returns 0L when unset.
     */
    public static long getDailyQuizTime(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getLong(PREF_DAILY_QUIZ_TIME, 0);
    }

    /**
     * Stores the long as given with a synchronous commit.
     */
    public static void setDailyQuizTime(Context mContext, long time) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putLong(PREF_DAILY_QUIZ_TIME, time);
        edit.commit();
    }


    /**
     * Absent key reads as false.
     */
    public static boolean isAlarmsSet(Context mContext) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_ALARMS_SET, false);
    }

    public static void setAlarmsSet(Context mContext, boolean isSet) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_ALARMS_SET, isSet);
        edit.commit();
    }

    /**
     * Each hour gets its own key, e.g. hour 9 reads "notification_type_9". It returns an empty
     * string when nothing was stored for that hour.
     */
    public static String getGameNotificationShown(Context mContext, int hour) {
        return mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getString("notification_type_" + hour, "");
    }

    /**
     * Stores the given string under the per-hour key built the same way as in
     * getGameNotificationShown, so both must keep the same prefix.
     */
    public static void setGameNotificationShown(Context mContext, int hour, String date) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putString("notification_type_" + hour, date);
        edit.commit();
    }

    /**
     * Returns an empty string when no address has been stored.
     */
    public static String getSyncEmail(Context context) {
        return context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getString(PREF_SYNC_EMAIL, "");
    }

    public static void setSyncEmail(Context context, String email) {
        SharedPreferences.Editor edit = context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putString(PREF_SYNC_EMAIL, email);
        edit.commit();
    }

    /**
     * Returns whatever string was stored; this class performs no encryption itself.
     */
    public static String getSyncEncryptedEmail(Context context) {
        return context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getString(PREF_SYNC_ENCRYPTED_EMAIL, "");
    }

    /**
     * Stores the string exactly as passed in.
     */
    public static void setSyncEncryptedEmail(Context context, String email) {
        SharedPreferences.Editor edit = context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putString(PREF_SYNC_ENCRYPTED_EMAIL, email);
        edit.commit();
    }

    /**
     * Absent key reads as false.
     */
    public static boolean isSyncEnabled(Context context) {
        return context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_SYNC_ENABLED, false);
    }

    public static void setSyncEnabled(Context context, boolean isEnabled) {
        SharedPreferences.Editor edit = context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_SYNC_ENABLED, isEnabled);
        edit.commit();
    }

    /**
     * Absent key reads as false.
     */
    public static boolean isSkipClicked(Context context) {
        return context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).getBoolean(PREF_SKIP_CLICKED, false);
    }

    public static void setSkipClicked(Context context, boolean isEnabled) {
        SharedPreferences.Editor edit = context.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE).edit();
        edit.putBoolean(PREF_SKIP_CLICKED, isEnabled);
        edit.commit();
    }

    /** True when the download manager reports the download as finished successfully. */
    public static boolean isDownloadSuccessful(Context context, long downloadId) {
        // The system download service answers by download id.
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // try-with-resources closes the cursor on every path, and a null resource is allowed:
        // close is simply skipped.
        try (Cursor cursor = dm.query(new DownloadManager.Query().setFilterById(downloadId))) {
            // An unknown id yields an empty cursor, so moveToFirst fails and the method returns
            // false. A missing status column makes getColumnIndexOrThrow throw
            // IllegalArgumentException instead.
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        }
    }

    /**
     * Returns true as soon as any network the system reports is in the CONNECTED state. A
     * connection alone does not prove a working internet route.
     */
    public static boolean isConnectingToInternet(Context _context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, or no network list, the method falls through to false.
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                // Stops at the first connected network; the order of the array does not affect the
                // result, only whether any match exists.
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        // Reached when there is no manager, no array, an empty array or no connected entry.
        return false;
    }

    /**
     * Builds and shows a platform AlertDialog with a single OK button.
     */
    public static void showAlertDialog(Context context,
                                       String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        // The click handler is empty because a dialog button dismisses the dialog by default.
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    }

    /**
     * Masks the screen size bits from the configuration; the value 4 is the extra-large size
     * class. Large or extra-large counts as a tablet, while normal and small screens return false.
     */
    public static boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Formats the current local time with DATE_FORMAT in the default locale, giving a three-letter
     * month, two-digit day and four-digit year joined by hyphens.
     */
    public static String getCurrentDate() {
        Date currentTime = Calendar.getInstance().getTime();
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(Utility.DATE_FORMAT).format(currentTime);
    }

    /**
     * Toast needs a thread with a Looper, normally the main thread.
     */
    public static void showToast(Context mContext, String strMessage) {
        Toast.makeText(mContext, strMessage, Toast.LENGTH_SHORT).show();
    }

    public static void printLog(String strMessage) {
    }

    /**
     * True when the install time equals the last update time, meaning the app has not been updated
     * since it was installed.
     */
    public static boolean isFirstInstall() {

        try {
            PackageInfo packageInfo = App.context.getPackageManager()
                    .getPackageInfo(App.context.getPackageName(), 0);
            return packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Compares elapsed time since first install against 604,800,000 ms, which is exactly seven
     * days. If the device clock is set back before the install time, the difference is negative
     * and the method returns false.
     */
    public static boolean isAppMoreThanAWeek() {
        try {
            PackageInfo packageInfo = App.context.getPackageManager()
                    .getPackageInfo(App.context.getPackageName(), 0);
            long currentTime = System.currentTimeMillis();
            long firstInstallTime = packageInfo.firstInstallTime;
            // Check if it's been more than 7 days (7 * 24 * 60 * 60 * 1000 milliseconds)
            return (currentTime - firstInstallTime) >= (7L * 24 * 60 * 60 * 1000);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is treated as older than a week.
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Turns a Unix time in seconds, passed as a decimal string, into relative English text for the
     * past or future. Long.parseLong throws NumberFormatException for null or non-numeric input.
     */
    public static String getDevotionTime(String unixTimestamp) {
        // Seconds times 1000 gives milliseconds, matching System.currentTimeMillis.
        long timestamp = Long.parseLong(unixTimestamp) * 1000L;


        long currentTimestamp = System.currentTimeMillis();


        long elapsedMillis = currentTimestamp - timestamp;


        // A negative difference means the timestamp is in the future; the branches below mirror
        // the past case but have no "tomorrow" wording.
        if (elapsedMillis < 0) {
            long futureMillis = -elapsedMillis;
            // Integer division truncates: 30 seconds ahead gives 0, so the text is "0 minutes to
            // go".
            long minutes = futureMillis / 60000;

            if (minutes < 60) {
                return minutes + " minutes to go";
            }

            // Example: 5 hours 59 minutes ahead is 21,540,000 ms, so minutes is 359 and hours is
            // 5, giving "5 hours to go".
            long hours = futureMillis / 3600000;
            if (hours < 24) {
                return hours + " hours to go";
            }

            // Exactly one day ahead reads "1 days to go", since only the year branch chooses a
            // singular word.
            long days = futureMillis / 86400000;
            if (days < 365) {
                return days + " days to go";
            }

            // Years count whole 365-day blocks: 729 days gives 1 year, 730 gives 2.
            long years = days / 365;
            return years + (years == 1 ? " year to go" : " years to go");
        }


        // 90 minutes ago is 5,400,000 ms, so minutes is 90 and it falls through to hours, which is
        // 1, giving "1 hours ago".
        long minutes = elapsedMillis / 60000;

        if (minutes < 60) {
            return minutes + " minutes ago";
        }


        // Hours are computed from the full elapsed time, not from the remainder after minutes.
        long hours = elapsedMillis / 3600000;

        if (hours < 24) {
            return hours + " hours ago";
        }


        // Example: 30 hours ago is 108,000,000 ms, so days is 1.
        long days = elapsedMillis / 86400000;

        // Only an elapsed span of exactly one whole day gets this word; 47 hours is still 1 day
        // and so also reads "yesterday".
        if (days == 1) {
            return "yesterday";
        }


        // From 2 up to 364 days the text is "N days ago".
        if (days < 365) {
            return days + " days ago";
        }


        // 400 days gives 1 and the singular "year ago"; 800 days gives 2 and "years ago".
        long years = days / 365;
        return years + (years == 1 ? " year ago" : " years ago");
    }

    /**
     * Reads the night-mode flag from the shared Preferences store via Prefkey, not from the
     * MY_PREFS_SETTINGS file used everywhere else in this class.
     */
    public static boolean isNightMode() {
        return Preferences.getBoolean(Prefkey.is_night_mode, false);
    }

    /**
     * Plain non-final strings read elsewhere at the point of use.
     */
    public static String DBT_API_KEY = "YOUR_DBT_API_KEY";
    public static String DBT_4_BASE_URL = "https://4.dbt.io/api/";
    public static String AUDIO_MP3_BASE_URL = "https://cloud.faithcomesbyhearing.com/mp3audiobibles2/";

    /**
     * Asks a public NTP server for the current time in milliseconds since the epoch. On any
     * exception it returns the device clock, so callers always get a number but cannot tell which
     * source produced it.
     */
    public static long getRealTimeFromNTP() {
        NTPUDPClient timeClient = new NTPUDPClient();
        // Caps the wait for a reply at 5000 ms. The host name lookup before it has its own timing,
        // and both are blocking network work that belongs off the UI thread.
        timeClient.setDefaultTimeout(5000);
        InetAddress inetAddress = null;
        try {
            // The host name is resolved on each call; a DNS failure lands in the catch block.
            inetAddress = InetAddress.getByName("time.nist.gov");
            TimeInfo timeInfo = timeClient.getTime(inetAddress);
            System.out.println("TIMESTAMP SUCCESS");
            // Uses the server's receive timestamp from the reply message, converted by the library
            // to Java milliseconds.
            return timeInfo.getMessage().getReceiveTimeStamp().getTime();  // Get NTP time
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback is the local clock, so the result may differ from real time by whatever
            // drift the device has.
            return System.currentTimeMillis();
        } finally {
            // Runs on success and failure alike, so the UDP socket is released after every call.
            timeClient.close();
        }
    }
}
