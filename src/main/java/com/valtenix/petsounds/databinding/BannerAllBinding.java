/*
 * Gives typed, non-null access to the views of the banner_all layout: a call-to-action button, a
 * FrameLayout container and a LinearLayout, all under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind can also wrap a view that was
 * already inflated. bind resolves the three children by id and builds the object only when all
 * exist. Otherwise it throws naming the first id it could not find.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtenix.petsounds.R;

public final class BannerAllBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton adCallToAction;

    /**
     * An empty FrameLayout reference; anything shown inside it is added by callers, not by this
     * class.
     */
    @NonNull
    public final FrameLayout adViewContainer12;

    @NonNull
    public final LinearLayout layADs12;

    /**
     * Private, so only bind creates instances, after each of the three lookups has returned
     * non-null.
     */
    private BannerAllBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton adCallToAction,
            @NonNull FrameLayout adViewContainer12, @NonNull LinearLayout layADs12) {
        this.rootView = rootView;
        this.adCallToAction = adCallToAction;
        this.adViewContainer12 = adViewContainer12;
        this.layADs12 = layADs12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only provides layout parameters; when
        // attachToParent is true, addView attaches the result and parent must not be null.
        View root = inflater.inflate(R.layout.banner_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerAllBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked first, so when ad_call_to_action and any later view are missing together,
            // the exception names ad_call_to_action.
            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_view_container12;
            FrameLayout adViewContainer12 = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer12 == null) {
                break missingId;
            }

            id = R.id.layADs12;
            LinearLayout layADs12 = ViewBindings.findChildViewById(rootView, id);
            if (layADs12 == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new BannerAllBinding((ConstraintLayout) rootView, adCallToAction, adViewContainer12, layADs12);
        }
        // Reached only by a break, with id naming the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
