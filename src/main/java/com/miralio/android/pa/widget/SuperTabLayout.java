/*
 * Extends TabLayout so a single tab can carry its own click listener. The map ties a Tab to a
 * View.OnClickListener, and an internal selection listener forwards each tab selection to the
 * matching entry, passing the tab's custom view. That selection listener is registered only while
 * the view is attached to a window. removeAllTabs also empties the map.
 */
package com.miralio.android.pa.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import com.miralio.core.widget.SimpleTabSelectedListener;
import com.miralio.android.pa.R;

public class SuperTabLayout extends TabLayout {

    public Map<Tab, View.OnClickListener> tabClickListeners = new HashMap<>();
    public TabLayout.OnTabSelectedListener tabSelectedListener = new SimpleTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {
            dispatchTabClick(tab);
        }
    };

    public SuperTabLayout(Context context) {
        this(context, null);
    }

    public SuperTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SuperTabLayout, 0, 0);

        try {
            a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    public final void dispatchTabClick(Tab tab) {
        // Tabs with no entry are ignored. The listener receives getCustomView, which is null for a
        // tab that has no custom view.
        if (tabClickListeners.containsKey(tab)) {
            tabClickListeners.get(tab).onClick(tab.getCustomView());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach, so a detached layout holds no selection callback
        // and a reattached one registers it again.
        addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void removeAllTabs() {
        super.removeAllTabs();
        // Clearing the map keeps it from holding listeners for tabs that no longer exist.
        tabClickListeners.clear();
    }
}
