/*
 * Sets up the dog screen: an optional banner ad, three tiles that each play a short click sound, a
 * header arrow that shows or hides the tile panel, and a list built from the asset folders
 * "dogvoice" and "dogimage". All wiring happens in onCreate, and the two asset-name lists are
 * filled before the adapter is created from them. Two players hold sound state: the mediaPlayer
 * field for tile clicks and the adapter's static mediaPlayer for list playback. Leaving through
 * back stops both and opens the start screen.
 */
package com.valtenix.petsounds.heypets;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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
import com.valtenix.petsounds.databinding.ActivityDogBinding;

import java.io.IOException;
import java.util.ArrayList;

public class PET_TRANSLATE_Dog extends BaseActivity {
    /**
     * The binding's root becomes the content view, so the findViewById fields below point at the
     * same views the binding exposes.
     */
    ActivityDogBinding binding;

    ImageView back_btn3;
    RelativeLayout dfirstlay, dsecondlay, rel_1, rel_2, rel_3, rel_5, rel_6, rel_7;
    ImageView dopenclose,img_1,img_2,img_3;
    /**
     * Asset file names as returned by AssetManager.list, in its order; both lists are handed to
     * the adapter together.
     */
    ArrayList<String> dogimagelist = new ArrayList<>();
    ArrayList<String> dogvoicelist = new ArrayList<>();
    MediaPlayer mediaPlayer;
    PET_TRANSLATE_FunnyVoiceAdapter funnyVoiceAdapter;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityDogBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        context = this;

        // Only the exact value "11" hides the banner area and skips the ad request; any other
        // value is passed to callAdMobBanner. banner_dog must be non-null or equals throws here.
        if (AdsVariable.banner_dog.equals("11")) {

            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        } else {
            // The shimmer acts as a placeholder until one of the two callbacks hides it.
            binding.mainbanner.shimmerEffect.startShimmer();
            AdsBannerUtils adsBannerUtilsStart = new AdsBannerUtils(getApplicationContext());
            adsBannerUtilsStart.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_dog, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // On a loaded ad, the banner is shown only if a network is connected at
                    // callback time; otherwise the root and shimmer are hidden and the container
                    // is left as it was.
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
                    // On failure all three banner views are hidden, the same state as the "11"
                    // branch.
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });
        }
        dfirstlay = findViewById(R.id.dfirstlay);

        dsecondlay = findViewById(R.id.dsecondlay);
        rel_1 = findViewById(R.id.rel_1);
        rel_2 = findViewById(R.id.rel_2);
        rel_3 = findViewById(R.id.rel_3);
        rel_5 = findViewById(R.id.rel_5);
        rel_6 = findViewById(R.id.rel_6);
        rel_7 = findViewById(R.id.rel_7);
        back_btn3 = findViewById(R.id.back_btn3);

        dopenclose = findViewById(R.id.dopenclose);

        img_1 = findViewById(R.id.img_1);
        img_2 = findViewById(R.id.img_2);
        img_3 = findViewById(R.id.img_3);
        // getheightandwidth runs with this context before any setSize call, the same order the
        // other screens use.
        PET_TRANSLATE_HelperResizer.getheightandwidth(context);
        PET_TRANSLATE_HelperResizer.setSize(dfirstlay, 1080, 159);
        PET_TRANSLATE_HelperResizer.setSize(back_btn3, 90, 90);
        PET_TRANSLATE_HelperResizer.setSize(dopenclose, 41, 24);
        PET_TRANSLATE_HelperResizer.setSize(dsecondlay, 1080, 375);
        PET_TRANSLATE_HelperResizer.setSize(rel_1, 219, 277);
        PET_TRANSLATE_HelperResizer.setSize(rel_2, 219, 277);
        PET_TRANSLATE_HelperResizer.setSize(rel_3, 219, 277);
        PET_TRANSLATE_HelperResizer.setSize(img_1, 152, 152);
        PET_TRANSLATE_HelperResizer.setSize(img_2, 152, 152);
        PET_TRANSLATE_HelperResizer.setSize(img_3, 152, 152);
        PET_TRANSLATE_HelperResizer.setSize(rel_5, 190, 50);
        PET_TRANSLATE_HelperResizer.setSize(rel_6, 190, 50);
        PET_TRANSLATE_HelperResizer.setSize(rel_7, 190, 50);

        // The on-screen back arrow takes the same path as the system back key, so both stop sound
        // and return to the start screen.
        back_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rel_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new player for its own click sound, released when the sound
                // ends; the mediaPlayer field keeps only the most recent one.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.soundclick1);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
        });
        rel_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.soundclick2);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
        });
        rel_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.soundclick3);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
        });
        AssetManager assetManager = getAssets();
        try {
            // All three list calls run before any copying, so an IOException from any of them
            // leaves both lists empty and the adapter gets an empty list. Only the root listing's
            // null check guards the copy loops.
            String[] fileList = assetManager.list("");
            String[] dogVoiceFiles = assetManager.list("dogvoice");
            String[] dogImageFiles = assetManager.list("dogimage");
            if (fileList != null) {

                for (int i = 0; i < dogVoiceFiles.length; i++) {
                    dogvoicelist.add(dogVoiceFiles[i]);
                }
                for (int i = 0; i < dogImageFiles.length; i++) {
                    dogimagelist.add(dogImageFiles[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Hiding the panel turns the arrow by 180 degrees, and showing it turns it back to 0. The
        // first tap's branch depends on the panel's visibility set in the layout.
        binding.dopenclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.dsecondlay.getVisibility() == View.VISIBLE) {
                    binding.dsecondlay.setVisibility(View.GONE);
                    binding.dopenclose.setRotation(180);
                } else {
                    binding.dsecondlay.setVisibility(View.VISIBLE);
                    binding.dopenclose.setRotation(0);


                }
            }
        });
        binding.dfunnyvoicerclv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built only after the asset lists are filled. The "dog" argument is its
        // only per-screen difference in this call.
        funnyVoiceAdapter = new PET_TRANSLATE_FunnyVoiceAdapter(this, dogvoicelist, dogimagelist, "dog");
        binding.dfunnyvoicerclv.setAdapter(funnyVoiceAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back opens the start screen, finishes this one, releases the last tile's player and
        // stops the adapter's static player if one exists, so no sound keeps playing after leaving.
        Intent intent = new Intent(PET_TRANSLATE_Dog.this, PET_TRANSLATE_StartScreen.class);
        startActivity(intent);
        finish();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (PET_TRANSLATE_FunnyVoiceAdapter.mediaPlayer!=null){
            PET_TRANSLATE_FunnyVoiceAdapter.mediaPlayer.stop();
        }
    }
    /**
     * Returns true only when there is an active network that reports itself connected. Only the
     * banner's loaded callback uses it.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
