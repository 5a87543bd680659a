/*
 * View binding for the main_small_native_bottom_button layout, holding typed references to the
 * constraint container, the included native_view_small and the shimmer placeholder. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child by id and
 * throws with the missing resource's name rather than returning a partly filled binding. The
 * include is bound through NativeViewSmallBinding.bind, so its own required child is checked too.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtenix.petsounds.R;

/**
 * Holds the views of layout main_small_native_bottom_button: the native ad slot with its shimmer.
 */
public final class MainSmallNativeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAds;

  @NonNull
  public final NativeViewSmallBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainSmallNativeBottomButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintAds, @NonNull NativeViewSmallBinding nativeView1,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params; attaching is done separately
    // just below when asked.
    View root = inflater.inflate(R.layout.main_small_native_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was missing,
    // so the code after the block reports exactly which view is absent.
    missingId: {
      id = R.id.constraint_ads;
      ConstraintLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      id = R.id.native_view1;
      View nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }
      // The include's root becomes its own binding; this throws first if fl_native_ads is missing
      // inside it.
      NativeViewSmallBinding binding_nativeView1 = NativeViewSmallBinding.bind(nativeView1);

      id = R.id.shimmer_effect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type would throw
      // ClassCastException.
      return new MainSmallNativeBottomButtonBinding((FrameLayout) rootView, constraintAds,
          binding_nativeView1, shimmerEffect);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
