/*
 * Binds an item_verse_text_layout layout, whose root is a RelativeLayout, to its single txtVerse
 * TextView. The inflate overloads inflate without attaching, optionally add the root to parent,
 * and call bind, which looks up txtVerse and throws with that view's resource name when it is
 * absent.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemVerseTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtVerse;

  private ItemVerseTextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtVerse) {
    this.rootView = rootView;
    this.txtVerse = txtVerse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerseTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerseTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout's root and
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_verse_text_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerseTextLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.txtVerse;
      // The labeled-block pattern holds even with one lookup: a null result breaks out to the
      // shared error path below.
      TextView txtVerse = ViewBindings.findChildViewById(rootView, id);
      if (txtVerse == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, otherwise a ClassCastException is thrown.
      return new ItemVerseTextLayoutBinding((RelativeLayout) rootView, txtVerse);
    }
    // With a single child, a failure here always reports the name of R.id.txtVerse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
