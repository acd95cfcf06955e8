/*
 * Connects the views of a DailyBibleVerseActivityWithBackButton layout to the activity's fields
 * and click methods through ButterKnife helpers. The constructor looks up each view by id and
 * stores the previous, next and position views on the activity. It wires three debounced click
 * listeners, to showPreviousVerse, showNextVerse and setDeviotionTextColor. unbind undoes this
 * once: it drops the activity reference, nulls the activity's view fields and removes the
 * listeners.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class DailyBibleVerseActivityWithBackButton_ViewBinding implements Unbinder {
  private DailyBibleVerseActivityWithBackButton target;

  /**
   * Views that got a listener are kept here so unbind can detach it; the change-colour view is
   * held only in this binding, since the activity has no field for it.
   */
  private View imgPreviousView;

  private View imgNextView;

  private View imgChangeColorView;

  public DailyBibleVerseActivityWithBackButton_ViewBinding(
      DailyBibleVerseActivityWithBackButton target) {
    // Looks views up in the window's decor view, so it must run after the activity has set its
    // content view, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DailyBibleVerseActivityWithBackButton_ViewBinding(
      final DailyBibleVerseActivityWithBackButton target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // message includes this description string.
    view = Utils.findRequiredView(source, R.id.imgPrevious, "field 'imgPrevious' and method 'showPreviousVerse'");
    target.imgPrevious = Utils.castView(view, R.id.imgPrevious, "field 'imgPrevious'", ImageView.class);
    imgPreviousView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap does not run showPreviousVerse twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPreviousVerse();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNext, "field 'imgNext' and method 'showNextVerse'");
    target.imgNext = Utils.castView(view, R.id.imgNext, "field 'imgNext'", ImageView.class);
    imgNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNextVerse();
      }
    });
    target.txtVersePosition = Utils.findRequiredViewAsType(source, R.id.txtVersePosition, "field 'txtVersePosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgChangeColor, "method 'setDeviotionTextColor'");
    imgChangeColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDeviotionTextColor();
      }
    });
  }

  @Override
  public void unbind() {
    DailyBibleVerseActivityWithBackButton target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPrevious = null;
    target.imgNext = null;
    target.txtVersePosition = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    imgPreviousView.setOnClickListener(null);
    imgPreviousView = null;
    imgNextView.setOnClickListener(null);
    imgNextView = null;
    imgChangeColorView.setOnClickListener(null);
    imgChangeColorView = null;
  }
}
