/*
 * Binds three child views of the fragment_goto_direct layout to final fields under a LinearLayout
 * root: an OK button, a sample label and an AutoCompleteTextView. inflate builds the tree from the
 * layout and calls bind. bind finds each view by id and throws if any is absent. bind also accepts
 * a view that was already inflated.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FragmentGotoDirectBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button bOk;

  @NonNull public final TextView lDirectSample;

  @NonNull public final AutoCompleteTextView tDirectReference;

  /**
   * Private, so the only way to get an instance is through bind, after its null checks.
   */
  private FragmentGotoDirectBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button bOk,
      @NonNull TextView lDirectSample,
      @NonNull AutoCompleteTextView tDirectReference) {
    this.rootView = rootView;
    this.bOk = bOk;
    this.lDirectSample = lDirectSample;
    this.tDirectReference = tDirectReference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGotoDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGotoDirectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. Attaching when asked is
    // done separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goto_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException even when all
   * three ids are found.
   */
  @NonNull
  public static FragmentGotoDirectBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    // Checks run in the order bOk, lDirectSample, tDirectReference, and the first absent id is the
    // one named in the exception.
    missingId: {
      id = R.id.bOk;
      Button bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.lDirectSample;
      TextView lDirectSample = ViewBindings.findChildViewById(rootView, id);
      if (lDirectSample == null) {
        break missingId;
      }

      id = R.id.tDirectReference;
      AutoCompleteTextView tDirectReference = ViewBindings.findChildViewById(rootView, id);
      if (tDirectReference == null) {
        break missingId;
      }

      return new FragmentGotoDirectBinding((LinearLayout) rootView, bOk, lDirectSample,
          tDirectReference);
    }
    // Turns the numeric id into its resource name so the message shows a readable name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
