/*
 * Gives the quiz screen typed access to its views through final fields, so callers avoid repeated
 * id lookups. A caller either inflates layout_fragment_quiz through an inflate method or passes an
 * existing root to bind. Both routes end in bind, which finds each required child by id and wraps
 * the four included sub-layouts in their own binding classes before calling the private
 * constructor. A missing child stops bind with a NullPointerException that names that id, so a
 * returned object never has an unset field.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class LayoutFragmentQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView chapterIcon;

  @NonNull
  public final ScrollView fillInTheBlanks;

  @NonNull
  public final RelativeLayout laybelContainer;

  @NonNull
  public final LinearLayout multipleChoice;

  @NonNull
  public final MultipleChoiceContentBinding multipleChoiceContent;

  /**
   * The landscape include is required alongside the portrait one. Whichever layout variant is
   * inflated must contain both multiple_choice_content and multiple_choice_content_land, or bind
   * throws.
   */
  @NonNull
  public final MultipleChoiceContentLandBinding multipleChoiceContentLand;

  @NonNull
  public final RelativeLayout nextButton;

  @NonNull
  public final ImageView nextIcon;

  /**
   * Same object as rootView: bind gets it by casting the root, not by searching for a child.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final AppCompatTextView quizNum;

  @NonNull
  public final AppCompatTextView quizQuestion;

  @NonNull
  public final AppCompatTextView quizScore;

  @NonNull
  public final AppCompatTextView quizType;

  @NonNull
  public final LinearLayout quizTypeBackground;

  @NonNull
  public final LinearLayout scoreBackground;

  @NonNull
  public final RelativeLayout timerBackground;

  @NonNull
  public final AppCompatTextView timerTxt;

  @NonNull
  public final RelativeLayout triviaButton;

  @NonNull
  public final TrueFalseContentBinding trueFalseContent;

  @NonNull
  public final TrueFalseContentLandBinding trueFalseContentLand;

  @NonNull
  public final RelativeLayout whoIsWho;

  @NonNull
  public final ImageView whoIsWhoIcon;

  @NonNull
  public final EditText whoIsWhoText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for
   * presence.
   */
  private LayoutFragmentQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView chapterIcon,
      @NonNull ScrollView fillInTheBlanks, @NonNull RelativeLayout laybelContainer,
      @NonNull LinearLayout multipleChoice, @NonNull MultipleChoiceContentBinding multipleChoiceContent,
      @NonNull MultipleChoiceContentLandBinding multipleChoiceContentLand,
      @NonNull RelativeLayout nextButton, @NonNull ImageView nextIcon,
      @NonNull RelativeLayout parent, @NonNull AppCompatTextView quizNum,
      @NonNull AppCompatTextView quizQuestion, @NonNull AppCompatTextView quizScore,
      @NonNull AppCompatTextView quizType, @NonNull LinearLayout quizTypeBackground,
      @NonNull LinearLayout scoreBackground, @NonNull RelativeLayout timerBackground,
      @NonNull AppCompatTextView timerTxt, @NonNull RelativeLayout triviaButton,
      @NonNull TrueFalseContentBinding trueFalseContent,
      @NonNull TrueFalseContentLandBinding trueFalseContentLand,
      @NonNull RelativeLayout whoIsWho, @NonNull ImageView whoIsWhoIcon,
      @NonNull EditText whoIsWhoText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.chapterIcon = chapterIcon;
    this.fillInTheBlanks = fillInTheBlanks;
    this.laybelContainer = laybelContainer;
    this.multipleChoice = multipleChoice;
    this.multipleChoiceContent = multipleChoiceContent;
    this.multipleChoiceContentLand = multipleChoiceContentLand;
    this.nextButton = nextButton;
    this.nextIcon = nextIcon;
    this.parent = parent;
    this.quizNum = quizNum;
    this.quizQuestion = quizQuestion;
    this.quizScore = quizScore;
    this.quizType = quizType;
    this.quizTypeBackground = quizTypeBackground;
    this.scoreBackground = scoreBackground;
    this.timerBackground = timerBackground;
    this.timerTxt = timerTxt;
    this.triviaButton = triviaButton;
    this.trueFalseContent = trueFalseContent;
    this.trueFalseContentLand = trueFalseContentLand;
    this.whoIsWho = whoIsWho;
    this.whoIsWhoIcon = whoIsWhoIcon;
    this.whoIsWhoText = whoIsWhoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root typed as RelativeLayout, narrowing the View return type that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies layout params for the root's XML
    // attributes, and attaching happens separately below. This way bind receives the inflated root
    // rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQuizBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it names the first view that was not found.
    int id;
    // Labeled block: a full run returns from inside it, and any break skips the return and falls
    // to the error code below.
    missingId: {
      id = R.id.button_layout;
      // findChildViewById searches below the root, not the root itself. The result type comes from
      // the local variable, so a view of another class under this id fails with ClassCastException
      // here, not with the missing-id error.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.chapter_icon;
      ImageView chapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterIcon == null) {
        break missingId;
      }

      id = R.id.fillInTheBlanks;
      ScrollView fillInTheBlanks = ViewBindings.findChildViewById(rootView, id);
      if (fillInTheBlanks == null) {
        break missingId;
      }

      id = R.id.laybelContainer;
      RelativeLayout laybelContainer = ViewBindings.findChildViewById(rootView, id);
      if (laybelContainer == null) {
        break missingId;
      }

      id = R.id.multiple_choice;
      LinearLayout multipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoice == null) {
        break missingId;
      }

      id = R.id.multiple_choice_content;
      View multipleChoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceContent == null) {
        break missingId;
      }
      // The include is wrapped by its own binding. Its bind runs the same checks on its children
      // and can throw for an id missing inside the include.
      MultipleChoiceContentBinding binding_multipleChoiceContent = MultipleChoiceContentBinding.bind(multipleChoiceContent);

      id = R.id.multiple_choice_content_land;
      View multipleChoiceContentLand = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceContentLand == null) {
        break missingId;
      }
      MultipleChoiceContentLandBinding binding_multipleChoiceContentLand = MultipleChoiceContentLandBinding.bind(multipleChoiceContentLand);

      id = R.id.next_button;
      RelativeLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // No lookup here: a root that is not a RelativeLayout throws ClassCastException at this
      // cast, even if every child exists.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.quiz_num;
      AppCompatTextView quizNum = ViewBindings.findChildViewById(rootView, id);
      if (quizNum == null) {
        break missingId;
      }

      id = R.id.quiz_question;
      AppCompatTextView quizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestion == null) {
        break missingId;
      }

      id = R.id.quiz_score;
      AppCompatTextView quizScore = ViewBindings.findChildViewById(rootView, id);
      if (quizScore == null) {
        break missingId;
      }

      id = R.id.quiz_type;
      AppCompatTextView quizType = ViewBindings.findChildViewById(rootView, id);
      if (quizType == null) {
        break missingId;
      }

      id = R.id.quiz_type_background;
      LinearLayout quizTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (quizTypeBackground == null) {
        break missingId;
      }

      id = R.id.score_background;
      LinearLayout scoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (scoreBackground == null) {
        break missingId;
      }

      id = R.id.timer_background;
      RelativeLayout timerBackground = ViewBindings.findChildViewById(rootView, id);
      if (timerBackground == null) {
        break missingId;
      }

      id = R.id.timer_txt;
      AppCompatTextView timerTxt = ViewBindings.findChildViewById(rootView, id);
      if (timerTxt == null) {
        break missingId;
      }

      id = R.id.trivia_button;
      RelativeLayout triviaButton = ViewBindings.findChildViewById(rootView, id);
      if (triviaButton == null) {
        break missingId;
      }

      id = R.id.true_false_content;
      View trueFalseContent = ViewBindings.findChildViewById(rootView, id);
      if (trueFalseContent == null) {
        break missingId;
      }
      TrueFalseContentBinding binding_trueFalseContent = TrueFalseContentBinding.bind(trueFalseContent);

      id = R.id.true_false_content_land;
      View trueFalseContentLand = ViewBindings.findChildViewById(rootView, id);
      if (trueFalseContentLand == null) {
        break missingId;
      }
      TrueFalseContentLandBinding binding_trueFalseContentLand = TrueFalseContentLandBinding.bind(trueFalseContentLand);

      id = R.id.who_is_who;
      RelativeLayout whoIsWho = ViewBindings.findChildViewById(rootView, id);
      if (whoIsWho == null) {
        break missingId;
      }

      id = R.id.who_is_who_icon;
      ImageView whoIsWhoIcon = ViewBindings.findChildViewById(rootView, id);
      if (whoIsWhoIcon == null) {
        break missingId;
      }

      id = R.id.who_is_who_text;
      EditText whoIsWhoText = ViewBindings.findChildViewById(rootView, id);
      if (whoIsWhoText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // and parent carries the same reference.
      return new LayoutFragmentQuizBinding((RelativeLayout) rootView, buttonLayout, chapterIcon,
          fillInTheBlanks, laybelContainer, multipleChoice, binding_multipleChoiceContent,
          binding_multipleChoiceContentLand, nextButton, nextIcon, parent, quizNum, quizQuestion,
          quizScore, quizType, quizTypeBackground, scoreBackground, timerBackground, timerTxt,
          triviaButton, binding_trueFalseContent, binding_trueFalseContentLand, whoIsWho,
          whoIsWhoIcon, whoIsWhoText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing quiz_num view yields a name ending in id/quiz_num.
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the lookups above decides which id is reported when several are missing. For
    // example, with both next_icon and quiz_num absent, only next_icon is named, because it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
