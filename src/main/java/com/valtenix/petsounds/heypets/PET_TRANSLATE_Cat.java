/*
 * Lists cat sounds bundled as assets and hands them to a list adapter. Creation first handles the
 * banner: it is hidden when its id is "11", and otherwise a shimmer shows while AdsBannerUtils
 * loads and the callbacks reveal or hide the container. It then reads file names from the catvoice
 * and catimage asset folders into two lists and passes both, tagged "cat", to
 * PET_TRANSLATE_FunnyVoiceAdapter. Leaving the screen opens the start screen and stops the
 * adapter's static MediaPlayer.
 */
package com.valtenix.petsounds.heypets;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtenix.petsounds.Adapter.PET_TRANSLATE_FunnyVoiceAdapter;
import com.valtenix.petsounds.AdsUtils.AdsBannerUtils;
import com.valtenix.petsounds.AdsUtils.AdsVariable;
import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.databinding.ActivityCatBinding;

import java.io.IOException;
import java.util.ArrayList;

public class PET_TRANSLATE_Cat extends BaseActivity {

    RelativeLayout firstlay;
    ImageView back_btn;
    /**
     * Holds names only, not paths; the two lists are filled independently, so their lengths can
     * differ.
     */
    ArrayList<String> catimagelist = new ArrayList<>();
    ArrayList<String> catvoicelist = new ArrayList<>();
    PET_TRANSLATE_FunnyVoiceAdapter funnyVoiceAdapter;
    ActivityCatBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        back_btn = findViewById(R.id.back_btn);
        firstlay = findViewById(R.id.firstlay);

        if (AdsVariable.banner_cat.equals("11")) {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);

        } else {
            binding.mainbanner.shimmerEffect.startShimmer();
            AdsBannerUtils bannerUtils = new AdsBannerUtils(getApplicationContext());
            bannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer,
                    AdsVariable.banner_cat,
                    PET_TRANSLATE_Cat.this, new AdsBannerUtils.AdsInterface() {
                        @Override
                        public void nextActivity() {
                            // Connectivity is checked again when the load reports success; with no
                            // active network, the whole banner block is hidden instead.
                            if (isNetworkAvailable()) {
                                binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                binding.mainbanner.getRoot().setVisibility(View.GONE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);

                            }
                        }

                        @Override
                        public void loadToFail() {
                            // On failure every banner view is hidden, so no empty placeholder
                            // remains.
                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                            binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                        }
                    });
        }
        PET_TRANSLATE_HelperResizer.getheightandwidth(context);

        PET_TRANSLATE_HelperResizer.setSize(back_btn, 90, 90);

        PET_TRANSLATE_HelperResizer.setSize(firstlay, 1080, 159);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        AssetManager assetManager = getAssets();
        try {
            String[] files = assetManager.list("");
            String[] catSound = assetManager.list("catvoice");
            String[] catimage = assetManager.list("catimage");
            // The loops run only when listing the asset root returned an array; the root list is
            // not otherwise used.
            if (files != null) {
                for (int i = 0; i < catSound.length; i++) {

                    Log.e("TAG", "onViewCreated: " + catSound[i]);
                    catvoicelist.add(catSound[i]);
                }
                for (int i = 0; i < catimage.length; i++) {
                    catimagelist.add(catimage[i]);
                }
            }
        } catch (IOException e) {
            // An IOException stops the listing where it happened; the adapter below is still
            // created with whatever names were added, possibly none.
            e.printStackTrace();
        }
        binding.funnyvoicerclv.setLayoutManager(new LinearLayoutManager(this));
        funnyVoiceAdapter = new PET_TRANSLATE_FunnyVoiceAdapter(this, catvoicelist, catimagelist, "cat");
        binding.funnyvoicerclv.setAdapter(funnyVoiceAdapter);


    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; then a new start screen is launched and the
        // adapter's static player is stopped, with the null check skipping stop when that player
        // is null.
        super.onBackPressed();
        startActivity(new Intent(PET_TRANSLATE_Cat.this, PET_TRANSLATE_StartScreen.class));
        if (PET_TRANSLATE_FunnyVoiceAdapter.mediaPlayer != null) {
            PET_TRANSLATE_FunnyVoiceAdapter.mediaPlayer.stop();
        }
    }

    /**
     * True only when an active network exists and reports connected; the banner success callback
     * relies on it.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
