/*
 * A single Robolectric test of the donation screen. It checks that the default donation message is
 * shown. It then clicks the PayPal option, confirms the MaterialDialog, and expects an ACTION_VIEW
 * intent carrying the donation link.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valneren.kingjamesbiblelite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DonationActivityTest {
    /** The app's default message shows; PayPal, then Open, sends the view intent for the donation link. */
    @Test
    public void paypalOpensTheDonationLink() {
        DonationActivity a = Robolectric.buildActivity(DonationActivity.class, DonationActivity.Companion.createIntent()).setup().get();
        // Idling the main looper runs any work the activity posted during setup before the message
        // text is read.
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.donation_message), ((TextView) a.findViewById(R.id.txtDonationMessage)).getText().toString());

        a.findViewById(R.id.layoutDonationPaypal).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Robolectric records the view intent instead of launching it, so the test can read its
        // action and data.
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.paypal.com/ncp/payment/PAYMENT_LINK_ID", view.getDataString());
    }
}
