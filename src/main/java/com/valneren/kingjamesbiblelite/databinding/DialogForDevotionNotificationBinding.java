/*
 * Binds the dialog_for_devotion_notification layout. inflate builds the tree from the layout
 * resource, and bind gathers six required children from beneath a LinearLayout root: a
 * RelativeLayout layoutSetTimer and five TextViews. The binding stores them as public final fields
 * so callers use them directly without lookups. bind throws if any of the six is missing, so a
 * constructed binding is complete.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogForDevotionNotificationBinding implements ViewBinding {
  /**
   * Root LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * layoutSetTimer is typed as RelativeLayout. If the view with that id has a class that is not a
   * RelativeLayout, bind fails with ClassCastException at the assignment, not with the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutSetTimer;

  @NonNull
  public final TextView txtCancelRemainder;

  @NonNull
  public final TextView txtDisableAlarm;

  @NonNull
  public final TextView txtSaveRemainder;

  @NonNull
  public final TextView txtSelectedMode;

  @NonNull
  public final TextView txtSelectedTime;

  private DialogForDevotionNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutSetTimer, @NonNull TextView txtCancelRemainder,
      @NonNull TextView txtDisableAlarm, @NonNull TextView txtSaveRemainder,
      @NonNull TextView txtSelectedMode, @NonNull TextView txtSelectedTime) {
    this.rootView = rootView;
    this.layoutSetTimer = layoutSetTimer;
    this.txtCancelRemainder = txtCancelRemainder;
    this.txtDisableAlarm = txtDisableAlarm;
    this.txtSaveRemainder = txtSaveRemainder;
    this.txtSelectedMode = txtSelectedMode;
    this.txtSelectedTime = txtSelectedTime;
  }

  @Override
  @NonNull 
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForDevotionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForDevotionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, addView attaches the
    // root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_for_devotion_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForDevotionNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order layoutSetTimer, txtCancelRemainder, txtDisableAlarm,
    // txtSaveRemainder, txtSelectedMode, txtSelectedTime. id is set before each, so the exception
    // reports the first missing view: txtDisableAlarm when it and txtSelectedTime are both absent.
    missingId: {
      id = R.id.layoutSetTimer;
      RelativeLayout layoutSetTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetTimer == null) {
        break missingId;
      }

      id = R.id.txtCancelRemainder;
      TextView txtCancelRemainder = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelRemainder == null) {
        break missingId;
      }

      id = R.id.txtDisableAlarm;
      TextView txtDisableAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtDisableAlarm == null) {
        break missingId;
      }

      id = R.id.txtSaveRemainder;
      TextView txtSaveRemainder = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveRemainder == null) {
        break missingId;
      }

      id = R.id.txtSelectedMode;
      TextView txtSelectedMode = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMode == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      TextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new DialogForDevotionNotificationBinding((LinearLayout) rootView, layoutSetTimer,
          txtCancelRemainder, txtDisableAlarm, txtSaveRemainder, txtSelectedMode, txtSelectedTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
