package com.valtenix.petsounds.heypets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.valtenix.petsounds.AdsUtils.AdsVariable;
import com.valtenix.petsounds.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** A fresh install fetches the stand-in config from srv_link and opens the language screen. */
    @Test
    public void freshInstallFetchesConfigThenOpensLanguageScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new String(Files.readAllBytes(
                    Paths.get("stubs/config/com.valtenix.petsounds_v5.txt")))));
            server.start(8000);

            Intent next = AppStart.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

            RecordedRequest request = server.takeRequest();
            assertEquals("/com.valtenix.petsounds_v5.txt", request.getPath());
            assertEquals(LanguageScreen.class.getName(), next.getComponent().getClassName());
            assertEquals(1, next.getIntExtra("from", -1));
            assertEquals("ca-app-pub-0000000000000000/1000000002", AdsVariable.banner_cat);
        }
    }
}
