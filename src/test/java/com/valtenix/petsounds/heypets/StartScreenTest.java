/*
 * Tests the start screen and the translator's two fragment pages. setUp resets the app's statics,
 * grants RECORD_AUDIO and starts a fresh start screen for each test. Ad taps are recognised by
 * Screens.next returning null until the main looper runs. Holds on the record buttons come from
 * Screens.hold, so their length is the idle time it is given, and each page decides whether that
 * was too short.
 */
package com.valtenix.petsounds.heypets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valtenix.petsounds.AdsUtils.AdsVariable;
import com.valtenix.petsounds.Fragment.PET_TRANSLATE_MyFragment;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.List;

/** The fragment's holds are timed with System.currentTimeMillis: instrumented, it follows the looper's clock. */
@Config(instrumentedPackages = "com.valtenix.petsounds.Fragment")
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * A start screen built fresh in setUp for each test.
     */
    PET_TRANSLATE_StartScreen start;

    @Before
    public void setUp() {
        Screens.reset();
        // Granted before the screen is created, so its creation already finds the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        start = Screens.start(PET_TRANSLATE_StartScreen.class);
    }

    /**
     * The drawable resource an ImageView was given, read through its shadow.
     */
    private static int resId(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * nameliset holds 32 phrases, the last being "Hello, hooman!", and the first permission asked
     * for is READ_MEDIA_IMAGES. On request code 101, all grants keep the screen open. A denial in
     * the second place finishes it, and so do empty arrays, as an interrupted request delivers.
     */
    @Test
    public void startScreenFillsThePhrasesAndClosesWhenMediaAccessIsDenied() {
        assertEquals(32, PET_TRANSLATE_StartScreen.nameliset.size());
        assertEquals("Hello, hooman!", PET_TRANSLATE_StartScreen.nameliset.get(31));
        String[] asked = shadowOf(start).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);

        start.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertFalse(start.isFinishing());
        start.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(start.isFinishing());
        // A new instance is needed, since the first one is already finishing.
        PET_TRANSLATE_StartScreen interrupted = Screens.start(PET_TRANSLATE_StartScreen.class);
        interrupted.onRequestPermissionsResult(101, new String[0], new int[0]);
        assertTrue(interrupted.isFinishing());
    }

    /**
     * With the main ad slot set and the "1" setting from reset, the taps alternate. Translate
     * waits for the looper, cat starts at once, and dog waits again.
     */
    @Test
    public void translateCatAndDogGoThroughAnAdOnEveryOtherTap() {
        AdsVariable.fullscreen_main_high = "main-ad";
        start.findViewById(R.id.Translate).performClick();
        assertNull(Screens.next());
        Screens.idle(0);
        assertEquals(PET_TRANSLATE_Translator.class.getName(), Screens.next());
        start.findViewById(R.id.cat).performClick();
        assertEquals(PET_TRANSLATE_Cat.class.getName(), Screens.next());
        start.findViewById(R.id.dog).performClick();
        assertNull(Screens.next());
        Screens.idle(0);
        assertEquals(PET_TRANSLATE_Dog.class.getName(), Screens.next());
    }

    /**
     * With the setting at "0", both cat taps wait for the looper, so every tap goes through the ad
     * path.
     */
    @Test
    public void zeroSettingPutsAnAdOnEveryTap() {
        AdsVariable.fullscreen_main_high = "main-ad";
        AdsVariable.main_avoid_continue_ads_online = "0";
        for (int tap = 0; tap < 2; tap++) {
            start.findViewById(R.id.cat).performClick();
            assertNull(Screens.next());
            Screens.idle(0);
            assertEquals(PET_TRANSLATE_Cat.class.getName(), Screens.next());
        }
    }

    /**
     * Sizes scale the display by a 1080 × 1920 design. On a 1080 × 1920 display, cat is 430 × 286
     * and the language button 120 high. The integer arithmetic in the test truncates the same way
     * the screen's must for the values to match.
     */
    @Test
    public void languageAndPrivacyOpenTheirScreensBackClosesTheAppAndViewsFitTheScreen() {
        start.findViewById(R.id.language).performClick();
        assertEquals(LanguageScreen.class.getName(), Screens.next());
        start.findViewById(R.id.privacybtn).performClick();
        assertEquals(PET_TRANSLATE_PrivacyActivity.class.getName(), Screens.next());

        DisplayMetrics screen = start.getResources().getDisplayMetrics();
        View cat = start.findViewById(R.id.cat);
        assertEquals(screen.widthPixels * 430 / 1080, cat.getLayoutParams().width);
        assertEquals(screen.heightPixels * 286 / 1920, cat.getLayoutParams().height);
        assertEquals(screen.widthPixels * 120 / 1080, start.findViewById(R.id.language).getLayoutParams().height);

        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    /**
     * Shared by the translator tests: both pages must be attached as fragments after setup.
     */
    private PET_TRANSLATE_Translator translator() {
        PET_TRANSLATE_Translator translator = Screens.start(PET_TRANSLATE_Translator.class);
        assertEquals(2, translator.getSupportFragmentManager().getFragments().size());
        return translator;
    }

    /**
     * Selecting tab 1 moves the pager to item 1, where tab 0 shows cat_press and tab 1
     * dog_unpress1. Setting item 0 swaps them to cat_unpress1 and dog_press. Back starts the start
     * screen, and after a recreation the fragment manager's restored pages still carry their
     * labels.
     */
    @Test
    public void translatorTabsFollowThePagerItsPagesSurviveRecreationAndBackOpensTheStartScreen() {
        PET_TRANSLATE_Translator translator = translator();
        TabLayout tabs = translator.findViewById(R.id.tablayout);
        ViewPager pager = translator.findViewById(R.id.viewpager);
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.cat_press, shadowOf(tabs.getTabAt(0).getCustomView().getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.dog_unpress1, shadowOf(tabs.getTabAt(1).getCustomView().getBackground()).getCreatedFromResId());
        pager.setCurrentItem(0);
        assertEquals(R.drawable.cat_unpress1, shadowOf(tabs.getTabAt(0).getCustomView().getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.dog_press, shadowOf(tabs.getTabAt(1).getCustomView().getBackground()).getCreatedFromResId());

        translator.onBackPressed();
        assertTrue(translator.isFinishing());
        assertEquals(PET_TRANSLATE_StartScreen.class.getName(), Screens.next());

        // recreate() destroys and rebuilds the activity, so these pages are the ones the fragment
        // manager restored.
        List<Fragment> pages = Robolectric.buildActivity(PET_TRANSLATE_Translator.class).setup().recreate().get()
                .getSupportFragmentManager().getFragments();
        assertEquals("PET_TRANSLATE_Cat to human", ((TextView) pages.get(0).getView().findViewById(R.id.pettohuman)).getText());
        assertEquals("PET_TRANSLATE_Dog to human", ((TextView) pages.get(1).getView().findViewById(R.id.pettohuman)).getText());
    }

    /**
     * On each page, a 3000 ms human hold starts a pet clip, and a second hold releases it and
     * starts another. recplay shows pause, and tapping it releases the clip, sets the static
     * player to null and shows play. Tapping again starts a clip that ends after 1000 ms. A 2000
     * ms hold hides recplay and shows the too-short text for under 3000 ms.
     */
    @Test
    public void humanHoldPlaysAPetClipThatRecplayStopsAndAShortHoldIsTooShortOnEachPage() {
        for (Fragment page : translator().getSupportFragmentManager().getFragments()) {
            View view = page.getView();
            ImageView recplay = view.findViewById(R.id.recplay);
            TextView said = view.findViewById(R.id.humantext);

            Screens.hold(view.findViewById(R.id.humanrecord), 3000);
            // PET_TRANSLATE_MyFragment.mediaPlayer is static, shared by both pages.
            MediaPlayer clip = PET_TRANSLATE_MyFragment.mediaPlayer;
            Screens.hold(view.findViewById(R.id.humanrecord), 3000);
            assertEquals(State.END, shadowOf(clip).getState());
            clip = PET_TRANSLATE_MyFragment.mediaPlayer;
            assertEquals(View.VISIBLE, recplay.getVisibility());
            assertEquals(R.drawable.pause, resId(recplay));
            assertTrue(clip.isPlaying());
            recplay.performClick();
            assertEquals(State.END, shadowOf(clip).getState());
            assertNull(PET_TRANSLATE_MyFragment.mediaPlayer);
            assertEquals(R.drawable.play, resId(recplay));
            recplay.performClick();
            clip = PET_TRANSLATE_MyFragment.mediaPlayer;
            Screens.idle(1000);
            assertEquals(State.END, shadowOf(clip).getState());

            Screens.hold(view.findViewById(R.id.humanrecord), 2000);
            assertEquals(View.GONE, recplay.getVisibility());
            assertEquals(View.VISIBLE, said.getVisibility());
            assertEquals("Oops... time was too short.", said.getText().toString());
            Screens.idle(3000);
            assertEquals(View.INVISIBLE, said.getVisibility());
        }
    }

    /**
     * On each page, a 4000 ms pet hold shows a phrase taken from nameliset. A 3000 ms hold shows
     * the too-short text, which is INVISIBLE 2500 ms later.
     */
    @Test
    public void petHoldShowsOnlyTheStartScreensPhrasesAndAShortHoldIsTooShortOnEachPage() {
        List<String> phrases = PET_TRANSLATE_StartScreen.nameliset;
        for (Fragment page : translator().getSupportFragmentManager().getFragments()) {
            View pet = page.getView().findViewById(R.id.petrecord);
            TextView said = page.getView().findViewById(R.id.pettext);
            // Each hold picks a phrase at random: 200 holds reach every index with near certainty.
            for (int hold = 0; hold < 200; hold++) {
                Screens.hold(pet, 4000);
                assertTrue(phrases.contains(said.getText().toString()));
            }
            // 3000 ms counts as too short on the pet button, although it was enough on
            // humanrecord.
            Screens.hold(pet, 3000);
            assertEquals("Oops... time was too short.", said.getText().toString());
            Screens.idle(2500);
            assertEquals(View.INVISIBLE, said.getVisibility());
        }
    }
}
