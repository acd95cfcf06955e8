/*
 * Gives typed access to the two children of the view_content layout: an EditText and a Button.
 * inflate builds the layout and hands its root to bind. bind finds both by ID and throws, naming
 * the first one missing, if either is absent. Any instance therefore holds two non-null views
 * whose root is a RelativeLayout.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ViewContentBinding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout in bind, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText forgotPasswordEmail;

  @NonNull
  public final Button sendResetPasswordRequest;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ViewContentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText forgotPasswordEmail, @NonNull Button sendResetPasswordRequest) {
    this.rootView = rootView;
    this.forgotPasswordEmail = forgotPasswordEmail;
    this.sendResetPasswordRequest = sendResetPasswordRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and attaching is done
    // next when asked.
    View root = inflater.inflate(R.layout.view_content, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The EditText is looked up first. If it is missing, id stays at R.id.forgot_password_email
    // and the Button is never searched.
    missingId: {
      id = R.id.forgot_password_email;
      EditText forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.send_reset_password_request;
      Button sendResetPasswordRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendResetPasswordRequest == null) {
        break missingId;
      }

      return new ViewContentBinding((RelativeLayout) rootView, forgotPasswordEmail,
          sendResetPasswordRequest);
    }
    // Converts the ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
