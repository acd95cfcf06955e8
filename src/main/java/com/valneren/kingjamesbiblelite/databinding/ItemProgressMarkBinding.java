/*
 * Binds the item_progress_mark layout: a LinearLayout root holding an icon image and caption, date
 * and snippet labels. inflate creates the row and passes it to bind, which looks up the four
 * children in a fixed order and keeps them as final fields for the row's lifetime.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemProgressMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lCaption;

  @NonNull
  public final TextView lDate;

  @NonNull
  public final TextView lSnippet;

  private ItemProgressMarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView lCaption, @NonNull TextView lDate, @NonNull TextView lSnippet) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lCaption = lCaption;
    this.lDate = lDate;
    this.lSnippet = lSnippet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root. Its layout_ sizes are
    // therefore dropped, and the container that adds it later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progress_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressMarkBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips the constructor and id holds that child's id.
    // For example, if imgIcon and lCaption are found but lDate is not, the message names lDate and
    // lSnippet is never checked.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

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

      return new ItemProgressMarkBinding((LinearLayout) rootView, imgIcon, lCaption, lDate,
          lSnippet);
    }
    // The NullPointerException here signals a layout that lacks a required id, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
