/*
 * Holds typed references to the twenty child views of the multiple_choice_content_land layout, so
 * callers reach them without repeated id lookups. Both inflate methods end in bind, and bind can
 * also take a root that was inflated elsewhere. bind looks up every child by id in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. It builds the
 * holder only when all twenty are found. getRoot then returns the same LinearLayout that was
 * passed to bind.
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

public final class MultipleChoiceContentLandBinding implements ViewBinding {
  /**
   * Root of the bound layout; the cast in bind requires a LinearLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The answer text and icon views come in four pairs, A to D, as do the background, choice and
   * button views below; all are final and set once by the constructor.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores the references without checking them again.
   */
  private MultipleChoiceContentLandBinding(@NonNull LinearLayout rootView,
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

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * parameters and is left detached for the caller to add.
   */
  @NonNull
  public static MultipleChoiceContentLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static MultipleChoiceContentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters from it
    // while still returning the layout's own root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.multiple_choice_content_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the twenty ids, not only one produced by inflate;
   * each view is found once here, so later field access needs no tree search.
   */
  @NonNull
  public static MultipleChoiceContentLandBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are absent the message names the
      // first one; with answer_a present and answer_a_icon missing, id holds R.id.answer_a_icon
      // and the remaining eighteen lookups are skipped.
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

      // Reached only when all twenty lookups returned non-null; the cast still needs the root to
      // be a LinearLayout.
      return new MultipleChoiceContentLandBinding((LinearLayout) rootView, answerA, answerAIcon,
          answerB, answerBIcon, answerC, answerCIcon, answerD, answerDIcon, backgroundA,
          backgroundB, backgroundC, backgroundD, choiceA, choiceAButton, choiceB, choiceBButton,
          choiceC, choiceCButton, choiceD, choiceDButton);
    }
    // Turns the numeric id into its package:type/name resource string, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks a view fail at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
