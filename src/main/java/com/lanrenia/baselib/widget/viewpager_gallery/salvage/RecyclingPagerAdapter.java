/*
 * Keeps pages that the pager removes in a scrap list and hands one back to getView for the next
 * page created, so views are reused instead of built again.
 */
package com.lanrenia.baselib.widget.viewpager_gallery.salvage;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter whose pages are built by getView(position, convertView, container) like a ListView
 * adapter; removed pages are kept and handed back as convertView.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final List<View> scrapViews = new ArrayList<>();

    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Takes the most recently removed view. That view may have shown any position, so getView
        // must rebind all of it. getView gets null when the list is empty.
        View convertView = scrapViews.isEmpty() ? null : scrapViews.remove(scrapViews.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        View view = (View) object;
        ((ViewGroup) container).removeView(view);
        // The removed view is kept so the next instantiateItem can reuse it.
        scrapViews.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, so matching is by identity.
        return view == object;
    }
}
