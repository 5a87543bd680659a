/*
 * Checks three small screens: the privacy page loaded from a shipped asset, the exit screen and
 * OtherSound. Each test starts its screen with Screens.start and checks what a button finishes or
 * starts.
 */
package com.valtenix.petsounds.heypets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.valtenix.petsounds.R;
import com.valtenix.petsounds.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Checks that the WebView last loaded the asset URL, and opens the same asset to check it
     * covers four topics. Its back button finishes the screen.
     */
    @Test
    public void privacyShowsTheShippedPolicyAndBackClosesIt() throws Exception {
        PET_TRANSLATE_PrivacyActivity privacy = Screens.start(PET_TRANSLATE_PrivacyActivity.class);
        String url = shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        try (InputStream page = privacy.getAssets().open("privacy_policy.html")) {
            String text = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            for (String topic : new String[]{"Microphone", "Storage", "Network", "Ads"}) {
                // The topic is passed as the assertion message, so a failure names the missing
                // topic.
                assertTrue(topic, text.contains(topic));
            }
        }
        privacy.findViewById(R.id.back_btn).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void exitClosesTheApp() {
        PET_TRANSLATE_ExitActivity exit = Screens.start(PET_TRANSLATE_ExitActivity.class);
        exit.findViewById(R.id.exit_btn).performClick();
        assertTrue(exit.isFinishing());
    }

    /**
     * Starting the screen shows the toast "Pandding", and its back button starts the start screen.
     */
    @Test
    public void otherSoundOpensWithItsToastAndBackOpensTheStartScreen() {
        OtherSound other = Screens.start(OtherSound.class);
        assertEquals("Pandding", ShadowToast.getTextOfLatestToast());
        other.findViewById(R.id.back_btn9).performClick();
        assertEquals(PET_TRANSLATE_StartScreen.class.getName(), Screens.next());
    }
}
