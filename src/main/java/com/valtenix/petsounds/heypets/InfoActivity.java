/*
 * Runs an intro pager that sits between the language picker and the start screen. On creation it
 * either hides the native ad panel or shows a shimmer and asks AdsNativeSmallUtils to fill it,
 * using the intro preloader that LanguageScreen may have created. Next and Done swap visibility as
 * pages change. Done records in preferences that the intro was seen, which makes LanguageScreen
 * skip this screen afterward. It then opens the start screen, going through a full-screen ad on
 * every other tap unless a remote switch forces the ad path each time.
 */
package com.valtenix.petsounds.heypets;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.valtenix.petsounds.Adapter.InfoAdapter;
import com.valtenix.petsounds.AdsUtils.AdsLoadUtil;
import com.valtenix.petsounds.AdsUtils.AdsNativeSmallUtils;
import com.valtenix.petsounds.AdsUtils.AdsVariable;
import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.databinding.ActivityInfoBinding;

public class InfoActivity extends BaseActivity {

    ActivityInfoBinding binding;
    AdsLoadUtil adsLoadUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goto full screen

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set main Activity View
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The panel is hidden only when both intro ad ids equal "11"; if either one differs, the
        // load path runs with both ids.
        if (AdsVariable.native_intro.equals("11") && AdsVariable.native_intro_high.equals("11")) {
            binding.mainNative.getRoot().setVisibility(View.GONE);
        } else {
            AdsNativeSmallUtils utils = new AdsNativeSmallUtils(this);
            binding.mainNative.constraintAds.setBackground(utils.getRoundRectForBg());
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            binding.mainNative.shimmerEffect.startShimmer();
            // The preloader passed here is the static one that LanguageScreen builds only when the
            // intro has not been shown and neither id is "11"; on other paths it is whatever value
            // that static field already holds.
            utils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsIntro,
                    binding.mainNative.nativeView1.flNativeAds,
                    AdsVariable.native_intro,
                    AdsVariable.native_intro_high,
                    this,
                    new AdsNativeSmallUtils.AdsInterface() {
                        @Override
                        public void nextActivity() {
                            binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                            binding.mainNative.shimmerEffect.setVisibility(View.GONE);

                        }

                        @Override
                        public void loadToFail() {
                            binding.mainNative.getRoot().setVisibility(View.GONE);
                        }
                    });

        }


        InfoAdapter adapter = new InfoAdapter(this);
        binding.vpIaInfoImages.setAdapter(adapter);
        binding.dotIndicator.setViewPager(binding.vpIaInfoImages);

// below method is use to add change listener to our image slider.
        binding.vpIaInfoImages.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This is keyed to page index 1, not to the adapter size: while the leftmost
                // visible page is 1, Done shows, and on any other index Next shows. Because
                // onPageScrolled fires repeatedly during drags and settles, the buttons follow
                // swipes as well as Next taps.
                if (position == 1) {
                    binding.donebtn.setVisibility(View.VISIBLE);
                    binding.nextbtn.setVisibility(View.INVISIBLE);
                } else {
                    binding.nextbtn.setVisibility(View.VISIBLE);

                    binding.donebtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.nextbtn.setOnClickListener(view -> {
            // ViewPager clamps the index, so a tap on the last page stays there. For example, with
            // 3 pages a tap on page 1 moves to page 2, which equals 3 - 1, so Next hides and Done
            // shows.
            binding.vpIaInfoImages.setCurrentItem(binding.vpIaInfoImages.getCurrentItem() + 1);

            // This is read after setCurrentItem, so it compares the page just moved to with the last page.
            if (binding.vpIaInfoImages.getCurrentItem() == adapter.getCount() - 1) {
                binding.nextbtn.setVisibility(View.INVISIBLE);
                binding.donebtn.setVisibility(View.VISIBLE);
            } else {
                binding.nextbtn.setVisibility(View.VISIBLE);
                binding.donebtn.setVisibility(View.INVISIBLE);


            }
        });

        binding.donebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is marked before any navigation, so the next LanguageScreen visit
                // routes to the start screen even while the ad flow is still pending.
                setAlreadyShown();

                // A "0" switch resets the counter, so the even branch, and with it the ad, runs on
                // every tap. Otherwise introFlag alternates: at 0 the ad shows and the counter
                // becomes 1, and the next tap at 1 skips the ad and makes it 2.
                if (AdsVariable.intro_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.introFlag = 0;
                }
                if (AdsVariable.introFlag % 2 == 0) {
                    adsLoadUtil = new AdsLoadUtil(InfoActivity.this);
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_intro_high, InfoActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(getApplicationContext(), PET_TRANSLATE_StartScreen.class).putExtra("checked","frominfo"));
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(getApplicationContext(), PET_TRANSLATE_StartScreen.class).putExtra("checked","frominfo"));
                        }

                        @Override
                        public void changeFlag() {

                        }
                    });
                } else {
                    startActivity(new Intent(getApplicationContext(), PET_TRANSLATE_StartScreen.class).putExtra("checked","frominfo"));
                }
                // These are updated right after the ad request is issued, not inside its
                // callbacks, so they change even while the ad is still loading.
                AdsVariable.introFlag++;
                AdsVariable.mainFlag = 1;
            }
        });

        PET_TRANSLATE_HelperResizer.getheightandwidth(this);
    }

    /**
     * Writes the same preferences file and key that LanguageScreen.getAlreadyShown reads; apply
     * saves asynchronously.
     */
    void setAlreadyShown() {
        SharedPreferences sharedPreferences = getSharedPreferences("PREF_INFO_SHOWN", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("INFO_SHOWN", true);
        editor.apply();
    }

}
