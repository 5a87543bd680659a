package com.valtenix.petsounds.heypets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.valtenix.petsounds.AdsUtils.AdsVariable;
import com.valtenix.petsounds.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** A fresh install fetches the stand-in config from srv_link and opens the language screen. */
    @Test
    public void freshInstallFetchesConfigThenOpensLanguageScreen() throws Exception {
        Screens.reset();
        Intent next = Screens.launch(new String(Files.readAllBytes(Paths.get("stubs/config/com.valtenix.petsounds_v5.txt"))));

        assertEquals(LanguageScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", -1));
        assertEquals("ca-app-pub-0000000000000000/1000000002", AdsVariable.banner_cat);
        // native_language_high is "11" there, so no native ad is preloaded.
        assertNull(AdsVariable.adsPreloadUtilsLanguage);
    }
}
