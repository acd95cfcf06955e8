/*
 * Binds the dialog_edit_label layout: a RelativeLayout root holding a TextView lLabel and an
 * EditText tCaption. inflate builds the tree and passes its root to bind, which looks up both
 * children and returns them in one object, throwing if either is missing.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogEditLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lLabel;

  @NonNull
  public final EditText tCaption;

  private DialogEditLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView lLabel,
      @NonNull EditText tCaption) {
    this.rootView = rootView;
    this.lLabel = lLabel;
    this.tCaption = tCaption;
  }

  @Override
  @NonNull 
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. attachToParent adds it afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // lLabel is searched first, so if both views are absent the error names lLabel. At the break,
    // id holds the view that was searched last.
    missingId: {
      id = R.id.lLabel;
      TextView lLabel = ViewBindings.findChildViewById(rootView, id);
      if (lLabel == null) {
        break missingId;
      }

      id = R.id.tCaption;
      EditText tCaption = ViewBindings.findChildViewById(rootView, id);
      if (tCaption == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a RelativeLayout.
      return new DialogEditLabelBinding((RelativeLayout) rootView, lLabel, tCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
