/*
 * Binds the dialog_uninstall layout, exposing its single text view txtOkay next to the
 * RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * either returns a complete instance or throws naming the absent view.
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

public final class DialogUninstallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtOkay;

  private DialogUninstallBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtOkay) {
    this.rootView = rootView;
    this.txtOkay = txtOkay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps none of its layout_ params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_uninstall, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUninstallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With one required view, any failure here reports txtOkay.
    missingId: {
      id = R.id.txtOkay;
      TextView txtOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtOkay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new DialogUninstallBinding((RelativeLayout) rootView, txtOkay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
