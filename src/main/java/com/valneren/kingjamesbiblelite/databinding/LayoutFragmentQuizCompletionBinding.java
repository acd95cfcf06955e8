/*
 * Gives typed access to the quiz completion screen, whose ScrollView root holds result counts,
 * headings and two included button sets. inflate creates layout_fragment_quiz_completion and hands
 * the root to bind. bind looks up each child in order, wraps the portrait and landscape includes
 * in their own binding classes, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class LayoutFragmentQuizCompletionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Binding for the included landscape button set. Both this and portrait must exist in whichever
   * layout variant is inflated, or bind throws.
   */
  @NonNull
  public final FragmentQuizCompletionButtonSetLandBinding landscape;

  @NonNull
  public final AppCompatTextView numCorrect;

  @NonNull
  public final AppCompatTextView numTimed;

  @NonNull
  public final AppCompatTextView numWrong;

  /**
   * Same ScrollView as the root, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ScrollView parent;

  @NonNull
  public final FragmentQuizCompletionButtonSetBinding portrait;

  @NonNull
  public final AppCompatTextView quizCompleted;

  @NonNull
  public final AppCompatTextView quizType;

  private LayoutFragmentQuizCompletionBinding(@NonNull ScrollView rootView,
      @NonNull FragmentQuizCompletionButtonSetLandBinding landscape,
      @NonNull AppCompatTextView numCorrect, @NonNull AppCompatTextView numTimed,
      @NonNull AppCompatTextView numWrong, @NonNull ScrollView parent,
      @NonNull FragmentQuizCompletionButtonSetBinding portrait,
      @NonNull AppCompatTextView quizCompleted, @NonNull AppCompatTextView quizType) {
    this.rootView = rootView;
    this.landscape = landscape;
    this.numCorrect = numCorrect;
    this.numTimed = numTimed;
    this.numWrong = numWrong;
    this.parent = parent;
    this.portrait = portrait;
    this.quizCompleted = quizCompleted;
    this.quizType = quizType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQuizCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQuizCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ScrollView itself. A given
    // parent only contributes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.layout_fragment_quiz_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQuizCompletionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below can report which view was missing.
    int id;
    missingId: {
      id = R.id.landscape;
      View landscape = ViewBindings.findChildViewById(rootView, id);
      if (landscape == null) {
        break missingId;
      }
      // The nested bind repeats the same presence checks for the landscape button set's own
      // children, and its exception can surface from here.
      FragmentQuizCompletionButtonSetLandBinding binding_landscape = FragmentQuizCompletionButtonSetLandBinding.bind(landscape);

      id = R.id.num_correct;
      AppCompatTextView numCorrect = ViewBindings.findChildViewById(rootView, id);
      if (numCorrect == null) {
        break missingId;
      }

      id = R.id.num_timed;
      AppCompatTextView numTimed = ViewBindings.findChildViewById(rootView, id);
      if (numTimed == null) {
        break missingId;
      }

      id = R.id.num_wrong;
      AppCompatTextView numWrong = ViewBindings.findChildViewById(rootView, id);
      if (numWrong == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException, before the remaining
      // lookups run.
      ScrollView parent = (ScrollView) rootView;

      id = R.id.portrait;
      View portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }
      FragmentQuizCompletionButtonSetBinding binding_portrait = FragmentQuizCompletionButtonSetBinding.bind(portrait);

      id = R.id.quiz_completed;
      AppCompatTextView quizCompleted = ViewBindings.findChildViewById(rootView, id);
      if (quizCompleted == null) {
        break missingId;
      }

      id = R.id.quiz_type;
      AppCompatTextView quizType = ViewBindings.findChildViewById(rootView, id);
      if (quizType == null) {
        break missingId;
      }

      return new LayoutFragmentQuizCompletionBinding((ScrollView) rootView, binding_landscape,
          numCorrect, numTimed, numWrong, parent, binding_portrait, quizCompleted, quizType);
    }
    // Converts the failed id to its resource name. For example, a layout lacking num_timed but
    // holding landscape, num_correct and the views before it throws with a message ending in
    // id/num_timed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
