/*
 * Gives typed access to the views of the dialog_notification layout, a RelativeLayout root holding
 * TextViews, an ImageView and a SwitchButton from the app's own switchbutton package. inflate
 * builds the layout and passes its root to bind; bind can also be called on a root the caller
 * already has. bind finds each of the five children by id in a fixed order and throws on the first
 * one missing. A binding it returns has every field set.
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

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyDevotionNotify;

  @NonNull
  public final ImageView imgTimerNotification;

  /**
   * A SwitchButton from the app's switchbutton package, not a platform widget; the view under this
   * id must be of that class.
   */
  @NonNull
  public final SwitchButton switchOnOffNotification;

  @NonNull
  public final TextView txtSaveNotification;

  @NonNull
  public final TextView txtTitleColorChoose;

  /**
   * Private, so only bind builds instances, once every lookup has found its view.
   */
  private DialogNotificationBinding(@NonNull RelativeLayout rootView,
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
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the explicit addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // id is set before each lookup, so when a break exits the block it holds the failing id. For
    // example, if switchOnOffNotification is missing, the first two lookups succeed and the error
    // names R.id.switchOnOffNotification.
    missingId: {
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
      // The generic lookup returns the view cast to SwitchButton; a view of a different class
      // under this id throws ClassCastException rather than reaching the null check.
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

      // Runs only when all five views exist; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new DialogNotificationBinding((RelativeLayout) rootView, dailyDevotionNotify,
          imgTimerNotification, switchOnOffNotification, txtSaveNotification,
          txtTitleColorChoose);
    }
    // Maps the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
