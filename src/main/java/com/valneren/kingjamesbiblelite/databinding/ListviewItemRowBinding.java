/*
 * Binds the listview_item_row layout: a LinearLayout root containing a CardView and three text
 * views, each exposed as a final field. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up the four children by ID in order and throws a NullPointerException
 * naming the first one absent; the root is cast last.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * A view binding class of the layout/listview_item_row.xml file.
 */
public final class ListviewItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the resource ID card_view, not cardView, so a missing card is reported with the
   * card_view name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final TextView noteDate;

  @NonNull
  public final TextView noteTitle;

  private ListviewItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView noteContent, @NonNull TextView noteDate, @NonNull TextView noteTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.noteContent = noteContent;
    this.noteDate = noteDate;
    this.noteTitle = noteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout parameters. A true
    // attachToParent adds the root afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.noteContent;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.noteDate;
      TextView noteDate = ViewBindings.findChildViewById(rootView, id);
      if (noteDate == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      // Unlike the card, the root is cast rather than looked up, so a root that is not a
      // LinearLayout throws ClassCastException only after all four lookups pass.
      return new ListviewItemRowBinding((LinearLayout) rootView, cardView, noteContent, noteDate,
          noteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
