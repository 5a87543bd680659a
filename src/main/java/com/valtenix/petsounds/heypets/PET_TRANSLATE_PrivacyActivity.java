/*
 * Full-screen activity that renders the privacy policy HTML bundled in assets in a WebView, with a
 * back button that finishes it. The header and back button are sized through
 * PET_TRANSLATE_HelperResizer, which needs getheightandwidth first.
 */
package com.valtenix.petsounds.heypets;

import android.os.Bundle;
import android.view.WindowManager;

import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.databinding.ActivityPrivacyBinding;

/**
 * Shows the privacy policy that ships in assets; back_btn closes the screen.
 */
public class PET_TRANSLATE_PrivacyActivity extends BaseActivity {

    ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super runs first so BaseActivity applies the saved locale before any view is inflated.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must precede setSize, which scales design units against these pixel sizes: on a
        // 1080×1920 screen the back button is 90×90 px, on 720×1280 it is 60×60.
        PET_TRANSLATE_HelperResizer.getheightandwidth(this);
        PET_TRANSLATE_HelperResizer.setSize(binding.backBtn, 90, 90);
        PET_TRANSLATE_HelperResizer.setSize(binding.firstlayt, 1080, 159);

        binding.webview.loadUrl("file:///android_asset/privacy_policy.html");
        binding.backBtn.setOnClickListener(v -> finish());
    }
}
