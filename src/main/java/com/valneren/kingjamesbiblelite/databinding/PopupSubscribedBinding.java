/*
 * Binds the popup_subscribed layout, a LinearLayout root with one required done_button
 * RelativeLayout. inflate creates the tree and passes it to bind, and bind may also be used on an
 * existing tree. With only one child, the sole failure case is a missing done_button, which raises
 * an exception naming that id.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class PopupSubscribedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout doneButton;

  private PopupSubscribedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout doneButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and therefore no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here, but the addView that follows would throw if attachToParent
    // were true with no parent.
    View root = inflater.inflate(R.layout.popup_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubscribedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Since id is assigned just before the only lookup, a failure can only ever report
      // done_button.
      id = R.id.done_button;
      RelativeLayout doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PopupSubscribedBinding((LinearLayout) rootView, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
