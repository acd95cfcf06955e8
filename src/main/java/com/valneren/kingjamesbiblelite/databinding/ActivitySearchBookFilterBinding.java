/*
 * Binds the search book filter layout, which has cancel and OK buttons and a RecyclerView grid,
 * all under a LinearLayout root. bind checks the three IDs in order and builds the object only
 * when all are found; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivitySearchBookFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final Button bOk;

  @NonNull
  public final RecyclerView gridBook;

  private ActivitySearchBookFilterBinding(@NonNull LinearLayout rootView, @NonNull Button bCancel,
      @NonNull Button bOk, @NonNull RecyclerView gridBook) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bOk = bOk;
    this.gridBook = gridBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_search_book_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookFilterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block keeps id at the failed lookup; if bCancel exists but bOk does not, the
    // message names bOk.
    missingId: {
      id = R.id.bCancel;
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bOk;
      Button bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.gridBook;
      RecyclerView gridBook = ViewBindings.findChildViewById(rootView, id);
      if (gridBook == null) {
        break missingId;
      }

      // The root cast runs last; a non-LinearLayout root gives ClassCastException.
      return new ActivitySearchBookFilterBinding((LinearLayout) rootView, bCancel, bOk, gridBook);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
