/*
 * Gives typed, non-null access to the views of the activity_translator layout: a back image, a
 * text view, a nested RelativeLayout, a Material Components TabLayout and an androidx ViewPager.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves each child by
 * id in a fixed order and builds the object only if all are found. A missing view ends in a
 * NullPointerException naming its id. The tab strip and pager are exposed side by side, and
 * linking them is left to the caller.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valtenix.petsounds.R;

public final class ActivityTranslatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backBtn6;

    @NonNull
    public final RelativeLayout firstlayt;

    @NonNull
    public final TextView soundtexts;

    /**
     * A Material Components TabLayout; this class only holds the reference and does not connect it
     * to viewpager.
     */
    @NonNull
    public final TabLayout tablayout;

    /**
     * An androidx ViewPager; its adapter and pages are not set here.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * Private, so construction goes through bind, which supplies each view only after its lookup
     * returned non-null.
     */
    private ActivityTranslatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn6,
            @NonNull RelativeLayout firstlayt, @NonNull TextView soundtexts, @NonNull TabLayout tablayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.backBtn6 = backBtn6;
        this.firstlayt = firstlayt;
        this.soundtexts = soundtexts;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflation never attaches the view itself; attaching is done
        // below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_translator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTranslatorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookup order fixes which id is reported: if backBtn6 and firstlayt are found but
            // tablayout and viewpager are both missing, the break happens at tablayout and
            // viewpager is never checked.
            id = R.id.back_btn6;
            ImageView backBtn6 = ViewBindings.findChildViewById(rootView, id);
            if (backBtn6 == null) {
                break missingId;
            }

            id = R.id.firstlayt;
            RelativeLayout firstlayt = ViewBindings.findChildViewById(rootView, id);
            if (firstlayt == null) {
                break missingId;
            }

            id = R.id.soundtexts;
            TextView soundtexts = ViewBindings.findChildViewById(rootView, id);
            if (soundtexts == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of activity_translator is not a
            // RelativeLayout.
            return new ActivityTranslatorBinding((RelativeLayout) rootView, backBtn6, firstlayt, soundtexts, tablayout,
                    viewpager);
        }
        // id holds the last id assigned before the break, which is the first view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
