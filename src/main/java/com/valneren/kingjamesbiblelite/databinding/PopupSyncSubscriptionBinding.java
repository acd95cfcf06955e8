/*
 * Binds the popup_sync_subscription layout, whose RelativeLayout root holds two required
 * RelativeLayout buttons, no_button and yes_button. Callers either inflate the layout, which then
 * goes through bind, or call bind on a view tree they already hold. bind fails with an exception
 * naming the first missing button and otherwise returns a binding with both fields set.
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

public final class PopupSyncSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noButton;

  @NonNull
  public final RelativeLayout yesButton;

  private PopupSyncSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noButton, @NonNull RelativeLayout yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root exactly as passed to bind; the button fields are children of this view.
    return rootView;
  }

  @NonNull
  public static PopupSyncSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no container LayoutParams, and the caller decides where the
    // view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSyncSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build LayoutParams; attaching is left to addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_sync_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSyncSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // no_button is checked before yes_button, so if both are missing the message names no_button.
    missingId: {
      id = R.id.no_button;
      RelativeLayout noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      RelativeLayout yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new PopupSyncSubscriptionBinding((RelativeLayout) rootView, noButton, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
