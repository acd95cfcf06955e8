/*
 * Wraps the views of the activity_secret_sync_debug layout in one object: a NestedScrollView
 * holding nine buttons, three check boxes, a spinner, two text fields and a text view, so callers
 * reach each widget through a typed field instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, or a caller passes an already inflated tree straight
 * to bind. bind resolves every id before constructing anything, so a binding is either returned
 * with all sixteen child fields set or not returned at all.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * Every field is final and set once by the private constructor, so inflate and bind are the only
 * ways to obtain an instance, and its references never change afterwards.
 */
public final class ActivitySecretSyncDebugBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, narrowed to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bCheckHash;

  @NonNull
  public final Button bGenerateDummies;

  @NonNull
  public final Button bGenerateDummies2;

  @NonNull
  public final Button bLogout;

  @NonNull
  public final Button bMabelClientState;

  @NonNull
  public final Button bMabelMonkey;

  @NonNull
  public final Button bServerReset;

  @NonNull
  public final Button bServerSave;

  @NonNull
  public final Button bSync;

  @NonNull
  public final CheckBox cMakeDirtyLabel;

  @NonNull
  public final CheckBox cMakeDirtyMarker;

  @NonNull
  public final CheckBox cMakeDirtyMarkerLabel;

  @NonNull
  public final Spinner cbSyncSetName;

  @NonNull
  public final EditText tServer;

  @NonNull
  public final EditText tUserEmail;

  @NonNull
  public final TextView textView;

  /**
   * Does no checks of its own and relies on bind having confirmed each argument is non-null before
   * calling it.
   */
  private ActivitySecretSyncDebugBinding(@NonNull NestedScrollView rootView, @NonNull Button bCheckHash,
      @NonNull Button bGenerateDummies, @NonNull Button bGenerateDummies2, @NonNull Button bLogout,
      @NonNull Button bMabelClientState, @NonNull Button bMabelMonkey, @NonNull Button bServerReset,
      @NonNull Button bServerSave, @NonNull Button bSync, @NonNull CheckBox cMakeDirtyLabel,
      @NonNull CheckBox cMakeDirtyMarker, @NonNull CheckBox cMakeDirtyMarkerLabel,
      @NonNull Spinner cbSyncSetName, @NonNull EditText tServer, @NonNull EditText tUserEmail,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bCheckHash = bCheckHash;
    this.bGenerateDummies = bGenerateDummies;
    this.bGenerateDummies2 = bGenerateDummies2;
    this.bLogout = bLogout;
    this.bMabelClientState = bMabelClientState;
    this.bMabelMonkey = bMabelMonkey;
    this.bServerReset = bServerReset;
    this.bServerSave = bServerSave;
    this.bSync = bSync;
    this.cMakeDirtyLabel = cMakeDirtyLabel;
    this.cMakeDirtyMarker = cMakeDirtyMarker;
    this.cMakeDirtyMarkerLabel = cMakeDirtyMarkerLabel;
    this.cbSyncSetName = cbSyncSetName;
    this.tServer = tServer;
    this.tUserEmail = tUserEmail;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the outermost view of the layout, the one inflate adds to a parent when asked.
    return rootView;
  }

  @NonNull
  public static ActivitySecretSyncDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretSyncDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params and the
    // add below is done separately; parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_secret_sync_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretSyncDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on a break id names exactly the first view not
    // found and no later view is looked up; for example, if bLogout is absent, the three buttons
    // before it are found, id holds R.id.bLogout, and the error names that id.
    missingId: {
      id = R.id.bCheckHash;
      // findChildViewById returns null when the id is not found; the result is typed by this
      // assignment, so a view of another class under the same id fails with ClassCastException
      // rather than producing null.
      Button bCheckHash = ViewBindings.findChildViewById(rootView, id);
      if (bCheckHash == null) {
        break missingId;
      }

      id = R.id.bGenerateDummies;
      Button bGenerateDummies = ViewBindings.findChildViewById(rootView, id);
      if (bGenerateDummies == null) {
        break missingId;
      }

      id = R.id.bGenerateDummies2;
      Button bGenerateDummies2 = ViewBindings.findChildViewById(rootView, id);
      if (bGenerateDummies2 == null) {
        break missingId;
      }

      id = R.id.bLogout;
      Button bLogout = ViewBindings.findChildViewById(rootView, id);
      if (bLogout == null) {
        break missingId;
      }

      id = R.id.bMabelClientState;
      Button bMabelClientState = ViewBindings.findChildViewById(rootView, id);
      if (bMabelClientState == null) {
        break missingId;
      }

      id = R.id.bMabelMonkey;
      Button bMabelMonkey = ViewBindings.findChildViewById(rootView, id);
      if (bMabelMonkey == null) {
        break missingId;
      }

      id = R.id.bServerReset;
      Button bServerReset = ViewBindings.findChildViewById(rootView, id);
      if (bServerReset == null) {
        break missingId;
      }

      id = R.id.bServerSave;
      Button bServerSave = ViewBindings.findChildViewById(rootView, id);
      if (bServerSave == null) {
        break missingId;
      }

      id = R.id.bSync;
      Button bSync = ViewBindings.findChildViewById(rootView, id);
      if (bSync == null) {
        break missingId;
      }

      id = R.id.cMakeDirtyLabel;
      CheckBox cMakeDirtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (cMakeDirtyLabel == null) {
        break missingId;
      }

      id = R.id.cMakeDirtyMarker;
      CheckBox cMakeDirtyMarker = ViewBindings.findChildViewById(rootView, id);
      if (cMakeDirtyMarker == null) {
        break missingId;
      }

      // The layout id is cMakeDirtyMarker_Label while the field drops the underscore, so searching
      // for the field name will not find the layout entry.
      id = R.id.cMakeDirtyMarker_Label;
      CheckBox cMakeDirtyMarkerLabel = ViewBindings.findChildViewById(rootView, id);
      if (cMakeDirtyMarkerLabel == null) {
        break missingId;
      }

      id = R.id.cbSyncSetName;
      Spinner cbSyncSetName = ViewBindings.findChildViewById(rootView, id);
      if (cbSyncSetName == null) {
        break missingId;
      }

      id = R.id.tServer;
      EditText tServer = ViewBindings.findChildViewById(rootView, id);
      if (tServer == null) {
        break missingId;
      }

      id = R.id.tUserEmail;
      EditText tUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tUserEmail == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top of the tree is not a NestedScrollView, even
      // when all sixteen children were found.
      return new ActivitySecretSyncDebugBinding((NestedScrollView) rootView, bCheckHash,
          bGenerateDummies, bGenerateDummies2, bLogout, bMabelClientState, bMabelMonkey,
          bServerReset, bServerSave, bSync, cMakeDirtyLabel, cMakeDirtyMarker,
          cMakeDirtyMarkerLabel, cbSyncSetName, tServer, tUserEmail, textView);
    }
    // Reached only through a break. The name comes back in package:type/entry form, for example
    // com.valneren.kingjamesbiblelite:id/bSync.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
