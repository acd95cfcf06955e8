/*
 * Wraps the popup_daily_quiz layout: a LinearLayout root holding a required ok_button
 * RelativeLayout and a required time_remaining text view. Both inflate overloads finish in bind,
 * and bind can also be called directly on a view that is already inflated. The binding is built
 * only when every required child is found; otherwise construction fails at once with the name of
 * the missing id.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class PopupDailyQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout okButton;

  @NonNull
  public final AppCompatTextView timeRemaining;

  private PopupDailyQuizBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout okButton,
      @NonNull AppCompatTextView timeRemaining) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.timeRemaining = timeRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDailyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no LayoutParams for the root's layout_ attributes
    // and the view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDailyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams; attaching is
    // always left to the addView below. If attachToParent is true while parent is null, that
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_daily_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDailyQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id holding the first missing
      // view in this order; with both children absent, only ok_button is reported.
      id = R.id.ok_button;
      RelativeLayout okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.time_remaining;
      AppCompatTextView timeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupDailyQuizBinding((LinearLayout) rootView, okButton, timeRemaining);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
