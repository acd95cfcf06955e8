/*
 * Opens the quiz subscription screen against a store that reports no purchase, and checks the
 * unsubscribed card, its message, and the offer's monthly price. The test then confirms the offer,
 * drains the main looper, and asks the screen's own `subscriptionManager` whether a subscription
 * is active, expecting false and the subscribed card still hidden. The looper is drained after
 * each store interaction because the results come back as posted callbacks.
 */
package com.valneren.kingjamesbiblelite.wordgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.payment.SubscriptionType;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The quiz subscription screen: the store answers unpaid, and buying ends as cancelled. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    @Test
    public void showsNotSubscribedAndABuyThatIsCancelledChangesNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class)
                .putExtra("subscription_type", SubscriptionType.Quiz);
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        // Runs the posted store callbacks so the cards reflect the store's answer before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noSubscriptionCardView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.subscriptionCardView).getVisibility());
        // The message includes the product id, quiz_subscription.
        assertEquals("You are currently not subscribed to quiz_subscription.",
                ((TextView) screen.findViewById(R.id.txtNoSubscription)).getText().toString());

        screen.findViewById(R.id.cardviewSubscription).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        // The price text is trimmed first, so padding in the layout does not affect the
        // comparison.
        assertEquals("$0.99 / Month", ((TextView) offer.findViewById(R.id.txtPrice)).getText().toString().trim());
        offer.findViewById(R.id.yes_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda store its result. A value left at null would show
        // that the callback never ran.
        Boolean[] active = {null};
        screen.subscriptionManager.isSubscriptionActive(it -> {
            active[0] = it;
            // The callback is a Kotlin function type, so Java code must return `Unit.INSTANCE`.
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, active[0]);
        // The purchase that ends as cancelled leaves the subscribed card hidden, as it was before
        // the tap.
        assertEquals(View.GONE, screen.findViewById(R.id.subscriptionCardView).getVisibility());
    }
}
