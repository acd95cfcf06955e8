/*
 * Wraps the news_pager_item layout in a typed holder that exposes its root RelativeLayout and
 * eight child views as public final fields. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or hands an already inflated view straight to bind.
 * bind looks up every child by id in a fixed order and builds the holder only when all lookups
 * succeed, so a holder never carries a null view.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a holder
 * always matches the view tree it was built from.
 */
public final class NewsPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgViewDownload;

  @NonNull
  public final RelativeLayout layoutDates;

  @NonNull
  public final RelativeLayout layoutWeb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDescription;

  private NewsPagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView image, @NonNull ImageView imageView1, @NonNull ImageView imgViewDownload,
      @NonNull RelativeLayout layoutDates, @NonNull RelativeLayout layoutWeb,
      @NonNull TextView title, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.imageView1 = imageView1;
    this.imgViewDownload = imgViewDownload;
    this.layoutDates = layoutDates;
    this.layoutWeb = layoutWeb;
    this.title = title;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, while attach stays false
    // so the inflater returns the inflated root rather than the parent; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.news_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found and the code after the block reports it; views are checked in this order and only the
    // first missing one is reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imgViewDownload;
      ImageView imgViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownload == null) {
        break missingId;
      }

      id = R.id.layoutDates;
      RelativeLayout layoutDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutDates == null) {
        break missingId;
      }

      id = R.id.layoutWeb;
      RelativeLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new NewsPagerItemBinding((RelativeLayout) rootView, date, image, imageView1,
          imgViewDownload, layoutDates, layoutWeb, title, txtDescription);
    }
    // Example: if date and image are found but imageView1 is not, id still holds R.id.imageView1
    // and the message ends with its full resource name, of the form package:id/imageView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
