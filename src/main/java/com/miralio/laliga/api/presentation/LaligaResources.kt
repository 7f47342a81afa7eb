/*
 * Declares the drawable and string resource ids that Laliga screens read. The annotations let lint
 * check that each getter returns the right kind of resource.
 */
package com.miralio.laliga.api.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface LaligaResources {

    @get:DrawableRes
    val entryBackground: Int

    @get:DrawableRes
    val entryLogo: Int

    @get:DrawableRes
    val videoLogo: Int

    @get:DrawableRes
    val noVideoLogo: Int

    @get:StringRes
    val laligaDescription: Int
}
