/*
 * Turns the activity_subscription layout into a holder of fifteen typed child views plus the
 * RelativeLayout root. inflate builds the tree and always ends in bind. bind looks each view up in
 * a fixed order, stops at the first one it cannot find and throws with that view's resource name,
 * so a holder only ever exists with every field filled. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * Instances come only from bind, since the constructor is private. Each field is assigned once and
 * never changes, so a holder stays tied to the one view tree it was built from.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final CardView cardviewCancelSubscription;

  @NonNull
  public final CardView cardviewRenewSubscription;

  @NonNull
  public final CardView cardviewSubscription;

  @NonNull
  public final CardView cardviewTrial;

  @NonNull
  public final TextView errorText;

  /**
   * main is looked up by ID under the root like the other views and is held in its own field,
   * apart from rootView, though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CardView noSubscriptionCardView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView subscriptionCardView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNextBillingDate;

  @NonNull
  public final TextView txtNoSubscription;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPurchaseDate;

  /**
   * The constructor only stores its arguments; bind is what checks that none of them is null.
   */
  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountText, @NonNull CardView cardviewCancelSubscription,
      @NonNull CardView cardviewRenewSubscription, @NonNull CardView cardviewSubscription,
      @NonNull CardView cardviewTrial, @NonNull TextView errorText, @NonNull RelativeLayout main,
      @NonNull CardView noSubscriptionCardView, @NonNull ProgressBar progress,
      @NonNull CardView subscriptionCardView, @NonNull Toolbar toolbar,
      @NonNull TextView txtNextBillingDate, @NonNull TextView txtNoSubscription,
      @NonNull TextView txtPlan, @NonNull TextView txtPurchaseDate) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.cardviewCancelSubscription = cardviewCancelSubscription;
    this.cardviewRenewSubscription = cardviewRenewSubscription;
    this.cardviewSubscription = cardviewSubscription;
    this.cardviewTrial = cardviewTrial;
    this.errorText = errorText;
    this.main = main;
    this.noSubscriptionCardView = noSubscriptionCardView;
    this.progress = progress;
    this.subscriptionCardView = subscriptionCardView;
    this.toolbar = toolbar;
    this.txtNextBillingDate = txtNextBillingDate;
    this.txtNoSubscription = txtNoSubscription;
    this.txtPlan = txtPlan;
    this.txtPurchaseDate = txtPurchaseDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent, when given, only shapes the root's
    // layout parameters, and the explicit addView below does the attaching, so a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below and skip
    // the constructor. The block ends only in the return or a break.
    missingId: {
      // Each step writes id before the lookup, so after a break id still holds the view that was
      // not found. For example, if accountText and progress are both absent, only accountText is
      // reported, because the search stops at the first gap.
      id = R.id.accountText;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.cardviewCancelSubscription;
      CardView cardviewCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCancelSubscription == null) {
        break missingId;
      }

      id = R.id.cardviewRenewSubscription;
      CardView cardviewRenewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRenewSubscription == null) {
        break missingId;
      }

      id = R.id.cardviewSubscription;
      CardView cardviewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSubscription == null) {
        break missingId;
      }

      id = R.id.cardviewTrial;
      CardView cardviewTrial = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTrial == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The result is assigned to a RelativeLayout, so a view of another type with this ID would
      // fail the cast on assignment with ClassCastException.
      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.noSubscriptionCardView;
      CardView noSubscriptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionCardView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subscriptionCardView;
      CardView subscriptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNextBillingDate;
      TextView txtNextBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextBillingDate == null) {
        break missingId;
      }

      id = R.id.txtNoSubscription;
      TextView txtNoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSubscription == null) {
        break missingId;
      }

      id = R.id.txtPlan;
      TextView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDate;
      TextView txtPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout's root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, accountText,
          cardviewCancelSubscription, cardviewRenewSubscription, cardviewSubscription,
          cardviewTrial, errorText, main, noSubscriptionCardView, progress, subscriptionCardView,
          toolbar, txtNextBillingDate, txtNoSubscription, txtPlan, txtPurchaseDate);
    }
    // getResourceName yields a "package:id/name" string, so a missing toolbar gives a message
    // ending in id/toolbar. It is thrown as a NullPointerException, matching the null the lookup
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
