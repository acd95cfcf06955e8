/*
 * Holds typed references to the five child views of the new_dialog_notification layout, one of
 * which is the project's own SwitchButton widget. Both inflate methods end in bind, which checks
 * the five ids in order, throws on the first one absent with its resource name, and otherwise
 * builds the holder around the RelativeLayout root.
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

public final class NewDialogNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyDevotionNotify;

  @NonNull
  public final ImageView imgTimerNotification;

  /**
   * The typed lookup in bind casts the found view to SwitchButton, so the layout must declare a
   * view of that class under switchOnOffNotification, or binding fails with a ClassCastException.
   */
  @NonNull
  public final SwitchButton switchOnOffNotification;

  @NonNull
  public final TextView txtSaveNotification;

  /**
   * The same id name is used in the other dialog layouts; lookups are confined to this root's
   * descendants, so sharing the name causes no clash here.
   */
  @NonNull
  public final TextView txtTitleColorChoose;

  private NewDialogNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyDevotionNotify, @NonNull ImageView imgTimerNotification,
      @NonNull SwitchButton switchOnOffNotification, @NonNull TextView txtSaveNotification,
      @NonNull TextView txtTitleColorChoose) {
    this.rootView = rootView;
    this.dailyDevotionNotify = dailyDevotionNotify;
    this.imgTimerNotification = imgTimerNotification;
    this.switchOnOffNotification = switchOnOffNotification;
    this.txtSaveNotification = txtSaveNotification;
    this.txtTitleColorChoose = txtTitleColorChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching to a non-null
    // parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.new_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookups follow field order; if imgTimerNotification and txtSaveNotification are both
      // missing, the message names imgTimerNotification and the last three lookups never run.
      id = R.id.dailyDevotionNotify;
      TextView dailyDevotionNotify = ViewBindings.findChildViewById(rootView, id);
      if (dailyDevotionNotify == null) {
        break missingId;
      }

      id = R.id.imgTimerNotification;
      ImageView imgTimerNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgTimerNotification == null) {
        break missingId;
      }

      id = R.id.switchOnOffNotification;
      SwitchButton switchOnOffNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOffNotification == null) {
        break missingId;
      }

      id = R.id.txtSaveNotification;
      TextView txtSaveNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveNotification == null) {
        break missingId;
      }

      id = R.id.txtTitleColorChoose;
      TextView txtTitleColorChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleColorChoose == null) {
        break missingId;
      }

      // Reached only with all five views present; the cast needs the root to be a RelativeLayout.
      return new NewDialogNotificationBinding((RelativeLayout) rootView, dailyDevotionNotify,
          imgTimerNotification, switchOnOffNotification, txtSaveNotification, txtTitleColorChoose);
    }
    // Resolves the id stored at the failing step to its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
