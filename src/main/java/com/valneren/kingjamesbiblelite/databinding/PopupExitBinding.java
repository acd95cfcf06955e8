/*
 * Binds the popup_exit layout: a LinearLayout root with four required text views, chapter_text,
 * no_button, tutorial_text and yes_button. An instance comes either from inflate, which creates
 * the view tree and hands it to bind, or from bind on an existing tree. bind looks each child up
 * once, and the resulting fields never change, so callers can keep the binding for as long as the
 * views live.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class PopupExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView chapterText;

  @NonNull
  public final AppCompatTextView noButton;

  @NonNull
  public final AppCompatTextView tutorialText;

  @NonNull
  public final AppCompatTextView yesButton;

  private PopupExitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView chapterText, @NonNull AppCompatTextView noButton,
      @NonNull AppCompatTextView tutorialText, @NonNull AppCompatTextView yesButton) {
    this.rootView = rootView;
    this.chapterText = chapterText;
    this.noButton = noButton;
    this.tutorialText = tutorialText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExitBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the detached case: no parent, no attachment and no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chapter_text, no_button, tutorial_text, yes_button, and the first
    // null ends the block. For example, if both no_button and yes_button are absent, id still
    // holds no_button's id when the block exits, so only that name reaches the message.
    missingId: {
      id = R.id.chapter_text;
      AppCompatTextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.no_button;
      AppCompatTextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.tutorial_text;
      AppCompatTextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      id = R.id.yes_button;
      AppCompatTextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so no field of the new binding is ever
      // null.
      return new PopupExitBinding((LinearLayout) rootView, chapterText, noButton, tutorialText,
          yesButton);
    }
    // The exception type is NullPointerException although the cause is an absent view; callers
    // that catch errors from bind must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
