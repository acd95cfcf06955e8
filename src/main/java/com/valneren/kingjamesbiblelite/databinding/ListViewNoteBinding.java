/*
 * Binds the list_view_note layout, whose RelativeLayout root holds two text views and an
 * ImageButton named favourite, to final fields. The inflate overloads create the tree and pass its
 * root to bind, which finds each child by ID and throws a NullPointerException naming the first
 * one absent.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * A view binding class of the layout/list_view_note.xml file.
 */
public final class ListViewNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final ImageButton favourite;

  /**
   * Refers to the root itself, not a child: bind casts rootView for this field instead of
   * searching by ID.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleView;

  private ListViewNoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView bodyView,
      @NonNull ImageButton favourite, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.favourite = favourite;
    this.relativeLayout = relativeLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. When attachToParent is true the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_view_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyView;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.favourite;
      ImageButton favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      // The cast sits between the favourite and titleView lookups, so a wrong root type is
      // detected only when bodyView and favourite both exist.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ListViewNoteBinding((RelativeLayout) rootView, bodyView, favourite,
          relativeLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
