/*
 * Binds the popup_timer layout: a LinearLayout root with two required text views, book_name and
 * tutorial_text, and a required ok_button RelativeLayout. inflate creates the tree and passes it
 * to bind, and bind also works on a tree inflated elsewhere. The binding is built only when all
 * three children are found, and its fields then point to those child views for as long as the
 * binding is kept.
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

public final class PopupTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final RelativeLayout okButton;

  @NonNull
  public final AppCompatTextView tutorialText;

  private PopupTimerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView bookName,
      @NonNull RelativeLayout okButton, @NonNull AppCompatTextView tutorialText) {
    this.rootView = rootView;
    this.bookName = bookName;
    this.okButton = okButton;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, leaving the inflated root without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not delegated to the inflater; the explicit addView below does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimerBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is book_name, ok_button, tutorial_text. For example, with ok_button and
    // tutorial_text both missing, the loop breaks on ok_button first, so id and the resulting
    // message name ok_button only.
    missingId: {
      id = R.id.book_name;
      AppCompatTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.ok_button;
      RelativeLayout okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tutorial_text;
      AppCompatTextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      // Every field is non-null by this point; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new PopupTimerBinding((LinearLayout) rootView, bookName, okButton, tutorialText);
    }
    // Converts the id to its package:type/entry name so the failure identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
