/*
 * Wraps the multiple_choice_content layout, exposing twenty child views as typed final fields.
 * They form four lettered groups, A to D, each with the same five parts: an answer text, an answer
 * icon, a background layout, a choice text and a choice button layout. inflate creates the layout
 * and hands its root to bind. bind looks up every child by id and either returns one fully
 * populated instance or throws, naming the first id it could not find.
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
 * Every field is final and set once by the private constructor, so an instance always refers to
 * the views found at bind time.
 */
public final class MultipleChoiceContentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each letter's views are declared in the same order: answer text, answer icon, background, then
   * choice text and choice button.
   */
  @NonNull
  public final AppCompatTextView answerA;

  @NonNull
  public final ImageView answerAIcon;

  @NonNull
  public final AppCompatTextView answerB;

  @NonNull
  public final ImageView answerBIcon;

  @NonNull
  public final AppCompatTextView answerC;

  @NonNull
  public final ImageView answerCIcon;

  @NonNull
  public final AppCompatTextView answerD;

  @NonNull
  public final ImageView answerDIcon;

  @NonNull
  public final RelativeLayout backgroundA;

  @NonNull
  public final RelativeLayout backgroundB;

  @NonNull
  public final RelativeLayout backgroundC;

  @NonNull
  public final RelativeLayout backgroundD;

  @NonNull
  public final AppCompatTextView choiceA;

  @NonNull
  public final RelativeLayout choiceAButton;

  @NonNull
  public final AppCompatTextView choiceB;

  @NonNull
  public final RelativeLayout choiceBButton;

  @NonNull
  public final AppCompatTextView choiceC;

  @NonNull
  public final RelativeLayout choiceCButton;

  @NonNull
  public final AppCompatTextView choiceD;

  @NonNull
  public final RelativeLayout choiceDButton;

  /**
   * This is reached only from bind, after all twenty lookups succeed, so each argument here is
   * non-null.
   */
  private MultipleChoiceContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView answerA, @NonNull ImageView answerAIcon,
      @NonNull AppCompatTextView answerB, @NonNull ImageView answerBIcon,
      @NonNull AppCompatTextView answerC, @NonNull ImageView answerCIcon,
      @NonNull AppCompatTextView answerD, @NonNull ImageView answerDIcon,
      @NonNull RelativeLayout backgroundA, @NonNull RelativeLayout backgroundB,
      @NonNull RelativeLayout backgroundC, @NonNull RelativeLayout backgroundD,
      @NonNull AppCompatTextView choiceA, @NonNull RelativeLayout choiceAButton,
      @NonNull AppCompatTextView choiceB, @NonNull RelativeLayout choiceBButton,
      @NonNull AppCompatTextView choiceC, @NonNull RelativeLayout choiceCButton,
      @NonNull AppCompatTextView choiceD, @NonNull RelativeLayout choiceDButton) {
    this.rootView = rootView;
    this.answerA = answerA;
    this.answerAIcon = answerAIcon;
    this.answerB = answerB;
    this.answerBIcon = answerBIcon;
    this.answerC = answerC;
    this.answerCIcon = answerCIcon;
    this.answerD = answerD;
    this.answerDIcon = answerDIcon;
    this.backgroundA = backgroundA;
    this.backgroundB = backgroundB;
    this.backgroundC = backgroundC;
    this.backgroundD = backgroundD;
    this.choiceA = choiceA;
    this.choiceAButton = choiceAButton;
    this.choiceB = choiceB;
    this.choiceBButton = choiceBButton;
    this.choiceC = choiceC;
    this.choiceCButton = choiceCButton;
    this.choiceD = choiceD;
    this.choiceDButton = choiceDButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleChoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent, so layout params from a container are not applied and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while still letting parent supply
    // layout params.
    View root = inflater.inflate(R.layout.multiple_choice_content, parent, false);
    // The view is attached by hand only when requested. A true flag with a null parent throws from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleChoiceContentBinding bind(@NonNull View rootView) {
    // id sits outside the labelled block so that, when a lookup breaks out, it still holds the
    // failing id.
    int id;
    // Lookups run in field order: answers and icons, then backgrounds, then choices and buttons.
    // The first null ends the block.
    missingId: {
      // id is set before each lookup, so after any break it names exactly the view that was
      // searched for. For example, if background_c were absent while everything before it was
      // present, id would hold R.id.background_c.
      id = R.id.answer_a;
      AppCompatTextView answerA = ViewBindings.findChildViewById(rootView, id);
      if (answerA == null) {
        break missingId;
      }

      id = R.id.answer_a_icon;
      ImageView answerAIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerAIcon == null) {
        break missingId;
      }

      id = R.id.answer_b;
      AppCompatTextView answerB = ViewBindings.findChildViewById(rootView, id);
      if (answerB == null) {
        break missingId;
      }

      id = R.id.answer_b_icon;
      ImageView answerBIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerBIcon == null) {
        break missingId;
      }

      id = R.id.answer_c;
      AppCompatTextView answerC = ViewBindings.findChildViewById(rootView, id);
      if (answerC == null) {
        break missingId;
      }

      id = R.id.answer_c_icon;
      ImageView answerCIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerCIcon == null) {
        break missingId;
      }

      id = R.id.answer_d;
      AppCompatTextView answerD = ViewBindings.findChildViewById(rootView, id);
      if (answerD == null) {
        break missingId;
      }

      id = R.id.answer_d_icon;
      ImageView answerDIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerDIcon == null) {
        break missingId;
      }

      // The background views are looked up as RelativeLayout, so a view of another type at these
      // ids would fail the cast rather than return null.
      id = R.id.background_a;
      RelativeLayout backgroundA = ViewBindings.findChildViewById(rootView, id);
      if (backgroundA == null) {
        break missingId;
      }

      id = R.id.background_b;
      RelativeLayout backgroundB = ViewBindings.findChildViewById(rootView, id);
      if (backgroundB == null) {
        break missingId;
      }

      id = R.id.background_c;
      RelativeLayout backgroundC = ViewBindings.findChildViewById(rootView, id);
      if (backgroundC == null) {
        break missingId;
      }

      id = R.id.background_d;
      RelativeLayout backgroundD = ViewBindings.findChildViewById(rootView, id);
      if (backgroundD == null) {
        break missingId;
      }

      id = R.id.choice_a;
      AppCompatTextView choiceA = ViewBindings.findChildViewById(rootView, id);
      if (choiceA == null) {
        break missingId;
      }

      // The button ids hold RelativeLayout containers, not Button widgets, so callers attach click
      // handling to a layout.
      id = R.id.choice_a_button;
      RelativeLayout choiceAButton = ViewBindings.findChildViewById(rootView, id);
      if (choiceAButton == null) {
        break missingId;
      }

      id = R.id.choice_b;
      AppCompatTextView choiceB = ViewBindings.findChildViewById(rootView, id);
      if (choiceB == null) {
        break missingId;
      }

      id = R.id.choice_b_button;
      RelativeLayout choiceBButton = ViewBindings.findChildViewById(rootView, id);
      if (choiceBButton == null) {
        break missingId;
      }

      id = R.id.choice_c;
      AppCompatTextView choiceC = ViewBindings.findChildViewById(rootView, id);
      if (choiceC == null) {
        break missingId;
      }

      id = R.id.choice_c_button;
      RelativeLayout choiceCButton = ViewBindings.findChildViewById(rootView, id);
      if (choiceCButton == null) {
        break missingId;
      }

      id = R.id.choice_d;
      AppCompatTextView choiceD = ViewBindings.findChildViewById(rootView, id);
      if (choiceD == null) {
        break missingId;
      }

      id = R.id.choice_d_button;
      RelativeLayout choiceDButton = ViewBindings.findChildViewById(rootView, id);
      if (choiceDButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException even
      // when every child was found.
      return new MultipleChoiceContentBinding((LinearLayout) rootView, answerA, answerAIcon,
          answerB, answerBIcon, answerC, answerCIcon, answerD, answerDIcon, backgroundA, backgroundB,
          backgroundC, backgroundD, choiceA, choiceAButton, choiceB, choiceBButton, choiceC,
          choiceCButton, choiceD, choiceDButton);
    }
    // This resolves the numeric id to its full resource name, so the message shows something
    // ending in id/background_c rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException carrying that name, so no caller ever receives
    // a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
