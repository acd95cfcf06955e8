/*
 * Binds the word devotion detail screen: a LinearLayout root with a FrameLayout, a ViewPager and
 * an included toolbar. bind resolves the two plain children by id, then hands the toolbar's view
 * to ToolbarBinding.bind so that a nested binding holds it. The inflate overloads read
 * R.layout.layout_word_devotion_detail and route through bind.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valneren.kingjamesbiblelite.R;

public final class LayoutWordDevotionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final ViewPager newsSlider;

  /**
   * Holds the result of ToolbarBinding.bind, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LayoutWordDevotionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutAdView, @NonNull ViewPager newsSlider,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutAdView = layoutAdView;
    this.newsSlider = newsSlider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordDevotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordDevotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams, and attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.layout_word_devotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordDevotionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.newsSlider;
      ViewPager newsSlider = ViewBindings.findChildViewById(rootView, id);
      if (newsSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View; what it is further is left to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the null check, so ToolbarBinding.bind always receives a view. Anything it
      // throws passes out of this method unchanged and bypasses the missing-id message here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new LayoutWordDevotionDetailBinding((LinearLayout) rootView, layoutAdView, newsSlider,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
