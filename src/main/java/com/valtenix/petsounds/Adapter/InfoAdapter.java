/*
 * Builds a two-page ViewPager of info screens from one layout, filling each page from three
 * parallel resource arrays indexed by page position. instantiateItem inflates a page, sets its
 * image and two texts, sizes the image for that page, and adds it to the container. destroyItem
 * later removes that same view. isViewFromObject can compare by identity because the returned key
 * is the page view itself.
 */
package com.valtenix.petsounds.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.heypets.InfoActivity;

public class InfoAdapter extends PagerAdapter {

    Context context;
    /**
     * The page count comes from this array, so header and descriptionbottom need at least as many
     * entries, or instantiateItem fails on a missing index.
     */
    int headerImages[] = {
            R.drawable.logo1,
            R.drawable.logo2,
    };
    int header[] = {
            R.string.info_header,
            R.string.info_header2,

    };
    int descriptionbottom[] = {
            R.string.info_txt,
            R.string.info_txt2,

    };


    public InfoAdapter(InfoActivity infoActivity) {
        this.context = infoActivity;
    }

    @Override
    public int getCount() {
        // With two drawables listed this yields two pages, positions 0 and 1.
        return headerImages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater minflater = ((LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // The view is inflated without a parent and is attached by the addView call below.
        View viewitem = minflater.inflate(R.layout.infopagerlayout, null);

        ImageView imageView = viewitem.findViewById(R.id.imageViewmain);
        TextView txt1 = viewitem.findViewById(R.id.logotxt1);
        TextView txt2 = viewitem.findViewById(R.id.bottomheader);

        imageView.setImageResource(headerImages[position]);
        txt1.setText(header[position]);
        txt2.setText(descriptionbottom[position]);

        // Each page passes its own size pair to the resizer: 1080x957 for page 0 and 1080x1029 for
        // page 1; any other position keeps the layout's own image size.
        if (position == 0) {
            PET_TRANSLATE_HelperResizer.setSize(imageView,1080,957);
        }
        else if (position == 1) {
            PET_TRANSLATE_HelperResizer.setSize(imageView,1080,1029);
        }


        // PagerAdapter requires the page to be added to the container here; destroyItem removes
        // the same object.
        container.addView(viewitem, 0);

        return viewitem;
    }

    /**
     * Removes the view that instantiateItem added.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
