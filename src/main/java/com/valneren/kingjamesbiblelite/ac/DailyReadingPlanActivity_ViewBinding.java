/*
 * Binds DailyReadingPlanActivity: the constructor fills the chapter list and title fields. It then
 * wires the text-size and background icons to changesTextSize and changeBackground with debounced
 * listeners. unbind, allowed only once, nulls the two fields and detaches both listeners.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;

public class DailyReadingPlanActivity_ViewBinding implements Unbinder {
  private DailyReadingPlanActivity target;

  /**
   * The two icon views are kept only here, so unbind can detach them; the activity gets no field
   * for them.
   */
  private View imgCngTextSizeView;

  private View imgCngBackgroundView;

  public DailyReadingPlanActivity_ViewBinding(DailyReadingPlanActivity target) {
    // Lookups start from the decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DailyReadingPlanActivity_ViewBinding(final DailyReadingPlanActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no view with id chapter or the view there is
    // not a ListView.
    target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgCngTextSize, "method 'changesTextSize'");
    imgCngTextSizeView = view;
    // A second tap on the text-size icon that arrives before the first has been handled is ignored
    // rather than calling changesTextSize again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changesTextSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCngBackground, "method 'changeBackground'");
    imgCngBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBackground();
      }
    });
  }

  @Override
  public void unbind() {
    DailyReadingPlanActivity target = this.target;
    // A repeat call throws here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapter = null;
    target.title = null;

    imgCngTextSizeView.setOnClickListener(null);
    imgCngTextSizeView = null;
    imgCngBackgroundView.setOnClickListener(null);
    imgCngBackgroundView = null;
  }
}
