/*
 * Wraps the custom_notification layout, holding its root LinearLayout and eight child views (five
 * buttons, an image and two text views) as final fields, so callers reach them without repeated
 * lookups. Both inflate overloads lead into bind, which finds every child by id and only then
 * calls the private constructor. A binding therefore holds every view, or it is never built.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class CustomNotificationBinding implements ViewBinding {
  /**
   * Top-level view of the layout. getRoot hands it out, and every public field below is a view
   * found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final ImageView imageViewAlbumArt;

  @NonNull
  public final TextView textAlbumName;

  @NonNull
  public final TextView textSongName;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private CustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnNext, @NonNull Button btnPause, @NonNull Button btnPlay,
      @NonNull Button btnPrevious, @NonNull ImageView imageViewAlbumArt,
      @NonNull TextView textAlbumName, @NonNull TextView textSongName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.imageViewAlbumArt = imageViewAlbumArt;
    this.textAlbumName = textAlbumName;
    this.textSongName = textSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built with no layout params from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view by
    // hand. A true flag with a null parent therefore fails at parent.addView. Passing parent still
    // lets the inflater give the root layout params from it.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. If btnNext and btnPlay were both
    // absent, the error would name only btnNext.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.imageViewAlbumArt;
      ImageView imageViewAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbumArt == null) {
        break missingId;
      }

      id = R.id.textAlbumName;
      TextView textAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (textAlbumName == null) {
        break missingId;
      }

      id = R.id.textSongName;
      TextView textSongName = ViewBindings.findChildViewById(rootView, id);
      if (textSongName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new CustomNotificationBinding((LinearLayout) rootView, btnDelete, btnNext, btnPause,
          btnPlay, btnPrevious, imageViewAlbumArt, textAlbumName, textSongName);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
