/*
 * Shows a loading animation and initializes shared preferences, then hands control to
 * AdsSplashUtils. That object calls back to choose the next screen and to preload native ads. Both
 * callbacks follow the same order of checks: language chosen, then info shown.
 */
package com.valtenix.petsounds.heypets;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valtenix.petsounds.AdsUtils.AdsPreloadUtils;
import com.valtenix.petsounds.AdsUtils.AdsSplashUtils;
import com.valtenix.petsounds.AdsUtils.AdsVariable;
import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;

public class PET_TRANSLATE_SplashActivity extends BaseActivity {
    ImageView splash_gif,splash_text;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context=this;
        // Must run before the callbacks below, which read getLanguageSelected.
        BOOKER_SpManager.initializingSharedPreference(this);

        splash_gif=findViewById(R.id.splash_gif);
        splash_text=findViewById(R.id.splash_text);

        Glide.with(this).load(R.drawable.loading).into(splash_gif);

        // The link is the srv_link resource plus the package name plus "_v5.txt". For example,
        // "P/" with package "a.b" gives "P/a.b_v5.txt".
        String srvLink = getResources().getString(R.string.srv_link) + getPackageName() + "_v5.txt";

        AdsSplashUtils adsSplashUtils = new AdsSplashUtils(this, srvLink, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // Routing: with no language chosen, open LanguageScreen with from=1; otherwise, if
                // the info screen was never shown, open InfoActivity; otherwise open the start
                // screen. The splash is not finished here.
                if (!BOOKER_SpManager.getLanguageSelected()) {
                    Intent intent = new Intent(PET_TRANSLATE_SplashActivity.this, LanguageScreen.class).putExtra("from", 1);
                    startActivity(intent);
                } else if (!getAlreadyShown()) {

                    Intent intent = new Intent(PET_TRANSLATE_SplashActivity.this, InfoActivity.class);
                    startActivity(intent);
                } else {

                    Intent startScreen = new Intent(PET_TRANSLATE_SplashActivity.this, PET_TRANSLATE_StartScreen.class);
                    startActivity(startScreen);

                }
            }

            @Override
            public void callNativePreload() {

                // Preloads native ads only for the screen that nextActivity will open, language or
                // intro. Each preload runs only when neither ID of its high/normal pair is "11".
                // Nothing is preloaded on the start-screen route.
                if (!BOOKER_SpManager.getLanguageSelected()) {
                    if (!AdsVariable.native_language_high.equals("11") && !AdsVariable.native_language.equals("11")) {
                        AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(PET_TRANSLATE_SplashActivity.this);
                        AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNativeDouble(AdsVariable.native_language_high, AdsVariable.native_language);
                    }
                } else if (!getAlreadyShown()) {
                    if (!AdsVariable.native_intro_high.equals("11") && !AdsVariable.native_intro.equals("11")) {
                        AdsVariable.adsPreloadUtilsIntro = new AdsPreloadUtils(PET_TRANSLATE_SplashActivity.this);
                        AdsVariable.adsPreloadUtilsIntro.callPreloadSmallNativeDouble(AdsVariable.native_intro_high, AdsVariable.native_intro);
                    }
                }

            }
        });
        PET_TRANSLATE_HelperResizer.getheightandwidth(context);
        PET_TRANSLATE_HelperResizer.setSize(splash_gif, 500, 500);
        PET_TRANSLATE_HelperResizer.setSize(splash_text, 843, 157);

    }

    /**
     * Reads INFO_SHOWN from the private "PREF_INFO_SHOWN" file and defaults to false when the key
     * is absent.
     */
    private boolean getAlreadyShown() {
        SharedPreferences sharedPreferences = getSharedPreferences("PREF_INFO_SHOWN", MODE_PRIVATE);
        return sharedPreferences.getBoolean("INFO_SHOWN", false);
    }
}
