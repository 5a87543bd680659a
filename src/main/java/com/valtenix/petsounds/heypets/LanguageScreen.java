/*
 * Lets the user pick the app language from a fixed list and then routes onward. The selected row
 * index is kept in the "Positon" preferences, given to the adapter as the starting position,
 * updated by onClickItem, and saved again on Done. Done applies the chosen language, or the saved
 * index's language if no row was tapped, through BOOKER_SpManager and BaseActivity.setLocale. It
 * then clears the task and opens InfoActivity on first run, or the start screen afterward. While
 * the intro has not been seen, it also preloads the intro native ad into a static field that
 * InfoActivity reads.
 */
package com.valtenix.petsounds.heypets;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtenix.petsounds.Adapter.LanguageAdapter_new;
import com.valtenix.petsounds.AdsUtils.AdsNativeSmallUtils;
import com.valtenix.petsounds.AdsUtils.AdsPreloadUtils;
import com.valtenix.petsounds.AdsUtils.AdsVariable;
import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.databinding.ActivityLanguagescreenBinding;

import java.util.ArrayList;
import java.util.List;

public class LanguageScreen extends BaseActivity implements LanguageAdapter_new.OnClickItemListener {

    /**
     * Filled by addList; list order defines the indexes stored under "pos", so reordering entries
     * changes which language a saved index means.
     */
    List<LanguageModel_new> languageList = new ArrayList<>();

    LanguageAdapter_new adapter;
    ActivityLanguagescreenBinding binding;
    SharedPreferences sharedPreferences;
    public int LanguageModel_new;
    /**
     * Index of the selected row, starting from the saved "pos", or 0 when nothing is stored.
     */
    int postrue;
    String selectedCode = "en";
    /**
     * Set only by onClickItem; it stays null when Done is pressed without a tap, which sends init
     * to the saved-index branch.
     */
    private LanguageModel_new globalLanguage = null;
    String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityLanguagescreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sharedPreferences = getSharedPreferences("Positon", MODE_PRIVATE);
        postrue = sharedPreferences.getInt("pos", 0);

        // Preloads only on a run that will go to InfoActivity and when neither intro id is "11",
        // so the intro ad loads while the user chooses a language.
        if (!getAlreadyShown() &&  !AdsVariable.native_intro_high.equals("11") && !AdsVariable.native_intro.equals("11")) {
            AdsVariable.adsPreloadUtilsIntro = new AdsPreloadUtils(this);
            AdsVariable.adsPreloadUtilsIntro.callPreloadSmallNativeDouble(AdsVariable.native_intro_high, AdsVariable.native_intro);

        }

        // Hidden only when both language ad ids are "11"; otherwise the ad is filled from
        // AdsVariable.adsPreloadUtilsLanguage.
        if (AdsVariable.native_language.equals("11") && AdsVariable.native_language_high.equals("11")) {
            binding.mainNative.getRoot().setVisibility(View.GONE);
        } else {
            AdsNativeSmallUtils utils = new AdsNativeSmallUtils(this);
            binding.mainNative.constraintAds.setBackground(utils.getRoundRectForBg());
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            binding.mainNative.shimmerEffect.startShimmer();
            utils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage,
                    binding.mainNative.nativeView1.flNativeAds,
                    AdsVariable.native_language,
                    AdsVariable.native_language_high,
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
        reSize();
        binding.backBtnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // init only attaches a listener; languageList is read at click time, so filling it
        // afterward in addList works.
        init();


        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        addList();
        setAdapter();

    }

    public void init() {

        // Both branches save the index first, then store the language name, locale and code and
        // mark a language as selected, so onBackPressed treats the choice as made from then on.
        // The clear-task flags make the next screen the only one in the task.
        binding.done.setOnClickListener((View v) -> {
            Log.d("TAG", "init: " + postrue);
            sharedPreferences.edit().putInt("pos", postrue).apply();
            if (globalLanguage != null) {
                BOOKER_SpManager.initializingSharedPreference(LanguageScreen.this);
                BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                BaseActivity.setLocale(LanguageScreen.this, globalLanguage.lan_code);
                BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                BOOKER_SpManager.setLanguageSelected(true);
                BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                setResult(RESULT_OK);
                finish();

                if (!getAlreadyShown()){
                    startActivity(new Intent(LanguageScreen.this, InfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else {
                    startActivity(new Intent(LanguageScreen.this, PET_TRANSLATE_StartScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                finish();
            }else {
                // With no tap on this visit, this falls back to the row at the saved index, for
                // example 0 (English) when nothing was ever stored.
                globalLanguage = languageList.get(postrue);
                Log.d("milin", "init: else");
                BOOKER_SpManager.initializingSharedPreference(LanguageScreen.this);
                BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                BaseActivity.setLocale(LanguageScreen.this, globalLanguage.lan_code);
                BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                BOOKER_SpManager.setLanguageSelected(true);
                BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                setResult(RESULT_OK);
                finish();

                if (!getAlreadyShown()){
                    startActivity(new Intent(LanguageScreen.this, InfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else {
                    startActivity(new Intent(LanguageScreen.this, PET_TRANSLATE_StartScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }


                finish();
            }
        });

    }

    /**
     * Until a language has been stored, back closes every activity in this task with
     * finishAffinity instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {

        BOOKER_SpManager.initializingSharedPreference(LanguageScreen.this);

        if (BOOKER_SpManager.getLanguageSelected()){
            super.onBackPressed();
        }else {
            finishAffinity();
        }
    }

    /**
     * Reads the flag that InfoActivity.setAlreadyShown writes; it is false until the intro's Done
     * button has been pressed.
     */
    private boolean getAlreadyShown() {
        SharedPreferences sharedPreferences = getSharedPreferences("PREF_INFO_SHOWN", MODE_PRIVATE);
        return sharedPreferences.getBoolean("INFO_SHOWN", false);
    }

    private void addList() {
        languageList.add(new LanguageModel_new("en", "English", R.drawable.english));
        languageList.add(new LanguageModel_new("hi", "Hindi", R.drawable.hindi));
        languageList.add(new LanguageModel_new("pa", "Punjabi", R.drawable.punjabi));
        languageList.add(new LanguageModel_new("es", "Spanish", R.drawable.spanish));
        languageList.add(new LanguageModel_new("pt", "Portuguese", R.drawable.portuguese));
        languageList.add(new LanguageModel_new("fr", "French", R.drawable.french));
        languageList.add(new LanguageModel_new("ru", "Russian", R.drawable.russian));
        languageList.add(new LanguageModel_new("de", "German", R.drawable.german));
        languageList.add(new LanguageModel_new("ja", "Japanese", R.drawable.japanese));
        languageList.add(new LanguageModel_new("in", "Indonesian", R.drawable.indonesian));
    }

    /**
     * Sizes the back button, Done button and header bar through PET_TRANSLATE_HelperResizer after
     * getheightandwidth, then makes both buttons visible.
     */
    private void reSize() {
        PET_TRANSLATE_HelperResizer.getheightandwidth(this);
        PET_TRANSLATE_HelperResizer.setSize(binding.backBtnAll, 120, 90);
        PET_TRANSLATE_HelperResizer.setSize(binding.done,90,90,true);
        PET_TRANSLATE_HelperResizer.setSize(binding.constraintLayout3,1080,150);
        binding.done.setVisibility(View.VISIBLE);
        binding.backBtnAll.setVisibility(View.VISIBLE);
        binding.backBtnAll.setOnClickListener(view -> onBackPressed());


    }

    private void setAdapter() {
        // The saved index is passed in as the adapter's starting position.
        adapter = new LanguageAdapter_new(languageList, this, this, postrue);
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * Adapter callback: records the tapped row and its model, then redraws all rows; nothing is
     * persisted until Done.
     */
    @Override
    public void onClickItem(LanguageModel_new languageModel, int position) {
        postrue = position;
        globalLanguage = languageModel;
        adapter.notifyDataSetChanged();

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
