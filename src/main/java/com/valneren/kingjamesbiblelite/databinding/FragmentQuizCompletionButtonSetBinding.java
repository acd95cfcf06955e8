/*
 * Binds the fragment_quiz_completion_button_set layout, three RelativeLayouts named exit, next_set
 * and replay under a LinearLayout root, to final fields. inflate builds the tree and calls bind.
 * bind looks up the three ids in that order, throws NullPointerException naming the first absent
 * one, and otherwise builds the binding.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FragmentQuizCompletionButtonSetBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RelativeLayout exit;

  /**
   * Field name nextSet comes from the id next_set, as the lookup in bind shows.
   */
  @NonNull public final RelativeLayout nextSet;

  @NonNull public final RelativeLayout replay;

  private FragmentQuizCompletionButtonSetBinding(
      @NonNull LinearLayout rootView,
      @NonNull RelativeLayout exit,
      @NonNull RelativeLayout nextSet,
      @NonNull RelativeLayout replay) {
    this.rootView = rootView;
    this.exit = exit;
    this.nextSet = nextSet;
    this.replay = replay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizCompletionButtonSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizCompletionButtonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; attaching to parent is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_completion_button_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizCompletionButtonSetBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    // Lookup order is exit, next_set, replay, so the earliest absent id is the one reported.
    missingId: {
      id = R.id.exit;
      RelativeLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.next_set;
      RelativeLayout nextSet = ViewBindings.findChildViewById(rootView, id);
      if (nextSet == null) {
        break missingId;
      }

      id = R.id.replay;
      RelativeLayout replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and otherwise throws ClassCastException.
      return new FragmentQuizCompletionButtonSetBinding((LinearLayout) rootView, exit, nextSet,
          replay);
    }
    // Gives the resource name of the failed id, ending for example in id/next_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
