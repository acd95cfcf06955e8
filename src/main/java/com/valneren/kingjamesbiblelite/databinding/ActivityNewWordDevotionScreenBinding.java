/*
 * Holds the six required child views of the word-devotion screen layout plus its LinearLayout
 * root, obtained through bind. Both inflate overloads call bind after inflating the layout. bind
 * looks each ID up in turn and constructs the object only when all six are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityNewWordDevotionScreenBinding implements ViewBinding {
    public final ImageView imgBack;
    public final ImageView imgSetting;
    public final FrameLayout layoutAdView;
    public final ListView listWordDevotion;
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView txtTitle;

    private ActivityNewWordDevotionScreenBinding(LinearLayout linearLayout, ImageView imgBack, ImageView imgSetting, FrameLayout layoutAdView, ListView listWordDevotion, Toolbar toolbar, TextView txtTitle) {
        this.rootView = linearLayout;
        this.imgBack = imgBack;
        this.imgSetting = imgSetting;
        this.layoutAdView = layoutAdView;
        this.listWordDevotion = listWordDevotion;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNewWordDevotionScreenBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is unattached and gets no layout parameters from any
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityNewWordDevotionScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so bind receives the layout root itself. Attaching,
        // if asked for, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_word_devotion_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, because the success path casts it to one.
     */
    public static ActivityNewWordDevotionScreenBinding bind(View rootView) {
        // id tracks the lookup in progress. For example, if imgBack and imgSetting exist but
        // layoutAdView does not, the nested ifs exit with id equal to R.id.layoutAdView, and that
        // name is reported.
        int id = R.id.imgBack;
        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
        if (imgBack != null) {
            id = R.id.imgSetting;
            ImageView imgSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSetting);
            if (imgSetting != null) {
                id = R.id.layoutAdView;
                FrameLayout layoutAdView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAdView);
                if (layoutAdView != null) {
                    id = R.id.listWordDevotion;
                    ListView listWordDevotion = (ListView) ViewBindings.findChildViewById(rootView, R.id.listWordDevotion);
                    if (listWordDevotion != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.txtTitle;
                            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                            if (txtTitle != null) {
                                return new ActivityNewWordDevotionScreenBinding((LinearLayout) rootView, imgBack, imgSetting, layoutAdView, listWordDevotion, toolbar, txtTitle);
                            }
                        }
                    }
                }
            }
        }
        // The name comes from rootView's resources, so the message reads package:id/entry instead
        // of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
