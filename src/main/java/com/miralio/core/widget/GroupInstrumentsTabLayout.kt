/*
 * Tab bar with two tabs, Favourites and then All, whose labels come from styled attributes. Each
 * tab carries its InstrumentGroup as its tag, and selecting a tab hands that tag to
 * onGroupListener.
 */
package com.miralio.core.widget

import android.content.Context
import android.util.AttributeSet
import com.miralio.android.pa.api.model.InstrumentGroup
import com.miralio.commons.core.R
import com.miralio.core.utils.addTextTab
import com.google.android.material.tabs.TabLayout

class GroupInstrumentsTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.groupInstrumentsTabLayoutStyle
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * No-op until set; it is called only on selection changes after init registers the listener.
     */
    var onGroupListener: (InstrumentGroup) -> Unit = {}

    init {
        val style = context.obtainStyledAttributes(attrs, R.styleable.GroupInstrumentsTabLayout, defStyleAttr, 0)

        addTextTab {
            setText(style.getString(R.styleable.GroupInstrumentsTabLayout_favoriteLabel))
        }.tag = InstrumentGroup.Favourites

        addTextTab {
            setText(style.getString(R.styleable.GroupInstrumentsTabLayout_allLabel))
        }.tag = InstrumentGroup.All

        addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: Tab) {
                onGroupListener(tab.tag as InstrumentGroup)
            }
        })
        // Recycled only after both labels are read, since a TypedArray cannot be read once
        // recycled.
        style.recycle()
    }
}
