package com.valneren.kingjamesbiblelite.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.ac.ConcordanceActivity;
import com.valneren.kingjamesbiblelite.ac.DailyPrayerActivity;
import com.valneren.kingjamesbiblelite.ac.DailyReadingPlanActivity;
import com.valneren.kingjamesbiblelite.ac.DictionaryActivity;
import com.valneren.kingjamesbiblelite.ac.DonationActivity;
import com.valneren.kingjamesbiblelite.ac.KJVDictionaryActivity;
import com.valneren.kingjamesbiblelite.ac.MyProgressActivity;
import com.valneren.kingjamesbiblelite.ac.TopicalCategoryActivity;
import com.valneren.kingjamesbiblelite.wordgame.QuizSelectionActivity;
import com.valneren.kingjamesbiblelite.ac.HistoryActivity;
import com.valneren.kingjamesbiblelite.ac.HowToReadTheBibleActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import yuku.alkitab.util.Ari;

/** The reader's drawer: each routed header and footer button opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class LeftDrawerTest {

    private IsiActivity openDrawer() {
        IsiActivity a = Robolectric.buildActivity(IsiActivity.class).setup().get();
        // as the start driver does: the slide animation needs frames that are not drawn here
        a.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(a.leftDrawer.isDrawerOpen());
        return a;
    }

    private Intent tap(IsiActivity a, View button) {
        button.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void everyRoutedButtonOpensItsScreen() {
        IsiActivity a = openDrawer();
        LeftDrawer d = a.leftDrawer;
        Intent bible = tap(a, d.header.bBible);
        assertEquals(IsiActivity.class.getName(), bible.getComponent().getClassName());
        assertEquals(Ari.encode(0, 1, 1), bible.getIntExtra("ari", 0));
        assertEquals(IsiActivity.class.getName(), tap(a, d.header.bContinue).getComponent().getClassName());
        assertEquals(HistoryActivity.class.getName(), tap(a, d.header.bHistory).getComponent().getClassName());
        assertEquals(HowToReadTheBibleActivity.class.getName(), tap(a, d.header.bHowToReadTheBible).getComponent().getClassName());
        assertEquals(DonationActivity.class.getName(), tap(a, d.footer.bDonate).getComponent().getClassName());
        assertEquals(MyProgressActivity.class.getName(), tap(a, d.header.bMyProgress).getComponent().getClassName());
        assertEquals(TopicalCategoryActivity.class.getName(), tap(a, d.header.bTopicalBibleVerses).getComponent().getClassName());
        assertEquals(ConcordanceActivity.class.getName(), tap(a, d.header.bConcordance).getComponent().getClassName());
        assertEquals(DailyPrayerActivity.class.getName(), tap(a, d.header.bDailyPrayer).getComponent().getClassName());
        assertEquals(DailyReadingPlanActivity.class.getName(), tap(a, d.header.bDailyReadingPlan).getComponent().getClassName());
        assertEquals(QuizSelectionActivity.class.getName(), tap(a, d.header.bBibleGame).getComponent().getClassName());
        assertEquals(DictionaryActivity.class.getName(), tap(a, d.footer.bDictionary).getComponent().getClassName());
        assertEquals(KJVDictionaryActivity.class.getName(), tap(a, d.footer.bKJVDictionary).getComponent().getClassName());
    }

    @Test
    public void screenOpensWhenTheInterstitialFailedToLoad() {
        IsiActivity a = openDrawer();
        assertNull(a.leftDrawer.getMInterstitialAd());
        assertEquals(DonationActivity.class.getName(), tap(a, a.leftDrawer.footer.bDonate).getComponent().getClassName());
    }
}
