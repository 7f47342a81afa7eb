package com.miralio.tabs.impl.presentation.model

import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.AppAnalytics

/**
 * An interface for tabs of the top-level navigation and their logic, such as analytics.
 */
interface TopLevelTab {

    /**
     * The Fragment class for a tab.
     */
    val fragmentClass: Class<out Fragment>

    /**
     * A String resource ID for the tab's title.
     */
    val titleRes: Int

    /**
     * A Drawable resource id for the tab's icon.
     */
    val iconRes: Int

    /**
     * An unique ID of the tab.
     */
    val id: Int

    /**
     * The tag according to which a tab should be re-/attached.
     */
    val tag: String

    /**
     * Default implementation only for those tabs which require some analytics,
     * otherwise can be not overridden.
     */
    fun sendEvent(appAnalytics: AppAnalytics) {}
}
