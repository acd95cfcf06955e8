/*
 * Binds the marker filter row layout, whose FrameLayout root holds a drag handle image, a filter
 * icon and two labels. Inflation always ends in bind, which resolves the four children in order.
 * Bind throws a NullPointerException naming the first missing id, so a built binding never has a
 * null field.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemMarkerFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under the id drag_handle; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ImageView imgFilterIcon;

  @NonNull
  public final TextView lFilterCaption;

  @NonNull
  public final TextView lFilterLabel;

  private ItemMarkerFilterBinding(@NonNull FrameLayout rootView, @NonNull ImageView dragHandle,
      @NonNull ImageView imgFilterIcon, @NonNull TextView lFilterCaption,
      @NonNull TextView lFilterLabel) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.imgFilterIcon = imgFilterIcon;
    this.lFilterCaption = lFilterCaption;
    this.lFilterLabel = lFilterLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container-specific layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns the row itself rather than the
    // parent. Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_marker_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Any null result breaks out of this labeled block to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.imgFilterIcon;
      ImageView imgFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterIcon == null) {
        break missingId;
      }

      id = R.id.lFilterCaption;
      TextView lFilterCaption = ViewBindings.findChildViewById(rootView, id);
      if (lFilterCaption == null) {
        break missingId;
      }

      id = R.id.lFilterLabel;
      TextView lFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (lFilterLabel == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout; a different root type makes this cast throw
      // ClassCastException.
      return new ItemMarkerFilterBinding((FrameLayout) rootView, dragHandle, imgFilterIcon,
          lFilterCaption, lFilterLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
