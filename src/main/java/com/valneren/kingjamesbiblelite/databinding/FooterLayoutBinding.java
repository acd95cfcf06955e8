/*
 * Wraps footer_layout, whose RelativeLayout root must contain a Button with id mark_button.
 * inflate builds the tree and calls bind, which fetches the button. A missing button makes bind
 * throw a NullPointerException naming its id; otherwise both views are stored by the private
 * constructor.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FooterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button markButton;

  private FooterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button markButton) {
    this.rootView = rootView;
    this.markButton = markButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.footer_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mark_button;
      Button markButton = ViewBindings.findChildViewById(rootView, id);
      if (markButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type fails on this cast.
      return new FooterLayoutBinding((RelativeLayout) rootView, markButton);
    }
    // Only the mark_button lookup can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
