/*
 * Gives typed access to the views of the dialog_speed layout, a RelativeLayout root holding five
 * TextViews. inflate builds that layout and hands its root to bind, or bind wraps an existing
 * root. bind resolves each TextView by id in a fixed order and throws on the first one missing, so
 * a returned binding has every field set.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtSpeed075;

  @NonNull
  public final TextView txtSpeed1;

  @NonNull
  public final TextView txtSpeed125;

  @NonNull
  public final TextView txtSpeed15;

  @NonNull
  public final TextView txtSpeed2;

  /**
   * Private; only bind builds instances, once all five views have been found.
   */
  private DialogSpeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtSpeed075,
      @NonNull TextView txtSpeed1, @NonNull TextView txtSpeed125, @NonNull TextView txtSpeed15,
      @NonNull TextView txtSpeed2) {
    this.rootView = rootView;
    this.txtSpeed075 = txtSpeed075;
    this.txtSpeed1 = txtSpeed1;
    this.txtSpeed125 = txtSpeed125;
    this.txtSpeed15 = txtSpeed15;
    this.txtSpeed2 = txtSpeed2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for the root's layout params but never attaches there; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that failed. For
    // example, if txtSpeed125 is absent, txtSpeed075 and txtSpeed1 are found, the third lookup
    // returns null, and the error reports R.id.txtSpeed125.
    missingId: {
      id = R.id.txtSpeed075;
      TextView txtSpeed075 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed075 == null) {
        break missingId;
      }

      id = R.id.txtSpeed1;
      TextView txtSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed1 == null) {
        break missingId;
      }

      id = R.id.txtSpeed125;
      TextView txtSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed125 == null) {
        break missingId;
      }

      id = R.id.txtSpeed15;
      TextView txtSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed15 == null) {
        break missingId;
      }

      id = R.id.txtSpeed2;
      TextView txtSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogSpeedBinding((RelativeLayout) rootView, txtSpeed075, txtSpeed1, txtSpeed125,
          txtSpeed15, txtSpeed2);
    }
    // Resolves the failing id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
