/*
 * Shows a placeholder sound screen: it sets its layout, goes full screen, shows a short toast,
 * sizes the back button and header bar, and wires back to open the start screen.
 */
package com.valtenix.petsounds.heypets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;

public class OtherSound extends AppCompatActivity {

    RelativeLayout firstlayE;
    ImageView back_btn9;


    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_sound);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        // The toast shows on every creation of this screen.
        Toast.makeText(this, "Pandding", Toast.LENGTH_SHORT).show();

        back_btn9 = findViewById(R.id.back_btn9);
        firstlayE = findViewById(R.id.firstlayE);

        PET_TRANSLATE_HelperResizer.getheightandwidth(context);

        PET_TRANSLATE_HelperResizer.setSize(back_btn9, 90, 90);

        PET_TRANSLATE_HelperResizer.setSize(firstlayE, 1080, 159);

        // Starts a new start-screen activity without finishing this one, so OtherSound stays
        // beneath it on the back stack.
        back_btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(OtherSound.this,PET_TRANSLATE_StartScreen.class);
                startActivity(intent);
            }
        });




    }
}
