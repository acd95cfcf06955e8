/*
 * Binds the dialog_edit_highlight layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind fetches twenty required children (a Button, eighteen CheckBoxes
 * c01 through c18 and a TextView) and stores them with the LinearLayout root in one immutable
 * object. Callers reach the views through the public final fields instead of repeated lookups.
 * Because bind throws on any missing child, a returned binding never holds a null field.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogEditHighlightBinding implements ViewBinding {
  /**
   * Root LinearLayout; it is private and returned by getRoot with its concrete type rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bOtherColors;

  /**
   * bind fills c01 through c18 in numeric order, matching the order of the constructor parameters.
   * The class holds no array of them, so code that handles them as a group must list each field by
   * hand.
   */
  @NonNull
  public final CheckBox c01;

  @NonNull
  public final CheckBox c02;

  @NonNull
  public final CheckBox c03;

  @NonNull
  public final CheckBox c04;

  @NonNull
  public final CheckBox c05;

  @NonNull
  public final CheckBox c06;

  @NonNull
  public final CheckBox c07;

  @NonNull
  public final CheckBox c08;

  @NonNull
  public final CheckBox c09;

  @NonNull
  public final CheckBox c10;

  @NonNull
  public final CheckBox c11;

  @NonNull
  public final CheckBox c12;

  @NonNull
  public final CheckBox c13;

  @NonNull
  public final CheckBox c14;

  @NonNull
  public final CheckBox c15;

  @NonNull
  public final CheckBox c16;

  @NonNull
  public final CheckBox c17;

  @NonNull
  public final CheckBox c18;

  @NonNull
  public final TextView tVerseText;

  /**
   * Private, so instances come only from bind. It receives the root plus twenty children, each
   * already checked for null.
   */
  private DialogEditHighlightBinding(@NonNull LinearLayout rootView, @NonNull Button bOtherColors,
      @NonNull CheckBox c01, @NonNull CheckBox c02, @NonNull CheckBox c03, @NonNull CheckBox c04,
      @NonNull CheckBox c05, @NonNull CheckBox c06, @NonNull CheckBox c07, @NonNull CheckBox c08,
      @NonNull CheckBox c09, @NonNull CheckBox c10, @NonNull CheckBox c11, @NonNull CheckBox c12,
      @NonNull CheckBox c13, @NonNull CheckBox c14, @NonNull CheckBox c15, @NonNull CheckBox c16,
      @NonNull CheckBox c17, @NonNull CheckBox c18, @NonNull TextView tVerseText) {
    this.rootView = rootView;
    this.bOtherColors = bOtherColors;
    this.c01 = c01;
    this.c02 = c02;
    this.c03 = c03;
    this.c04 = c04;
    this.c05 = c05;
    this.c06 = c06;
    this.c07 = c07;
    this.c08 = c08;
    this.c09 = c09;
    this.c10 = c10;
    this.c11 = c11;
    this.c12 = c12;
    this.c13 = c13;
    this.c14 = c14;
    this.c15 = c15;
    this.c16 = c16;
    this.c17 = c17;
    this.c18 = c18;
    this.tVerseText = tVerseText;
  }

  @Override
  @NonNull 
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters on the root element are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attaching is done explicitly through addView. A
    // true attachToParent with a null parent raises NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_edit_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditHighlightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: bOtherColors first, then c01 to c18, then tVerseText, and each
    // one sets id before searching. Breaking out of the labeled block on the first null leaves id
    // on that view. If c07 and tVerseText are both absent, the exception names c07, and the six
    // checkboxes already found are discarded.
    missingId: {
      id = R.id.bOtherColors;
      Button bOtherColors = ViewBindings.findChildViewById(rootView, id);
      if (bOtherColors == null) {
        break missingId;
      }

      id = R.id.c01;
      CheckBox c01 = ViewBindings.findChildViewById(rootView, id);
      if (c01 == null) {
        break missingId;
      }

      id = R.id.c02;
      CheckBox c02 = ViewBindings.findChildViewById(rootView, id);
      if (c02 == null) {
        break missingId;
      }

      id = R.id.c03;
      CheckBox c03 = ViewBindings.findChildViewById(rootView, id);
      if (c03 == null) {
        break missingId;
      }

      id = R.id.c04;
      CheckBox c04 = ViewBindings.findChildViewById(rootView, id);
      if (c04 == null) {
        break missingId;
      }

      id = R.id.c05;
      CheckBox c05 = ViewBindings.findChildViewById(rootView, id);
      if (c05 == null) {
        break missingId;
      }

      id = R.id.c06;
      CheckBox c06 = ViewBindings.findChildViewById(rootView, id);
      if (c06 == null) {
        break missingId;
      }

      id = R.id.c07;
      CheckBox c07 = ViewBindings.findChildViewById(rootView, id);
      if (c07 == null) {
        break missingId;
      }

      id = R.id.c08;
      CheckBox c08 = ViewBindings.findChildViewById(rootView, id);
      if (c08 == null) {
        break missingId;
      }

      id = R.id.c09;
      CheckBox c09 = ViewBindings.findChildViewById(rootView, id);
      if (c09 == null) {
        break missingId;
      }

      id = R.id.c10;
      CheckBox c10 = ViewBindings.findChildViewById(rootView, id);
      if (c10 == null) {
        break missingId;
      }

      id = R.id.c11;
      CheckBox c11 = ViewBindings.findChildViewById(rootView, id);
      if (c11 == null) {
        break missingId;
      }

      id = R.id.c12;
      CheckBox c12 = ViewBindings.findChildViewById(rootView, id);
      if (c12 == null) {
        break missingId;
      }

      id = R.id.c13;
      CheckBox c13 = ViewBindings.findChildViewById(rootView, id);
      if (c13 == null) {
        break missingId;
      }

      id = R.id.c14;
      CheckBox c14 = ViewBindings.findChildViewById(rootView, id);
      if (c14 == null) {
        break missingId;
      }

      id = R.id.c15;
      CheckBox c15 = ViewBindings.findChildViewById(rootView, id);
      if (c15 == null) {
        break missingId;
      }

      id = R.id.c16;
      CheckBox c16 = ViewBindings.findChildViewById(rootView, id);
      if (c16 == null) {
        break missingId;
      }

      id = R.id.c17;
      CheckBox c17 = ViewBindings.findChildViewById(rootView, id);
      if (c17 == null) {
        break missingId;
      }

      id = R.id.c18;
      CheckBox c18 = ViewBindings.findChildViewById(rootView, id);
      if (c18 == null) {
        break missingId;
      }

      id = R.id.tVerseText;
      TextView tVerseText = ViewBindings.findChildViewById(rootView, id);
      if (tVerseText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new DialogEditHighlightBinding((LinearLayout) rootView, bOtherColors, c01, c02, c03,
          c04, c05, c06, c07, c08, c09, c10, c11, c12, c13, c14, c15, c16, c17, c18, tVerseText);
    }
    // Turns the numeric id into its resource name so the message is readable; a missing view is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
