/*
 * Shows cat and dog pages in a ViewPager under a two-tab TabLayout and keeps the two in step. A
 * tab tap moves the pager, and a page change moves the indicator, selects the matching tab and
 * swaps both tabs' backgrounds. Scrolling the pager stops the media player held statically by the
 * fragment class, when one is set. The custom tab views are built in setTabs, which must run
 * before they are resized, and back opens a new start screen and finishes this one.
 */
package com.valtenix.petsounds.heypets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valtenix.petsounds.Adapter.PET_TRANSLATE_ViewPager_FragStateAdapter;
import com.valtenix.petsounds.Fragment.PET_TRANSLATE_MyFragment;
import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.databinding.ActivityTranslatorBinding;

import java.util.ArrayList;

public class PET_TRANSLATE_Translator extends BaseActivity {
    ImageView back_btn6;
    TextView tab1, tab2, petname;

    ArrayList<Fragment> fragmentArrayList;
    PET_TRANSLATE_ViewPager_FragStateAdapter adpteroffragment;
    RelativeLayout firstlayt;
    TabLayout tabLayout;
    ActivityTranslatorBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityTranslatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = PET_TRANSLATE_Translator.this;
        // setTabs fills tab1 and tab2; those fields are null until it runs, and the setSize calls
        // below use them.
        setTabs();
        // View binding names its field after the id, so this is the same view as the
        // binding.tablayout used elsewhere in this class.
        tabLayout = findViewById(R.id.tablayout);

        petname = findViewById(R.id.petname);
        back_btn6 = findViewById(R.id.back_btn6);
        firstlayt = findViewById(R.id.firstlayt);
        PET_TRANSLATE_HelperResizer.getheightandwidth(this);

        PET_TRANSLATE_HelperResizer.setSize(tab1, 284, 97);
        PET_TRANSLATE_HelperResizer.setSize(tab2, 284, 97);
        PET_TRANSLATE_HelperResizer.setSize(tabLayout, 1080, 150);
        PET_TRANSLATE_HelperResizer.setSize(back_btn6, 90, 90);
        PET_TRANSLATE_HelperResizer.setSize(firstlayt, 1080, 159);
        back_btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new PET_TRANSLATE_MyFragment("cat"));
        fragmentArrayList.add(new PET_TRANSLATE_MyFragment("dog"));

        // The adapter receives the page count, 2 here, taken from the list's size.
        adpteroffragment = new PET_TRANSLATE_ViewPager_FragStateAdapter(getSupportFragmentManager(), fragmentArrayList.size());
        binding.viewpager.setAdapter(adpteroffragment);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                // Called repeatedly during a drag or settle, not just once per page change, so
                // playback stops as soon as the user starts swiping. The null check covers a
                // player that is not set.
                if (PET_TRANSLATE_MyFragment.mediaPlayer != null) {
                    PET_TRANSLATE_MyFragment.mediaPlayer.stop();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected, which calls setCurrentItem with the page
                // already showing. If the tab was already selected, onTabReselected runs instead
                // and sets the same backgrounds as below.
                binding.tablayout.setScrollPosition(position, 0, true);
                binding.tablayout.getTabAt(position).select();

                adpteroffragment.notifyDataSetChanged();
                // Page 0 gets one background pair and page 1 the other. onTabReselected uses the
                // same pairs, so both places must be changed together.
                if (position == 0) {

                    tab1.setBackground(getResources().getDrawable(R.drawable.cat_unpress1));
                    tab2.setBackground(getResources().getDrawable(R.drawable.dog_press));
                } else {

                    tab1.setBackground(getResources().getDrawable(R.drawable.cat_press));
                    tab2.setBackground(getResources().getDrawable(R.drawable.dog_unpress1));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });

        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("TabLOg", "onTabSelected: " + tab.getPosition());


                binding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d("TabLOg", "onTabUnselected: " + tab.getPosition());

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d("TabLOg", "onTabReselected: " + tab.getPosition());


                binding.viewpager.setCurrentItem(tab.getPosition());

                if (tab.getPosition() == 0) {

                    tab1.setBackground(getResources().getDrawable(R.drawable.cat_unpress1));
                    tab2.setBackground(getResources().getDrawable(R.drawable.dog_press));
                } else {

                    tab1.setBackground(getResources().getDrawable(R.drawable.cat_press));
                    tab2.setBackground(getResources().getDrawable(R.drawable.dog_unpress1));
                }


            }

        });


    }

    private void setTabs() {
        // The indicator height is given in pixels, so its thickness varies with screen density.
        binding.tablayout.setSelectedTabIndicatorHeight(5);
        // The tabs must exist before getTabAt(0) and getTabAt(1) below, which would otherwise
        // return null.
        createTabs(2);
        this.tab1 = (TextView) this.getLayoutInflater().inflate(R.layout.custom_tab_item, null);
        this.tab2 = (TextView) this.getLayoutInflater().inflate(R.layout.custom_tab_item, null);

        // These starting backgrounds stay until the first page selection or tab reselection swaps
        // in the press and unpress drawables.
        tab1.setBackground(getResources().getDrawable(R.drawable.cat1_state));
        tab2.setBackground(getResources().getDrawable(R.drawable.dog1_satte));
        tab2.setText(getResources().getString(R.string.dog));
        tab1.setText(getResources().getString(R.string.cat));
        this.binding.tablayout.getTabAt(0).setCustomView(this.tab1);
        this.binding.tablayout.getTabAt(1).setCustomView(this.tab2);



    }

    private void createTabs(int tabCount) {
        // Each pass adds a blank tab; setTabs attaches the custom views afterwards.
        for (int i = 0; i < tabCount; i++) {
            TabLayout tabLayout =binding.tablayout;
            tabLayout.addTab(tabLayout.newTab());
        }
    }


    /**
     * Does not call super: a new start screen opens and this screen finishes.
     */
    @Override
    public void onBackPressed() {
     startActivity(new Intent(PET_TRANSLATE_Translator.this, PET_TRANSLATE_StartScreen.class));
     // Finishing right after starting the new start screen removes this screen from the back
     // stack, so back on that screen reaches its finishAffinity instead of returning here.
     finish();

    }
}
