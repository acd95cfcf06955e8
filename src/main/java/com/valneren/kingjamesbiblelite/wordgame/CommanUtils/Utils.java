/*
 * Static helpers for the word game: date strings in one shared pattern, settings in the
 * "pref_setting" SharedPreferences file, random-number picks, score labels, and thin wrappers
 * around BibleDatabase. Every preference getter and setter opens that same file by name and writes
 * with commit, so a value is on disk when the setter returns. Each database wrapper builds a
 * BibleDatabase, calls openDataBase first so the bundled file is copied into place before any
 * query runs, makes one call and closes the helper. Dates written to verse rows come from
 * getCurrentDate, so lookups by date must pass a string in the same pattern.
 */
package com.valneren.kingjamesbiblelite.wordgame.CommanUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valneren.kingjamesbiblelite.wordgame.bean.DailyVerseBean;
import com.valneren.kingjamesbiblelite.wordgame.bean.ScoreBean;
import com.valneren.kingjamesbiblelite.wordgame.database.BibleDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Utils {
    /**
     * Pattern for every date string stored or compared here: abbreviated month, two-digit day and
     * the year printed in full, since SimpleDateFormat only shortens the year when the pattern has
     * exactly two y letters. Dates are matched as text in the database, so changing this stops
     * older stamps from matching new ones.
     */
    public static String DATE_FORMAT = ("MMM dd, yyy");
    public static final String PREF_DAILY_QUIZ_ID = "quiz_id";
    public static String MY_PREFS_SETTINGS = "pref_setting";
    public static int GAME_NOTIFICATION_FIRST_HOUR = 10;
    public static int GAME_NOTIFICATION_SECOND_HOUR = 2;
    public static int GAME_NOTIFICATION_THIRD_HOUR = 6;
    public static String PREF_GAME_NOTIFICATION_TYPE = "notification_type_verse";
    public static String PREF_NEW_GAME_NOTIFICATION_TYPE = "new_game_notification_type";
    public static String PREF_ISSET_VERSER_GAME_NOTIFICATION = "verse_search_game_notification";
    public static String PREF_NEW_GAME_NOTIFICATION = "new_game_notification";
    public static String PREF_PREVIOUS_DATE = "previous_date";
    public static String PREF_TODAY_DATE = "today_date";
    /**
     * Static, so one list is shared by the whole process and keeps its contents across screens
     * until the process ends; nothing in this class fills it.
     */
    public static ArrayList<ScoreBean> listQuizScore = new ArrayList<ScoreBean>();
    public static String SCORE_EXCELLENT = "EXCELLENT";
    public static String SCORE_VERY_GOOD = "VERY GOOD";
    public static String SCORE_GOOD = "GOOD";
    public static String SCORE_TRY_AGAIN = "TRY AGAIN";

    public static String PREF_SHOW_ADDDS_INTERTITIAL = "intertitials_add";
    public static boolean isShowDrawerAdd = true;

    /**
     * Derives yesterday by parsing today's formatted string back into a Date and stepping the
     * Calendar back one day, so month and year borders roll over: the first day of a month gives
     * the last day of the previous month. If the parse fails, the stack trace is printed and an
     * empty string is returned.
     */
    public static String getYesterdayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        try {
            Date currentDate = sdf.parse(getCurrentDate());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            calendar.add(Calendar.DATE, -1);
            return sdf.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Formats the current time with DATE_FORMAT; BibleDatabase stamps this same string on verses
     * and scores, so it is the key for finding today's rows.
     */
    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * Reads back 0 when no code has been stored yet.
     */
    public static int getNotificationType(Context mContext) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        return prfs.getInt(PREF_GAME_NOTIFICATION_TYPE, 0);

    }

    public static void setNotificationType(Context mContext, int notificatioType) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prfs.edit();
        editor.putInt(PREF_GAME_NOTIFICATION_TYPE, notificatioType);
        editor.commit();
    }

    public static int getNewNotificationType(Context mContext) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        return prfs.getInt(PREF_NEW_GAME_NOTIFICATION_TYPE, 0);

    }

    public static void setNewNotificationType(Context mContext, int notificatioType) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prfs.edit();
        editor.putInt(PREF_NEW_GAME_NOTIFICATION_TYPE, notificatioType);
        editor.commit();
    }

    /**
     * Reads back false until setDailyGameNotification has stored a value.
     */
    public static boolean getDailyGameNotification(Context mContext) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        return prfs.getBoolean(PREF_ISSET_VERSER_GAME_NOTIFICATION, false);

    }

    public static void setDailyGameNotification(Context mContext, boolean isInti) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prfs.edit();
        editor.putBoolean(PREF_ISSET_VERSER_GAME_NOTIFICATION, isInti);
        editor.commit();
    }

    public static boolean getNewDailyGameNotification(Context mContext) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        return prfs.getBoolean(PREF_NEW_GAME_NOTIFICATION, false);

    }

    public static void setNewDailyGameNotification(Context mContext, boolean isInti) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prfs.edit();
        editor.putBoolean(PREF_NEW_GAME_NOTIFICATION, isInti);
        editor.commit();
    }

    /**
     * Stores the string as given; getTodayDate returns an empty string until it has been written
     * once.
     */
    public static void setTodayDate(Context mContext, String isInti) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prfs.edit();
        editor.putString(PREF_TODAY_DATE, isInti);
        editor.commit();
    }

    public static String getTodayDate(Context mContext) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        return prfs.getString(PREF_TODAY_DATE, "");

    }

    public static void setPreviousDate(Context mContext, String isInti) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prfs.edit();
        editor.putString(PREF_PREVIOUS_DATE, isInti);
        editor.commit();
    }

    public static String getPreviousDate(Context mContext) {
        SharedPreferences prfs = mContext.getSharedPreferences(MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        return prfs.getString(PREF_PREVIOUS_DATE, "");

    }

    /**
     * Returns a value in the inclusive range min..max: the bound passed to nextInt is max - min +
     * 1, so min 3 and max 7 gives nextInt(5), that is 0..4, shifted to 3..7. When max is below min
     * the bound is forced to 1, nextInt returns 0 and the result is min.
     */
    public static int getRandomInt(int min, int max) {
        Random random = new Random();

        return random.nextInt(max - min + 1 >= 1 ? max - min + 1 : 1) + min;
    }

    /**
     * Draws with getRandomInt and keeps only values not yet in the list, so the result holds size
     * distinct values in draw order. size must not exceed max - min + 1, because the loop ends
     * only once enough distinct values exist; size 0 or less returns an empty list.
     */
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        while (numbers.size() < size) {
            int random = getRandomInt(min, max);
            if (!numbers.contains(random)) {
                numbers.add(random);
            }
        }
        return numbers;
    }

    /**
     * Stamps today's date on the verse matching the bean's book order, chapter and verse; opening
     * first makes the asset copy happen on first use.
     */
    public static void addDateinVerses(Context mContext, DailyVerseBean mDailyVerseBean) {

        BibleDatabase mDatabase = new BibleDatabase(mContext);

        mDatabase.openDataBase();
        mDatabase.addDateinVerses(mDailyVerseBean);
        mDatabase.close();
    }

    /**
     * The list holds one random verse row, or is empty when the table has no rows.
     */
    public static ArrayList<DailyVerseBean> getRandomTodayVerses(Context mainActivity) {
        BibleDatabase mDatabase = new BibleDatabase(mainActivity);
        mDatabase.openDataBase();

        ArrayList<DailyVerseBean> listVerseFav = mDatabase.getRandomTodayVerses();
        mDatabase.close();
        return listVerseFav;
    }

    /**
     * mDate is matched exactly against the stored date text, so pass a string from getCurrentDate
     * or getYesterdayDate to get the verses stamped on that day.
     */
    public static ArrayList<DailyVerseBean> getTodayVerses(Context mContext, String mDate) {
        BibleDatabase mDatabase = new BibleDatabase(mContext);

        mDatabase.openDataBase();
        ArrayList<DailyVerseBean> listTodayVerse = mDatabase.getTodateDateVerses(mDate);
        mDatabase.close();

        return listTodayVerse;

    }

    // Score label of a quiz, by the number of mistakes
    public static String getScoreOfVerse(int mLength) {

        // Zero gives EXCELLENT, one VERY GOOD, two GOOD; three or more, and any negative value,
        // fall to the default TRY AGAIN.
        switch (mLength) {
            case 0:
                return SCORE_EXCELLENT;
            case 1:
                return SCORE_VERY_GOOD;
            case 2:
                return SCORE_GOOD;
            default:
                return SCORE_TRY_AGAIN;

        }

    }


    private static final String KEY_VERSION_CODE = "VERSION_CODE";
    private static final String KEY_FIRST_OPEN = "FIRST_OPEN";
    private static final int ALARM_VERSION_CODE = 131;

    /**
     * True only when the stored version code is 131 or higher; a code never written reads as 0, so
     * this is false until setVersionCode stores one.
     */
    public static boolean checkAlarmVersionCode(Context context) {
        SharedPreferences prfs =
                context.getSharedPreferences(Utils.MY_PREFS_SETTINGS, Context.MODE_PRIVATE);

        return prfs.getInt(KEY_VERSION_CODE, 0) >= ALARM_VERSION_CODE;

    }

    public static void setVersionCode(Context context, int versionCode) {
        SharedPreferences prfs =
                context.getSharedPreferences(Utils.MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prfs.edit();
        editor.putInt(KEY_VERSION_CODE, versionCode);
        editor.commit();
    }

    /**
     * Defaults to true when never written; BibleDatabase.openDataBase sets it true when it has to
     * copy the database file and false when the file already exists.
     */
    public static boolean isFirstOpen(Context context) {

        SharedPreferences prfs =
                context.getSharedPreferences(Utils.MY_PREFS_SETTINGS, Context.MODE_PRIVATE);

        return prfs.getBoolean(KEY_FIRST_OPEN, true);

    }

    public static void setFirstOpen(Context context, boolean firstOpen) {

        SharedPreferences prfs =
                context.getSharedPreferences(Utils.MY_PREFS_SETTINGS, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prfs.edit();
        editor.putBoolean(KEY_FIRST_OPEN, firstOpen);
        editor.commit();
    }

    /**
     * Defaults to 1 when no quiz id has been stored.
     */
    public static int getDailyQuizId(Context mContext) {
        SharedPreferences prfs = mContext.getSharedPreferences(Utils.MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        return prfs.getInt(PREF_DAILY_QUIZ_ID, 1);

    }

    public static void setDailyQuizId(Context mContext, int quizId) {
        SharedPreferences prfs = mContext.getSharedPreferences(Utils.MY_PREFS_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prfs.edit();
        editor.putInt(PREF_DAILY_QUIZ_ID, quizId);
        editor.commit();
    }


}
