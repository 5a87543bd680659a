/*
 * Binds the dog screen layout to typed fields: the root plus twenty-three named child views, among
 * them three text entries, three images, several RelativeLayout containers, a list and a nested
 * banner binding. Instances come only from bind, either directly on an inflated view or through
 * inflate, which inflates the layout first. bind checks each child in a fixed order and throws on
 * the first one that is absent, so a caller that gets a binding back can use every field without
 * null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtenix.petsounds.R;

public final class ActivityDogBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as the view the screen displays.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audio1;

  @NonNull
  public final TextView audio2;

  @NonNull
  public final TextView audio3;

  @NonNull
  public final ImageView backBtn3;

  @NonNull
  public final RelativeLayout dfirstlay;

  @NonNull
  public final RecyclerView dfunnyvoicerclv;

  @NonNull
  public final ImageView dopenclose;

  @NonNull
  public final RelativeLayout dsecondlay;

  @NonNull
  public final RelativeLayout dthirdlay;

  @NonNull
  public final TextView funnyvoicedog;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RelativeLayout ly4;

  /**
   * Holds the nested binding for the banner child, not the banner view itself.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout rel6;

  @NonNull
  public final RelativeLayout rel7;

  @NonNull
  public final TextView soundtextdog;

  @NonNull
  public final TextView textDog;

  /**
   * Private, so the only way to build one is through bind, which passes each argument only after
   * its view has been found.
   */
  private ActivityDogBinding(@NonNull RelativeLayout rootView, @NonNull TextView audio1,
      @NonNull TextView audio2, @NonNull TextView audio3, @NonNull ImageView backBtn3,
      @NonNull RelativeLayout dfirstlay, @NonNull RecyclerView dfunnyvoicerclv,
      @NonNull ImageView dopenclose, @NonNull RelativeLayout dsecondlay,
      @NonNull RelativeLayout dthirdlay, @NonNull TextView funnyvoicedog, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RelativeLayout ly4,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel5,
      @NonNull RelativeLayout rel6, @NonNull RelativeLayout rel7, @NonNull TextView soundtextdog,
      @NonNull TextView textDog) {
    // The assignments follow the parameter order used by the call in bind. Many parameters share a
    // type, for example rel1 through rel7, so arguments given in the wrong order would still
    // compile but put the wrong views in the fields.
    this.rootView = rootView;
    this.audio1 = audio1;
    this.audio2 = audio2;
    this.audio3 = audio3;
    this.backBtn3 = backBtn3;
    this.dfirstlay = dfirstlay;
    this.dfunnyvoicerclv = dfunnyvoicerclv;
    this.dopenclose = dopenclose;
    this.dsecondlay = dsecondlay;
    this.dthirdlay = dthirdlay;
    this.funnyvoicedog = funnyvoicedog;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ly4 = ly4;
    this.mainbanner = mainbanner;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.rel7 = rel7;
    this.soundtextdog = soundtextdog;
    this.textDog = textDog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root instead of the parent, while
    // the parent still supplies layout parameters. That root is what bind searches.
    View root = inflater.inflate(R.layout.activity_dog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload avoids
      // this by passing null with false.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityDogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is updated before each lookup, so after a break it names the first view in this order
    // that was missing, even if later ones are missing too.
    missingId: {
      id = R.id.audio1;
      TextView audio1 = ViewBindings.findChildViewById(rootView, id);
      if (audio1 == null) {
        break missingId;
      }

      id = R.id.audio2;
      TextView audio2 = ViewBindings.findChildViewById(rootView, id);
      if (audio2 == null) {
        break missingId;
      }

      id = R.id.audio3;
      TextView audio3 = ViewBindings.findChildViewById(rootView, id);
      if (audio3 == null) {
        break missingId;
      }

      id = R.id.back_btn3;
      ImageView backBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn3 == null) {
        break missingId;
      }

      id = R.id.dfirstlay;
      RelativeLayout dfirstlay = ViewBindings.findChildViewById(rootView, id);
      if (dfirstlay == null) {
        break missingId;
      }

      id = R.id.dfunnyvoicerclv;
      RecyclerView dfunnyvoicerclv = ViewBindings.findChildViewById(rootView, id);
      if (dfunnyvoicerclv == null) {
        break missingId;
      }

      id = R.id.dopenclose;
      ImageView dopenclose = ViewBindings.findChildViewById(rootView, id);
      if (dopenclose == null) {
        break missingId;
      }

      id = R.id.dsecondlay;
      RelativeLayout dsecondlay = ViewBindings.findChildViewById(rootView, id);
      if (dsecondlay == null) {
        break missingId;
      }

      id = R.id.dthirdlay;
      RelativeLayout dthirdlay = ViewBindings.findChildViewById(rootView, id);
      if (dthirdlay == null) {
        break missingId;
      }

      id = R.id.funnyvoicedog;
      TextView funnyvoicedog = ViewBindings.findChildViewById(rootView, id);
      if (funnyvoicedog == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.ly_4;
      RelativeLayout ly4 = ViewBindings.findChildViewById(rootView, id);
      if (ly4 == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because the field stores a binding built from it, not a typed
      // widget.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives a missing view.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      // The checks from here on still run after the banner is bound, so a missing later view
      // throws even though the nested binding already exists.
      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel_5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rel_6;
      RelativeLayout rel6 = ViewBindings.findChildViewById(rootView, id);
      if (rel6 == null) {
        break missingId;
      }

      id = R.id.rel_7;
      RelativeLayout rel7 = ViewBindings.findChildViewById(rootView, id);
      if (rel7 == null) {
        break missingId;
      }

      id = R.id.soundtextdog;
      TextView soundtextdog = ViewBindings.findChildViewById(rootView, id);
      if (soundtextdog == null) {
        break missingId;
      }

      id = R.id.text_dog;
      TextView textDog = ViewBindings.findChildViewById(rootView, id);
      if (textDog == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type raises
      // ClassCastException instead of the missing-view error.
      return new ActivityDogBinding((RelativeLayout) rootView, audio1, audio2, audio3, backBtn3,
          dfirstlay, dfunnyvoicerclv, dopenclose, dsecondlay, dthirdlay, funnyvoicedog, img1, img2,
          img3, ly4, binding_mainbanner, rel1, rel2, rel3, rel5, rel6, rel7, soundtextdog, textDog);
    }
    // Reached only through a break; getResourceName converts the stored numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised, so callers that catch only other exception types will not
    // handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
