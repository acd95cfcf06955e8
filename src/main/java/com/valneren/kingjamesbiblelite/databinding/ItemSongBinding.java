/*
 * Binds an item_song layout, whose root is a FrameLayout, to three TextView fields: lBookName,
 * lTitle and lTitleOriginal. Both inflate overloads inflate without attaching, optionally add the
 * root to parent, and then pass it to bind. bind resolves the children in declaration order and
 * stops at the first missing one, throwing with that view's resource name, so a returned binding
 * always holds all three views.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemSongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lBookName;

  @NonNull
  public final TextView lTitle;

  @NonNull
  public final TextView lTitleOriginal;

  private ItemSongBinding(@NonNull FrameLayout rootView, @NonNull TextView lBookName,
      @NonNull TextView lTitle, @NonNull TextView lTitleOriginal) {
    this.rootView = rootView;
    this.lBookName = lBookName;
    this.lTitle = lTitle;
    this.lTitleOriginal = lTitleOriginal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so parent only shapes the
    // layout parameters and root is the inflated layout's top view.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.lBookName;
      TextView lBookName = ViewBindings.findChildViewById(rootView, id);
      if (lBookName == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, which keeps id equal to the view being searched
      // when the break happens.
      id = R.id.lTitle;
      TextView lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.lTitleOriginal;
      TextView lTitleOriginal = ViewBindings.findChildViewById(rootView, id);
      if (lTitleOriginal == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, or a ClassCastException is
      // thrown.
      return new ItemSongBinding((FrameLayout) rootView, lBookName, lTitle, lTitleOriginal);
    }
    // Reached only through a break, and converts the numeric id of the missing child into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
