/*
 * Plays the cat and dog sound boards. It checks player states through ShadowMediaPlayer, the icons
 * through their drawable resource ids, and where back leads. Screens.reset gives every clip a 1000
 * ms duration with no preparation delay, so 1000 ms of idle plays a clip to its end and lets its
 * completion handling run. The cat adapter keeps its player in the static
 * PET_TRANSLATE_FunnyVoiceAdapter.mediaPlayer, while the dog screen keeps one in its own
 * mediaPlayer field.
 */
package com.valtenix.petsounds.heypets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtenix.petsounds.Adapter.PET_TRANSLATE_FunnyVoiceAdapter;
import com.valtenix.petsounds.AdsUtils.AdsVariable;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;


@RunWith(RobolectricTestRunner.class)
public class SoundBoardTest {

    /**
     * The start screen is created first because the cat rows show names from the static
     * PET_TRANSLATE_StartScreen.nameliset, which it fills.
     */
    @Before
    public void setUp() {
        Screens.reset();
        Screens.start(PET_TRANSLATE_StartScreen.class);
    }

    /**
     * Only rows laid out after setup have a view holder. Any other position gives null.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the resource behind a row's play icon: mute while its clip plays, unmute otherwise.
     */
    private static int icon(RecyclerView list, int position) {
        return shadowOf(((ImageView) row(list, position).findViewById(R.id.funnyplay)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A second tap on a playing row releases its player, and the static player is no longer
     * playing. A tap on row 1 shows mute until 1000 ms of idle ends the clip and its completion
     * restores unmute.
     */
    @Test
    public void catRowPlaysItsClipATapAgainStopsAndTheClipsEndClearsTheMark() {
        PET_TRANSLATE_Cat cat = Screens.start(PET_TRANSLATE_Cat.class);
        RecyclerView list = cat.findViewById(R.id.funnyvoicerclv);
        // The board has 32 rows, one per phrase in nameliset.
        assertEquals(32, list.getAdapter().getItemCount());
        assertEquals(PET_TRANSLATE_StartScreen.nameliset.get(1),
                ((TextView) row(list, 1).findViewById(R.id.voicename)).getText().toString());

        row(list, 0).performClick();
        // Runs the tasks queued by the click so the player has started before it is read.
        Screens.idle(0);
        MediaPlayer first = PET_TRANSLATE_FunnyVoiceAdapter.mediaPlayer;
        assertTrue(first.isPlaying());
        assertEquals(R.drawable.mute, icon(list, 0));
        row(list, 0).performClick();
        Screens.idle(0);
        // END is the shadow state of a released player, so the first player was released rather
        // than paused.
        assertEquals(State.END, shadowOf(first).getState());
        assertFalse(PET_TRANSLATE_FunnyVoiceAdapter.mediaPlayer.isPlaying());
        assertEquals(R.drawable.unmute, icon(list, 0));

        row(list, 1).performClick();
        Screens.idle(0);
        assertEquals(R.drawable.mute, icon(list, 1));
        Screens.idle(1000);
        assertEquals(R.drawable.unmute, icon(list, 1));
    }

    /**
     * With the banner slot set, the banner is GONE after setup because the ad fails to load. Back,
     * pressed while row 2 plays, stops the sound, finishes the screen and starts the start screen.
     */
    @Test
    public void catBannerHidesWhenItFailsAndBackStopsTheSoundAndOpensTheStartScreen() {
        AdsVariable.banner_cat = "banner-cat";
        PET_TRANSLATE_Cat cat = Screens.start(PET_TRANSLATE_Cat.class);
        assertEquals(View.GONE, cat.findViewById(R.id.mainbanner).getVisibility());

        RecyclerView list = cat.findViewById(R.id.funnyvoicerclv);
        row(list, 2).performClick();
        cat.findViewById(R.id.back_btn).performClick();
        assertFalse(PET_TRANSLATE_FunnyVoiceAdapter.mediaPlayer.isPlaying());
        assertTrue(cat.isFinishing());
        assertEquals(PET_TRANSLATE_StartScreen.class.getName(), Screens.next());
    }

    /**
     * Each dog tile starts a new player in the screen's field. After 1000 ms, the length reset
     * gives every clip, the first player is in END. The arrow hides dsecondlay and turns to 180
     * degrees, then a second tap shows it again at 0. Back releases the current player and starts
     * the start screen.
     */
    @Test
    public void dogTilesPlayTheirClicksTheArrowCollapsesThemAndBackReleasesThemAndOpensTheStartScreen() {
        PET_TRANSLATE_Dog dog = Screens.start(PET_TRANSLATE_Dog.class);
        assertEquals(View.GONE, dog.findViewById(R.id.mainbanner).getVisibility());
        assertEquals(32, ((RecyclerView) dog.findViewById(R.id.dfunnyvoicerclv)).getAdapter().getItemCount());

        dog.findViewById(R.id.rel_1).performClick();
        // The first player is kept so it can be compared after rel_3 replaces the field.
        MediaPlayer first = dog.mediaPlayer;
        assertTrue(first.isPlaying());
        dog.findViewById(R.id.rel_3).performClick();
        assertNotSame(first, dog.mediaPlayer);
        assertTrue(dog.mediaPlayer.isPlaying());
        Screens.idle(1000);
        assertEquals(State.END, shadowOf(first).getState());
        // Leaves a clip from rel_2 in the field, so back has a current player to release.
        dog.findViewById(R.id.rel_2).performClick();

        View arrow = dog.findViewById(R.id.dopenclose);
        arrow.performClick();
        assertEquals(View.GONE, dog.findViewById(R.id.dsecondlay).getVisibility());
        assertEquals(180f, arrow.getRotation(), 0f);
        arrow.performClick();
        assertEquals(View.VISIBLE, dog.findViewById(R.id.dsecondlay).getVisibility());
        assertEquals(0f, arrow.getRotation(), 0f);

        dog.findViewById(R.id.back_btn3).performClick();
        assertEquals(State.END, shadowOf(dog.mediaPlayer).getState());
        assertTrue(dog.isFinishing());
        assertEquals(PET_TRANSLATE_StartScreen.class.getName(), Screens.next());
    }
}
