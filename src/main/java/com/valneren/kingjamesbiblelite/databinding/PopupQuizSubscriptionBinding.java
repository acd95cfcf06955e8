/*
 * Binds the popup_quiz_subscription layout, whose root is a RelativeLayout holding three required
 * RelativeLayout buttons: no_button, restore_button and yes_button. inflate produces the view tree
 * and delegates to bind, which resolves each button by id and builds the binding only when all
 * three are present. Callers reach the buttons through the public final fields and the whole popup
 * through getRoot.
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

public final class PopupQuizSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noButton;

  @NonNull
  public final RelativeLayout restoreButton;

  @NonNull
  public final RelativeLayout yesButton;

  private PopupQuizSubscriptionBinding(@NonNull RelativeLayout rootView,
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
    // Returns the same root instance that bind received, so adding this view to a container moves
    // the very tree whose children the fields point to.
    return rootView;
  }

  @NonNull
  public static PopupQuizSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuizSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through because addView below does the attaching; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_quiz_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuizSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump straight to the shared error path, carrying in id
    // whichever of no_button, restore_button or yes_button was searched last.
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

      // The root is cast to RelativeLayout, matching the root type this layout must have; a
      // different root type fails with ClassCastException.
      return new PopupQuizSubscriptionBinding((RelativeLayout) rootView, noButton, restoreButton,
          yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
