/*
 * Gives typed access to the views of the topical_item layout: a card and two text views, tv and
 * txtTitle. inflate builds the layout and hands its root to bind, which looks up each child by ID
 * and throws with that ID's name on the first one not found. Every public field is therefore
 * non-null on any instance.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class TopicalItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose root has another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after all three lookups succeed.
   */
  private TopicalItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tv, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tv = tv;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here, so the parent only supplies layout params; attaching happens next
    // when asked.
    View root = inflater.inflate(R.layout.topical_item, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to that view's ID. For example, a missing tv
    // leaves id at R.id.tv, and txtTitle is not searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new TopicalItemBinding((RelativeLayout) rootView, cardView, tv, txtTitle);
    }
    // Turns the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
