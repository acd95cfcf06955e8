/*
 * Binds the activity_isi_content layout. It covers two VersesView panes, a split handle, a
 * TwofingerLinearLayout, goto and version controls, a toolbar, six floating action buttons, an
 * overlay container, a Floater and a nested media player binding. bind looks up twenty child views
 * in a fixed order and stops at the first that is absent. It then wraps the included media player
 * view in MediaPayerViewBinding before building the object. Inflating goes through the same path,
 * so every field is non-null once an instance exists.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.Floater;
import com.valneren.kingjamesbiblelite.widget.GotoButton;
import com.valneren.kingjamesbiblelite.widget.LabeledSplitHandleButton;
import com.valneren.kingjamesbiblelite.widget.TwofingerLinearLayout;
import com.valneren.kingjamesbiblelite.widget.VersesView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unused")
public final class ActivityIsiContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from the root field below, which is a child found by the
   * ID R.id.root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allCont;

  @NonNull
  public final GotoButton bGoto;

  @NonNull
  public final GotoButton bGotoChapter;

  @NonNull
  public final TextView bVersion;

  @NonNull
  public final FloatingActionButton fabCloseFull;

  @NonNull
  public final FloatingActionButton fabLeft;

  @NonNull
  public final FloatingActionButton fabPlayAudio;

  @NonNull
  public final FloatingActionButton fabRight;

  @NonNull
  public final FloatingActionButton fabSettingTextTospeach;

  @NonNull
  public final FloatingActionButton fabTextToSpeech;

  @NonNull
  public final Floater floater;

  @NonNull
  public final VersesView lsSplit0;

  @NonNull
  public final VersesView lsSplit1;

  @NonNull
  public final FrameLayout overlayContainer;

  /**
   * A child found under R.id.root, not the top-level view. Use getRoot for the view to install.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LabeledSplitHandleButton splitHandleButton;

  @NonNull
  public final TwofingerLinearLayout splitRoot;

  @NonNull
  public final TextView tSplitEmpty;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the binding of the included media player layout, so its inner views are reached through
   * this field rather than by searching again.
   */
  @NonNull
  public final MediaPayerViewBinding viewMediaPlayer;

  private ActivityIsiContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allCont, @NonNull GotoButton bGoto, @NonNull GotoButton bGotoChapter,
      @NonNull TextView bVersion, @NonNull FloatingActionButton fabCloseFull,
      @NonNull FloatingActionButton fabLeft, @NonNull FloatingActionButton fabPlayAudio,
      @NonNull FloatingActionButton fabRight, @NonNull FloatingActionButton fabSettingTextTospeach,
      @NonNull FloatingActionButton fabTextToSpeech, @NonNull Floater floater,
      @NonNull VersesView lsSplit0, @NonNull VersesView lsSplit1,
      @NonNull FrameLayout overlayContainer, @NonNull LinearLayout root,
      @NonNull LabeledSplitHandleButton splitHandleButton, @NonNull TwofingerLinearLayout splitRoot,
      @NonNull TextView tSplitEmpty, @NonNull Toolbar toolbar,
      @NonNull MediaPayerViewBinding viewMediaPlayer) {
    this.rootView = rootView;
    this.allCont = allCont;
    this.bGoto = bGoto;
    this.bGotoChapter = bGotoChapter;
    this.bVersion = bVersion;
    this.fabCloseFull = fabCloseFull;
    this.fabLeft = fabLeft;
    this.fabPlayAudio = fabPlayAudio;
    this.fabRight = fabRight;
    this.fabSettingTextTospeach = fabSettingTextTospeach;
    this.fabTextToSpeech = fabTextToSpeech;
    this.floater = floater;
    this.lsSplit0 = lsSplit0;
    this.lsSplit1 = lsSplit1;
    this.overlayContainer = overlayContainer;
    this.root = root;
    this.splitHandleButton = splitHandleButton;
    this.splitRoot = splitRoot;
    this.tSplitEmpty = tSplitEmpty;
    this.toolbar = toolbar;
    this.viewMediaPlayer = viewMediaPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the inflater only borrows layout params from parent.
    // When the flag is true, the addView below attaches the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_isi_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsiContentBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. After a break it still names the missing view for
    // the message built below the block.
    int id;
    // Lookups follow the listed order. For example, if lsSplit1 is missing, the twelve earlier
    // views are found, id is left at R.id.lsSplit1, and the last seven are never searched.
    missingId: {
      id = R.id.all_cont;
      RelativeLayout allCont = ViewBindings.findChildViewById(rootView, id);
      if (allCont == null) {
        break missingId;
      }

      id = R.id.bGoto;
      GotoButton bGoto = ViewBindings.findChildViewById(rootView, id);
      if (bGoto == null) {
        break missingId;
      }

      id = R.id.bGotoChapter;
      GotoButton bGotoChapter = ViewBindings.findChildViewById(rootView, id);
      if (bGotoChapter == null) {
        break missingId;
      }

      id = R.id.bVersion;
      TextView bVersion = ViewBindings.findChildViewById(rootView, id);
      if (bVersion == null) {
        break missingId;
      }

      id = R.id.fab_close_full;
      FloatingActionButton fabCloseFull = ViewBindings.findChildViewById(rootView, id);
      if (fabCloseFull == null) {
        break missingId;
      }

      id = R.id.fab_left;
      FloatingActionButton fabLeft = ViewBindings.findChildViewById(rootView, id);
      if (fabLeft == null) {
        break missingId;
      }

      id = R.id.fab_play_audio;
      FloatingActionButton fabPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (fabPlayAudio == null) {
        break missingId;
      }

      id = R.id.fab_right;
      FloatingActionButton fabRight = ViewBindings.findChildViewById(rootView, id);
      if (fabRight == null) {
        break missingId;
      }

      id = R.id.fabSettingTextTospeach;
      FloatingActionButton fabSettingTextTospeach = ViewBindings.findChildViewById(rootView, id);
      if (fabSettingTextTospeach == null) {
        break missingId;
      }

      id = R.id.fab_text_to_speech;
      FloatingActionButton fabTextToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (fabTextToSpeech == null) {
        break missingId;
      }

      id = R.id.floater;
      Floater floater = ViewBindings.findChildViewById(rootView, id);
      if (floater == null) {
        break missingId;
      }

      id = R.id.lsSplit0;
      VersesView lsSplit0 = ViewBindings.findChildViewById(rootView, id);
      if (lsSplit0 == null) {
        break missingId;
      }

      id = R.id.lsSplit1;
      VersesView lsSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (lsSplit1 == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.splitHandleButton;
      LabeledSplitHandleButton splitHandleButton = ViewBindings.findChildViewById(rootView, id);
      if (splitHandleButton == null) {
        break missingId;
      }

      id = R.id.splitRoot;
      TwofingerLinearLayout splitRoot = ViewBindings.findChildViewById(rootView, id);
      if (splitRoot == null) {
        break missingId;
      }

      id = R.id.tSplitEmpty;
      TextView tSplitEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tSplitEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_media_player;
      // Found as a plain View. Only its presence is checked here, and MediaPayerViewBinding.bind
      // below wraps it.
      View viewMediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewMediaPlayer == null) {
        break missingId;
      }
      // The nested binding is created last, after every direct lookup has passed.
      MediaPayerViewBinding binding_viewMediaPlayer = MediaPayerViewBinding.bind(viewMediaPlayer);

      // The cast of rootView to RelativeLayout is the only type check not covered by the null
      // tests above. Another root type throws ClassCastException.
      return new ActivityIsiContentBinding((RelativeLayout) rootView, allCont, bGoto, bGotoChapter,
          bVersion, fabCloseFull, fabLeft, fabPlayAudio, fabRight, fabSettingTextTospeach,
          fabTextToSpeech, floater, lsSplit0, lsSplit1, overlayContainer, root, splitHandleButton,
          splitRoot, tSplitEmpty, toolbar, binding_viewMediaPlayer);
    }
    // Converts the numeric ID left in id into its resource name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
