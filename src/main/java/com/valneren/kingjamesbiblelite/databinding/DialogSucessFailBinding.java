/*
 * Wraps the dialog_sucess_fail layout so callers reach its image and its two text views through
 * typed fields rather than repeated lookups. Both inflate overloads turn the layout into a view
 * tree and pass its root to bind. bind finds each required child, fails if one is absent, and
 * otherwise builds the instance. bind can also be called directly on a tree inflated elsewhere.
 * Every field is final and set once in the private constructor, so an instance only ever points at
 * the views found during binding.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogSucessFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlayNext;

  @NonNull
  public final TextView txtGameMessage;

  @NonNull
  public final TextView txtScore;

  private DialogSucessFailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlayNext,
      @NonNull TextView txtGameMessage, @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.imgPlayNext = imgPlayNext;
    this.txtGameMessage = txtGameMessage;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSucessFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so those params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSucessFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching is done separately below,
    // which keeps the root handed to bind the same view in both cases.
    View root = inflater.inflate(R.layout.dialog_sucess_fail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call and throws
      // NullPointerException, so the flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSucessFailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it holding the
    // first id that was not found, and the code after the block reads it for the message.
    missingId: {
      id = R.id.imgPlayNext;
      ImageView imgPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayNext == null) {
        break missingId;
      }

      id = R.id.txtGameMessage;
      TextView txtGameMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtGameMessage == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      return new DialogSucessFailBinding((RelativeLayout) rootView, imgPlayNext, txtGameMessage,
          txtScore);
    }
    // getResourceName gives the package:type/entry form, so a missing score view is reported as
    // something ending in id/txtScore rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
