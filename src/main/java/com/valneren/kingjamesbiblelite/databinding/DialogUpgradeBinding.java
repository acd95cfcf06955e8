/*
 * Binds the dialog_upgrade layout, exposing a cancel text view and a title text view under a
 * RelativeLayout root. Either inflate overload inflates the layout and delegates to bind, which
 * looks the two views up in order and throws on the first absent one. The instance stores only the
 * final references found at bind time.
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

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A field with the same name appears in the upcoming-feature binding; the two are separate views
   * in separate layouts.
   */
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtUpgradeTitle;

  private DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtUpgradeTitle) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtUpgradeTitle = txtUpgradeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only shapes layout params; attaching follows if requested.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // txtCancel is checked first, so it is the one named if both views are absent.
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtUpgradeTitle;
      TextView txtUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgradeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new DialogUpgradeBinding((RelativeLayout) rootView, txtCancel, txtUpgradeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
