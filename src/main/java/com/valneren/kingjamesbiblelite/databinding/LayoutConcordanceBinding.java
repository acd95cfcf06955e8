/*
 * Binds the layout_concordance layout's grid, ad container frame and toolbar to typed fields, with
 * a RelativeLayout root. The inflate overloads build the tree and hand its root to bind, which
 * finds the three children by id in that order and throws, naming the first one that is absent.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class LayoutConcordanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridConcordanceCharacter;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final Toolbar toolbar;

  private LayoutConcordanceBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridConcordanceCharacter, @NonNull FrameLayout layoutAdView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.gridConcordanceCharacter = gridConcordanceCharacter;
    this.layoutAdView = layoutAdView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConcordanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConcordanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens separately with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_concordance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConcordanceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and skips the root itself, so each id
      // must belong to a view inside the layout.
      id = R.id.gridConcordanceCharacter;
      GridView gridConcordanceCharacter = ViewBindings.findChildViewById(rootView, id);
      if (gridConcordanceCharacter == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only if the inflated or supplied root is a RelativeLayout; any other root
      // type throws ClassCastException here, after all three views were found.
      return new LayoutConcordanceBinding((RelativeLayout) rootView, gridConcordanceCharacter,
          layoutAdView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
