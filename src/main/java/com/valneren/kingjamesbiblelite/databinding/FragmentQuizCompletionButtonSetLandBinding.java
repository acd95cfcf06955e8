/*
 * Binds the fragment_quiz_completion_button_set_land layout, three RelativeLayouts with the same
 * ids exit, next_set and replay under a LinearLayout root, to final fields. inflate builds the
 * tree and calls bind. bind finds the three ids in that order, throws NullPointerException naming
 * the first absent one, and otherwise builds the binding.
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

public final class FragmentQuizCompletionButtonSetLandBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RelativeLayout exit;

  /**
   * Field nextSet is bound from the id next_set.
   */
  @NonNull public final RelativeLayout nextSet;

  @NonNull public final RelativeLayout replay;

  private FragmentQuizCompletionButtonSetLandBinding(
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
  public static FragmentQuizCompletionButtonSetLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizCompletionButtonSetLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back. The following attach, when asked, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_completion_button_set_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizCompletionButtonSetLandBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    // Order is exit, next_set, replay. If exit and replay are both absent, only exit is named.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentQuizCompletionButtonSetLandBinding((LinearLayout) rootView, exit, nextSet,
          replay);
    }
    // Converts the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
