/*
 * Binds the fragment_goto_grid layout, a RecyclerView and an EditText under a RelativeLayout root,
 * to final fields. inflate creates the views from the layout and passes the root to bind. bind
 * finds both children by id and throws NullPointerException naming the first absent one. Otherwise
 * it builds the binding through the private constructor.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FragmentGotoGridBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RecyclerView gridBook;

  @NonNull public final EditText searchBook;

  private FragmentGotoGridBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridBook,
      @NonNull EditText searchBook) {
    this.rootView = rootView;
    this.gridBook = gridBook;
    this.searchBook = searchBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the root given to bind, never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentGotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGotoGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Adding to it happens next when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_goto_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGotoGridBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    // If gridBook is absent, searchBook is never looked up, so in that case the message names
    // gridBook whether or not searchBook exists.
    missingId: {
      id = R.id.gridBook;
      RecyclerView gridBook = ViewBindings.findChildViewById(rootView, id);
      if (gridBook == null) {
        break missingId;
      }

      id = R.id.searchBook;
      EditText searchBook = ViewBindings.findChildViewById(rootView, id);
      if (searchBook == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and otherwise throws
      // ClassCastException.
      return new FragmentGotoGridBinding((RelativeLayout) rootView, gridBook, searchBook);
    }
    // id still holds the value from the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
