/*
 * Pages two fragments, building a PET_TRANSLATE_MyFragment with "cat" at position 0 and "dog" at
 * position 1, titled "Love" and "Butterfly". The pager reads its page count from tabcount, set in
 * the constructor.
 */
package com.valtenix.petsounds.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valtenix.petsounds.Fragment.PET_TRANSLATE_MyFragment;

public class PET_TRANSLATE_ViewPager_FragStateAdapter extends FragmentStatePagerAdapter {

    int tabcount;
    String Cat = "cat";
    String Dog = "dog";

    public PET_TRANSLATE_ViewPager_FragStateAdapter(FragmentManager fm, int count) {
        super(fm);
        this.tabcount = count;

    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as gone on
        // notifyDataSetChanged, so all fragments are rebuilt through getItem.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0)
            return "Love";
        else if (position == 1)
            return "Butterfly";
        return null;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0)
            return new PET_TRANSLATE_MyFragment(Cat);
        else if (position == 1)
            return new PET_TRANSLATE_MyFragment(Dog);

        // Only positions 0 and 1 produce a fragment, so this setup holds for a tabcount of at most
        // 2.
        return null;

    }

    @Override
    public int getCount() {
        return tabcount;
    }
}
