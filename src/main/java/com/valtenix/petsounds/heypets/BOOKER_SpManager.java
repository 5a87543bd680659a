/*
 * Static wrapper over one private SharedPreferences file named BOOKER_SpManager, holding whether a
 * language was chosen, its name and its short code. The static field is null until
 * initializingSharedPreference runs, which BaseActivity does in each onCreate. Writes use apply,
 * so they are saved in the background.
 */
package com.valtenix.petsounds.heypets;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The language choice, kept in SharedPreferences. initializingSharedPreference must run before the
 * getters and setters.
 */
public class BOOKER_SpManager {

    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        // The application context keeps the static field from holding on to an activity.
        sharedPreferences = context.getApplicationContext().getSharedPreferences("BOOKER_SpManager", Context.MODE_PRIVATE);
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean("languageSelected", false);
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean("languageSelected", selected).apply();
    }

    /**
     * Holds the language's name, as LanguageScreen passes it.
     */
    public static void setLanguageCode(String language) {
        sharedPreferences.edit().putString("languageCode", language).apply();
    }

    public static void setLanguageCodeSnip(String code) {
        sharedPreferences.edit().putString("languageCodeSnip", code).apply();
    }

    public static String getLanguageCodeSnip() {
        // Defaults to "en" when no code has been saved, so a first launch uses the en locale.
        return sharedPreferences.getString("languageCodeSnip", "en");
    }
}
