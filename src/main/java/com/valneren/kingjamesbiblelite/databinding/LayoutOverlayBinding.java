/*
 * Wraps the overlay layout, whose root is a RelativeLayout, and holds seven of its views, the root
 * among them, so callers avoid repeated lookups. Either inflate overload reads
 * R.layout.layout_overlay and passes the result to bind, which resolves each child by id and
 * builds the instance. bind can also be called directly on a view that is already inflated.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class LayoutOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout end;

  @NonNull
  public final AppCompatTextView endText;

  @NonNull
  public final View mid;

  /**
   * Not a child: bind stores the root view itself here, so this and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout overlayParent;

  @NonNull
  public final RelativeLayout replay;

  @NonNull
  public final AppCompatTextView text;

  private LayoutOverlayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull RelativeLayout end, @NonNull AppCompatTextView endText, @NonNull View mid,
      @NonNull RelativeLayout overlayParent, @NonNull RelativeLayout replay,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.end = end;
    this.endText = endText;
    this.mid = mid;
    this.overlayParent = overlayParent;
    this.replay = replay;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only supplies LayoutParams for the root. Attaching
    // is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.end;
      RelativeLayout end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.end_text;
      AppCompatTextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.mid;
      View mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      // The root doubles as overlayParent, so no lookup or null check is needed. A root that is
      // not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout overlayParent = (RelativeLayout) rootView;

      id = R.id.replay;
      RelativeLayout replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutOverlayBinding((RelativeLayout) rootView, actionLayout, end, endText, mid,
          overlayParent, replay, text);
    }
    // id still holds the last id tried. For example, if end_text is absent, the block stops with
    // id set to R.id.end_text, and the message names that resource in Android's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
