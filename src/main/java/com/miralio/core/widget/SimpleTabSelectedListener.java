package com.miralio.core.widget;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab listener with empty callbacks, so that a caller overrides only the ones it needs.
 */
public abstract class SimpleTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
