/*
 * Binds the DailyDevotionActivity layout to the activity. It fills the activity's view fields: the
 * navigation arrows, the four devotion sections and their lists, the title and content text, the
 * menu icons and the floating action menu. It also attaches debounced click listeners. The four
 * section tabs all route to devotionMenuClick and six menu items to actionMenuclick, each passing
 * the tapped view so the activity can tell them apart. The remaining clickable views call methods
 * that take no argument. unbind may be called once, and it undoes both the field assignments and
 * the listeners.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valneren.kingjamesbiblelite.R;
import com.github.clans.fab.FloatingActionMenu;

public class DailyDevotionActivity_ViewBinding implements Unbinder {
  private DailyDevotionActivity target;

  /**
   * Each of these fourteen fields remembers a view that was given a listener, so unbind can detach
   * it later.
   */
  private View imgPreviousView;

  private View imgNextView;

  private View txtDailyDevotionView;

  private View txtMorAndEveDevotionView;

  private View txtWordDevotionView;

  private View txtOfflineWordDevotionView;

  private View menuFacebookShareView;

  private View menuShareView;

  private View menuListView;

  /**
   * The menuDownload, menuFont, menuDayNightMode, imgNotificationSetting and imgChangeColor views
   * are held only in this binding; the activity gets no field for them.
   */
  private View menuDownloadView;

  private View menuFontView;

  private View menuDayNightModeView;

  private View imgNotificationSettingView;

  private View imgChangeColorView;

  public DailyDevotionActivity_ViewBinding(DailyDevotionActivity target) {
    // Uses the decor view as the lookup root, so calling this before setContentView leaves every
    // id missing and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DailyDevotionActivity_ViewBinding(final DailyDevotionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description in the message; castView
    // throws the same kind of exception when the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imgPrevious, "field 'imgPrevious' and method 'showPreviousVerse'");
    target.imgPrevious = Utils.castView(view, R.id.imgPrevious, "field 'imgPrevious'", ImageView.class);
    imgPreviousView = view;
    // Debounced: a second tap arriving before the first has been handled is ignored, so a double
    // tap moves one verse rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPreviousVerse();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNext, "field 'imgNext' and method 'showNextVerse'");
    target.imgNext = Utils.castView(view, R.id.imgNext, "field 'imgNext'", ImageView.class);
    imgNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNextVerse();
      }
    });
    // Views with no click handler are looked up and cast in one step; each throws
    // IllegalStateException if its id is absent or the type differs.
    target.txtVersePosition = Utils.findRequiredViewAsType(source, R.id.txtVersePosition, "field 'txtVersePosition'", TextView.class);
    target.layoutDailyDevotion = Utils.findRequiredViewAsType(source, R.id.layoutDailyDevotion, "field 'layoutDailyDevotion'", RelativeLayout.class);
    target.layoutMrningEveningDevotion = Utils.findRequiredViewAsType(source, R.id.layoutMrningEveningDevotion, "field 'layoutMrningEveningDevotion'", RelativeLayout.class);
    target.layoutWordDevotion = Utils.findRequiredViewAsType(source, R.id.layoutWordDevotion, "field 'layoutWordDevotion'", RelativeLayout.class);
    target.layoutOfflineWordDevotion = Utils.findRequiredViewAsType(source, R.id.layoutOfflineWordDevotion, "field 'layoutOfflineWordDevotion'", RelativeLayout.class);
    target.listWordDevotion = Utils.findRequiredViewAsType(source, R.id.listWordDevotion, "field 'listWordDevotion'", ListView.class);
    target.listWordOfflineDevotion = Utils.findRequiredViewAsType(source, R.id.listWordOfflineDevotion, "field 'listWordOfflineDevotion'", ListView.class);
    target.dailyDevotionTitle = Utils.findRequiredViewAsType(source, R.id.dailyDevotionTitle, "field 'dailyDevotionTitle'", TextView.class);
    target.lContent = Utils.findRequiredViewAsType(source, R.id.lContent, "field 'lContent'", TextView.class);
    // This view is stored on the activity and also given a listener, so it is fetched once with
    // findRequiredView and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.txtDailyDevotion, "field 'txtDailyDevotion' and method 'devotionMenuClick'");
    target.txtDailyDevotion = Utils.castView(view, R.id.txtDailyDevotion, "field 'txtDailyDevotion'", TextView.class);
    txtDailyDevotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself. For example, tapping txtWordDevotion hands that TextView
        // to devotionMenuClick, which has to tell the four sections apart by the view it receives.
        target.devotionMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMorAndEveDevotion, "field 'txtMorAndEveDevotion' and method 'devotionMenuClick'");
    target.txtMorAndEveDevotion = Utils.castView(view, R.id.txtMorAndEveDevotion, "field 'txtMorAndEveDevotion'", TextView.class);
    txtMorAndEveDevotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devotionMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWordDevotion, "field 'txtWordDevotion' and method 'devotionMenuClick'");
    target.txtWordDevotion = Utils.castView(view, R.id.txtWordDevotion, "field 'txtWordDevotion'", TextView.class);
    txtWordDevotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devotionMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOfflineWordDevotion, "field 'txtOfflineWordDevotion' and method 'devotionMenuClick'");
    target.txtOfflineWordDevotion = Utils.castView(view, R.id.txtOfflineWordDevotion, "field 'txtOfflineWordDevotion'", TextView.class);
    txtOfflineWordDevotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devotionMenuClick(p0);
      }
    });
    // menuFacebookShare, menuShare, menuList, menuDownload, menuFont and menuDayNightMode all
    // share actionMenuclick, and the argument is the tapped item.
    view = Utils.findRequiredView(source, R.id.menuFacebookShare, "field 'menuFacebookShare' and method 'actionMenuclick'");
    target.menuFacebookShare = Utils.castView(view, R.id.menuFacebookShare, "field 'menuFacebookShare'", ImageView.class);
    menuFacebookShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionMenuclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuShare, "field 'menuShare' and method 'actionMenuclick'");
    target.menuShare = Utils.castView(view, R.id.menuShare, "field 'menuShare'", ImageView.class);
    menuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionMenuclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuList, "field 'menuList' and method 'actionMenuclick'");
    target.menuList = Utils.castView(view, R.id.menuList, "field 'menuList'", ImageView.class);
    menuListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionMenuclick(p0);
      }
    });
    target.txtTitleDevotion = Utils.findRequiredViewAsType(source, R.id.txtTitleDevotion, "field 'txtTitleDevotion'", TextView.class);
    target.txtWordDevoNotFound = Utils.findRequiredViewAsType(source, R.id.txtWordDevoNotFound, "field 'txtWordDevoNotFound'", TextView.class);
    // menuFab is cast to FloatingActionMenu from the clans fab library, so the layout must use
    // that widget at this id or binding throws.
    target.menuFab = Utils.findRequiredViewAsType(source, R.id.menuFab, "field 'menuFab'", FloatingActionMenu.class);
    target.layoutTransparent = Utils.findRequiredViewAsType(source, R.id.layoutTransparent, "field 'layoutTransparent'", RelativeLayout.class);
    // Bound only for its click, so the description names just the method, and the view is kept in
    // menuDownloadView alone.
    view = Utils.findRequiredView(source, R.id.menuDownload, "method 'actionMenuclick'");
    menuDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionMenuclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuFont, "method 'actionMenuclick'");
    menuFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionMenuclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuDayNightMode, "method 'actionMenuclick'");
    menuDayNightModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionMenuclick(p0);
      }
    });
    // openNotificationSettingDialog takes no argument, so the clicked view p0 is dropped here, as
    // it also is for imgChangeColor.
    view = Utils.findRequiredView(source, R.id.imgNotificationSetting, "method 'openNotificationSettingDialog'");
    imgNotificationSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotificationSettingDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgChangeColor, "method 'setDevotionTextColor'");
    imgChangeColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDevotionTextColor();
      }
    });
  }

  @Override
  public void unbind() {
    DailyDevotionActivity target = this.target;
    // Nulling target first turns a second unbind into an IllegalStateException instead of a pass
    // over views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the views after unbind; code in the
    // activity that reads them later gets null.
    target.imgPrevious = null;
    target.imgNext = null;
    target.txtVersePosition = null;
    target.layoutDailyDevotion = null;
    target.layoutMrningEveningDevotion = null;
    target.layoutWordDevotion = null;
    target.layoutOfflineWordDevotion = null;
    target.listWordDevotion = null;
    target.listWordOfflineDevotion = null;
    target.dailyDevotionTitle = null;
    target.lContent = null;
    target.txtDailyDevotion = null;
    target.txtMorAndEveDevotion = null;
    target.txtWordDevotion = null;
    target.txtOfflineWordDevotion = null;
    target.menuFacebookShare = null;
    target.menuShare = null;
    target.menuList = null;
    target.txtTitleDevotion = null;
    target.txtWordDevoNotFound = null;
    target.menuFab = null;
    target.layoutTransparent = null;

    // The anonymous listeners capture the final target, so removing them from every bound view
    // releases the activity from the view tree.
    imgPreviousView.setOnClickListener(null);
    imgPreviousView = null;
    imgNextView.setOnClickListener(null);
    imgNextView = null;
    txtDailyDevotionView.setOnClickListener(null);
    txtDailyDevotionView = null;
    txtMorAndEveDevotionView.setOnClickListener(null);
    txtMorAndEveDevotionView = null;
    txtWordDevotionView.setOnClickListener(null);
    txtWordDevotionView = null;
    txtOfflineWordDevotionView.setOnClickListener(null);
    txtOfflineWordDevotionView = null;
    menuFacebookShareView.setOnClickListener(null);
    menuFacebookShareView = null;
    menuShareView.setOnClickListener(null);
    menuShareView = null;
    menuListView.setOnClickListener(null);
    menuListView = null;
    menuDownloadView.setOnClickListener(null);
    menuDownloadView = null;
    menuFontView.setOnClickListener(null);
    menuFontView = null;
    menuDayNightModeView.setOnClickListener(null);
    menuDayNightModeView = null;
    imgNotificationSettingView.setOnClickListener(null);
    imgNotificationSettingView = null;
    imgChangeColorView.setOnClickListener(null);
    imgChangeColorView = null;
  }
}
