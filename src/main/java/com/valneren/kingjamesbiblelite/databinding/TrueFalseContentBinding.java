/*
 * Gives typed access to the views of the true_false_content layout: two AppCompatTextView choices,
 * an ImageView beside each, and the root LinearLayout. inflate builds the layout and passes its
 * root to bind. bind looks up the four children by ID and throws on the first one missing. The
 * trueFalse field needs no lookup because it is the root view itself, so the same object is
 * reached through trueFalse and getRoot.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class TrueFalseContentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView choiceFalse;

  @NonNull
  public final ImageView choiceFalseIcon;

  @NonNull
  public final AppCompatTextView choiceTrue;

  @NonNull
  public final ImageView choiceTrueIcon;

  /**
   * Same object as rootView: bind assigns the root to both, so changes made through either one
   * show on the other.
   */
  @NonNull
  public final LinearLayout trueFalse;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private TrueFalseContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView choiceFalse, @NonNull ImageView choiceFalseIcon,
      @NonNull AppCompatTextView choiceTrue, @NonNull ImageView choiceTrueIcon,
      @NonNull LinearLayout trueFalse) {
    this.rootView = rootView;
    this.choiceFalse = choiceFalse;
    this.choiceFalseIcon = choiceFalseIcon;
    this.choiceTrue = choiceTrue;
    this.choiceTrueIcon = choiceTrueIcon;
    this.trueFalse = trueFalse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrueFalseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent gives no container layout params, and the caller attaches the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrueFalseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach off, so it only supplies layout params; attaching is done
    // below.
    View root = inflater.inflate(R.layout.true_false_content, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrueFalseContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so breaking out leaves it naming the first missing child. The
    // order is choice_false, choice_false_icon, choice_true, then choice_true_icon; a missing
    // choice_true means choice_true_icon is never checked.
    missingId: {
      id = R.id.choice_false;
      AppCompatTextView choiceFalse = ViewBindings.findChildViewById(rootView, id);
      if (choiceFalse == null) {
        break missingId;
      }

      id = R.id.choice_false_icon;
      ImageView choiceFalseIcon = ViewBindings.findChildViewById(rootView, id);
      if (choiceFalseIcon == null) {
        break missingId;
      }

      id = R.id.choice_true;
      AppCompatTextView choiceTrue = ViewBindings.findChildViewById(rootView, id);
      if (choiceTrue == null) {
        break missingId;
      }

      id = R.id.choice_true_icon;
      ImageView choiceTrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (choiceTrueIcon == null) {
        break missingId;
      }

      // The root carries the trueFalse ID, so it is taken as is rather than searched among the
      // children.
      LinearLayout trueFalse = (LinearLayout) rootView;

      return new TrueFalseContentBinding((LinearLayout) rootView, choiceFalse, choiceFalseIcon,
          choiceTrue, choiceTrueIcon, trueFalse);
    }
    // getResourceName maps the ID left by the break to a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
