/*
 * Gives typed access to the views of the dialog_for_notification_prayer_confession layout, whose
 * root is a LinearLayout holding a RelativeLayout and five TextViews. Callers get an instance
 * either from inflate, which builds the layout and passes its root to bind, or by calling bind on
 * a root view they already hold. bind looks up each child by id in a fixed order and throws on the
 * first one it cannot find. Because of that check, a binding that is returned has every field set.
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

public final class DialogForNotificationPrayerConfessionBinding implements ViewBinding {
  /**
   * The layout's own root, reachable only through getRoot; the public fields below are views found
   * inside it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private DialogForNotificationPrayerConfessionBinding(@NonNull LinearLayout rootView,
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
  public static DialogForNotificationPrayerConfessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForNotificationPrayerConfessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here and is done by hand below. If attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.dialog_for_notification_prayer_confession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForNotificationPrayerConfessionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // Each step stores the id before its lookup, so after a break the variable id still holds the
    // failing one. For example, if txtDisableAlarm is absent, the first two lookups succeed and
    // the error names R.id.txtDisableAlarm. The order only decides which view is reported when
    // several are missing.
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

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogForNotificationPrayerConfessionBinding((LinearLayout) rootView,
          layoutSetTimer, txtCancelRemainder, txtDisableAlarm, txtSaveRemainder, txtSelectedMode,
          txtSelectedTime);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
