package com.cydevo.caocaoloan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages a fixed list of prebuilt views. instantiateItem attaches a view and returns it as the page
 * key, destroyItem detaches that same view, and isViewFromObject matches the two by identity.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> views;
    private Context context;

    public ViewPagerAdapter(ArrayList<View> views, Context context) {
        this.views = views;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of an exception.
        return views == null ? 0 : views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Views are reused rather than recreated, so a view must have no parent when it is added,
        // or addView throws.
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
