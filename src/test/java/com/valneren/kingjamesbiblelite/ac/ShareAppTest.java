/*
 * Checks the two sharing paths in the reader's left drawer footer. drawer() builds the reader and
 * opens the drawer so its footer buttons can be clicked. The first test registers share targets
 * with DeviceApps and opens ShareActivity from the intent the footer button started. It waits for
 * the list to load, finds the row labelled Mail, and checks that tapping it sends LINK to that
 * app's package and closes the screen. The second test presses the other footer share button and
 * expects a chooser whose send text ends with LINK.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import com.valneren.kingjamesbiblelite.DeviceApps;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Share the app: the device's share targets are listed and the picked one gets the app's link. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.valneren.kingjamesbiblelite";

    private static IsiActivity drawer() {
        IsiActivity reader = Robolectric.buildActivity(IsiActivity.class).setup().get();
        // The false argument skips the open animation, so no looper time is needed before
        // clicking.
        reader.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        return reader;
    }

    @Test
    public void listsTheTargetsAndSendsTheLinkToThePickedOne() throws Exception {
        IsiActivity reader = drawer();
        DeviceApps.registerShareTargets(reader);
        reader.leftDrawer.footer.bShareApp.performClick();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(reader).getNextStartedActivity()).setup().get();
        ListView list = share.findViewById(R.id.lsIntent);
        // Up to 200 rounds of 10 ms, about two seconds, for the background load to set its
        // adapter.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getAdapter().getCount());
        int mail = -1;
        // Each row is rendered through getView with no recycled view, and the Mail row is found by
        // its label so the test doesn't depend on row order; if no row matches, mail stays -1.
        for (int i = 0; i < 3; i++) {
            TextView label = list.getAdapter().getView(i, null, list).findViewById(android.R.id.text1);
            if (label.getText().toString().equals("Mail")) mail = i;
        }

        // The view argument may be null here; position and id both carry the Mail row's index.
        list.performItemClick(null, mail, mail);
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals("com.example.mail", sent.getComponent().getPackageName());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(LINK, sent.getStringExtra(Intent.EXTRA_TEXT));
        // The share screen finishes itself once the target was launched.
        assertTrue(share.isFinishing());
    }

    @Test
    public void facebookButtonSharesTheLink() {
        IsiActivity reader = drawer();
        reader.leftDrawer.footer.bShareAppFacebook.performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // endsWith rather than equals lets the shared text carry words before the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(LINK));
    }
}
