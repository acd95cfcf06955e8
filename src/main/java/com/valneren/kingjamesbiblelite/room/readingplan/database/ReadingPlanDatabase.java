package com.valneren.kingjamesbiblelite.room.readingplan.database;

import android.database.Cursor;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valneren.kingjamesbiblelite.room.readingplan.dao.ReadingPlanDao;
import com.valneren.kingjamesbiblelite.room.readingplan.entity.ReadingPlan;

import java.util.ArrayList;
import java.util.List;

import yuku.afw.App;

@Database(entities = {ReadingPlan.class}, version = 1)
public abstract class ReadingPlanDatabase extends RoomDatabase {

    public abstract ReadingPlanDao readingPlanDao();

    // The on-device file (the one auto sync backs up) is first copied from the asset of the same name.
    private static final String DATABASE_NAME = "ReadingPlan.sqlite";
    private static ReadingPlanDatabase instance;

    public static synchronized ReadingPlanDatabase getInstance() {
        if (instance == null) {
            // The asset is read from the assets root, not databases/; main-thread queries are
            // allowed, so getDayReadings may block the UI thread.
            instance = Room.databaseBuilder(App.context, ReadingPlanDatabase.class, DATABASE_NAME).createFromAsset(DATABASE_NAME).allowMainThreadQueries().build();
        }
        return instance;
    }

    /**
     * The chapters to read on one day (1-based) of a plan, as aris in reading order; empty for a day
     * the plan does not hold.
     */
    public List<Integer> getDayReadings(String linkPlan, int day) {
        List<Integer> res = new ArrayList<>();
        // tbl_reading_plan_day is not a Room entity, so it is queried through the open helper;
        // rowid order is the order the rows were stored.
        try (Cursor c = getOpenHelper().getReadableDatabase().query(
                "SELECT ari FROM tbl_reading_plan_day WHERE link_plan = ? AND day = ? ORDER BY rowid",
                new Object[]{linkPlan, day})) {
            while (c.moveToNext()) {
                res.add(c.getInt(0));
            }
        }
        return res;
    }
}
