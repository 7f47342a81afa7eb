/*
 * Describes one top-level tab: its fragment and fragment class, icon and title resources, and
 * fragment tag; sendEvent does nothing unless an implementation overrides it.
 */
package com.miralio.android.pa.presentation.main.tabs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.AppAnalytics
import kotlin.reflect.KClass

interface TopLevelTab {
    val fragmentClass: KClass<*>
    val fragment: Fragment
    @get:DrawableRes
    val iconRes: Int
    @get:StringRes
    val titleRes: Int
    val tag: String
    fun sendEvent(appAnalytics: AppAnalytics) {
        /* empty */
    }
}
