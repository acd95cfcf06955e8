/*
 * Binds DictionaryActivity's dictionary list, search field and empty-message text by their ids.
 * There are no click bindings, so unbind only has to null these three fields, and it may run only
 * once.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class DictionaryActivity_ViewBinding implements Unbinder {
  private DictionaryActivity target;

  public DictionaryActivity_ViewBinding(DictionaryActivity target) {
    // Lookup root is the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DictionaryActivity_ViewBinding(DictionaryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is missing or the
    // view there has a different type.
    target.listDictionary = Utils.findRequiredViewAsType(source, R.id.listDictionary, "field 'listDictionary'", ListView.class);
    target.edtSearchFields = Utils.findRequiredViewAsType(source, R.id.edtSearchFields, "field 'edtSearchFields'", EditText.class);
    target.txtEmptyMsg = Utils.findRequiredViewAsType(source, R.id.txtEmptyMsg, "field 'txtEmptyMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    DictionaryActivity target = this.target;
    // Nulling target before clearing fields makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDictionary = null;
    target.edtSearchFields = null;
    target.txtEmptyMsg = null;
  }
}
