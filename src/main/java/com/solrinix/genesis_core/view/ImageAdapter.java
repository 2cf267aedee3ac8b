/*
 * Turns a list of image URLs into ViewPager pages. For each position, instantiateItem builds a
 * fit-centred ImageView, hands it and the URL to Utils.DisplayImage, and adds it to the container.
 * It returns the view itself as the page key, which isViewFromObject and destroyItem both rely on.
 */
package com.solrinix.genesis_core.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.MyAppActivity;

import java.util.List;

/**
 * ViewPager pages of a stock item's images, one ImageView per URL, loaded with Glide.
 */
public class ImageAdapter extends PagerAdapter {
    private final MyAppActivity activity;
    /**
     * Held by reference and sized on every getCount call, so after the owner changes this list it
     * must call notifyDataSetChanged.
     */
    private final List<String> imageUrls;

    public ImageAdapter(MyAppActivity activity, List<String> imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Utils.DisplayImage(activity, imageUrls.get(position), imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
