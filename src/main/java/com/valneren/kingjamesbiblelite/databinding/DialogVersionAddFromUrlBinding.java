/*
 * Binds the dialog_version_add_from_url layout, exposing a title text view and an EditText for
 * input under a NestedScrollView root. Both inflate overloads inflate the layout and hand the root
 * to bind. bind finds lTitle and then tUrl, throws naming the first absent one, and otherwise
 * returns an instance holding both. Reading the entered text is left to the caller through tUrl.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogVersionAddFromUrlBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView, the view bind was given, so callers get the scrolling
   * container rather than its content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView lTitle;

  @NonNull
  public final EditText tUrl;

  private DialogVersionAddFromUrlBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView lTitle, @NonNull EditText tUrl) {
    this.rootView = rootView;
    this.lTitle = lTitle;
    this.tUrl = tUrl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionAddFromUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the scroll view's own layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionAddFromUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent only contributes layout params and attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.dialog_version_add_from_url, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionAddFromUrlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is lTitle then tUrl; if both are absent the exception names lTitle.
    missingId: {
      id = R.id.lTitle;
      TextView lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.tUrl;
      EditText tUrl = ViewBindings.findChildViewById(rootView, id);
      if (tUrl == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a NestedScrollView, even when both
      // children were found.
      return new DialogVersionAddFromUrlBinding((NestedScrollView) rootView, lTitle, tUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
