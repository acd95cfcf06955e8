/*
 * Looks up seventeen child views of the new-settings layout by ID and keeps them, with the
 * layout's RelativeLayout root, as final fields, so callers reach each view without their own
 * lookups. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated view to bind directly. bind checks every required view
 * in a fixed order and builds the object only when all of them are present. The first absent view
 * stops construction with a NullPointerException that names its resource. Once built, the fields
 * never change, so a binding stays tied to the one view tree it was made from.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.custom.CupertinoSwitch;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityNewSettingsBinding implements ViewBinding {
    /**
     * Every public field is non-null once constructed, because bind refuses to build the object
     * while any of these views is missing.
     */
    public final MaterialCardView cardThemeColor;
    public final MaterialCardView cardWidgetBackgroundColor;
    public final MaterialCardView cardWidgetColor;
    public final MaterialCardView cardWidgetSelectedVerseBackgroundColor;
    public final CardView cardviewCancelSubscription;
    public final CardView cardviewRenewSubscription;
    public final LinearLayout layoutDevotionSubscription;
    /**
     * Private and exposed only through getRoot, which returns it typed as RelativeLayout so
     * callers need no cast.
     */
    private final RelativeLayout rootView;
    /**
     * The six switches are the app's CupertinoSwitch views. The layout must declare each of these
     * IDs on that class or a subclass, or the cast in bind throws ClassCastException.
     */
    public final CupertinoSwitch switchViewDailyVerse;
    public final CupertinoSwitch switchViewFullScreenView;
    public final CupertinoSwitch switchViewHighlightVerse;
    public final CupertinoSwitch switchViewNightMode;
    public final CupertinoSwitch switchViewScreenOn;
    public final CupertinoSwitch switchViewShareURL;
    public final Toolbar toolbar;
    public final TextView txtNextBillingDate;
    public final TextView txtPurchaseDate;
    public final TextView txtTimer;

    /**
     * Only stores views that bind has already checked as non-null, and does no lookup or
     * validation of its own. The argument order must match the call in bind: many parameters share
     * a type, so swapping two of them would still compile but bind the wrong view.
     */
    private ActivityNewSettingsBinding(RelativeLayout relativeLayout, MaterialCardView cardThemeColor, MaterialCardView cardWidgetBackgroundColor, MaterialCardView cardWidgetColor, MaterialCardView cardWidgetSelectedVerseBackgroundColor, CardView cardviewCancelSubscription, CardView cardviewRenewSubscription, LinearLayout layoutDevotionSubscription, CupertinoSwitch switchViewDailyVerse, CupertinoSwitch switchViewFullScreenView, CupertinoSwitch switchViewHighlightVerse, CupertinoSwitch switchViewNightMode, CupertinoSwitch switchViewScreenOn, CupertinoSwitch switchViewShareURL, Toolbar toolbar, TextView txtNextBillingDate, TextView txtPurchaseDate, TextView txtTimer) {
        this.rootView = relativeLayout;
        this.cardThemeColor = cardThemeColor;
        this.cardWidgetBackgroundColor = cardWidgetBackgroundColor;
        this.cardWidgetColor = cardWidgetColor;
        this.cardWidgetSelectedVerseBackgroundColor = cardWidgetSelectedVerseBackgroundColor;
        this.cardviewCancelSubscription = cardviewCancelSubscription;
        this.cardviewRenewSubscription = cardviewRenewSubscription;
        this.layoutDevotionSubscription = layoutDevotionSubscription;
        this.switchViewDailyVerse = switchViewDailyVerse;
        this.switchViewFullScreenView = switchViewFullScreenView;
        this.switchViewHighlightVerse = switchViewHighlightVerse;
        this.switchViewNightMode = switchViewNightMode;
        this.switchViewScreenOn = switchViewScreenOn;
        this.switchViewShareURL = switchViewShareURL;
        this.toolbar = toolbar;
        this.txtNextBillingDate = txtNextBillingDate;
        this.txtPurchaseDate = txtPurchaseDate;
        this.txtTimer = txtTimer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was passed to bind, which is the top of the
        // inflated tree and the view callers put on screen.
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * unattached; the caller must place it.
     */
    public static ActivityNewSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since it is dereferenced
     * to add the view. With false, parent may be null.
     */
    public static ActivityNewSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // rather than the parent, which bind needs to cast to RelativeLayout. Passing parent still
        // lets the inflater build layout parameters suited to it.
        View root = inflater.inflate(R.layout.activity_new_settings, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflation gives the same tree as inflating attached,
            // while still handing bind the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required IDs, not only one from inflate. rootView
     * itself must be a RelativeLayout, or the final cast throws ClassCastException.
     */
    public static ActivityNewSettingsBinding bind(View rootView) {
        // id always holds the ID being looked up at that moment, so when a lookup returns null and
        // control falls out of the nested ifs, the message names exactly that view. Example: if
        // the first three cards exist but cardWidgetSelectedVerseBackgroundColor does not, id
        // still equals that ID when the throw is reached.
        int id = R.id.cardThemeColor;
        // findChildViewById searches the views under rootView for the ID and returns null when
        // none matches; each null check below tests for that.
        MaterialCardView cardThemeColor = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardThemeColor);
        // Each nested if goes on only after a non-null result. A null anywhere skips all later
        // lookups, so when several views are missing, only the first one in this order is
        // reported.
        if (cardThemeColor != null) {
            id = R.id.cardWidgetBackgroundColor;
            MaterialCardView cardWidgetBackgroundColor = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardWidgetBackgroundColor);
            if (cardWidgetBackgroundColor != null) {
                id = R.id.cardWidgetColor;
                MaterialCardView cardWidgetColor = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardWidgetColor);
                if (cardWidgetColor != null) {
                    id = R.id.cardWidgetSelectedVerseBackgroundColor;
                    MaterialCardView cardWidgetSelectedVerseBackgroundColor = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardWidgetSelectedVerseBackgroundColor);
                    if (cardWidgetSelectedVerseBackgroundColor != null) {
                        id = R.id.cardviewCancelSubscription;
                        CardView cardviewCancelSubscription = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardviewCancelSubscription);
                        if (cardviewCancelSubscription != null) {
                            id = R.id.cardviewRenewSubscription;
                            CardView cardviewRenewSubscription = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardviewRenewSubscription);
                            if (cardviewRenewSubscription != null) {
                                id = R.id.layoutDevotionSubscription;
                                LinearLayout layoutDevotionSubscription = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDevotionSubscription);
                                if (layoutDevotionSubscription != null) {
                                    id = R.id.switchViewDailyVerse;
                                    CupertinoSwitch switchViewDailyVerse = (CupertinoSwitch) ViewBindings.findChildViewById(rootView, R.id.switchViewDailyVerse);
                                    if (switchViewDailyVerse != null) {
                                        id = R.id.switchViewFullScreenView;
                                        CupertinoSwitch switchViewFullScreenView = (CupertinoSwitch) ViewBindings.findChildViewById(rootView, R.id.switchViewFullScreenView);
                                        if (switchViewFullScreenView != null) {
                                            id = R.id.switchViewHighlightVerse;
                                            CupertinoSwitch switchViewHighlightVerse = (CupertinoSwitch) ViewBindings.findChildViewById(rootView, R.id.switchViewHighlightVerse);
                                            if (switchViewHighlightVerse != null) {
                                                id = R.id.switchViewNightMode;
                                                CupertinoSwitch switchViewNightMode = (CupertinoSwitch) ViewBindings.findChildViewById(rootView, R.id.switchViewNightMode);
                                                if (switchViewNightMode != null) {
                                                    id = R.id.switchViewScreenOn;
                                                    CupertinoSwitch switchViewScreenOn = (CupertinoSwitch) ViewBindings.findChildViewById(rootView, R.id.switchViewScreenOn);
                                                    if (switchViewScreenOn != null) {
                                                        id = R.id.switchViewShareURL;
                                                        CupertinoSwitch switchViewShareURL = (CupertinoSwitch) ViewBindings.findChildViewById(rootView, R.id.switchViewShareURL);
                                                        if (switchViewShareURL != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                id = R.id.txtNextBillingDate;
                                                                TextView txtNextBillingDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtNextBillingDate);
                                                                if (txtNextBillingDate != null) {
                                                                    id = R.id.txtPurchaseDate;
                                                                    TextView txtPurchaseDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPurchaseDate);
                                                                    if (txtPurchaseDate != null) {
                                                                        id = R.id.txtTimer;
                                                                        TextView txtTimer = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTimer);
                                                                        if (txtTimer != null) {
                                                                            // Reached only when all seventeen lookups succeeded,
                                                                            // so every argument here is non-null.
                                                                            return new ActivityNewSettingsBinding((RelativeLayout) rootView, cardThemeColor, cardWidgetBackgroundColor, cardWidgetColor, cardWidgetSelectedVerseBackgroundColor, cardviewCancelSubscription, cardviewRenewSubscription, layoutDevotionSubscription, switchViewDailyVerse, switchViewFullScreenView, switchViewHighlightVerse, switchViewNightMode, switchViewScreenOn, switchViewShareURL, toolbar, txtNextBillingDate, txtPurchaseDate, txtTimer);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry,
        // so the error points at the layout entry rather than at a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a layout that lacks a required view fails at
        // binding time rather than later, at the first use of the missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
