/*
 * Binds the list field of OfflineMorningEveningDevotion and clears it on unbind, which may run
 * only once.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class OfflineMorningEveningDevotion_ViewBinding implements Unbinder {
  private OfflineMorningEveningDevotion target;

  public OfflineMorningEveningDevotion_ViewBinding(OfflineMorningEveningDevotion target) {
    // Looks up from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineMorningEveningDevotion_ViewBinding(OfflineMorningEveningDevotion target,
      View source) {
    this.target = target;

    // The field is filled from the view with id listWordOfflineDevotion, so the layout must hold a
    // ListView under that id, whatever the field is called.
    target.listOfflineMorEvenDevotion = Utils.findRequiredViewAsType(source, R.id.listWordOfflineDevotion, "field 'listOfflineMorEvenDevotion'", ListView.class);
  }

  @Override
  public void unbind() {
    OfflineMorningEveningDevotion target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listOfflineMorEvenDevotion = null;
  }
}
