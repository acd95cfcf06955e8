/*
 * Holds typed references to the popup_account_subscription layout: its root RelativeLayout, two
 * RelativeLayout buttons and a price TextView. The inflate overloads inflate the layout and pass
 * it to bind, which resolves the three children and throws if any is absent.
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

public final class PopupAccountSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noButton;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final RelativeLayout yesButton;

  private PopupAccountSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noButton, @NonNull TextView txtPrice,
      @NonNull RelativeLayout yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.txtPrice = txtPrice;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is unattached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, comes back; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_account_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The XML ids no_button and yes_button map to the fields noButton and yesButton, and an error
    // message shows the XML form, such as package:id/no_button.
    missingId: {
      id = R.id.no_button;
      RelativeLayout noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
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

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new PopupAccountSubscriptionBinding((RelativeLayout) rootView, noButton, txtPrice,
          yesButton);
    }
    // id holds the id of the first lookup that returned null, since each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
