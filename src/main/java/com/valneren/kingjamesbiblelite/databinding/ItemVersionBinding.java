/*
 * Binds an item_version layout, whose root is a LinearLayout, to seven children: a Button, a
 * CheckBox, an ImageView, two FrameLayouts, a ProgressBar and a TextView. The two inflate
 * overloads both inflate without attaching, add the root to parent only when asked, and then
 * delegate to bind. bind resolves the seven IDs one at a time in declaration order inside a
 * labeled block, and the first null lookup breaks out to a NullPointerException naming that
 * resource. A binding is therefore returned only when all seven views are present and each is of
 * its declared type.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bLongName;

  @NonNull
  public final CheckBox cActive;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final FrameLayout panelRight;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tLanguage;

  private ItemVersionBinding(@NonNull LinearLayout rootView, @NonNull Button bLongName,
      @NonNull CheckBox cActive, @NonNull ImageView dragHandle, @NonNull FrameLayout header,
      @NonNull FrameLayout panelRight, @NonNull ProgressBar progress, @NonNull TextView tLanguage) {
    this.rootView = rootView;
    this.bLongName = bLongName;
    this.cActive = cActive;
    this.dragHandle = dragHandle;
    this.header = header;
    this.panelRight = panelRight;
    this.progress = progress;
    this.tLanguage = tLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view and parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_version, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.bLongName;
      // The lookup result is assigned to the declared field type, so a view with this ID must be a
      // Button in the layout.
      Button bLongName = ViewBindings.findChildViewById(rootView, id);
      if (bLongName == null) {
        break missingId;
      }

      id = R.id.cActive;
      CheckBox cActive = ViewBindings.findChildViewById(rootView, id);
      if (cActive == null) {
        break missingId;
      }

      // The field is named dragHandle but the resource ID is drag_handle; renaming either side
      // means keeping this pairing in step.
      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.header;
      // header and panelRight are both FrameLayouts, so each of those IDs must name a FrameLayout
      // or a subclass in the layout.
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.panelRight;
      FrameLayout panelRight = ViewBindings.findChildViewById(rootView, id);
      if (panelRight == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Last of the seven lookups; getting past it means every child was found.
      id = R.id.tLanguage;
      TextView tLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tLanguage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new ItemVersionBinding((LinearLayout) rootView, bLongName, cActive, dragHandle, header,
          panelRight, progress, tLanguage);
    }
    // id holds the ID that failed; e.g. if progress is missing, the message names R.id.progress
    // and no later lookups are attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
