/*
 * Open "banner_clicked" event, where subclasses fix the "type" attribute to tell the banners
 * apart.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

open class BannerClicked(type: String) : Event(
        name = "banner_clicked",
        attrs = mapOf("type" to type)
)
