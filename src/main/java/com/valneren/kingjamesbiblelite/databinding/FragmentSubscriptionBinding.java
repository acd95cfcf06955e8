/*
 * Holds typed references to the four views of the fragment_subscription layout, two CardViews and
 * two TextViews under a LinearLayout root. inflate creates the layout and passes it to bind, which
 * finds each child by id and fails fast on the first id it cannot find, so callers get either a
 * complete binding or an exception.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewCancelSubscription;

  @NonNull
  public final CardView cardviewRenewSubscription;

  @NonNull
  public final TextView txtNextBillingDate;

  @NonNull
  public final TextView txtPurchaseDate;

  private FragmentSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewCancelSubscription, @NonNull CardView cardviewRenewSubscription,
      @NonNull TextView txtNextBillingDate, @NonNull TextView txtPurchaseDate) {
    this.rootView = rootView;
    this.cardviewCancelSubscription = cardviewCancelSubscription;
    this.cardviewRenewSubscription = cardviewRenewSubscription;
    this.txtNextBillingDate = txtNextBillingDate;
    this.txtPurchaseDate = txtPurchaseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can take layout parameters from it; with
    // attachToParent set, the view is added below instead, which keeps root (not parent) as the
    // value given to bind, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the one that failed; for
    // example, if txtNextBillingDate is absent the lookups stop there and txtPurchaseDate is never
    // searched.
    missingId: {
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

      id = R.id.txtNextBillingDate;
      TextView txtNextBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextBillingDate == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDate;
      TextView txtPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      return new FragmentSubscriptionBinding((LinearLayout) rootView, cardviewCancelSubscription,
          cardviewRenewSubscription, txtNextBillingDate, txtPurchaseDate);
    }
    // The numeric id is turned into its resource name for the message; a root that is not a
    // LinearLayout instead fails the cast above with a ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
