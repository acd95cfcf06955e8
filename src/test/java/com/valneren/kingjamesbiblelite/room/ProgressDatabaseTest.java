package com.valneren.kingjamesbiblelite.room;

import static org.junit.Assert.assertEquals;

import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The progress database opens from its shipped asset, as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProgressDatabaseTest {
    @Test
    public void opensFromAssetWithEveryBookAndChapter() {
        ProgressDatabase db = ProgressDatabase.getInstance();
        // The asset has one progress row per book, 66 in all, and 1189 chapters across them.
        assertEquals(66, db.progressDao().getAllProgresses().size());
        assertEquals(1189, db.progressDao().getChapterCount());
    }
}
