/*
 * Tab layout that creates two fixed tabs with text from string resources at construction and
 * attaches a TabSelectionHandler. setTabTag later stores a NamedFilter on a tab by its position.
 */
package com.miralio.commons.ui.xml.widgets

import android.content.Context
import android.util.AttributeSet
import com.miralio.android.pa.R
import com.google.android.material.tabs.TabLayout
import app.ui.events.TabSelectionHandler
import account5.NamedFilter
import tabs.create

class GroupInstrumentsTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs, 0) {
    var onGroupListener: (Any) -> Unit = {}

    init {
        val favoritesTitle = context.getString(R.string.tab_layout_title_favorites)
        create { text = favoritesTitle } // Favorites

        val allTitle = context.getString(R.string.assets_view_label_all)
        create { text = allTitle } // All instruments

        // Registered after both tabs exist, so the handler is attached to a layout that already
        // holds its tabs.
        addOnTabSelectedListener(TabSelectionHandler(0, this))
    }

    fun setTabTag(position: Int, tag: NamedFilter) {
        // getTabAt returns null for a position outside the tabs, so such calls change nothing.
        getTabAt(position)?.tag = tag
    }

    companion object {
        const val DEFAULT_GROUP = 0
    }
}
