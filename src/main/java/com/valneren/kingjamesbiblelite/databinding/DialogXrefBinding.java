/*
 * Binds the dialog_xref layout, exposing a text view and a VersesView under a LinearLayout root.
 * Either inflate overload inflates the layout and delegates to bind, which finds tXrefText and
 * then versesView, throwing with the first absent id. The field versesView shares its id with the
 * one in the verses dialog binding, but each binding looks it up only within its own tree.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.VersesView;

public final class DialogXrefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tXrefText;

  /**
   * The lookup in bind casts to the project's VersesView type, so a view of another class under
   * this id throws ClassCastException.
   */
  @NonNull
  public final VersesView versesView;

  private DialogXrefBinding(@NonNull LinearLayout rootView, @NonNull TextView tXrefText,
      @NonNull VersesView versesView) {
    this.rootView = rootView;
    this.tXrefText = tXrefText;
    this.versesView = versesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXrefBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes layout params; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.dialog_xref, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXrefBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // tXrefText is checked first, so a layout missing both views reports tXrefText.
    missingId: {
      id = R.id.tXrefText;
      TextView tXrefText = ViewBindings.findChildViewById(rootView, id);
      if (tXrefText == null) {
        break missingId;
      }

      id = R.id.versesView;
      VersesView versesView = ViewBindings.findChildViewById(rootView, id);
      if (versesView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogXrefBinding((LinearLayout) rootView, tXrefText, versesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
