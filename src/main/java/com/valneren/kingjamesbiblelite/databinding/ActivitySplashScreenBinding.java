/*
 * Binds activity_splash_screen, a RelativeLayout root holding the two ImageViews imgSplash and
 * imgSplashQuiz. inflate builds the tree and calls bind. bind requires both images and returns
 * them with the root in one binding.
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

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both images are required: a layout missing either one makes bind throw rather than leaving
   * this field null.
   */
  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final ImageView imgSplashQuiz;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSplash, @NonNull ImageView imgSplashQuiz) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
    this.imgSplashQuiz = imgSplashQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflation, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imgSplash is looked up first, so when both images are missing the error names imgSplash.
    missingId: {
      id = R.id.imgSplash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.imgSplashQuiz;
      ImageView imgSplashQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashQuiz == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root is of another type.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, imgSplash, imgSplashQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name of whichever image was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
