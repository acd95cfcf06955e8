/*
 * Binds the dialog_change_pinch_speech layout, which is a RelativeLayout root with a
 * MaterialBetterSpinner and a TextView. Both inflate overloads end in bind. bind finds the two
 * children by id and either builds the binding or throws, naming the first id it could not find.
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
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class DialogChangePinchSpeechBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with this id must be a MaterialBetterSpinner, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialBetterSpinner spinnerspeachType;

  @NonNull
  public final TextView txtSaveSpeech;

  private DialogChangePinchSpeechBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialBetterSpinner spinnerspeachType, @NonNull TextView txtSaveSpeech) {
    this.rootView = rootView;
    this.spinnerspeachType = spinnerspeachType;
    this.txtSaveSpeech = txtSaveSpeech;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePinchSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePinchSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards with addView, which needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_pinch_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePinchSpeechBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If both children are absent, only spinnerspeachType is reported, because it is checked
    // first.
    missingId: {
      id = R.id.spinnerspeachType;
      MaterialBetterSpinner spinnerspeachType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerspeachType == null) {
        break missingId;
      }

      id = R.id.txtSaveSpeech;
      TextView txtSaveSpeech = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveSpeech == null) {
        break missingId;
      }

      return new DialogChangePinchSpeechBinding((RelativeLayout) rootView, spinnerspeachType,
          txtSaveSpeech);
    }
    // Converts the numeric id from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
