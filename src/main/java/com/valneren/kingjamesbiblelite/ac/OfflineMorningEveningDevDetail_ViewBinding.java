/*
 * Binds the single content TextView of OfflineMorningEveningDevDetail to its lContent field;
 * unbind clears it and rejects a second call.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class OfflineMorningEveningDevDetail_ViewBinding implements Unbinder {
  private OfflineMorningEveningDevDetail target;

  public OfflineMorningEveningDevDetail_ViewBinding(OfflineMorningEveningDevDetail target) {
    // Views are found from the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineMorningEveningDevDetail_ViewBinding(OfflineMorningEveningDevDetail target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if id lContent is missing or is not a TextView.
    target.lContent = Utils.findRequiredViewAsType(source, R.id.lContent, "field 'lContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineMorningEveningDevDetail target = this.target;
    // Repeat calls throw, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lContent = null;
  }
}
