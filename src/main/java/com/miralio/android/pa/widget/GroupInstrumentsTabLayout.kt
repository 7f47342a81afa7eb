/*
 * Tab bar with two fixed tabs, each tagged with an InstrumentGroup. The first is a favourites tab
 * with a custom view showing the watchlist label and a star badge; the second is a plain text tab
 * for all instruments. Selecting a tab passes its tag to onGroupListener, which does nothing until
 * it is assigned.
 */
package com.miralio.android.pa.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.InstrumentGroup
import com.google.android.material.tabs.TabLayout

class GroupInstrumentsTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {

    private object NoOpGroupListener : (InstrumentGroup) -> Unit {

        override fun invoke(group: InstrumentGroup) {

        }
    }

    var onGroupListener: (InstrumentGroup) -> Unit = NoOpGroupListener

    init {
        // onTabSelected casts this tag back, so any tab added later must also carry an
        // InstrumentGroup tag or the cast throws.
        val tab = newTab().setTag(InstrumentGroup.FAVOURITES)
        tab.setCustomView(R.layout.item_tab)
        tab.customView?.findViewById<TextView>(R.id.textView)?.setText(R.string.assets_view_label_watchlist)
        tab.customView?.findViewById<ImageView>(R.id.badgeView)?.setImageResource(R.drawable.ic_star)
        addTab(tab)
        addTab(newTab().setTag(InstrumentGroup.ALL).setText(R.string.assets_view_label_all))
        // TabLayout selects the first tab when it is added, before this listener exists, so the
        // initial selection is never reported. Reselecting the current tab is ignored as well.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                onGroupListener(tab.tag as InstrumentGroup)
            }

            override fun onTabUnselected(tab: Tab?) {
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
    }
}
