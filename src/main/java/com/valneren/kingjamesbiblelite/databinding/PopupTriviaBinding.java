/*
 * Binds the popup_trivia layout: a RelativeLayout root holding five required children, book_name
 * and trivia_text text views, dialog_text and ok_button RelativeLayouts, and a trivia_icon
 * ImageView. inflate creates the tree and passes it to bind, and bind also accepts a tree inflated
 * elsewhere. The binding is built only when all five children are found; the first one missing, in
 * checking order, is named in the exception.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class PopupTriviaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bookName;

  /**
   * Although named dialogText, this field is a RelativeLayout container rather than a text view,
   * matching the type bind casts it to.
   */
  @NonNull
  public final RelativeLayout dialogText;

  @NonNull
  public final RelativeLayout okButton;

  @NonNull
  public final ImageView triviaIcon;

  @NonNull
  public final AppCompatTextView triviaText;

  private PopupTriviaBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView bookName,
      @NonNull RelativeLayout dialogText, @NonNull RelativeLayout okButton,
      @NonNull ImageView triviaIcon, @NonNull AppCompatTextView triviaText) {
    this.rootView = rootView;
    this.bookName = bookName;
    this.dialogText = dialogText;
    this.okButton = okButton;
    this.triviaIcon = triviaIcon;
    this.triviaText = triviaText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind; every public field is a child of this view.
    return rootView;
  }

  @NonNull
  public static PopupTriviaBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached form: no parent, no attachment, and no LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the addView below does it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_trivia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTriviaBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order book_name, dialog_text, ok_button, trivia_icon, trivia_text. For
    // example, if trivia_icon and trivia_text are both missing, the first three succeed, the break
    // happens at trivia_icon, and only that name is reported.
    missingId: {
      id = R.id.book_name;
      AppCompatTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      RelativeLayout dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      RelativeLayout okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // findChildViewById returns whatever view has this id, so if the layout uses a view that is
      // not an ImageView under this id, the assignment fails with ClassCastException rather than
      // the missing-id error.
      id = R.id.trivia_icon;
      ImageView triviaIcon = ViewBindings.findChildViewById(rootView, id);
      if (triviaIcon == null) {
        break missingId;
      }

      id = R.id.trivia_text;
      AppCompatTextView triviaText = ViewBindings.findChildViewById(rootView, id);
      if (triviaText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field is null; the cast requires a
      // RelativeLayout root.
      return new PopupTriviaBinding((RelativeLayout) rootView, bookName, dialogText, okButton,
          triviaIcon, triviaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
