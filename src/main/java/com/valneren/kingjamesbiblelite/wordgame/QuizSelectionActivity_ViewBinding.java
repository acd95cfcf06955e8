/*
 * Connects QuizSelectionActivity to its layout by storing two text views and the toolbar in the
 * activity's fields. Both quiz cards send their clicks to the same performClick method, which must
 * tell them apart by the clicked view. The card views are kept in fields only so that unbind can
 * detach their listeners and drop every reference.
 */
package com.valneren.kingjamesbiblelite.wordgame;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class QuizSelectionActivity_ViewBinding implements Unbinder {
  private QuizSelectionActivity target;

  /**
   * Holds the random-quiz card so that unbind can remove its click listener.
   */
  private View view7f0a0189;

  private View view7f0a0188;

  public QuizSelectionActivity_ViewBinding(QuizSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuizSelectionActivity_ViewBinding(final QuizSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.txtQuizByDate = Utils.findRequiredViewAsType(source, R.id.txtQuizByDate, "field 'txtQuizByDate'", TextView.class);
    target.txtRandomQuiz = Utils.findRequiredViewAsType(source, R.id.txtRandomQuiz, "field 'txtRandomQuiz'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cardview_random_quiz, "method 'performClick'");
    view7f0a0189 = view;
    // The debouncing listener drops further clicks until the main thread posts a reset, so a fast
    // double tap calls performClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.performClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview_daily_quiz, "method 'performClick'");
    view7f0a0188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.performClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QuizSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuizByDate = null;
    target.txtRandomQuiz = null;
    target.toolbar = null;

    // Removing the listeners stops the cards from calling performClick on an unbound activity.
    view7f0a0189.setOnClickListener(null);
    view7f0a0189 = null;
    view7f0a0188.setOnClickListener(null);
    view7f0a0188 = null;
  }
}
