/*
 * Binds the activity_image_zoom layout to typed fields: a zoomable image, an ad container, a
 * progress bar and a nested binding for an included toolbar. The inflate methods and bind work as
 * in the other binding classes here. bind checks each view in order and throws on the first one
 * that is absent.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.view.ZoomView;

@SuppressWarnings("unused")
public final class ActivityImageZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomView imgZoom;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Stored as a ToolbarBinding rather than a View, so callers reach the toolbar's own children
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityImageZoomBinding(@NonNull RelativeLayout rootView, @NonNull ZoomView imgZoom,
      @NonNull FrameLayout layoutAdView, @NonNull ProgressBar progressView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.imgZoom = imgZoom;
    this.layoutAdView = layoutAdView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the following step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgZoom;
      ZoomView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is wrapped by ToolbarBinding.bind below instead of
      // being cast here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The rootView cast to RelativeLayout throws ClassCastException if the layout root is of
      // another type.
      return new ActivityImageZoomBinding((RelativeLayout) rootView, imgZoom, layoutAdView,
          progressView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
