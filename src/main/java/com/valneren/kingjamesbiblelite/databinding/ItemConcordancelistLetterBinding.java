/*
 * Binds item_concordancelist_letter: a RelativeLayout root with one TextView, txtLetterName.
 * inflate builds the row and passes it to bind, which finds the TextView by id or throws naming
 * that id.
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

public final class ItemConcordancelistLetterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtLetterName;

  private ItemConcordancelistLetterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtLetterName) {
    this.rootView = rootView;
    this.txtLetterName = txtLetterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConcordancelistLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConcordancelistLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root, not parent, and parent only
    // supplies layout parameters; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_concordancelist_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConcordancelistLetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtLetterName;
      // findChildViewById yields null when no view under the root has this id, which sends control
      // to the error path.
      TextView txtLetterName = ViewBindings.findChildViewById(rootView, id);
      if (txtLetterName == null) {
        break missingId;
      }

      return new ItemConcordancelistLetterBinding((RelativeLayout) rootView, txtLetterName);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
