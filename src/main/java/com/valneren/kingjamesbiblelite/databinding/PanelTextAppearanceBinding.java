/*
 * Binds the panel_text_appearance layout to a holder with typed fields for its root LinearLayout
 * and eight children: a close button, a MultiColorView, a check box, a spinner, two labels and two
 * seek bars. Both inflate overloads funnel into bind, which is also the entry point for a view
 * inflated elsewhere. bind resolves the children one by one and either returns a complete holder
 * or throws, naming the first id it could not find.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.MultiColorView;

/**
 * Instances are created only by bind, and each field is final, so the references stay fixed for
 * the life of the holder even though the views themselves can still change.
 */
public final class PanelTextAppearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bClose;

  @NonNull
  public final MultiColorView bColorTheme;

  @NonNull
  public final CheckBox cBold;

  @NonNull
  public final Spinner cbTypeface;

  @NonNull
  public final TextView lLineSpacing;

  @NonNull
  public final TextView lTextSize;

  @NonNull
  public final SeekBar sbLineSpacing;

  @NonNull
  public final SeekBar sbTextSize;

  private PanelTextAppearanceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton bClose,
      @NonNull MultiColorView bColorTheme, @NonNull CheckBox cBold, @NonNull Spinner cbTypeface,
      @NonNull TextView lLineSpacing, @NonNull TextView lTextSize, @NonNull SeekBar sbLineSpacing,
      @NonNull SeekBar sbTextSize) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.bColorTheme = bColorTheme;
    this.cBold = cBold;
    this.cbTypeface = cbTypeface;
    this.lLineSpacing = lLineSpacing;
    this.lTextSize = lTextSize;
    this.sbLineSpacing = sbLineSpacing;
    this.sbTextSize = sbTextSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTextAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root is detached and the
    // caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated LinearLayout rather than the
    // parent; attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.panel_text_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextAppearanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was missing; lookup order decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.bClose;
      ImageButton bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.bColorTheme;
      // The field type is taken as MultiColorView, so the view with this id in the layout must be
      // of that class or a subclass.
      MultiColorView bColorTheme = ViewBindings.findChildViewById(rootView, id);
      if (bColorTheme == null) {
        break missingId;
      }

      id = R.id.cBold;
      CheckBox cBold = ViewBindings.findChildViewById(rootView, id);
      if (cBold == null) {
        break missingId;
      }

      id = R.id.cbTypeface;
      Spinner cbTypeface = ViewBindings.findChildViewById(rootView, id);
      if (cbTypeface == null) {
        break missingId;
      }

      id = R.id.lLineSpacing;
      TextView lLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (lLineSpacing == null) {
        break missingId;
      }

      id = R.id.lTextSize;
      TextView lTextSize = ViewBindings.findChildViewById(rootView, id);
      if (lTextSize == null) {
        break missingId;
      }

      id = R.id.sbLineSpacing;
      SeekBar sbLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (sbLineSpacing == null) {
        break missingId;
      }

      id = R.id.sbTextSize;
      SeekBar sbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sbTextSize == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be a LinearLayout
      // or this line throws ClassCastException.
      return new PanelTextAppearanceBinding((LinearLayout) rootView, bClose, bColorTheme, cBold,
          cbTypeface, lLineSpacing, lTextSize, sbLineSpacing, sbTextSize);
    }
    // Example: if bClose through lTextSize resolve but sbLineSpacing does not, id holds
    // R.id.sbLineSpacing and the message ends with a name of the form package:id/sbLineSpacing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
