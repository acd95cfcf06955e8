/*
 * Wraps the goto grid cell layout, whose whole tree is a single TextView, so the binding has no
 * child fields and getRoot returns that TextView directly.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

public final class ItemGotoGridCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGotoGridCellBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGotoGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving layout params unset until the cell is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGotoGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goto_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGotoGridCellBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that a view was given; a null root throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a TextView, or a ClassCastException follows.
    return new ItemGotoGridCellBinding((TextView) rootView);
  }
}
