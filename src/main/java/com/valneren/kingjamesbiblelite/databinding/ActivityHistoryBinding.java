/*
 * Gives typed access to the five required child views of the activity_history layout, whose root
 * is a RelativeLayout. inflate creates the layout and hands its root to bind, which finds each
 * child by id in a fixed order and fails on the first one absent. The private constructor then
 * stores the views in final fields that never change.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView history;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final ImageButton menuClearHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoHistoryMsg;

  /**
   * Private, so instances come only from bind, and every stored view is non-null.
   */
  private ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ListView history,
      @NonNull FrameLayout layoutAdView, @NonNull ImageButton menuClearHistory,
      @NonNull Toolbar toolbar, @NonNull TextView txtNoHistoryMsg) {
    this.rootView = rootView;
    this.history = history;
    this.layoutAdView = layoutAdView;
    this.menuClearHistory = menuClearHistory;
    this.toolbar = toolbar;
    this.txtNoHistoryMsg = txtNoHistoryMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own RelativeLayout. Attaching
    // to parent happens below only when asked, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so it holds the id that failed when a break leaves this
    // block. For example, if history and layoutAdView are found but menuClearHistory is not, the
    // break happens at that step and the message names menuClearHistory, whatever follows it.
    missingId: {
      id = R.id.history;
      ListView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.menuClearHistory;
      ImageButton menuClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuClearHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoHistoryMsg;
      TextView txtNoHistoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistoryMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityHistoryBinding((RelativeLayout) rootView, history, layoutAdView,
          menuClearHistory, toolbar, txtNoHistoryMsg);
    }
    // The NullPointerException carries the resource name of the first missing id rather than its
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
