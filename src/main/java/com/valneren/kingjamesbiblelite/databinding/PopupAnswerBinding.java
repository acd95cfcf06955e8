/*
 * Binds the popup_answer layout to a holder exposing a LinearLayout root, six AppCompatTextViews,
 * an ImageView and a RelativeLayout button. Callers obtain a holder through either inflate
 * overload, both of which hand the inflated view to bind, or by calling bind on a view they
 * already have. bind checks the eight children in a fixed order and throws on the first absent
 * one, so every field of a returned holder refers to a live view.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * Fields are final and filled once by the private constructor, so the holder cannot be re-pointed
 * at another tree.
 */
public final class PopupAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView answerMultiple;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final AppCompatTextView chapterText;

  @NonNull
  public final AppCompatTextView choiceFalse;

  @NonNull
  public final AppCompatTextView choiceMultiple;

  @NonNull
  public final AppCompatTextView choiceTrue;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final RelativeLayout okButton;

  private PopupAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView answerMultiple, @NonNull AppCompatTextView bookName,
      @NonNull AppCompatTextView chapterText, @NonNull AppCompatTextView choiceFalse,
      @NonNull AppCompatTextView choiceMultiple, @NonNull AppCompatTextView choiceTrue,
      @NonNull ImageView mark, @NonNull RelativeLayout okButton) {
    this.rootView = rootView;
    this.answerMultiple = answerMultiple;
    this.bookName = bookName;
    this.chapterText = chapterText;
    this.choiceFalse = choiceFalse;
    this.choiceMultiple = choiceMultiple;
    this.choiceTrue = choiceTrue;
    this.mark = mark;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so parent layout params are not applied and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while keeping
    // the return value the inflated root; the manual addView below then needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The XML ids are snake_case, such as answer_multiple and book_name, while the fields are
    // camelCase, so an error message shows the XML name rather than the field name.
    missingId: {
      id = R.id.answer_multiple;
      AppCompatTextView answerMultiple = ViewBindings.findChildViewById(rootView, id);
      if (answerMultiple == null) {
        break missingId;
      }

      id = R.id.book_name;
      AppCompatTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.chapter_text;
      AppCompatTextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.choice_false;
      AppCompatTextView choiceFalse = ViewBindings.findChildViewById(rootView, id);
      if (choiceFalse == null) {
        break missingId;
      }

      id = R.id.choice_multiple;
      AppCompatTextView choiceMultiple = ViewBindings.findChildViewById(rootView, id);
      if (choiceMultiple == null) {
        break missingId;
      }

      id = R.id.choice_true;
      AppCompatTextView choiceTrue = ViewBindings.findChildViewById(rootView, id);
      if (choiceTrue == null) {
        break missingId;
      }

      // mark is the one plain ImageView here; a view of a type that cannot be assigned to
      // ImageView under this id would fail when the result is assigned.
      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.ok_button;
      RelativeLayout okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the top-level element of popup_answer must be a
      // LinearLayout.
      return new PopupAnswerBinding((LinearLayout) rootView, answerMultiple, bookName, chapterText,
          choiceFalse, choiceMultiple, choiceTrue, mark, okButton);
    }
    // Example: if the first four text views resolve but choice_multiple does not, id holds
    // R.id.choice_multiple and the message ends with a name of the form
    // package:id/choice_multiple.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
