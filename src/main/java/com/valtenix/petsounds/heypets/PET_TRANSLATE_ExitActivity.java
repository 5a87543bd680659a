/*
 * Shows a single resized exit button that closes the app's activities in this task when tapped.
 */
package com.valtenix.petsounds.heypets;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;

public class PET_TRANSLATE_ExitActivity extends BaseActivity {

    ImageView exit_btn;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_exit);

        context = this;

        exit_btn = findViewById(R.id.exit_btn);

        PET_TRANSLATE_HelperResizer.getheightandwidth(context);
        PET_TRANSLATE_HelperResizer.setSize(exit_btn, 388, 97);


        exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and every activity below it in the same
                // task with the same affinity.
                finishAffinity();
            }
        });


    }
}
