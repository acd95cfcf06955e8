/*
 * Holds typed references to the four text views of the new_dialog_choose_change_color layout,
 * under a RelativeLayout root. Both inflate methods end in bind, which looks the views up in a
 * fixed order and throws on the first one absent, naming it by its resource name; only a complete
 * set builds the holder.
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

public final class NewDialogChooseChangeColorBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private NewDialogChooseChangeColorBinding(@NonNull RelativeLayout rootView,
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
  public static NewDialogChooseChangeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogChooseChangeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; when attachToParent is true
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.new_dialog_choose_change_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogChooseChangeColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookup order decides which id gets reported: if txtReset and txtTitleColorChoose are
      // both absent, the message names txtReset.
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

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException even when all four views exist.
      return new NewDialogChooseChangeColorBinding((RelativeLayout) rootView, txtChangeBackground,
          txtChangeTextColor, txtReset, txtTitleColorChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
