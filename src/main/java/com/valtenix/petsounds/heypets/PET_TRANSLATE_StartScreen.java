/*
 * Serves as the app's start screen. On creation it asks for media or storage read permissions and
 * closes if any is refused, sizes its image buttons through the resizer helper, and fills a static
 * list of phrase strings. Three buttons open the translator, cat and dog screens. A static counter
 * shared by those three sends every other tap through an AdMob fullscreen call, whose success and
 * failure callbacks both open the same screen. The privacy and language buttons open their screens
 * directly, and back finishes this screen together with the ones below it that share its affinity.
 */
package com.valtenix.petsounds.heypets;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valtenix.petsounds.AdsUtils.AdsLoadUtil;
import com.valtenix.petsounds.AdsUtils.AdsVariable;
import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.databinding.ActivityStartScreenBinding;

import java.util.ArrayList;

public class PET_TRANSLATE_StartScreen extends BaseActivity {

    ImageView text_start;
    ImageView cat,dog,translate;
    ImageView privacybtn;
    Handler handler = new Handler();
    ImageView rateus;
    AdsLoadUtil adsLoadUtil;
    ActivityStartScreenBinding binding;
    ProgressDialog progressDialog;
    /**
     * Public and static, so the list outlives this activity instance. Each onCreate replaces it
     * with a new list before the 32 phrases are added, so recreating the screen does not double
     * the entries.
     */
    public static ArrayList<String> nameliset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityStartScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // requestPermissions returns at once and the answer arrives later in
        // onRequestPermissionsResult under request code 101, so the rest of onCreate runs before
        // the user decides.
        checkPermissions();

        nameliset=new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so back or a tap outside does not close it; the translator button's ad
        // callbacks dismiss it before opening that screen.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");

        text_start = findViewById(R.id.text_start);
        cat = findViewById(R.id.cat);
        translate = findViewById(R.id.Translate);
        privacybtn = findViewById(R.id.privacybtn);
        dog = findViewById(R.id.dog);

        // Called once before every setSize call below; the translator screen keeps the same order.
        PET_TRANSLATE_HelperResizer.getheightandwidth(this);

        PET_TRANSLATE_HelperResizer.setSize(text_start, 605, 126);
        PET_TRANSLATE_HelperResizer.setSize(translate, 430, 286);
        PET_TRANSLATE_HelperResizer.setSize(cat, 430, 286);
        PET_TRANSLATE_HelperResizer.setSize(dog, 430, 286);
        PET_TRANSLATE_HelperResizer.setSize(binding.language, 120, 120, true);
        PET_TRANSLATE_HelperResizer.setSize(privacybtn, 120, 120, true);

        privacybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PET_TRANSLATE_StartScreen.this.startActivity(new Intent(PET_TRANSLATE_StartScreen.this, PET_TRANSLATE_PrivacyActivity.class));
            }
        });

        binding.language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), LanguageScreen.class));
            }
        });

        binding.Translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // When the shared setting main_avoid_continue_ads_online is "0" in any case, the
                // counter is reset before the parity test, so every tap takes the ad branch.
                // Otherwise taps alternate: at mainFlag 0 the ad path runs and the counter becomes
                // 1, and the next tap at 1 opens the screen directly and makes it 2.
                if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.mainFlag = 0;
                }
                if (AdsVariable.mainFlag % 2 == 0) {
                    adsLoadUtil = new AdsLoadUtil(PET_TRANSLATE_StartScreen.this);
                    // Both nextActivity and loadToFail open the translator, so the user reaches it
                    // whether the ad shows or fails; changeFlag does nothing here.
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_high, PET_TRANSLATE_StartScreen.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void changeFlag() {
                        }

                        @Override
                        public void nextActivity() {
                            progressDialog.dismiss();
                            Intent i = new Intent(PET_TRANSLATE_StartScreen.this, PET_TRANSLATE_Translator.class);
                            startActivity(i);
                        }

                        @Override
                        public void loadToFail() {
                            progressDialog.dismiss();
                            Intent i = new Intent(PET_TRANSLATE_StartScreen.this, PET_TRANSLATE_Translator.class);
                            startActivity(i);
                        }
                    });
                }else {
                    Intent i = new Intent(PET_TRANSLATE_StartScreen.this, PET_TRANSLATE_Translator.class);
                    startActivity(i);
                }

                // Incremented in onClick itself after either branch, so the counter advances on
                // every tap whatever the ad callbacks do. The cat and dog buttons bump the same
                // static counter, so the parity carries across all three buttons.
                AdsVariable.mainFlag++;

            }
        });

        // Same flow as the translator button with the cat screen as target; these callbacks do not
        // touch the progress dialog.
        binding.cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.mainFlag = 0;
                }
                if (AdsVariable.mainFlag % 2 == 0) {
                    adsLoadUtil = new AdsLoadUtil(PET_TRANSLATE_StartScreen.this);
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_high, PET_TRANSLATE_StartScreen.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void changeFlag() {
                        }

                        @Override
                        public void nextActivity() {
                            Intent i = new Intent(PET_TRANSLATE_StartScreen.this, PET_TRANSLATE_Cat.class);
                            startActivity(i);

                        }

                        @Override
                        public void loadToFail() {
                            Intent i = new Intent(PET_TRANSLATE_StartScreen.this, PET_TRANSLATE_Cat.class);
                            startActivity(i);

                        }
                    });
                }else {
                    Intent i = new Intent(PET_TRANSLATE_StartScreen.this, PET_TRANSLATE_Cat.class);
                    startActivity(i);
                }
                AdsVariable.mainFlag++;

            }
        });

        // Same flow again, targeting the dog screen.
        binding.dog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.mainFlag = 0;
                }
                if (AdsVariable.mainFlag % 2 == 0) {
                    adsLoadUtil = new AdsLoadUtil(PET_TRANSLATE_StartScreen.this);
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_high, PET_TRANSLATE_StartScreen.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void changeFlag() {
                        }

                        @Override
                        public void nextActivity() {
                            Intent i = new Intent(PET_TRANSLATE_StartScreen.this, PET_TRANSLATE_Dog.class);
                            startActivity(i);
                        }

                        @Override
                        public void loadToFail() {
                            Intent i = new Intent(PET_TRANSLATE_StartScreen.this, PET_TRANSLATE_Dog.class);
                            startActivity(i);
                        }
                    });


                }else {
                    Intent i = new Intent(PET_TRANSLATE_StartScreen.this, PET_TRANSLATE_Dog.class);
                    startActivity(i);
                }
                AdsVariable.mainFlag++;


            }
        });

        // The strings come from resources, so the list holds the phrases in the locale active when
        // onCreate runs; a language change reaches the list only when this screen is created
        // again.
        nameliset.add(getResources().getString(R.string.iamboring));
        nameliset.add(getResources().getString(R.string.iahvetoeat));
        nameliset.add(getResources().getString(R.string.iloveyou));
        nameliset.add(getResources().getString(R.string.ineedhug));
        nameliset.add(getResources().getString(R.string.pee));
        nameliset.add(getResources().getString(R.string.alone));
        nameliset.add(getResources().getString(R.string.toys));
        nameliset.add(getResources().getString(R.string.climb));
        nameliset.add(getResources().getString(R.string.drink));
        nameliset.add(getResources().getString(R.string.walk));
        nameliset.add(getResources().getString(R.string.sleep));
        nameliset.add(getResources().getString(R.string.grass));
        nameliset.add(getResources().getString(R.string.wanttoplay));
        nameliset.add(getResources().getString(R.string.runonagrass));
        nameliset.add(getResources().getString(R.string.takeabath));
        nameliset.add(getResources().getString(R.string.seeme));
        nameliset.add(getResources().getString(R.string.botherme));
        nameliset.add(getResources().getString(R.string.disturb));
        nameliset.add(getResources().getString(R.string.goodnight));
        nameliset.add(getResources().getString(R.string.please));
        nameliset.add(getResources().getString(R.string.going));
        nameliset.add(getResources().getString(R.string.excited));
        nameliset.add(getResources().getString(R.string.bed));
        nameliset.add(getResources().getString(R.string.hungry));
        nameliset.add(getResources().getString(R.string.lonely));
        nameliset.add(getResources().getString(R.string.tired));
        nameliset.add(getResources().getString(R.string.mad));
        nameliset.add(getResources().getString(R.string.Play));
        nameliset.add(getResources().getString(R.string.annoying));
        nameliset.add(getResources().getString(R.string.interesting));
        nameliset.add(getResources().getString(R.string.stressing));
        nameliset.add(getResources().getString(R.string.hooman));

        Log.d("xyz", "onCreate: "+getResources().getString(R.string.hooman));
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so the null check comes
     * first. A network that is present but not yet connected counts as unavailable.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * super.onBackPressed finishes this activity, then finishAffinity also finishes the activities
     * below it in the task with the same affinity, so back from here leaves the app's screens
     * instead of returning to an earlier one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();

    }

    /**
     * From Android 13 (TIRAMISU) the image and video media read permissions are requested. From
     * 6.0 (M) up to 13 the external storage read and write pair is requested. Below 6.0 nothing is
     * requested, since permissions there are granted at install.
     */
    private void checkPermissions() {
        String[] permissions = new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        String[] videoAndSdPermissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(videoAndSdPermissions, 101);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101, the one checkPermissions uses, is handled; other codes fall
        // through.
        switch (requestCode) {
            case 101: {
                // An empty result array, which the platform delivers when the request is
                // interrupted, counts as a refusal and closes the screen. Otherwise the first
                // denied entry closes it, and the log line is reached only when every entry is
                // granted.
                if (grantResults.length > 0) {
                    for (int gr : grantResults) {
                        if (gr != PackageManager.PERMISSION_GRANTED) {
                            finish();
                            return;
                        }
                    }

                    Log.d("TAG", "checkPermissions: ");
                } else {
                    finish();
                }
            }
        }
    }
}
