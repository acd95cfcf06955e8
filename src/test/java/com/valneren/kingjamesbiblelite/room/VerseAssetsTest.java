/*
 * Checks that each row in the daily and evening verse databases names a verse the active Bible
 * version can load. Daily verse ids must form the unbroken range 1..count, with no gaps and
 * nothing past count, because the screens map a day number onto that range. A row may cover one
 * verse or, through `verse2Id`, an inclusive run of verses, and each verse in the run is checked
 * separately.
 */
package com.valneren.kingjamesbiblelite.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valneren.kingjamesbiblelite.S;
import com.valneren.kingjamesbiblelite.room.dailyverse.dao.VerseDao;
import com.valneren.kingjamesbiblelite.room.dailyverse.database.VerseDatabase;
import com.valneren.kingjamesbiblelite.room.dailyverse.entity.Verse;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import yuku.alkitab.util.Ari;

/**
 * The daily and evening verse databases open from their shipped assets; the screens wrap their
 * day count into ids 1..count and read each verse's text from the reader's Bible.
 */
@RunWith(RobolectricTestRunner.class)
public class VerseAssetsTest {
    @Test
    public void dailyVersesRunFromOneToCountAndPointIntoTheBible() {
        VerseDao dao = VerseDatabase.getInstance().verseDao();
        int count = dao.getCount();
        assertTrue(count > 0);
        // Walking every id from 1 to count makes a gap show up as a row count of 0 on the next
        // line.
        for (long id = 1; id <= count; id++) {
            List<Verse> rows = dao.getVerseById(id);
            assertEquals("id " + id, 1, rows.size());
            Verse v = rows.get(0);
            // A null `verse2Id` marks a single verse. For example verseId 5 with verse2Id 7 checks
            // verses 5, 6 and 7.
            int last = v.getVerse2Id() == null ? v.getVerseId() : v.getVerse2Id();
            for (int verse = v.getVerseId(); verse <= last; verse++) {
                assertNotNull(v.getBookName() + " " + v.getChapterId() + ":" + verse,
                        S.activeVersion.loadVerseText(Ari.encode(v.getBookId(), v.getChapterId(), verse)));
            }
        }
        // Nothing may lie past the count. A wrapped day number never reaches count + 1, so a row
        // there would never be shown.
        assertTrue(dao.getVerseById(count + 1).isEmpty());
    }

    @Test
    public void eveningVersesPointIntoTheBible() {
        List<com.valneren.kingjamesbiblelite.room.eveningverse.entity.Verse> verses =
                com.valneren.kingjamesbiblelite.room.eveningverse.database.VerseDatabase.getInstance().verseDao().getVerses();
        // Expects more than one evening verse.
        assertTrue(verses.size() > 1);
        for (com.valneren.kingjamesbiblelite.room.eveningverse.entity.Verse v : verses) {
            // On failure the book, chapter and verse reference becomes the assertion message,
            // which names the bad row.
            assertNotNull(v.getBookName() + " " + v.getChapterId() + ":" + v.getVerseId(),
                    S.activeVersion.loadVerseText(Ari.encode(v.getBookId(), v.getChapterId(), v.getVerseId())));
        }
    }
}
