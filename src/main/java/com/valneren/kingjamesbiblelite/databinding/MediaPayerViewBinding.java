/*
 * Wraps the media_payer_view layout so callers reach its seventeen child views through typed final
 * fields instead of repeated lookups. The inflate overloads create the layout and pass the root to
 * bind, which looks up every child by id in a fixed order. If any lookup returns null, bind stops
 * and throws, naming the missing id. A successful bind builds one immutable instance whose root is
 * the same LinearLayout it was given.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * Instances exist only after bind has found every required view, so no field is ever null once a
 * caller holds the object.
 */
public final class MediaPayerViewBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to LinearLayout. A root of any other type fails
   * that cast before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopyright;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSongRepeat;

  @NonNull
  public final Button btnStop;

  /**
   * The field is typed FrameLayout, and bind reads it as that type, so the view with this id must
   * be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout linearLayoutMusicList;

  @NonNull
  public final LinearLayout linearLayoutPlayingSong;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner speedOptions;

  @NonNull
  public final TextView textBufferDuration;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textNowPlaying;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtTimer;

  /**
   * The constructor is private, so bind is the only way in, and it calls this only with non-null
   * views.
   */
  private MediaPayerViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopyright,
      @NonNull Button btnDownload, @NonNull Button btnNext, @NonNull Button btnPause,
      @NonNull Button btnPlay, @NonNull Button btnPrevious, @NonNull Button btnSongRepeat,
      @NonNull Button btnStop, @NonNull FrameLayout linearLayoutMusicList,
      @NonNull LinearLayout linearLayoutPlayingSong, @NonNull ProgressBar progressBar,
      @NonNull Spinner speedOptions, @NonNull TextView textBufferDuration,
      @NonNull TextView textDuration, @NonNull TextView textNowPlaying, @NonNull TextView txtSpeed,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnCopyright = btnCopyright;
    this.btnDownload = btnDownload;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.btnSongRepeat = btnSongRepeat;
    this.btnStop = btnStop;
    this.linearLayoutMusicList = linearLayoutMusicList;
    this.linearLayoutPlayingSong = linearLayoutPlayingSong;
    this.progressBar = progressBar;
    this.speedOptions = speedOptions;
    this.textBufferDuration = textBufferDuration;
    this.textDuration = textDuration;
    this.textNowPlaying = textNowPlaying;
    this.txtSpeed = txtSpeed;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the root held at construction, not a fresh lookup, so repeated calls give the
    // same view.
    return rootView;
  }

  @NonNull
  public static MediaPayerViewBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the view detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so the parent is used only for layout params and the
    // inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.media_payer_view, parent, false);
    // The attach is done by hand after inflating. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPayerViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id that
    // failed.
    int id;
    // A break from any failed lookup jumps past the return to the error path, so only the first
    // missing view in this order is reported.
    missingId: {
      // id is set before each lookup, so it always names the view that was just searched for.
      id = R.id.btnCopyright;
      Button btnCopyright = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyright == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSongRepeat;
      Button btnSongRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnSongRepeat == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.linearLayoutMusicList;
      FrameLayout linearLayoutMusicList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMusicList == null) {
        break missingId;
      }

      id = R.id.linearLayoutPlayingSong;
      LinearLayout linearLayoutPlayingSong = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlayingSong == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speedOptions;
      Spinner speedOptions = ViewBindings.findChildViewById(rootView, id);
      if (speedOptions == null) {
        break missingId;
      }

      id = R.id.textBufferDuration;
      TextView textBufferDuration = ViewBindings.findChildViewById(rootView, id);
      if (textBufferDuration == null) {
        break missingId;
      }

      id = R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.textNowPlaying;
      TextView textNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (textNowPlaying == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. This is reached only when all
      // seventeen lookups succeeded.
      return new MediaPayerViewBinding((LinearLayout) rootView, btnCopyright, btnDownload, btnNext,
          btnPause, btnPlay, btnPrevious, btnSongRepeat, btnStop, linearLayoutMusicList,
          linearLayoutPlayingSong, progressBar, speedOptions, textBufferDuration, textDuration,
          textNowPlaying, txtSpeed, txtTimer);
    }
    // This turns the numeric id into its full resource name. For example, if btnPlay were the
    // first view absent, the name would end in id/btnPlay.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null field. The message
    // carries the resolved name so the failing id can be read from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
