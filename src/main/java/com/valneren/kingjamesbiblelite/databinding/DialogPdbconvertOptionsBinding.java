/*
 * Gives typed access to the views of the dialog_pdbconvert_options layout, a LinearLayout root
 * holding a CheckBox, a Spinner and a TextView. inflate builds the layout and passes its root to
 * bind, or bind wraps a root the caller supplies. bind resolves the three children by id in order
 * and throws on the first one absent. As a result, a returned binding has no null fields.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogPdbconvertOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cAddlTitle;

  @NonNull
  public final Spinner cbEncoding;

  @NonNull
  public final TextView lSample;

  /**
   * Private; instances come only from bind with views it has already checked.
   */
  private DialogPdbconvertOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cAddlTitle, @NonNull Spinner cbEncoding, @NonNull TextView lSample) {
    this.rootView = rootView;
    this.cAddlTitle = cAddlTitle;
    this.cbEncoding = cbEncoding;
    this.lSample = lSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdbconvertOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdbconvertOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params without being attached; addView below
    // attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_pdbconvert_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdbconvertOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // Each lookup is preceded by setting id, so after a break id names the view that was not
    // found. For example, if only lSample is missing, cAddlTitle and cbEncoding are found and the
    // error reports R.id.lSample.
    missingId: {
      id = R.id.cAddlTitle;
      CheckBox cAddlTitle = ViewBindings.findChildViewById(rootView, id);
      if (cAddlTitle == null) {
        break missingId;
      }

      id = R.id.cbEncoding;
      // The view under this id must be a Spinner, or the generic lookup throws ClassCastException.
      Spinner cbEncoding = ViewBindings.findChildViewById(rootView, id);
      if (cbEncoding == null) {
        break missingId;
      }

      id = R.id.lSample;
      TextView lSample = ViewBindings.findChildViewById(rootView, id);
      if (lSample == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogPdbconvertOptionsBinding((LinearLayout) rootView, cAddlTitle, cbEncoding,
          lSample);
    }
    // Converts the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
