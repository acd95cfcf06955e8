/*
 * Finds the list view with id listTopicalData in a view tree and stores it in
 * TopicalVerseActivity's field; unbind clears that field and may run only once per binding.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class TopicalVerseActivity_ViewBinding implements Unbinder {
  private TopicalVerseActivity target;

  public TopicalVerseActivity_ViewBinding(TopicalVerseActivity target) {
    // With no source given, lookups search the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TopicalVerseActivity_ViewBinding(TopicalVerseActivity target, View source) {
    this.target = target;

    target.listTopicalData = Utils.findRequiredViewAsType(source, R.id.listTopicalData, "field 'listTopicalData'", ListView.class);
  }

  @Override
  public void unbind() {
    TopicalVerseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTopicalData = null;
  }
}
