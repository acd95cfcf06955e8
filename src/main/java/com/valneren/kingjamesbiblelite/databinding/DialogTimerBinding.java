/*
 * Binds the dialog_timer layout, whose nine text views are exposed as fields named for timer
 * choices. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * each view up in a fixed order, stops at the first absent one, and otherwise hands all nine to
 * the private constructor. The instance keeps only these final references; click handling and the
 * meaning of each choice live in the code that uses the binding.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogTimerBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot; it is the view given to bind, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtTimer10;

  @NonNull
  public final TextView txtTimer120;

  @NonNull
  public final TextView txtTimer15;

  @NonNull
  public final TextView txtTimer30;

  @NonNull
  public final TextView txtTimer5;

  @NonNull
  public final TextView txtTimer60;

  @NonNull
  public final TextView txtTimerEndOfBook;

  @NonNull
  public final TextView txtTimerEndOfChapter;

  @NonNull
  public final TextView txtTimerOff;

  /**
   * All nine view parameters share the TextView type, so the argument order at the call in bind is
   * not checked by the compiler; swapping two arguments there would compile and silently bind the
   * wrong views.
   */
  private DialogTimerBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtTimer10,
      @NonNull TextView txtTimer120, @NonNull TextView txtTimer15, @NonNull TextView txtTimer30,
      @NonNull TextView txtTimer5, @NonNull TextView txtTimer60,
      @NonNull TextView txtTimerEndOfBook, @NonNull TextView txtTimerEndOfChapter,
      @NonNull TextView txtTimerOff) {
    this.rootView = rootView;
    this.txtTimer10 = txtTimer10;
    this.txtTimer120 = txtTimer120;
    this.txtTimer15 = txtTimer15;
    this.txtTimer30 = txtTimer30;
    this.txtTimer5 = txtTimer5;
    this.txtTimer60 = txtTimer60;
    this.txtTimerEndOfBook = txtTimerEndOfBook;
    this.txtTimerEndOfChapter = txtTimerEndOfChapter;
    this.txtTimerOff = txtTimerOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root is detached and
    // has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached regardless of the flag, so the parent only contributes layout params and
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_timer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in the order written, not numeric order: txtTimer10, txtTimer120, txtTimer15,
    // txtTimer30, txtTimer5, txtTimer60, then EndOfBook, EndOfChapter, Off. If txtTimer5 and
    // txtTimer120 are both absent, the exception names txtTimer120 because it is checked second.
    missingId: {
      id = R.id.txtTimer10;
      TextView txtTimer10 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer10 == null) {
        break missingId;
      }

      id = R.id.txtTimer120;
      TextView txtTimer120 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer120 == null) {
        break missingId;
      }

      id = R.id.txtTimer15;
      TextView txtTimer15 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer15 == null) {
        break missingId;
      }

      id = R.id.txtTimer30;
      TextView txtTimer30 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer30 == null) {
        break missingId;
      }

      id = R.id.txtTimer5;
      TextView txtTimer5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer5 == null) {
        break missingId;
      }

      id = R.id.txtTimer60;
      TextView txtTimer60 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer60 == null) {
        break missingId;
      }

      id = R.id.txtTimerEndOfBook;
      TextView txtTimerEndOfBook = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerEndOfBook == null) {
        break missingId;
      }

      id = R.id.txtTimerEndOfChapter;
      TextView txtTimerEndOfChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerEndOfChapter == null) {
        break missingId;
      }

      id = R.id.txtTimerOff;
      TextView txtTimerOff = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerOff == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the cast needs the layout root to be a
      // RelativeLayout, otherwise ClassCastException is thrown here.
      return new DialogTimerBinding((RelativeLayout) rootView, txtTimer10, txtTimer120, txtTimer15,
          txtTimer30, txtTimer5, txtTimer60, txtTimerEndOfBook, txtTimerEndOfChapter, txtTimerOff);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into a readable name such as one ending in id/txtTimerOff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
