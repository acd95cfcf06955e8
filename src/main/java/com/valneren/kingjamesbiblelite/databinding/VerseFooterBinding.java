/*
 * Gives typed access to the single CheckBox in the verse_footer layout. inflate builds the layout
 * and passes its root to bind. bind finds the check box by ID and either returns a binding holding
 * it or throws, naming check_box_mark_ch_comp.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class VerseFooterBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null on every instance, because bind throws rather than build one without it.
   */
  @NonNull
  public final CheckBox checkBoxMarkChComp;

  private VerseFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxMarkChComp) {
    this.rootView = rootView;
    this.checkBoxMarkChComp = checkBoxMarkChComp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off, so the parent only supplies layout params; attaching is done by hand.
    View root = inflater.inflate(R.layout.verse_footer, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break can only leave id at R.id.check_box_mark_ch_comp.
    missingId: {
      id = R.id.check_box_mark_ch_comp;
      CheckBox checkBoxMarkChComp = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMarkChComp == null) {
        break missingId;
      }

      return new VerseFooterBinding((RelativeLayout) rootView, checkBoxMarkChComp);
    }
    // Turns that ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
