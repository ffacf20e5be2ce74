/*
 * A tab strip that gives each added tab an inflated custom text view and colors that text itself
 * from the tab text color list. addTab installs the custom view before handing the tab to
 * TabLayout. The layout registers itself as its own selection listener, so select, reselect and
 * unselect events recolor the text of the affected tab. setTabTextColors recolors the existing
 * tabs with the new list before storing it.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * O2 implementations of TabLayout should extend this to have consistent styling
 */
public class O2TabLayout extends TabLayout implements TabLayout.OnTabSelectedListener {

    public O2TabLayout(Context context) {
        super(context);
        commonInit();
    }

    public O2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit();
    }

    public O2TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit();
    }

    /**
     * Every constructor registers the layout as its own listener, so color updates follow each
     * selection change.
     */
    private void commonInit() {
        addOnTabSelectedListener(this);
    }

    /**
     * Functional shortcut to return the tab's text view component
     */
    private O2TextView textOfTab(Tab tab) {
        // Relies on the custom view that addTab installs on the tab.
        return tab
                .getCustomView()
                .findViewById(R.id.tab_text_view);
    }

    /**
     * position must index an existing tab, and the text goes to the custom text view rather than
     * to the tab's own text.
     */
    public void setTextAtPosition(int position, int resourceId) {
        textOfTab(getTabAt(position)).setText(resourceId);
    }

    public void setTextAtPosition(int position, CharSequence text) {
        textOfTab(getTabAt(position)).setText(text);
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        // The custom view is set and colored before super.addTab because adding with setSelected
        // true can select the tab and fire onTabSelected, which looks up this text view.
        tab.setCustomView(R.layout.o2_tab_text_view);
        O2TextView textView = textOfTab(tab);
        textView.setText(tab.getText());
        updateTabColors(textView, getTabTextColors(), setSelected);
        super.addTab(tab, position, setSelected);
    }

    @Override
    public void onTabReselected(Tab tab) {
        ColorStateList colors = getTabTextColors();
        updateTabColors(textOfTab(tab), colors, true);
    }

    @Override
    public void onTabSelected(Tab tab) {
        ColorStateList colors = getTabTextColors();
        updateTabColors(textOfTab(tab), colors, true);
    }

    @Override
    public void onTabUnselected(Tab tab) {
        ColorStateList colors = getTabTextColors();
        updateTabColors(textOfTab(tab), colors, false);
    }

    /**
     * Used as an O2TabLayout specific implementation of adding in custom TabViews. We don't care
     * about all the callbacks and only care for selection so we simplify the SAM.
     */
    public interface OnTabSelectedOnlyListener extends TabLayout.OnTabSelectedListener {
        @Override
        void onTabSelected(Tab tab);

        // Defaults so implementers only need to handle selection.
        @Override
        default void onTabUnselected(Tab tab) {
        }

        @Override
        default void onTabReselected(Tab tab) {
        }
    }

    /**
     * Picks the color the list defines for the selected state or for no state, and falls back to
     * the list's default color when no entry matches.
     */
    private void updateTabColors(O2TextView textView, ColorStateList colorStates, boolean isSelected) {
        int defaultColor = colorStates.getDefaultColor();

        if (isSelected) {
            textView.setTextColor(colorStates.getColorForState(SELECTED_STATE_SET, defaultColor));
        } else {
            textView.setTextColor(colorStates.getColorForState(EMPTY_STATE_SET, defaultColor));
        }
    }

    @Override
    public void setTabTextColors(ColorStateList textColor) {
        // Existing tabs are recolored at once according to their current selection, and tabs added
        // later pick up the list in addTab through getTabTextColors.
        for (int i=0; i<getTabCount(); i++) {
            Tab tab = getTabAt(i);
            updateTabColors(textOfTab(tab), textColor, tab.isSelected());
        }
        super.setTabTextColors(textColor);
    }
}
