/*
 * Binds KJVDictionaryActivity to the listDictionary, edtSearchFields and txtEmptyMsg views. These
 * are the list, the search field and the empty-message text. No listeners are attached, so unbind
 * just nulls the three fields and rejects a repeat call.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class KJVDictionaryActivity_ViewBinding implements Unbinder {
  private KJVDictionaryActivity target;

  public KJVDictionaryActivity_ViewBinding(KJVDictionaryActivity target) {
    // Searches from the decor view, which holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public KJVDictionaryActivity_ViewBinding(KJVDictionaryActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the id is absent or the view found is not a ListView;
    // the two lookups after it check EditText and TextView the same way.
    target.listDictionary = Utils.findRequiredViewAsType(source, R.id.listDictionary, "field 'listDictionary'", ListView.class);
    target.edtSearchFields = Utils.findRequiredViewAsType(source, R.id.edtSearchFields, "field 'edtSearchFields'", EditText.class);
    target.txtEmptyMsg = Utils.findRequiredViewAsType(source, R.id.txtEmptyMsg, "field 'txtEmptyMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    KJVDictionaryActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDictionary = null;
    target.edtSearchFields = null;
    target.txtEmptyMsg = null;
  }
}
