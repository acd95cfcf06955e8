package com.valneren.kingjamesbiblelite.ac;

import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * What the devotion screens use of the old devotion screen: the devotion server's addresses, the
 * date format of devotion keys, and the word devotion lists that retrieveDevotions and
 * loadOfflineWordDevotion fill. The old screen's views and actions (its ButterKnife binding) are
 * not in the tree, and nothing starts it.
 */
public class DailyDevotionActivity extends BaseActivity {

    /** Base of the devotion server (the word devotion feed and the morning and evening readings). */
    public static String MAIN_URL = "https://devotions.example/";

    /** Where the word devotion feed's images are; a feed item names its image file. */
    public static String NEWS_IMAGE_URL = MAIN_URL + "dailydevotion/images/";

    /** One formatter per thread; gives devotion keys such as 20240105. */
    public static final ThreadLocal<SimpleDateFormat> yyyymmdd = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            // SimpleDateFormat is not thread-safe, hence one per thread. Locale.US keeps the
            // digits ASCII whatever the device locale.
            return new SimpleDateFormat("yyyyMMdd", Locale.US);
        }
    };

    /**
     * Both start null; whatever fills them must create them first.
     */
    public ArrayList<OfflineWordDevotion> itemRecentArrayList;
    public ArrayList<OfflineWordDevotion> itemRecentArrayOffline;
}
