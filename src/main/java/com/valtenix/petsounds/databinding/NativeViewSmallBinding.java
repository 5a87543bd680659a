/*
 * View binding for the native_view_small layout, whose single required child fl_native_ads is the
 * frame an ad is put in. inflate creates the layout and delegates to bind, which checks that the
 * child exists and otherwise throws a NullPointerException naming the missing id.
 * MainSmallNativeBottomButtonBinding also calls bind on its included copy of this layout.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtenix.petsounds.R;

/**
 * Holds the views of layout native_view_small: the frame that receives the native ad.
 */
public final class NativeViewSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNativeAds;

  private NativeViewSmallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNativeAds) {
    this.rootView = rootView;
    this.flNativeAds = flNativeAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the optional addView below does the attaching, so bind receives
    // the new root, not the parent.
    View root = inflater.inflate(R.layout.native_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeViewSmallBinding bind(@NonNull View rootView) {
    int id = R.id.fl_native_ads;
    FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
    if (flNativeAds == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a FrameLayout.
    return new NativeViewSmallBinding((FrameLayout) rootView, flNativeAds);
  }
}
