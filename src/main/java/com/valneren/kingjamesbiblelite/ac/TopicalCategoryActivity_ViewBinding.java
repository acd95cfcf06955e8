/*
 * Binds TopicalCategoryActivity's topic list field; unbind nulls it and throws if called again.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class TopicalCategoryActivity_ViewBinding implements Unbinder {
  private TopicalCategoryActivity target;

  public TopicalCategoryActivity_ViewBinding(TopicalCategoryActivity target) {
    // Lookup uses the decor view, so call after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TopicalCategoryActivity_ViewBinding(TopicalCategoryActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if listTopicalData is absent or not a ListView.
    target.listTopicalData = Utils.findRequiredViewAsType(source, R.id.listTopicalData, "field 'listTopicalData'", ListView.class);
  }

  @Override
  public void unbind() {
    TopicalCategoryActivity target = this.target;
    // Clearing target first is what makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTopicalData = null;
  }
}
