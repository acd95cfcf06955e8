/*
 * Gives typed access to the popup_account_trial layout: a RelativeLayout root, two RelativeLayout
 * buttons and two TextViews for details and price. Both inflate overloads end in bind, which looks
 * up the four children in order and builds the holder only when all are present, otherwise
 * throwing with the first missing id.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class PopupAccountTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noButton;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final RelativeLayout yesButton;

  private PopupAccountTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noButton, @NonNull TextView txtDetails, @NonNull TextView txtPrice,
      @NonNull RelativeLayout yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.txtDetails = txtDetails;
    this.txtPrice = txtPrice;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the inflated root rather than the parent; when
    // attachToParent is true the parent cannot be null, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_account_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountTrialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order no_button, txtDetails, txtPrice, yes_button, and the first null one
    // breaks out with id still set to it.
    missingId: {
      id = R.id.no_button;
      RelativeLayout noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.yes_button;
      RelativeLayout yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The layout's root has to be a RelativeLayout for this cast to succeed.
      return new PopupAccountTrialBinding((RelativeLayout) rootView, noButton, txtDetails, txtPrice,
          yesButton);
    }
    // Example: if only txtPrice is absent, the first two lookups pass, id is left at
    // R.id.txtPrice, and the message ends with a name of the form package:id/txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
