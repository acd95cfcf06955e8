/*
 * Binds the dialog_verses layout, exposing a reference text view and a VersesView under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up tReference and then versesView, throwing with the first absent id, and otherwise builds
 * the instance from the two views.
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

public final class DialogVersesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tReference;

  /**
   * Typed as the project's VersesView; the lookup in bind casts to this type, so a plain view with
   * the versesView id fails with ClassCastException.
   */
  @NonNull
  public final VersesView versesView;

  private DialogVersesBinding(@NonNull LinearLayout rootView, @NonNull TextView tReference,
      @NonNull VersesView versesView) {
    this.rootView = rootView;
    this.tReference = tReference;
    this.versesView = versesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done below so bind receives
    // the same root either way.
    View root = inflater.inflate(R.layout.dialog_verses, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // tReference is checked before versesView; if both are absent only tReference is named.
    missingId: {
      id = R.id.tReference;
      TextView tReference = ViewBindings.findChildViewById(rootView, id);
      if (tReference == null) {
        break missingId;
      }

      id = R.id.versesView;
      VersesView versesView = ViewBindings.findChildViewById(rootView, id);
      if (versesView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new DialogVersesBinding((LinearLayout) rootView, tReference, versesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
