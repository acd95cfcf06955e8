/*
 * Binds an item_wordslist_concordance layout, whose root is a LinearLayout, to its one
 * txtWordsName TextView. inflate inflates without attaching, optionally adds the root to parent,
 * and calls bind, which finds txtWordsName or throws a NullPointerException carrying that view's
 * resource name.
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

public final class ItemWordslistConcordanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtWordsName;

  private ItemWordslistConcordanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtWordsName) {
    this.rootView = rootView;
    this.txtWordsName = txtWordsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordslistConcordanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordslistConcordanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; root is the layout's top view, and parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.item_wordslist_concordance, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordslistConcordanceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.txtWordsName;
      // A null result means the layout lacks this ID below the root, which breaks to the error
      // path.
      TextView txtWordsName = ViewBindings.findChildViewById(rootView, id);
      if (txtWordsName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast; any other root throws ClassCastException.
      return new ItemWordslistConcordanceBinding((LinearLayout) rootView, txtWordsName);
    }
    // With one child, the only name this can report is that of R.id.txtWordsName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
