/*
 * Gives typed, non-null access to the views of the activity_privacy layout, which include a
 * WebView beside an image, a text view and a nested RelativeLayout. The inflate overloads inflate
 * the layout and pass the root to bind. bind can also be called on a view inflated elsewhere. bind
 * looks up each child by id and either builds the object or throws naming the first missing id.
 * Every field is final and set once, so a binding always describes the one view tree it was built
 * from.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtenix.petsounds.R;

public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RelativeLayout firstlayt;

    @NonNull
    public final TextView soundtexts;

    /**
     * Found by id like the other children; a layout without a webview id makes bind throw before
     * any instance exists.
     */
    @NonNull
    public final WebView webview;

    /**
     * Private, so the only way to get an instance is through bind, after all four lookups have
     * succeeded.
     */
    private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
            @NonNull RelativeLayout firstlayt, @NonNull TextView soundtexts, @NonNull WebView webview) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.firstlayt = firstlayt;
        this.soundtexts = soundtexts;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only shapes the layout parameters here, because attachToRoot is
        // false; attaching happens in the addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of these four lookups decides which id the error names: with both
            // soundtexts and webview missing, the break happens at soundtexts, so that name is
            // reported.
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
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

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if activity_privacy's root is not a
            // RelativeLayout.
            return new ActivityPrivacyBinding((RelativeLayout) rootView, backBtn, firstlayt, soundtexts, webview);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
