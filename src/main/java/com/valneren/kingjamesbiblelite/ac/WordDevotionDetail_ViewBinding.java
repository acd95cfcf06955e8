/*
 * Finds the ViewPager with id newsSlider in a view tree and stores it in WordDevotionDetail's
 * field; unbind nulls that field and forgets the target.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class WordDevotionDetail_ViewBinding implements Unbinder {
  private WordDevotionDetail target;

  public WordDevotionDetail_ViewBinding(WordDevotionDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordDevotionDetail_ViewBinding(WordDevotionDetail target, View source) {
    this.target = target;

    target.newsSlider = Utils.findRequiredViewAsType(source, R.id.newsSlider, "field 'newsSlider'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WordDevotionDetail target = this.target;
    // A second unbind sees a null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsSlider = null;
  }
}
