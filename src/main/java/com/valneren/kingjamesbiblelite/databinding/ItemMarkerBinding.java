/*
 * Binds the marker list row layout: a LinearLayout root with caption, date and snippet labels,
 * plus a FlowLayout that holds label views. Both inflate methods delegate to bind, which resolves
 * the four children by id in order and throws on the first absent one, naming it. The binding only
 * exposes references; filling in texts and labels is done by code outside this class.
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

import yuku.devoxx.flowlayout.FlowLayout;

public final class ItemMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lCaption;

  @NonNull
  public final TextView lDate;

  @NonNull
  public final TextView lSnippet;

  /**
   * Typed as the FlowLayout from yuku.devoxx.flowlayout. The layout must declare that class for
   * this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FlowLayout panelLabels;

  private ItemMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView lCaption,
      @NonNull TextView lDate, @NonNull TextView lSnippet, @NonNull FlowLayout panelLabels) {
    this.rootView = rootView;
    this.lCaption = lCaption;
    this.lDate = lDate;
    this.lSnippet = lSnippet;
    this.panelLabels = panelLabels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the row and not the parent, which bind needs as
    // its root.
    View root = inflater.inflate(R.layout.item_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // was not found. With lCaption and lDate present but lSnippet missing, the message names
    // lSnippet.
    missingId: {
      id = R.id.lCaption;
      TextView lCaption = ViewBindings.findChildViewById(rootView, id);
      if (lCaption == null) {
        break missingId;
      }

      id = R.id.lDate;
      TextView lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
        break missingId;
      }

      id = R.id.lSnippet;
      TextView lSnippet = ViewBindings.findChildViewById(rootView, id);
      if (lSnippet == null) {
        break missingId;
      }

      id = R.id.panelLabels;
      FlowLayout panelLabels = ViewBindings.findChildViewById(rootView, id);
      if (panelLabels == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMarkerBinding((LinearLayout) rootView, lCaption, lDate, lSnippet, panelLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
