/*
 * Gives typed, non-null access to the views of the activity_other_sound layout, so callers skip
 * repeated id lookups. Callers either call an inflate overload, which inflates the layout and
 * passes the root to bind, or call bind on a view that is already inflated. Both paths reach the
 * private constructor only after every required child has been found. getRoot hands back the
 * RelativeLayout at the top of the layout.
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

import com.valtenix.petsounds.R;

public final class ActivityOtherSoundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backBtn9;

    @NonNull
    public final RelativeLayout firstlayE;

    @NonNull
    public final TextView soundtext9;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ActivityOtherSoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn9,
            @NonNull RelativeLayout firstlayE, @NonNull TextView soundtext9) {
        this.rootView = rootView;
        this.backBtn9 = backBtn9;
        this.firstlayE = firstlayE;
        this.soundtext9 = soundtext9;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is requested, so the parent only
        // supplies layout parameters here and the addView below does the attaching; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_other_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherSoundBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several views are missing only the first is
            // reported: if back_btn9 is found but firstlayE is not, id still holds R.id.firstlayE
            // when the break runs.
            id = R.id.back_btn9;
            ImageView backBtn9 = ViewBindings.findChildViewById(rootView, id);
            if (backBtn9 == null) {
                break missingId;
            }

            id = R.id.firstlayE;
            RelativeLayout firstlayE = ViewBindings.findChildViewById(rootView, id);
            if (firstlayE == null) {
                break missingId;
            }

            id = R.id.soundtext9;
            TextView soundtext9 = ViewBindings.findChildViewById(rootView, id);
            if (soundtext9 == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
            return new ActivityOtherSoundBinding((RelativeLayout) rootView, backBtn9, firstlayE, soundtext9);
        }
        // Reached only through a break; getResourceName turns the numeric id left in id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
