/*
 * Drives the language screen and the intro screen it leads to, checking what each tap saves in
 * shared preferences and which screen is started next. Each test starts from Screens.reset, so
 * every listed ad slot holds "11" and the ad counters are 0 unless a test sets one. The
 * preferences files "Positon", "BOOKER_SpManager" and "PREF_INFO_SHOWN" carry the choice from one
 * screen to the next. Tests seed them directly to stand for earlier runs. Language rows are read
 * through their RecyclerView view holders, and started screens are read from the application
 * shadow's queue of started intents.
 */
package com.valtenix.petsounds.heypets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valtenix.petsounds.AdsUtils.AdsVariable;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Runs before each test, because static ad fields set by one test would otherwise still hold
     * in the next one in the same sandbox.
     */
    @Before
    public void setUp() {
        Screens.reset();
    }

    /**
     * Opens the named file in private mode under the same name the screens use. A misspelt name
     * would open a different, empty file, and every read would return its default.
     */
    private SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this works
     * only for rows visible after setup, such as 0, 3 and 5 here.
     */
    private View row(LanguageScreen screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The extra "from" = 1 is what a fresh install passes. Tapping row 3 and then done saves index
     * 3 and code "es", marks a language as chosen, finishes the screen and starts InfoActivity,
     * whose next button then reads "Siguiente".
     */
    @Test
    public void tappedLanguageIsSavedAndShownOnTheIntroOfAFirstRun() {
        LanguageScreen screen = Screens.start(LanguageScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), LanguageScreen.class).putExtra("from", 1));
        // The list holds 10 languages, so positions 0 to 9 are valid.
        assertEquals(10, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        row(screen, 3).performClick();
        // Runs the rebind queued by the click before the select icons are read.
        Screens.idle(0);
        // getCreatedFromResId names the drawable resource the ImageView was given: select on the
        // tapped row, deselect on row 0.
        assertEquals(R.drawable.select, shadowOf(((ImageView) row(screen, 3).findViewById(R.id.lan_select)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.deselect, shadowOf(((ImageView) row(screen, 0).findViewById(R.id.lan_select)).getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.done).performClick();

        // The default -1 would mean no position was stored.
        assertEquals(3, prefs("Positon").getInt("pos", -1));
        assertTrue(prefs("BOOKER_SpManager").getBoolean("languageSelected", false));
        assertEquals("es", prefs("BOOKER_SpManager").getString("languageCodeSnip", null));
        assertTrue(screen.isFinishing());
        // The intent is read straight from the shadow, because the first intent started here is
        // the intro.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        // The intro is started with the very intent the language screen sent, so its text shows
        // the language just saved.
        InfoActivity intro = Screens.start(InfoActivity.class, next);
        assertEquals("Siguiente", ((TextView) intro.findViewById(R.id.nextbtn)).getText().toString());
    }

    /**
     * With position 5 stored and the intro marked shown, done without a tap keeps row 5, saves its
     * code "fr" and skips the intro for the start screen.
     */
    @Test
    public void doneWithoutTapKeepsTheSavedLanguageAndOpensStartScreenLater() {
        prefs("Positon").edit().putInt("pos", 5).commit();
        prefs("PREF_INFO_SHOWN").edit().putBoolean("INFO_SHOWN", true).commit();
        LanguageScreen screen = Screens.start(LanguageScreen.class);
        // Row 5 shows the select icon from the stored "pos" before any tap.
        assertEquals(R.drawable.select, shadowOf(((ImageView) row(screen, 5).findViewById(R.id.lan_select)).getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.done).performClick();

        assertEquals("fr", prefs("BOOKER_SpManager").getString("languageCodeSnip", null));
        // Screens.next skips intents that have no component, such as permission requests.
        assertEquals(PET_TRANSLATE_StartScreen.class.getName(), Screens.next());
    }

    /** Records finishAffinity, which closes the whole app, apart from finish. */
    public static class RecordingLanguageScreen extends LanguageScreen {
        /**
         * Set to true in finishAffinity before super runs, so a test can tell closing the app from
         * a plain finish, which leaves it false.
         */
        boolean closedApp;

        @Override
        public void finishAffinity() {
            closedApp = true;
            super.finishAffinity();
        }
    }

    /**
     * Without languageSelected stored, the back button calls finishAffinity. Once it is stored,
     * onBackPressed only finishes the screen.
     */
    @Test
    public void backClosesTheAppBeforeAnyChoiceAndOnlyThisScreenAfter() {
        RecordingLanguageScreen first = Robolectric.buildActivity(RecordingLanguageScreen.class).setup().get();
        first.findViewById(R.id.back_btn_all).performClick();
        assertTrue(first.closedApp);

        // Storing the flag between the two builds is what changes the back behaviour of the second
        // instance.
        prefs("BOOKER_SpManager").edit().putBoolean("languageSelected", true).commit();
        RecordingLanguageScreen later = Robolectric.buildActivity(RecordingLanguageScreen.class).setup().get();
        later.onBackPressed();
        assertFalse(later.closedApp);
        assertTrue(later.isFinishing());
    }

    /**
     * A stored code "de" is enough for the start screen to fill the static nameliset and its title
     * in German.
     */
    @Test
    public void savedLanguageHoldsAfterARestart() {
        prefs("BOOKER_SpManager").edit().putString("languageCodeSnip", "de").commit();
        PET_TRANSLATE_StartScreen start = Screens.start(PET_TRANSLATE_StartScreen.class);
        assertEquals("Mir ist langweilig", PET_TRANSLATE_StartScreen.nameliset.get(0));
        assertEquals("Was sagt dein Haustier?", ((TextView) start.findViewById(R.id.textView)).getText().toString());
    }

    /**
     * With the intro ad slot set, next moves the pager from index 0 to 1 and shows done. The first
     * done tap saves INFO_SHOWN and starts the start screen only once the looper runs, sending
     * checked = "frominfo" and leaving mainFlag at 1. The second tap starts it at once.
     */
    @Test
    public void introNextShowsDoneOnPageTwoAndDoneOpensStartScreenThroughAnAdEveryOtherTap() {
        AdsVariable.fullscreen_intro_high = "intro-ad";
        InfoActivity intro = Screens.start(InfoActivity.class);
        ViewPager pager = intro.findViewById(R.id.vp_ia_info_images);
        assertEquals(2, pager.getAdapter().getCount());
        intro.findViewById(R.id.nextbtn).performClick();
        // Gives the page change 1000 ms of looper time before the current item is read.
        Screens.idle(1000);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.donebtn).getVisibility());

        View done = intro.findViewById(R.id.donebtn);
        done.performClick();
        assertTrue(prefs("PREF_INFO_SHOWN").getBoolean("INFO_SHOWN", false));
        // Nothing is started yet, because the start waits on a task posted to the main looper.
        assertNull(Screens.next());
        Screens.idle(0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PET_TRANSLATE_StartScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("frominfo", next.getStringExtra("checked"));
        // mainFlag is now 1, which is why the next tap starts the screen without waiting.
        assertEquals(1, AdsVariable.mainFlag);

        done.performClick();
        assertEquals(PET_TRANSLATE_StartScreen.class.getName(), Screens.next());
    }

    /**
     * With native_intro off, the native slot is GONE and the ads container has no background. With
     * it on, the container gets a GradientDrawable, and the slot is still GONE after setup because
     * the ad failed to load.
     */
    @Test
    public void introNativeSlotIsStyledAndHiddenWhenTheAdFailsAndGoneWhenOff() {
        InfoActivity off = Screens.start(InfoActivity.class);
        assertEquals(View.GONE, off.findViewById(R.id.mainNative).getVisibility());

        assertNull(off.findViewById(R.id.constraint_ads).getBackground());

        AdsVariable.native_intro = "native-intro";
        InfoActivity on = Screens.start(InfoActivity.class);
        assertTrue(on.findViewById(R.id.constraint_ads).getBackground() instanceof GradientDrawable);
        assertEquals(View.GONE, on.findViewById(R.id.mainNative).getVisibility());
    }
}
