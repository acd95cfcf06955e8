/*
 * Wraps one inflated font-download row (layout item_font_download) and holds typed references to
 * its six child views: two image buttons, a preview image, two labels and a progress bar. Both
 * inflate methods build the view tree and hand it to bind. Bind looks up every child by id and
 * throws if any is absent, so a returned binding has all its fields set.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemFontDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bDelete;

  @NonNull
  public final ImageButton bDownload;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView lErrorMsg;

  @NonNull
  public final TextView lFontName;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Private, so instances come only from bind, after it has found each view.
   */
  private ItemFontDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageButton bDelete,
      @NonNull ImageButton bDownload, @NonNull ImageView imgPreview, @NonNull TextView lErrorMsg,
      @NonNull TextView lFontName, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.bDelete = bDelete;
    this.bDownload = bDownload;
    this.imgPreview = imgPreview;
    this.lErrorMsg = lErrorMsg;
    this.lFontName = lFontName;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout params for
    // the parent's type and still return the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_font_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order. If bDelete is found but bDownload is not, id still holds
    // R.id.bDownload when the block is left.
    missingId: {
      id = R.id.bDelete;
      ImageButton bDelete = ViewBindings.findChildViewById(rootView, id);
      if (bDelete == null) {
        break missingId;
      }

      id = R.id.bDownload;
      ImageButton bDownload = ViewBindings.findChildViewById(rootView, id);
      if (bDownload == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.lErrorMsg;
      TextView lErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (lErrorMsg == null) {
        break missingId;
      }

      id = R.id.lFontName;
      TextView lFontName = ViewBindings.findChildViewById(rootView, id);
      if (lFontName == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ItemFontDownloadBinding((LinearLayout) rootView, bDelete, bDownload, imgPreview,
          lErrorMsg, lFontName, progressbar);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
