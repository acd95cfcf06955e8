/*
 * Turns the activity_splash_screen_notificaion layout into a typed holder. inflate builds the view
 * tree and passes it to bind, which finds the one required ImageView and either wraps it with the
 * root or throws naming the missing ID.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivitySplashScreenNotificaionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplashQuiz;

  private ActivitySplashScreenNotificaionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSplashQuiz) {
    this.rootView = rootView;
    this.imgSplashQuiz = imgSplashQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenNotificaionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenNotificaionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen_notificaion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenNotificaionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup keeps it naming the unfound view after a break.
      id = R.id.imgSplashQuiz;
      ImageView imgSplashQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashQuiz == null) {
        break missingId;
      }

      return new ActivitySplashScreenNotificaionBinding((RelativeLayout) rootView, imgSplashQuiz);
    }
    // getResourceName gives a "package:id/name" string, so the message ends in id/imgSplashQuiz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
