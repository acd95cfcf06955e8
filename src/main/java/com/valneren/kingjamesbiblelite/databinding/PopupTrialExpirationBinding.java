/*
 * Binds the popup_trial_expiration layout: a RelativeLayout root holding three required
 * RelativeLayout buttons, no_button, restore_button and yes_button. inflate produces the tree and
 * delegates to bind, which resolves each button by id and creates the binding only when all three
 * are found. Any missing button ends binding with an exception naming the first one absent, in the
 * order they are checked.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class PopupTrialExpirationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noButton;

  @NonNull
  public final RelativeLayout restoreButton;

  @NonNull
  public final RelativeLayout yesButton;

  private PopupTrialExpirationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noButton, @NonNull RelativeLayout restoreButton,
      @NonNull RelativeLayout yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.restoreButton = restoreButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind was given; the three button fields are its children.
    return rootView;
  }

  @NonNull
  public static PopupTrialExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTrialExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only LayoutParams come from the parent here; the addView below does the attaching, and it
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.popup_trial_expiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTrialExpirationBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are checked as no_button, restore_button, yes_button; if only yes_button is absent,
    // the first two lookups succeed and the message names yes_button.
    missingId: {
      id = R.id.no_button;
      RelativeLayout noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.restore_button;
      RelativeLayout restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      RelativeLayout yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException.
      return new PopupTrialExpirationBinding((RelativeLayout) rootView, noButton, restoreButton,
          yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
