/*
 * Holds typed references to the four child views of the new_dialog_text_size layout, including a
 * SeekBarCompat slider from the seek_bar_compat library. Both inflate methods end in bind, which
 * checks the ids in order, throws on the first one absent with its resource name, and otherwise
 * builds the holder around the RelativeLayout root.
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

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.valneren.kingjamesbiblelite.R;

public final class NewDialogTextSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSlider;

  /**
   * The lookup in bind casts to SeekBarCompat, so the layout must use that class under
   * sliderTextSize or binding fails with a ClassCastException.
   */
  @NonNull
  public final SeekBarCompat sliderTextSize;

  @NonNull
  public final TextView txtTextsize;

  @NonNull
  public final TextView txtTitleColorChoose;

  private NewDialogTextSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSlider, @NonNull SeekBarCompat sliderTextSize,
      @NonNull TextView txtTextsize, @NonNull TextView txtTitleColorChoose) {
    this.rootView = rootView;
    this.layoutSlider = layoutSlider;
    this.sliderTextSize = sliderTextSize;
    this.txtTextsize = txtTextsize;
    this.txtTitleColorChoose = txtTitleColorChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it afterwards, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_dialog_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogTextSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The search covers the whole subtree under the root, so sliderTextSize is found whether or
      // not it sits inside layoutSlider; if both are absent, the message names layoutSlider
      // because it is checked first.
      id = R.id.layoutSlider;
      LinearLayout layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.sliderTextSize;
      SeekBarCompat sliderTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderTextSize == null) {
        break missingId;
      }

      id = R.id.txtTextsize;
      TextView txtTextsize = ViewBindings.findChildViewById(rootView, id);
      if (txtTextsize == null) {
        break missingId;
      }

      id = R.id.txtTitleColorChoose;
      TextView txtTitleColorChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleColorChoose == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast needs a RelativeLayout root.
      return new NewDialogTextSizeBinding((RelativeLayout) rootView, layoutSlider, sliderTextSize,
          txtTextsize, txtTitleColorChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
