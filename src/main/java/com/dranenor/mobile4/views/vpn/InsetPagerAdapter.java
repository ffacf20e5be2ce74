package com.dranenor.mobile4.views.vpn;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A simple pager adapter that represents user selectable inset items.
 */
public class InsetPagerAdapter extends PagerAdapter {

    private final int[] layoutIds;
    private OnPageInitListener onPageInitListener = null;

    public InsetPagerAdapter(int... layoutIds) {
        this.layoutIds = layoutIds;
    }

    @Override
    public int getCount() {
        return layoutIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Here we just look page items up by layout id rather than manually creating
        // and inflating relevant layout from XML as we have all the layouts inflated
        // already by the parent layout.
        if (position >= layoutIds.length) {
            throw new UnsupportedOperationException(
                    "Couldn't create page #" + position + ". Adapter has only " + layoutIds.length
                            + " page(s)");
        }
        // findViewById returns null when no descendant of the container has this id, so every page
        // view must already be inflated inside the pager's container.
        final View view = container.findViewById(layoutIds[position]);

        if (onPageInitListener != null) {
            onPageInitListener.onPageInit(position, view);
        }

        return view;
    }

    public void setOnPageInitListener(OnPageInitListener listener) {
        onPageInitListener = listener;
    }

    /**
     * Pages are never added to the container here, so there is nothing to remove; the views stay
     * in the parent layout.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // We handle removal by not adding them.
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    public interface OnPageInitListener {

        void onPageInit(int pagePosition, View view);
    }
}
