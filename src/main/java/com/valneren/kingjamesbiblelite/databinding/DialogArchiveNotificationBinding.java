/*
 * Holds the views of the dialog_archive_notification layout under a RelativeLayout root: a timer
 * image, a SwitchButton toggle and two text views. This lets a dialog reach them by field.
 * Inflation goes through bind, which finds the four children in turn and builds the binding only
 * if none is missing. Otherwise it throws a NullPointerException that names the absent id.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.switchbutton.SwitchButton;

public final class DialogArchiveNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTimerNotificationPlan;

  /**
   * The view found under this id must be a SwitchButton, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton switchOnOffNotificationPlan;

  @NonNull
  public final TextView txtSaveNotificationPlan;

  @NonNull
  public final TextView txtTitleColorChoose;

  private DialogArchiveNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTimerNotificationPlan,
      @NonNull SwitchButton switchOnOffNotificationPlan,
      @NonNull TextView txtSaveNotificationPlan, @NonNull TextView txtTitleColorChoose) {
    this.rootView = rootView;
    this.imgTimerNotificationPlan = imgTimerNotificationPlan;
    this.switchOnOffNotificationPlan = switchOnOffNotificationPlan;
    this.txtSaveNotificationPlan = txtSaveNotificationPlan;
    this.txtTitleColorChoose = txtTitleColorChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArchiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArchiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added with addView instead, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_archive_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArchiveNotificationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Checks imgTimerNotificationPlan, switchOnOffNotificationPlan, txtSaveNotificationPlan, then
    // txtTitleColorChoose. The first miss breaks out with id still set to it.
    missingId: {
      id = R.id.imgTimerNotificationPlan;
      ImageView imgTimerNotificationPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgTimerNotificationPlan == null) {
        break missingId;
      }

      id = R.id.switchOnOffNotificationPlan;
      SwitchButton switchOnOffNotificationPlan = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOffNotificationPlan == null) {
        break missingId;
      }

      id = R.id.txtSaveNotificationPlan;
      TextView txtSaveNotificationPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveNotificationPlan == null) {
        break missingId;
      }

      id = R.id.txtTitleColorChoose;
      TextView txtTitleColorChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleColorChoose == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a RelativeLayout for this
      // cast to work.
      return new DialogArchiveNotificationBinding((RelativeLayout) rootView,
          imgTimerNotificationPlan, switchOnOffNotificationPlan, txtSaveNotificationPlan,
          txtTitleColorChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
