/*
 * Wraps the item_pericope_header layout, whose root is itself a PericopeHeaderItem, and keeps
 * typed references to the caption and parallels labels under it. inflate builds the tree and hands
 * it to bind, which finds the two labels and fails on the first one that is absent.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.PericopeHeaderItem;

public final class ItemPericopeHeaderBinding implements ViewBinding {
  @NonNull
  private final PericopeHeaderItem rootView;

  @NonNull
  public final TextView lCaption;

  @NonNull
  public final TextView lParallels;

  /**
   * Refers to the same object as rootView; bind takes it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final PericopeHeaderItem pericopeHeaderItemMain;

  private ItemPericopeHeaderBinding(@NonNull PericopeHeaderItem rootView,
      @NonNull TextView lCaption, @NonNull TextView lParallels,
      @NonNull PericopeHeaderItem pericopeHeaderItemMain) {
    this.rootView = rootView;
    this.lCaption = lCaption;
    this.lParallels = lParallels;
    this.pericopeHeaderItemMain = pericopeHeaderItemMain;
  }

  @Override
  @NonNull
  public PericopeHeaderItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPericopeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPericopeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pericope_header, parent, false);
    // When attachToParent is true, parent must be non-null, since it is then passed straight to
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPericopeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lCaption;
      TextView lCaption = ViewBindings.findChildViewById(rootView, id);
      if (lCaption == null) {
        break missingId;
      }

      id = R.id.lParallels;
      TextView lParallels = ViewBindings.findChildViewById(rootView, id);
      if (lParallels == null) {
        break missingId;
      }

      // No id is set for this step, so id still holds the lParallels id here, but nothing reads it
      // because the block returns next. A root that is not a PericopeHeaderItem throws
      // ClassCastException at this cast.
      PericopeHeaderItem pericopeHeaderItemMain = (PericopeHeaderItem) rootView;

      return new ItemPericopeHeaderBinding((PericopeHeaderItem) rootView, lCaption, lParallels,
          pericopeHeaderItemMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
