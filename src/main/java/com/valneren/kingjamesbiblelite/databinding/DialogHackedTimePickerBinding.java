/*
 * Wraps the dialog_hacked_time_picker layout, whose root view is itself the TimePicker, so there
 * are no children to look up. inflate builds the layout and hands its root to bind, which only
 * checks it for null and casts it.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

public final class DialogHackedTimePickerBinding implements ViewBinding {
  @NonNull
  private final TimePicker rootView;

  /**
   * The same object as rootView, offered under its own name.
   */
  @NonNull
  public final TimePicker timePicker;

  private DialogHackedTimePickerBinding(@NonNull TimePicker rootView,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHackedTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHackedTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hacked_time_picker, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHackedTimePickerBinding bind(@NonNull View rootView) {
    // A plain null check takes the place of the id lookups other bindings use, since nothing
    // inside the root is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TimePicker; both fields of the new binding
    // receive this one object.
    TimePicker timePicker = (TimePicker) rootView;

    return new DialogHackedTimePickerBinding((TimePicker) rootView, timePicker);
  }
}
