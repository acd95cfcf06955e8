/*
 * Gives field access to the four TextViews of the dialog_choose_change_color layout and to its
 * RelativeLayout root. inflate creates the view tree and passes it to bind. bind searches for each
 * TextView in turn and calls the private constructor only after all four are found, so a partly
 * filled binding cannot exist.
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

public final class DialogChooseChangeColorBinding implements ViewBinding {
  /**
   * Returned by getRoot. The four TextViews are found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtChangeBackground;

  @NonNull
  public final TextView txtChangeTextColor;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtTitleColorChoose;

  private DialogChooseChangeColorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtChangeBackground, @NonNull TextView txtChangeTextColor,
      @NonNull TextView txtReset, @NonNull TextView txtTitleColorChoose) {
    this.rootView = rootView;
    this.txtChangeBackground = txtChangeBackground;
    this.txtChangeTextColor = txtChangeTextColor;
    this.txtReset = txtReset;
    this.txtTitleColorChoose = txtTitleColorChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseChangeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseChangeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. The flag is honoured by the addView call below,
    // which throws on a null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_choose_change_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseChangeColorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order is txtChangeBackground, txtChangeTextColor, txtReset, then txtTitleColorChoose. A
    // break leaves id at the view that was missing.
    missingId: {
      id = R.id.txtChangeBackground;
      TextView txtChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeBackground == null) {
        break missingId;
      }

      id = R.id.txtChangeTextColor;
      TextView txtChangeTextColor = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTextColor == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtTitleColorChoose;
      TextView txtTitleColorChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleColorChoose == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogChooseChangeColorBinding((RelativeLayout) rootView, txtChangeBackground,
          txtChangeTextColor, txtReset, txtTitleColorChoose);
    }
    // Runs only after a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
