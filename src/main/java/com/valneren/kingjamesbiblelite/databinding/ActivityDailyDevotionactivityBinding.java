/*
 * Holds typed references to the views of the activity_daily_devotionactivity layout so callers
 * reach them without repeated id lookups. An inflate overload builds the view tree from that
 * layout, optionally adds it to a parent, and hands its root to bind. bind finds each required
 * child by id and throws, naming the first one absent, or else passes every found view to the
 * private constructor. All fields are final and set once there, so an instance always reflects the
 * single tree it was bound to. getRoot exposes the outer RelativeLayout beneath which the lookups
 * were made.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityDailyDevotionactivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; typed as RelativeLayout because bind
   * casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final RelativeLayout layoutDailyDevotion;

  @NonNull
  public final HorizontalScrollView layoutMenus;

  @NonNull
  public final RelativeLayout layoutMrningEveningDevotion;

  @NonNull
  public final RelativeLayout layoutOfflineWordDevotion;

  @NonNull
  public final RelativeLayout layoutWordDevotion;

  @NonNull
  public final ImageView menuFacebookShare;

  @NonNull
  public final ImageView menuList;

  @NonNull
  public final ImageView menuShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDailyDevotion;

  @NonNull
  public final TextView txtMorAndEveDevotion;

  @NonNull
  public final TextView txtOfflineWordDevotion;

  @NonNull
  public final TextView txtTitleDevotion;

  @NonNull
  public final TextView txtWordDevotion;

  /**
   * Reachable only through bind, which calls it after every required lookup has returned non-null,
   * so no instance can hold a null field.
   */
  private ActivityDailyDevotionactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAction, @NonNull FrameLayout layoutAdView,
      @NonNull RelativeLayout layoutDailyDevotion, @NonNull HorizontalScrollView layoutMenus,
      @NonNull RelativeLayout layoutMrningEveningDevotion,
      @NonNull RelativeLayout layoutOfflineWordDevotion,
      @NonNull RelativeLayout layoutWordDevotion, @NonNull ImageView menuFacebookShare,
      @NonNull ImageView menuList, @NonNull ImageView menuShare, @NonNull Toolbar toolbar,
      @NonNull TextView txtDailyDevotion, @NonNull TextView txtMorAndEveDevotion,
      @NonNull TextView txtOfflineWordDevotion, @NonNull TextView txtTitleDevotion,
      @NonNull TextView txtWordDevotion) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
    this.layoutAdView = layoutAdView;
    this.layoutDailyDevotion = layoutDailyDevotion;
    this.layoutMenus = layoutMenus;
    this.layoutMrningEveningDevotion = layoutMrningEveningDevotion;
    this.layoutOfflineWordDevotion = layoutOfflineWordDevotion;
    this.layoutWordDevotion = layoutWordDevotion;
    this.menuFacebookShare = menuFacebookShare;
    this.menuList = menuList;
    this.menuShare = menuShare;
    this.toolbar = toolbar;
    this.txtDailyDevotion = txtDailyDevotion;
    this.txtMorAndEveDevotion = txtMorAndEveDevotion;
    this.txtOfflineWordDevotion = txtOfflineWordDevotion;
    this.txtTitleDevotion = txtTitleDevotion;
    this.txtWordDevotion = txtWordDevotion;
  }

  /**
   * Returns the same root object that bind received, not a copy or a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree gets no parent layout params and is attached
   * nowhere, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityDailyDevotionactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDevotionactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and it
    // returns the layout's own root rather than the parent, which is the view bind must search
    // beneath.
    View root = inflater.inflate(R.layout.activity_daily_devotionactivity, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; attaching happens before bind, so a tree that later fails binding is already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDevotionactivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id that just failed.
    missingId: {
      id = R.id.layoutAction;
      // findChildViewById is generic, so its result is cast on assignment; a view with this id but
      // of another class throws ClassCastException here instead of reaching the missing-id path.
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.layoutDailyDevotion;
      RelativeLayout layoutDailyDevotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyDevotion == null) {
        break missingId;
      }

      id = R.id.layoutMenus;
      HorizontalScrollView layoutMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenus == null) {
        break missingId;
      }

      id = R.id.layoutMrningEveningDevotion;
      RelativeLayout layoutMrningEveningDevotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutMrningEveningDevotion == null) {
        break missingId;
      }

      id = R.id.layoutOfflineWordDevotion;
      RelativeLayout layoutOfflineWordDevotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfflineWordDevotion == null) {
        break missingId;
      }

      id = R.id.layoutWordDevotion;
      RelativeLayout layoutWordDevotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordDevotion == null) {
        break missingId;
      }

      id = R.id.menuFacebookShare;
      ImageView menuFacebookShare = ViewBindings.findChildViewById(rootView, id);
      if (menuFacebookShare == null) {
        break missingId;
      }

      id = R.id.menuList;
      ImageView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.menuShare;
      ImageView menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      // The binding declares the appcompat Toolbar, so the layout's toolbar view must be that
      // class or a subclass.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDailyDevotion;
      TextView txtDailyDevotion = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyDevotion == null) {
        break missingId;
      }

      id = R.id.txtMorAndEveDevotion;
      TextView txtMorAndEveDevotion = ViewBindings.findChildViewById(rootView, id);
      if (txtMorAndEveDevotion == null) {
        break missingId;
      }

      id = R.id.txtOfflineWordDevotion;
      TextView txtOfflineWordDevotion = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineWordDevotion == null) {
        break missingId;
      }

      id = R.id.txtTitleDevotion;
      TextView txtTitleDevotion = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDevotion == null) {
        break missingId;
      }

      id = R.id.txtWordDevotion;
      TextView txtWordDevotion = ViewBindings.findChildViewById(rootView, id);
      if (txtWordDevotion == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityDailyDevotionactivityBinding((RelativeLayout) rootView, layoutAction,
          layoutAdView, layoutDailyDevotion, layoutMenus, layoutMrningEveningDevotion,
          layoutOfflineWordDevotion, layoutWordDevotion, menuFacebookShare, menuList, menuShare,
          toolbar, txtDailyDevotion, txtMorAndEveDevotion, txtOfflineWordDevotion, txtTitleDevotion,
          txtWordDevotion);
    }
    // Turns the numeric id into its resource name, so a missing menuShare yields a message ending
    // in id/menuShare, pointing at the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
