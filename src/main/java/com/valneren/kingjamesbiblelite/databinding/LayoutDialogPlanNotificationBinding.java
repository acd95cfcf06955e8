/*
 * Binds the layout_dialog_plan_notification layout to typed fields: a RelativeLayout root with an
 * image view, a SwitchButton and two text views. inflate creates the tree and passes its root to
 * bind, which finds the four children in order and either builds the binding or throws, naming the
 * first missing id.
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

public final class LayoutDialogPlanNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTimerNotificationPlan;

  @NonNull
  public final SwitchButton switchOnOffNotificationPlan;

  @NonNull
  public final TextView txtSaveNotificationPlan;

  @NonNull
  public final TextView txtTitleColorChoose;

  private LayoutDialogPlanNotificationBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutDialogPlanNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPlanNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params without attaching it; the
    // addView below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_plan_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPlanNotificationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgTimerNotificationPlan;
      ImageView imgTimerNotificationPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgTimerNotificationPlan == null) {
        break missingId;
      }

      id = R.id.switchOnOffNotificationPlan;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException on this assignment instead of reaching the null check.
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

      // The root cast succeeds only for a RelativeLayout; it runs after all four lookups, so a
      // wrong root type shows up as ClassCastException, not as the missing-view error.
      return new LayoutDialogPlanNotificationBinding((RelativeLayout) rootView,
          imgTimerNotificationPlan, switchOnOffNotificationPlan, txtSaveNotificationPlan,
          txtTitleColorChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
