/*
 * Binds the dialog_text_size layout, exposing a slider container, a SeekBarCompat and two text
 * views as typed fields. Callers inflate through either overload, which delegates to bind, or call
 * bind on an existing tree. bind checks the four children in a fixed order and throws on the first
 * one absent, so a returned instance always holds four non-null views. getRoot returns the
 * RelativeLayout that bind cast from the view it was given.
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

public final class DialogTextSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSlider;

  @NonNull
  public final SeekBarCompat sliderTextSize;

  @NonNull
  public final TextView txtTextsize;

  @NonNull
  public final TextView txtTitleColorChoose;

  private DialogTextSizeBinding(@NonNull RelativeLayout rootView,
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
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the parent is used only for layout params, and
    // attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.dialog_text_size, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this branch calls it, so passing true with null
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextSizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is layoutSlider, sliderTextSize, txtTextsize, txtTitleColorChoose; if both the
    // slider and the title are absent, only layoutSlider is named in the exception.
    missingId: {
      id = R.id.layoutSlider;
      LinearLayout layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.sliderTextSize;
      // The lookup is typed by the local variable, so a view with this id that is not a
      // SeekBarCompat fails with ClassCastException rather than the missing-view error.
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

      // Reached only after all four lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new DialogTextSizeBinding((RelativeLayout) rootView, layoutSlider, sliderTextSize,
          txtTextsize, txtTitleColorChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose for a missing view, so callers cannot tell it
    // apart by type from a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
