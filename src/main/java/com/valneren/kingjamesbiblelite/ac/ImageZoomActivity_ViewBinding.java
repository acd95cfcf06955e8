/*
 * Binds ImageZoomActivity's zoom image and progress bar to its fields; unbind nulls both and may
 * run only once.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class ImageZoomActivity_ViewBinding implements Unbinder {
  private ImageZoomActivity target;

  public ImageZoomActivity_ViewBinding(ImageZoomActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ImageZoomActivity_ViewBinding(ImageZoomActivity target, View source) {
    this.target = target;

    target.imgZoom = Utils.findRequiredViewAsType(source, R.id.imgZoom, "field 'imgZoom'", ImageView.class);
    // Binding throws IllegalStateException unless a ProgressBar exists at id progressView.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImageZoomActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgZoom = null;
    target.progressView = null;
  }
}
