/*
 * Binds item_bible_video: a CardView root holding an ImageView and a TextView. inflate produces
 * the views and bind looks up both children by id, imgThumbnail then tvTitle, throwing on the
 * first one absent.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemBibleVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView tvTitle;

  private ItemBibleVideoBinding(@NonNull CardView rootView, @NonNull ImageView imgThumbnail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the caller's flag so bind always receives the CardView itself; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bible_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleVideoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if imgThumbnail is absent the block exits at once, and the
    // message names imgThumbnail even if tvTitle is also absent.
    missingId: {
      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new ItemBibleVideoBinding((CardView) rootView, imgThumbnail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
