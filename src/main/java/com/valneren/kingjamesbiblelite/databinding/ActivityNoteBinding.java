/*
 * Binds the note layout: bind finds the caption EditText, its read-only TextView counterpart, the
 * toolbar and a ViewFlipper under a LinearLayout root. The inflate overloads inflate the layout
 * and pass its root to bind. Construction succeeds only when all four views are present; otherwise
 * the first missing one, in lookup order, is named in a NullPointerException.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityNoteBinding implements ViewBinding {
    public final EditText tCaption;
    public final TextView tCaptionReadOnly;
    public final Toolbar toolbar;
    private final LinearLayout rootView;
    public final ViewFlipper viewFlipper;

    private ActivityNoteBinding(LinearLayout linearLayout, EditText tCaption, TextView tCaptionReadOnly, Toolbar toolbar, ViewFlipper viewFlipper) {
        this.rootView = linearLayout;
        this.tCaption = tCaption;
        this.tCaptionReadOnly = tCaptionReadOnly;
        this.toolbar = toolbar;
        this.viewFlipper = viewFlipper;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root, which bind
        // casts to LinearLayout. Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoteBinding bind(View rootView) {
        // id is updated before each lookup, so when tCaption is found but tCaptionReadOnly is not,
        // the exception names R.id.tCaptionReadOnly.
        int id = R.id.tCaption;
        EditText tCaption = (EditText) ViewBindings.findChildViewById(rootView, R.id.tCaption);
        if (tCaption != null) {
            id = R.id.tCaptionReadOnly;
            TextView tCaptionReadOnly = (TextView) ViewBindings.findChildViewById(rootView, R.id.tCaptionReadOnly);
            if (tCaptionReadOnly != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.viewFlipper;
                    ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, R.id.viewFlipper);
                    if (viewFlipper != null) {
                        // Reached only when all four lookups returned non-null. The root cast
                        // throws ClassCastException if the layout root is not a LinearLayout.
                        return new ActivityNoteBinding((LinearLayout) rootView, tCaption, tCaptionReadOnly, toolbar, viewFlipper);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
