/*
 * Binds the item_reading_plan_summary layout: a RelativeLayout root with a top LinearLayout, a
 * CircleDisplay progress view, and four labels for actual, comment, detail and target text.
 * inflate builds the tree, and bind resolves all six children in declaration order. It returns a
 * holder whose references stay fixed for that tree.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.view.CircleDisplay;

public final class ItemReadingPlanSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * If the view with this id is of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleDisplay pbReadingProgress;

  @NonNull
  public final TextView tActual;

  @NonNull
  public final TextView tComment;

  @NonNull
  public final TextView tDetail;

  @NonNull
  public final TextView tTarget;

  private ItemReadingPlanSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTop, @NonNull CircleDisplay pbReadingProgress,
      @NonNull TextView tActual, @NonNull TextView tComment, @NonNull TextView tDetail,
      @NonNull TextView tTarget) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.pbReadingProgress = pbReadingProgress;
    this.tActual = tActual;
    this.tComment = tComment;
    this.tDetail = tDetail;
    this.tTarget = tTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingPlanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingPlanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given. The inflater never attaches the
    // view, leaving that to the check below.
    View root = inflater.inflate(R.layout.item_reading_plan_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingPlanSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so the exception names the earliest missing child. For example,
    // if only tComment and tTarget are absent, the break happens at tComment and tTarget is never
    // searched.
    missingId: {
      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.pbReadingProgress;
      CircleDisplay pbReadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbReadingProgress == null) {
        break missingId;
      }

      id = R.id.tActual;
      TextView tActual = ViewBindings.findChildViewById(rootView, id);
      if (tActual == null) {
        break missingId;
      }

      id = R.id.tComment;
      TextView tComment = ViewBindings.findChildViewById(rootView, id);
      if (tComment == null) {
        break missingId;
      }

      id = R.id.tDetail;
      TextView tDetail = ViewBindings.findChildViewById(rootView, id);
      if (tDetail == null) {
        break missingId;
      }

      id = R.id.tTarget;
      TextView tTarget = ViewBindings.findChildViewById(rootView, id);
      if (tTarget == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new ItemReadingPlanSummaryBinding((RelativeLayout) rootView, layoutTop,
          pbReadingProgress, tActual, tComment, tDetail, tTarget);
    }
    // Turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
