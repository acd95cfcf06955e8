/*
 * Groups a nested info record with a 2D int array, and builds progress keys by prefixing a name.
 */
package com.valneren.kingjamesbiblelite.model;

/**
 * <p>Model of a Reading Plan</p>
 */
public class ReadingPlan {

    public final static String PROGRESS_GID_PREFIX = "g2:rp_progress:";

    public ReadingPlanInfo info = new ReadingPlanInfo();

    public int[][] dailyVerses;

    /**
     * Plain concatenation: the name "abc" gives "g2:rp_progress:abc", and a null name gives
     * "g2:rp_progress:null".
     */
    public static String gidFromName(String name) {
        return PROGRESS_GID_PREFIX + name;
    }

    public static class ReadingPlanInfo {
        public long id;
        public String name;
        public String title;

        public int version;
        public String url;

        public int duration;
        public String description;
        public long startTime;
    }

}
