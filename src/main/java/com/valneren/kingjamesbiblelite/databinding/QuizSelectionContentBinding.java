/*
 * Connects the quiz_selection_content layout to typed references: a LinearLayout root, six
 * CardView entries and eight ImageView children. Both inflate overloads end in bind, and callers
 * holding an already inflated view can call bind directly. bind looks up all fourteen child ids
 * first and only then calls the private constructor. Each binding holds only final references and
 * shares no state with any other instance, so every inflate yields a fresh binding.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class QuizSelectionContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so that view has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null, because bind throws before reaching the constructor as
   * soon as any lookup returns null.
   */
  @NonNull
  public final CardView cardviewDailyQuiz;

  @NonNull
  public final CardView cardviewFillInTheBlanks;

  @NonNull
  public final CardView cardviewMultipleChoice;

  @NonNull
  public final CardView cardviewRandomQuiz;

  @NonNull
  public final CardView cardviewTrueOrFalse;

  @NonNull
  public final CardView cardviewWhoIsWho;

  @NonNull
  public final ImageView fillInTheBlanksImage;

  @NonNull
  public final ImageView fillInTheBlanksLock;

  @NonNull
  public final ImageView multipleChoiceImage;

  @NonNull
  public final ImageView multipleChoiceLock;

  @NonNull
  public final ImageView trueOrFalseImage;

  @NonNull
  public final ImageView trueOrFalseLock;

  @NonNull
  public final ImageView whoIsWhoImage;

  @NonNull
  public final ImageView whoIsWhoLock;

  /**
   * Private, so bind is the only way to get an instance; it just stores the references it receives
   * and does no lookups of its own.
   */
  private QuizSelectionContentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewDailyQuiz, @NonNull CardView cardviewFillInTheBlanks,
      @NonNull CardView cardviewMultipleChoice, @NonNull CardView cardviewRandomQuiz,
      @NonNull CardView cardviewTrueOrFalse, @NonNull CardView cardviewWhoIsWho,
      @NonNull ImageView fillInTheBlanksImage, @NonNull ImageView fillInTheBlanksLock,
      @NonNull ImageView multipleChoiceImage, @NonNull ImageView multipleChoiceLock,
      @NonNull ImageView trueOrFalseImage, @NonNull ImageView trueOrFalseLock,
      @NonNull ImageView whoIsWhoImage, @NonNull ImageView whoIsWhoLock) {
    this.rootView = rootView;
    this.cardviewDailyQuiz = cardviewDailyQuiz;
    this.cardviewFillInTheBlanks = cardviewFillInTheBlanks;
    this.cardviewMultipleChoice = cardviewMultipleChoice;
    this.cardviewRandomQuiz = cardviewRandomQuiz;
    this.cardviewTrueOrFalse = cardviewTrueOrFalse;
    this.cardviewWhoIsWho = cardviewWhoIsWho;
    this.fillInTheBlanksImage = fillInTheBlanksImage;
    this.fillInTheBlanksLock = fillInTheBlanksLock;
    this.multipleChoiceImage = multipleChoiceImage;
    this.multipleChoiceLock = multipleChoiceLock;
    this.trueOrFalseImage = trueOrFalseImage;
    this.trueOrFalseLock = trueOrFalseLock;
    this.whoIsWhoImage = whoIsWhoImage;
    this.whoIsWhoLock = whoIsWhoLock;
  }

  /**
   * Returns the exact LinearLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container, and nothing is attached,
   * so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static QuizSelectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it build the root's layout
    // parameters from that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.quiz_selection_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id in a fixed order and builds the binding only
   * when all fourteen are found; it accepts any view, not only one produced by inflate.
   */
  @NonNull
  public static QuizSelectionContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.cardview_daily_quiz;
      CardView cardviewDailyQuiz = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDailyQuiz == null) {
        break missingId;
      }

      id = R.id.cardview_fill_in_the_blanks;
      CardView cardviewFillInTheBlanks = ViewBindings.findChildViewById(rootView, id);
      if (cardviewFillInTheBlanks == null) {
        break missingId;
      }

      id = R.id.cardview_multiple_choice;
      CardView cardviewMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMultipleChoice == null) {
        break missingId;
      }

      id = R.id.cardview_random_quiz;
      CardView cardviewRandomQuiz = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRandomQuiz == null) {
        break missingId;
      }

      id = R.id.cardview_true_or_false;
      CardView cardviewTrueOrFalse = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTrueOrFalse == null) {
        break missingId;
      }

      id = R.id.cardview_who_is_who;
      CardView cardviewWhoIsWho = ViewBindings.findChildViewById(rootView, id);
      if (cardviewWhoIsWho == null) {
        break missingId;
      }

      id = R.id.fill_in_the_blanks_image;
      ImageView fillInTheBlanksImage = ViewBindings.findChildViewById(rootView, id);
      if (fillInTheBlanksImage == null) {
        break missingId;
      }

      id = R.id.fill_in_the_blanks_lock;
      ImageView fillInTheBlanksLock = ViewBindings.findChildViewById(rootView, id);
      if (fillInTheBlanksLock == null) {
        break missingId;
      }

      id = R.id.multiple_choice_image;
      ImageView multipleChoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceImage == null) {
        break missingId;
      }

      id = R.id.multiple_choice_lock;
      ImageView multipleChoiceLock = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceLock == null) {
        break missingId;
      }

      id = R.id.true_or_false_image;
      ImageView trueOrFalseImage = ViewBindings.findChildViewById(rootView, id);
      if (trueOrFalseImage == null) {
        break missingId;
      }

      id = R.id.true_or_false_lock;
      ImageView trueOrFalseLock = ViewBindings.findChildViewById(rootView, id);
      if (trueOrFalseLock == null) {
        break missingId;
      }

      id = R.id.who_is_who_image;
      ImageView whoIsWhoImage = ViewBindings.findChildViewById(rootView, id);
      if (whoIsWhoImage == null) {
        break missingId;
      }

      id = R.id.who_is_who_lock;
      ImageView whoIsWhoLock = ViewBindings.findChildViewById(rootView, id);
      if (whoIsWhoLock == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so a root that is not a LinearLayout fails here with
      // a ClassCastException rather than with the missing-view message.
      return new QuizSelectionContentBinding((LinearLayout) rootView, cardviewDailyQuiz,
          cardviewFillInTheBlanks, cardviewMultipleChoice, cardviewRandomQuiz, cardviewTrueOrFalse,
          cardviewWhoIsWho, fillInTheBlanksImage, fillInTheBlanksLock, multipleChoiceImage,
          multipleChoiceLock, trueOrFalseImage, trueOrFalseLock, whoIsWhoImage, whoIsWhoLock);
    }
    // id still holds the lookup that failed, so only the first absent view in lookup order is
    // reported: if fill_in_the_blanks_lock and who_is_who_image are both missing, the message
    // names fill_in_the_blanks_lock as a full resource name ending in id/fill_in_the_blanks_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
