/*
 * Binds the item_search_result layout: a RelativeLayout root with a reference label and a snippet
 * label. inflate creates the row, and bind finds both labels, throwing on the first one missing,
 * so each search result row has its two text views resolved once.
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

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lReference;

  @NonNull
  public final TextView lSnippet;

  private ItemSearchResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView lReference,
      @NonNull TextView lSnippet) {
    this.rootView = rootView;
    this.lReference = lReference;
    this.lSnippet = lSnippet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    // Only reached when attachToParent is true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the missing label.
    // lReference is checked before lSnippet.
    missingId: {
      id = R.id.lReference;
      TextView lReference = ViewBindings.findChildViewById(rootView, id);
      if (lReference == null) {
        break missingId;
      }

      id = R.id.lSnippet;
      TextView lSnippet = ViewBindings.findChildViewById(rootView, id);
      if (lSnippet == null) {
        break missingId;
      }

      // A root other than a RelativeLayout fails this cast.
      return new ItemSearchResultBinding((RelativeLayout) rootView, lReference, lSnippet);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
