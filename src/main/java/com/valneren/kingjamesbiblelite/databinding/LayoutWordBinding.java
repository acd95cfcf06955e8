/*
 * Holds the LinearLayout root of R.layout.layout_word and the ListView beneath it with id
 * listWordDevotion. Both inflate overloads end in bind, which finds the list, casts the root and
 * builds the binding. A missing list becomes a NullPointerException naming its id.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class LayoutWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listWordDevotion;

  private LayoutWordBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listWordDevotion) {
    this.rootView = rootView;
    this.listWordDevotion = listWordDevotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is free-standing, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.listWordDevotion;
      ListView listWordDevotion = ViewBindings.findChildViewById(rootView, id);
      if (listWordDevotion == null) {
        break missingId;
      }

      // Only one lookup comes before this, so reaching here means the list exists. The root must
      // be a LinearLayout, or the cast throws.
      return new LayoutWordBinding((LinearLayout) rootView, listWordDevotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
