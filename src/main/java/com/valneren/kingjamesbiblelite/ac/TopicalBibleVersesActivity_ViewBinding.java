/*
 * Finds the two ListViews in the activity's view tree and assigns them to its categories and
 * categoriesList fields; unbind clears them again.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

/**
 * Binds the category list and the verse list; there are no listeners to detach.
 */
public class TopicalBibleVersesActivity_ViewBinding implements Unbinder {
  private TopicalBibleVersesActivity target;

  public TopicalBibleVersesActivity_ViewBinding(TopicalBibleVersesActivity target) {
    // With no view given, the search starts at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TopicalBibleVersesActivity_ViewBinding(TopicalBibleVersesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a ListView.
    target.categories = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categories'", ListView.class);
    target.categoriesList = Utils.findRequiredViewAsType(source, R.id.categoriesList, "field 'categoriesList'", ListView.class);
  }

  @Override
  public void unbind() {
    TopicalBibleVersesActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categories = null;
    target.categoriesList = null;
  }
}
